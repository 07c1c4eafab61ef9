/*
 * Offers logging entry points whose bodies are empty, so d, i, e, Success and Failed produce no
 * output. Only getStackTraceString does work, delegating to android.util.Log.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.util.Log;

public class LogUtils {


    public static void d(String tag, String msg)
    {
    }

    public static void i(String tag, String msg)
    {
    }

    public static void e(String tag, String msg)
    {
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static void Success(String s){
    }

    public static void Failed(String s){
    }
}
