package backend;

/**
 * Stand-in for the app's server, which can't be had: one route's code. It returns the reply's
 * data (any object Gson can write, a JsonElement, or null), or a {@link Result} when it needs its
 * own code, message or raw bytes. It may throw {@link ApiError} to answer with an error.
 */
public interface Handler {
    Object handle(Request req);
}
