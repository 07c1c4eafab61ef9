package yifan.xiaohongyi.com.utils.openCamera;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Photo file helpers: the Uri to load an image file by (with Glide).
 */
public class HandlePhotoUtil {

    /**
     * The content://media Uri of imageFile when the media store lists it (album pictures), else
     * the file's own file:// Uri (e.g. a camera shot in the app's own folder).
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = null;
        try {
            // Matches the DATA column against the exact absolute path string.
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                    new String[]{filePath}, null);
            // When several rows share the path, the first one is used.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } catch (RuntimeException e) {
            // No media store to ask (or no right to read it): the file itself is used.
        } finally {
            // The cursor is closed on every path, including the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return Uri.fromFile(imageFile);
    }
}
