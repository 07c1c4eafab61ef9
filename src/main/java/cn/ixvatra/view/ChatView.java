package cn.ixvatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Root of the chat screen: a vertical column of title bar, message list (DropDownListView) and
 * input bar. When it gets much shorter (the soft keyboard opening), it scrolls its message list to
 * the last message so the newest one stays in view above the keyboard.
 */
public class ChatView extends LinearLayout {

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A loss of more than a quarter of the height is taken as the keyboard opening.
        if (oldh > 0 && h < oldh && oldh - h > oldh / 4) {
            // For example, 1600 to 1000 px loses 600 > 400, so it scrolls. With oldh 0, as on the
            // first layout, it never does.
            final DropDownListView list = findList(this);
            if (list != null && list.getAdapter() != null) {
                // Posted so the selection is made after the list has been laid out at its new
                // height.
                list.post(new Runnable() {
                    @Override
                    public void run() {
                        int count = list.getAdapter().getCount();
                        if (count > 0) {
                            list.setSelection(count - 1);
                        }
                    }
                });
            }
        }
    }

    /**
     * Searches depth first and returns the first DropDownListView, or null if there is none.
     */
    private static DropDownListView findList(View view) {
        if (view instanceof DropDownListView) {
            return (DropDownListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DropDownListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
