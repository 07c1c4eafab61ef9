/*
 * Wraps the FileDownloader library to fetch a URL to a file path and to hand a downloaded APK to
 * the system installer. startDownload creates a task, keeps it and its id in static fields, and
 * forwards the pending, progress, completed, error and warn callbacks to the caller's
 * DownloaderListener, which may be null. The paused and blockComplete callbacks do nothing.
 * pause_single pauses whichever task id was stored most recently, so a later startDownload
 * replaces the task it targets. installApk opens the installer with a FileProvider content URI on
 * API 24 and above, and with a plain file URI below that.
 */
package yifan.xiaohongyi.com.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import yifan.xiaohongyi.com.framework.utils.LogUtils;

/**
 * Desc 下载工具类
 *
 */
public class DownloadUtils {

    /**
     * 自己封装的一个下载回调
     */
    public interface DownloaderListener {
        void onLoading();

        void onProgress(BaseDownloadTask task, int progress);

        void onCompleted(BaseDownloadTask task);

        void onError(Throwable throwable);

    }

    /**
     * Shared by every call. Each startDownload overwrites both fields, and pause_single reads only
     * the id, which is 0 before any download starts.
     */
    static BaseDownloadTask singleTask;
    public static int singleTaskId;

    /**
     * 开始下载
     *
     * @param url
     * @param path
     */
    public static void startDownload(final String url, final String path, final DownloadUtils.DownloaderListener listener) {
            singleTask = FileDownloader.getImpl().create(url)
                    .setPath(path)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            if (listener != null) {
                                listener.onLoading();
                            }
                            LogUtils.i("---", "缓冲中");

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // Gives a whole-number percentage, truncated. For example, 512 of 2048
                            // bytes gives 25. If totalBytes is 0, the double division gives
                            // infinity, or NaN when both are 0, and the int cast turns that into
                            // Integer.MAX_VALUE or 0.
                            int progress = (int) (((double) soFarBytes / (double) totalBytes) * 100);
                            if (listener != null) {
                                listener.onProgress(task, progress);
                            }
                            LogUtils.i("---", "进度" + progress);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            if (listener != null) {
                                listener.onCompleted(task);
                            }
                            LogUtils.i("---", "下载完成");

                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            if (listener != null) {
                                listener.onError(e);
                            }
                            LogUtils.i("---", "下载异常" + LogUtils.getStackTraceString(e));

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                            if (listener != null) {
                                // Reports the task's current progress once if the byte
                                // counts do not match yet.
                                continueDownLoad(task, listener);
                            }
                            LogUtils.i("---", "警告");
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {

                        }
                    });

            // start() returns the task id, and that id is what pause_single later passes to the
            // library.
            singleTaskId = singleTask.start();


    }

    /**
     * 停止
     */
    public static void pause_single() {
        // Any exception from the pause is caught and printed, so this method never throws to its
        // caller.
        try {
            LogUtils.d("downloader","pause_single task:"+singleTaskId);

            FileDownloader.getImpl().pause(singleTaskId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 续传
     *
     * @param task
     * @param listener
     */
    private static void continueDownLoad(BaseDownloadTask task, DownloadUtils.DownloaderListener listener) {
        // Reports progress only while the int byte counters differ. For example, 300 of 1200
        // reports 25, while equal counts report nothing.
        if (task.getSmallFileSoFarBytes() != task.getSmallFileTotalBytes()) {
            int progress = (int) (((double) task.getSmallFileSoFarBytes() / (double) task.getSmallFileTotalBytes()) * 100);
            if (listener != null) {
                listener.onProgress(task, progress);
            }
        }
    }

    /**
     * 安装app
     *
     * @param filePath
     */
    public static void installApk(String filePath, Activity activity) {

        // 获取下载后安装包的完整路径
        File file = new File(filePath);
        // A missing file makes the method return without starting anything or telling the caller.
        if (!file.exists()) {
            // 不存在这个文件
            return;
        }
        // 安装APK
        Intent intent;
        if (Build.VERSION.SDK_INT >= 24) {
            Uri contentUri;
            LogUtils.i("---", "installAPK: >24 安装目录:" + file.getAbsolutePath());
            //适配安卓7.0
            contentUri = FileProvider.getUriForFile(activity, "yifan.xiaohongyi.com.provider", file);
            intent = new Intent(Intent.ACTION_VIEW);
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            intent.addCategory("android.intent.category.DEFAULT");
            // setFlags replaces every flag already set, so it has to come before addFlags. In the
            // reverse order, the read grant on the content URI would be lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } else {
            LogUtils.i("---", "installAPK:  <24 安装目录:" + file.getAbsolutePath());
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("application/vnd.android.package-archive");
            intent.setData(Uri.fromFile(file));
            // setType clears the data and setData clears the type, so the intent's final URI and
            // MIME type come only from this setDataAndType call.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            activity.startActivity(intent);
        }
    }

}
