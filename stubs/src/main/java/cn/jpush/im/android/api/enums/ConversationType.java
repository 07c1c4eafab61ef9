/*
 * Stand-in for the JMessage SDK, which no registry serves: only the types this app uses.
 */
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single,
    group
}
