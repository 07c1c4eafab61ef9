/*
 * Stand-in for floatlibrary, which no registry serves: a FrameLayout that shows a floating view
 * over its content, low on the right side; the user can drag it, and on release it goes to the
 * nearer side. Taps still reach the floating view. Only the members this app calls.
 */
package floatlibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import floatlibrary.view.FloatViewImpl;

public class FloatViewLayout extends FrameLayout {

    private final int touchSlop;
    private View floatView;
    private int sideOffset;
    private boolean tracking;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;

    public FloatViewLayout(Context context) {
        this(context, null);
    }

    public FloatViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setmFloatView(FloatViewImpl floatViewImpl) {
        if (floatView != null) {
            removeView(floatView);
        }
        floatView = floatViewImpl.createFloatView();
        sideOffset = floatViewImpl.setFloatViewSideOffset();
        if (floatViewImpl.setEnableBackground()) {
            GradientDrawable backdrop = new GradientDrawable();
            backdrop.setShape(GradientDrawable.OVAL);
            backdrop.setColor(0x66000000);
            floatView.setBackground(backdrop);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        lp.rightMargin = sideOffset;
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                getResources().getDisplayMetrics());
        addView(floatView, lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A press on a floating view that does not take touches itself still starts a drag.
        boolean pressOnFloatView = ev.getActionMasked() == MotionEvent.ACTION_DOWN && floatView != null
                && hitsFloatView(ev);
        return track(ev) || pressOnFloatView || super.onTouchEvent(ev);
    }

    private boolean hitsFloatView(MotionEvent ev) {
        return ev.getX() >= floatView.getX() && ev.getX() < floatView.getX() + floatView.getWidth()
                && ev.getY() >= floatView.getY() && ev.getY() < floatView.getY() + floatView.getHeight();
    }

    private boolean track(MotionEvent ev) {
        if (floatView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = hitsFloatView(ev);
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                startTranslationX = floatView.getTranslationX();
                startTranslationY = floatView.getTranslationY();
                floatView.animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(startTranslationX + ev.getX() - downX, startTranslationY + ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    stickToSide();
                }
                tracking = false;
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    private void moveTo(float translationX, float translationY) {
        float minX = -floatView.getLeft();
        float maxX = getWidth() - floatView.getRight();
        float minY = -floatView.getTop();
        float maxY = getHeight() - floatView.getBottom();
        floatView.setTranslationX(Math.max(minX, Math.min(maxX, translationX)));
        floatView.setTranslationY(Math.max(minY, Math.min(maxY, translationY)));
    }

    private void stickToSide() {
        float centerX = floatView.getX() + floatView.getWidth() / 2f;
        float targetLeft = centerX < getWidth() / 2f ? sideOffset : getWidth() - sideOffset - floatView.getWidth();
        floatView.animate().translationX(targetLeft - floatView.getLeft()).setDuration(200).start();
    }
}
