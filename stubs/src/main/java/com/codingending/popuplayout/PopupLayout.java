/*
 * Stand-in for PopupLayout (com.codingending), which no registry serves: a dialog holding the
 * given view at the given size; only the members this app calls.
 */
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupLayout {

    public static final int POSITION_CENTER = 0;

    private final Context context;
    private final Dialog dialog;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupLayout(Context context, View content) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
    }

    public static PopupLayout init(Context context, View content) {
        return new PopupLayout(context, content);
    }

    /** The width, in dp when dpUnit is true, else in pixels. */
    public void setWidth(int width, boolean dpUnit) {
        this.width = dpUnit ? dp(width) : width;
    }

    /** The height, in dp when dpUnit is true, else in pixels. */
    public void setHeight(int height, boolean dpUnit) {
        this.height = dpUnit ? dp(height) : height;
    }

    /**
     * The position is ignored and the dialog is always centred, whereas PopupLayout places it on
     * the side the position names.
     */
    public void show(int position) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setLayout(width, height);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
