/*
 * Puts plain text on the system clipboard. copyTextToClipboard routes the write through the
 * activity's UI thread. copyLink writes at once on the calling thread and accepts any Context.
 */
package yifan.xiaohongyi.com.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * desc:复制到剪切板工具类</br>
 *      闭包的使用
 */

public class CopyUtils {

    public static void copyTextToClipboard(final Activity mActivity, final String text) {
        // runOnUiThread runs the write immediately when called on the UI thread and otherwise
        // posts it, so the copy may happen after this method returns.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only the clip's label. The copied content is the text
                // argument.
                ClipData myClip = ClipData.newPlainText("playerId", text);
                myClipboard.setPrimaryClip(myClip);
            }
        });
    }

    public static void copyLink(Context context, String link){
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("app_copy", link);
        cmb.setPrimaryClip(clipData);
    }

}
