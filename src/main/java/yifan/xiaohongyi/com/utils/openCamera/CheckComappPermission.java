package yifan.xiaohongyi.com.utils.openCamera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Tells whether the app holds a runtime permission (camera, storage...). It only checks; callers
 * show their own message when it is missing.
 */
public class CheckComappPermission {

    /**
     * A null context or permission counts as not granted. It only reads the current state and
     * never asks the user.
     */
    public static boolean checkPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
