package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches: the internal cache folder (Glide's picture cache, web
 * view cache...) and the external one. Sizes are written like "0KB", "512.00KB", "1.23MB".
 */
public class CacheUtils {

    /** The total size of the cache folders, e.g. "1.23MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // The external cache counts only when storage is mounted. A missing external folder counts
        // as zero.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes everything in the cache folders (the folders stay) and returns the size left. */
    public static String clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
        // The size left after deleting, normally "0KB" unless some files could not be deleted.
        return getTotalCacheSize(context);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which then counts as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, since a directory that still holds files cannot be deleted.
                deleteContents(child);
            }
            // A failed delete is ignored; the file simply stays counted.
            child.delete();
        }
    }

    /** Bytes as "0KB" (under 1KB), "x.xxKB", "x.xxMB", "x.xxGB" or "x.xxTB". */
    public static String formatSize(long bytes) {
        // Powers of 1024, e.g. 1,289,748 bytes = 1259.52KB = "1.23MB". Anything under 1024 bytes
        // reads "0KB". Locale.US keeps the dot as the decimal mark.
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        double tb = gb / 1024d;
        if (tb < 1) {
            return String.format(Locale.US, "%.2fGB", gb);
        }
        return String.format(Locale.US, "%.2fTB", tb);
    }
}
