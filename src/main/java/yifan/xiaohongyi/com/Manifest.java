/*
 * Declares one permission name as a string constant in a nested permission class.
 */
package yifan.xiaohongyi.com;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "yifan.xiaohongyi.com.permission.JPUSH_MESSAGE";
  }
}
