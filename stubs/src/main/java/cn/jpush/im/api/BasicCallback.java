/*
 * Stand-in for the JMessage SDK, which no registry serves: the result of a call, 0 meaning
 * success; only the members this app calls.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
