/*
 * Static helpers: the app's version name from the package manager, whether external storage is
 * mounted, and that storage's free and total size in MB from StatFs.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * The app's version, and the external storage's state and sizes in MB.
 */
public class AppUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup gives an empty string instead of an exception.
            return "";
        }
    }

    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getSDFreeSize() {
        StatFs sf = new StatFs(sdPath());
        // Blocks times block size gives bytes, and two integer divisions by 1024 give whole MB:
        // 1000 blocks of 4096 bytes is 4096000 bytes, which is 3 MB.
        return sf.getAvailableBlocksLong() * sf.getBlockSizeLong() / 1024 / 1024;
    }

    public static long getSDAllSize() {
        StatFs sf = new StatFs(sdPath());
        return sf.getBlockCountLong() * sf.getBlockSizeLong() / 1024 / 1024;
    }

    private static String sdPath() {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        return dir.getPath();
    }
}
