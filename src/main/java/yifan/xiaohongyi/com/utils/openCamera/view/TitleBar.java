/*
 * Every constructor chains into the three-argument one, which calls init once to add the icon, the
 * title and the divider as children placed by RelativeLayout rules. The public setters only
 * forward to those children, so any of them can be called once the view exists. onMeasure turns
 * any height that is not exact into an exact one before RelativeLayout measures the children,
 * which is where the 48dp default comes from.
 */
package yifan.xiaohongyi.com.utils.openCamera.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the video screens: a back icon on the left (hidden until setLeftVisible(true)), a
 * centred one-line title and a 1px divider along the bottom. Its parts are made in code; with a
 * wrap_content height it is 48dp tall.
 */
public class TitleBar extends RelativeLayout {
    /**
     * Used three ways: the default bar height, the icon's width and the title's left and right
     * margins.
     */
    private static final int HEIGHT_DP = 48;

    private ImageView leftImage;
    private TextView titleText;
    private View divider;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs here and only here, so the views the setters use exist before any of them can
        // be called.
        init(context);
    }

    private void init(Context context) {
        // With a 48dp-wide icon and 12dp on each side, 24dp is left for the drawable;
        // CENTER_INSIDE only scales down, so a larger image is shrunk into that space and a
        // smaller one stays as it is.
        int padding = dp(12);

        leftImage = new ImageView(context);
        leftImage.setPadding(padding, padding, padding, padding);
        leftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImage.setVisibility(GONE);
        LayoutParams leftParams = new LayoutParams(dp(HEIGHT_DP), LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal margins on both sides keep the title centred in the bar and clear of the icon area
        // whether the icon is shown or GONE; a long title is cut with an ellipsis before it
        // reaches that area.
        titleParams.leftMargin = dp(HEIGHT_DP);
        titleParams.rightMargin = dp(HEIGHT_DP);
        addView(titleText, titleParams);

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
        // The height is 1 raw pixel, not converted with dp(), so the line stays one pixel thick on
        // every density.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, dividerParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec (a fixed height, or match_parent inside an exact parent) passes through
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = dp(HEIGHT_DP);
            // Example at density 3: wrap_content under a 600px parent gives AT_MOST 600, so the
            // height is min(144, 600) = 144px exact; with UNSPECIFIED, as inside a ScrollView, the
            // height is simply 144px.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setLeftVisible(boolean visible) {
        leftImage.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Sets the left icon; it shows once setLeftVisible(true) is called. */
    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    private int dp(int value) {
        // Rounds rather than truncates, so 48dp at density 1.5 gives 72px and 12dp gives 18px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
