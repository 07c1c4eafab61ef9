/*
 * Fetches images over HTTP, writes bitmaps to external storage and asks the media scanner to index
 * the saved file. getBitmap decodes on a new thread and posts an android.os.Message through
 * EventBus, with what set to EventBusConstant.URL_TO_BITMAP. url2bitmap downloads on the calling
 * thread and hands the bitmap to save2Album, while saveBitmap writes a bitmap the caller already
 * holds. Both save paths end in onSaveSuccess, and each failure path in them shows a toast posted
 * to the UI thread.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 *
 * 图片保存到本地
 */
public class FileUtils {


    /**
     * Only builds the path of pic.jpg in the app's internal files directory; it does not create
     * the file.
     */
    public static File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    /**
     * Shared by all getBitmap calls and overwritten by their background threads.
     */
    private static Bitmap bitmap;

    public static Bitmap getBitmap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL picUrl = null;
                try {
                    picUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if(picUrl != null) {

                    try {
                        HttpURLConnection conn = (HttpURLConnection) picUrl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        // decodeStream returns null for data it cannot decode, and the message is
                        // then still posted with that null.
                        bitmap = BitmapFactory.decodeStream(is);
                        is.close();

                        Message message = new Message();
                        message.what = EventBusConstant.URL_TO_BITMAP;
                        message.obj = bitmap;
                        EventBus.getDefault().post(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // Returns the field as it is when the thread starts, that is, the bitmap from an earlier
        // call or null; the new image arrives only through the EventBus message.
        return bitmap;
    }








    //保存及刷新相册
    public void url2bitmap(final Activity activity, final String Url) {
        // Network and file work run on the calling thread; only the toasts are posted to the UI
        // thread.
        try {
            URL url = new URL(Url);
            URLConnection connection = url.openConnection();
            // getContentLength is -1 when the length is unknown; the default buffer size is
            // used then.
            int fileLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            // 下载网络文件
            InputStream raw = connection.getInputStream();
            // A known length of 20480 bytes, for example, gives a 20480-byte buffer.
            InputStream in = fileLength > 0 ? new BufferedInputStream(raw, fileLength) : new BufferedInputStream(raw);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            raw.close();
            // If the data cannot be decoded, nothing is saved and no toast is shown.
            if(bitmap != null){
                save2Album(activity, bitmap, Url);
            }
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    ToastUtil.toastLong("保存失败");
                }
            });
            e.printStackTrace();
        }
    }

    private void save2Album(Activity activity, Bitmap bitmap, String url) {
        // This path names a directory at the external storage root, called by the current time in
        // milliseconds plus ".png"; mkdir creates it, and the image goes inside it.
        File dirFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // The file name is the last segment after a slash, so ".../img/photo.jpg" gives
        // "photo.jpg"; the data is written as JPEG at quality 100 whatever the name says.
        String[] temp = url.split("/");
        String name = temp[temp.length-1];
        File file = new File(dirFile, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            onSaveSuccess(activity, file);
        } catch (final IOException e) {
            activity.runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    ToastUtil.toastLong("保存失败");
                }
            });
            e.printStackTrace();
        }
    }

    /** 保存方法 */
    public static void saveBitmap(final Activity activity, Bitmap bitmap) {
        File dirFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis()+".png");

        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // The file takes the directory's own name, giving paths of the form N.png/N.png, with N
        // the time in milliseconds.
        String fileName =dirFile.getName();
        File file = new File(dirFile, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            onSaveSuccess(activity,file);
        } catch (final Exception e) {
            activity.runOnUiThread(new Runnable(){

                @Override
                public void run() {
                    ToastUtil.toastLong("保存失败");
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread: shows the success toast and broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE
     * for the file so media apps can list it.
     */
    public static void onSaveSuccess(final Activity activity, final File file) {
        activity.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                ToastUtil.toastLong("保存成功");
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                activity.sendBroadcast(intent);
            }
        });

    }


}
