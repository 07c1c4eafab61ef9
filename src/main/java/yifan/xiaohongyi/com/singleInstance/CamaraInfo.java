/*
 * Holds one process-wide string in a static field. setInstance stores it, and getInstance returns
 * it unchanged, which is null until something has been set.
 */
package yifan.xiaohongyi.com.singleInstance;

public class CamaraInfo {
    private static String isPicture;

    private CamaraInfo() {

    }

    public static String getInstance() {
        if (isPicture == null) {
            synchronized (CamaraInfo.class) {
                if (isPicture == null) {
                    isPicture = null;
                }
            }
        }
        return isPicture;
    }

    public static void setInstance(String pcture) {
        isPicture = pcture;
    }

}
