package backend;

/**
 * Stand-in for the app's server, which can't be had: the routes of one area of the app (account,
 * home, tasks...). Each area is one class that registers its paths; {@link Backend#areas()} lists
 * the classes.
 */
public interface Routes {
    void register(Router router);

    /** The area's own seed file on the class path (e.g. "backend/seed-home.json"), or null. */
    default String seed() {
        return null;
    }
}
