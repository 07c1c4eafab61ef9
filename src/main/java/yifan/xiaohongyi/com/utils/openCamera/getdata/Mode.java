/*
 * Loads image records from the media store and groups them by the year and month they were added.
 * dataSuccess asks ImageDataSource for a cursor, and its listener runs getdata. getdata reads each
 * row's path and DATE_ADDED, skips files missing on disk, and files each picture under the PicBean
 * with the matching label. A label goes into times exactly when its PicBean is added to picBeans.
 * Each group is then reversed and the list goes to the GetDataSuccess callback.
 */
package yifan.xiaohongyi.com.utils.openCamera.getdata;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import yifan.xiaohongyi.com.application.MyApplication;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.openCamera.bean.PicBean;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class Mode {

    // 无引用的数据
    private List<List<PictureBean>> data = new ArrayList<>();

    private List<PicBean> picBeans = new ArrayList<>();
    /**
     * This field query runs when Mode is built and its cursor is never read here and is closed at once;
     * dataSuccess uses the cursor from ImageDataSource instead.
     */
    ContentResolver contentResolver = MyApplication.mContext.getContentResolver();
    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    Cursor cursor = contentResolver.query(uri, null, null, null, null);//图片

    {
        if (cursor != null) {
            cursor.close();
        }
    }
    /**
     * Reused by getTimeInfo, which resets it with setTime on each call before reading fields.
     */
    private Calendar cal = Calendar.getInstance();
    /**
     * Month labels seen so far; addTime checks it to decide whether getdata must start a new
     * group.
     */
    private List<String> times = new ArrayList<String>();
    int i = 0;

    /***
     * 加载相册图片，按月份分组后回调
     */
    public void dataSuccess(final GetDataSuccess getDataSuccess, FragmentActivity activity) {

        new ImageDataSource(activity).getImageLoader(new ImageDataSource.OnImagesLoadedListener() {

            @Override
            public void onImagesLoaded(Cursor cursor) {
                getdata(cursor);
                LogUtils.i("aaa", "picbeans---" + picBeans.size());


                // Reverses each group in place, so pictures within a month end up opposite to the
                // order they were read.
                for (int i = 0; i < picBeans.size(); i++) {
                    Collections.reverse(picBeans.get(i).getPicbean());
                }

                // Also reached when the cursor was null or empty; getdata then adds no groups.
                getDataSuccess.getDataSuccess(picBeans);
            }
        });

    }

    private void getdata(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                // DATE_ADDED is in seconds, and multiplying by 1000 gives the milliseconds Date
                // expects, e.g. 1600000000 becomes 1600000000000.
                String time = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)) * 1000L + "";
                String str = getTimeInfo(Long.parseLong(time));
                // A row whose file no longer exists is skipped entirely and creates no group.
                if (new File(imgPath).exists()) {
                    boolean th = addTime(str);
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setDate(str);
                    pictureBean.setPath(imgPath);


                    // th is false when the label was seen before, so the existing group is looked
                    // up and appended to.
                    if (th == false) {
                        PicBean picBean = getPicBean(str);
                        if (picBean != null) {
                            picBean.getPicbean().add(pictureBean);
                        }

                    } else {
                        PicBean picBean = new PicBean();
                        ArrayList<PictureBean> data2 = new ArrayList<>();
                        data2.add(pictureBean);
                        picBean.setDate(str);
                        picBean.setPicbean(data2);
                        picBeans.add(picBean);
                    }

                }

            }
            cursor.close();
        } else {
            Toast.makeText(MyApplication.mContext, "没有扫描到图片", Toast.LENGTH_SHORT).show();
        }
    }





    /**
     * Uses the default time zone from Calendar.getInstance(). Calendar.MONTH is zero-based, hence
     * the +1: a March 2021 timestamp yields "2021 年3 月". The label holds only year and month, so
     * every picture from one month shares it.
     */
    public String getTimeInfo(long date) {
        String[] date2 = new String[3];
        Date d = new Date(date);
        cal.setTime(d);
        date2[0] = cal.get(Calendar.YEAR) + "";
        date2[1] = cal.get(Calendar.MONTH) + 1 + "";
        date2[2] = cal.get(Calendar.DAY_OF_MONTH) + "";
        return date2[0] + " 年" + date2[1] + " 月";
    }

    /**
     * Returns true only the first time a label is passed in, and records it in times.
     */
    private boolean addTime(String str) {
        if (times.contains(str)) {
            return false;
        }
        times.add(str);
        i++;
        return true;
    }

    /**
     * Linear search for a group with exactly this label; returns null if none matches.
     */
    private PicBean getPicBean(String str) {
        for (PicBean picbean : picBeans) {

            if (picbean.getDate().equals(str)) {
                return picbean;
            }
        }
        return null;
    }


    /**
     * 重新扫描外部存储，使媒体库与 sd 卡上的文件保持一致
     */
    private void allScanBeforeSearchRes() {
        try {

            // From API level 17 the external storage root goes to MediaScannerConnection. Older
            // versions broadcast ACTION_MEDIA_MOUNTED straight to the media provider's scanner
            // receiver. Any exception is only logged.
            if (Build.VERSION.SDK_INT >= 17) {
                String[] paths = new String[]{Environment.getExternalStorageDirectory().toString()};
                MediaScannerConnection.scanFile(MyApplication.mContext, paths, null, null);
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media",
                        "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                MyApplication.mContext.sendBroadcast(intent);
            }
        } catch (Exception e) {
            LogUtils.i("---", "eee--" + e);

        }
    }

}
