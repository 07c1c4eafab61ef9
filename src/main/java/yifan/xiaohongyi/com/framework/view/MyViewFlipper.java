/*
 * Builds one TextView per message title and lets ViewFlipper cycle through them, each new line
 * sliding up from below while the old one leaves above. setData is the only place lines are added.
 * It stops flipping, removes the old lines, adds a line for each non-null message, shows the
 * first, and restarts flipping only when there is more than one line.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import yifan.xiaohongyi.com.bean.HomeBean;

/**
 * The home page's scrolling notice line: one single-line text per message title, rolling up to
 * the next every three seconds. With a single message it stays still.
 */
public class MyViewFlipper extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;
    private static final long SLIDE_MS = 500;

    public MyViewFlipper(Context context) {
        this(context, null);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
        // The incoming line moves from one full own height below up to its place, and the outgoing
        // one moves from its place to one height above, so text rolls upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** Replaces the shown messages with these titles (null or empty clears the line). */
    public void setData(List<HomeBean.ListMessBean> messages) {
        // Stops the timer before the views are removed, so no flip runs while the set is being
        // rebuilt.
        stopFlipping();
        removeAllViews();
        if (messages == null || messages.isEmpty()) {
            return;
        }
        for (HomeBean.ListMessBean message : messages) {
            if (message == null) {
                // Null messages are skipped, so there can be fewer lines than messages; if all of
                // them are null, the flipper stays empty and does not flip.
                continue;
            }
            addView(createLine(message.getTitle()), new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setDisplayedChild(0);
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private TextView createLine(String title) {
        TextView line = new TextView(getContext());
        // A null title is shown as an empty line, so the message still takes its turn in the
        // rotation.
        line.setText(title == null ? "" : title);
        line.setSingleLine(true);
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setTextColor(Color.parseColor("#333333"));
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return line;
    }

    private static Animation slide(float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        // Half a second of sliding inside each three-second interval, so a line rests about two
        // and a half seconds.
        animation.setDuration(SLIDE_MS);
        return animation;
    }
}
