/*
 * Shows toasts through one private show method. The overloads without a Context use
 * MyApplication.context, and gravity -1 keeps the system's default position.
 */
package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.widget.Toast;

import yifan.xiaohongyi.com.application.MyApplication;

/**
 * Toasts from anywhere: without a Context it uses the application's.
 */
public class ToastUtil {

    public static void toastLong(String message) {
        show(MyApplication.context, message, Toast.LENGTH_LONG, -1);
    }

    public static void toastLong(String message, int gravity) {
        show(MyApplication.context, message, Toast.LENGTH_LONG, gravity);
    }

    public static void toastShort(String message) {
        show(MyApplication.context, message, Toast.LENGTH_SHORT, -1);
    }

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, -1);
    }

    private static void show(Context context, String message, int duration, int gravity) {
        // A null context or message shows nothing, which also covers a null MyApplication.context.
        if (context == null || message == null) {
            return;
        }
        // The application context is used so the toast keeps no reference to an Activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, duration);
        // Any gravity of 0 or more replaces the default position, with zero offsets.
        if (gravity >= 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
