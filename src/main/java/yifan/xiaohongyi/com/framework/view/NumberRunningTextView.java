package yifan.xiaohongyi.com.framework.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that counts up from 0 to the number it is given (setContent), keeping the number's
 * decimal places, e.g. "12345.60" runs 0.00 → 12345.60 in about a second. Text that is not a
 * number is shown as it is.
 */
public class NumberRunningTextView extends AppCompatTextView {

    private static final long DURATION_MS = 1000;

    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Runs the text from 0 up to this number; null shows nothing. */
    public void setContent(String content) {
        // Any earlier run is stopped first, so two animators never write to the text at once.
        cancelRunning();
        if (content == null) {
            setText("");
            return;
        }
        final BigDecimal target;
        try {
            // BigDecimal also accepts exponent forms, such as "1E+3".
            target = new BigDecimal(content.trim());
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        // A negative scale, as with "1E+3", is raised to 0, so the text ends as "1000".
        final int scale = Math.max(0, target.scale());
        final String finalText = target.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        // Zero skips the animation and shows the number at once, for example "0.00".
        if (target.signum() == 0) {
            setText(finalText);
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // The last frame sets the exact text, because the float product can fall just
                // short of the target.
                if (fraction >= 1f) {
                    setText(finalText);
                } else {
                    BigDecimal value = target.multiply(BigDecimal.valueOf(fraction))
                            .setScale(scale, RoundingMode.DOWN);
                    setText(value.toPlainString());
                }
            }
        });
        // Zero is shown at the target's scale before the run starts, so "12345.60" begins at
        // "0.00".
        setText(BigDecimal.ZERO.setScale(scale).toPlainString());
        animator.start();
    }

    private void cancelRunning() {
        if (animator != null) {
            // The listeners are dropped before cancel so a cancelled run can't set the text again.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null && animator.isRunning()) {
            // Jump to the end value so the number is right if the view comes back.
            animator.end();
        }
        // Runs after end(), so the final text stays in place while the animator is released.
        cancelRunning();
        super.onDetachedFromWindow();
    }
}
