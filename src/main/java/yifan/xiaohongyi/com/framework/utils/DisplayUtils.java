/*
 * Declares a utility class that has no fields or methods.
 */
package yifan.xiaohongyi.com.framework.utils;

public class DisplayUtils {

}
