/**
 * Stand-in for the app's server, which can't be had: a small HTTP server for the app's ApiService,
 * run under Robolectric tests (or alone: {@code java -cp stubs.jar:gson.jar backend.Backend 8090}).
 *
 * <p>Adding an area (say the home screen):
 * <ol>
 * <li>write {@code HomeRoutes implements Routes}; in {@code register(Router r)} add one line per
 * path, e.g. {@code r.get("home/new/index", this::index);} (no leading slash; a path ending in
 * "/*" takes everything below it);</li>
 * <li>a handler takes a {@link backend.Request} ({@code param("name")}, {@code body()},
 * {@code user()} / {@code requireUser()}, {@code store()}, {@code url()}, {@code log(...)}) and
 * returns the data (a JsonObject, a String, a List...), or a {@link backend.Result}, or throws
 * {@code ApiError.fail("message")};</li>
 * <li>add its data as a top-level array (or config object) in backend/seed.json and read it with
 * {@link backend.Store} ({@code all}, {@code find}, {@code findAll}, {@code insert}, {@code config});</li>
 * <li>add one line {@code new HomeRoutes(),} to {@code Backend.areas()}.</li>
 * </ol>
 */
package backend;
