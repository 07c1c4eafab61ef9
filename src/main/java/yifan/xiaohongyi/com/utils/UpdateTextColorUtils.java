package yifan.xiaohongyi.com.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yifan.xiaohongyi.com.R;

/**
 * Styles the figures in a text: updateTextColors colours every number (e.g. "已覆盖120万粉丝" with
 * "120" in the theme colour); upDateTextSize shrinks the "¥" sign and the decimals of a price
 * ("¥99.00").
 */
public class UpdateTextColorUtils {
    /**
     * Integers or decimals such as "120" and "99.00". In "1." only the "1" matches.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static volatile UpdateTextColorUtils instance;

    private final Context context;

    private UpdateTextColorUtils(Context context) {
        // The instance is static, so it keeps the application context. The first caller's context
        // serves every later call.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UpdateTextColorUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (UpdateTextColorUtils.class) {
                if (instance == null) {
                    instance = new UpdateTextColorUtils(context);
                }
            }
        }
        return instance;
    }

    /** The text with every number in the theme colour. */
    public CharSequence updateTextColors(String text) {
        SpannableStringBuilder style = new SpannableStringBuilder(text == null ? "" : text);
        int color = ContextCompat.getColor(context, R.color.color_theme);
        // Each match gets its own span: in "约3.5万" the whole "3.5" is coloured.
        Matcher m = NUMBER.matcher(style);
        while (m.find()) {
            style.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /** The TextView's current text with every number in the theme colour. */
    public CharSequence updateTextColor(TextView textView) {
        // Only the plain characters are read; spans already on the TextView are not carried over.
        return updateTextColors(textView.getText().toString());
    }

    /** A price with its "¥" sign and its decimals at 70% of the text size. */
    public CharSequence upDateTextSize(String price) {
        SpannableStringBuilder style = new SpannableStringBuilder(price == null ? "" : price);
        // Only the first "¥" is shrunk.
        int sign = price == null ? -1 : price.indexOf('¥');
        if (sign >= 0) {
            style.setSpan(new RelativeSizeSpan(0.7f), sign, sign + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The search for '.' starts at the sign, or at 0 without one. In "¥99.00" the dot is at 3,
        // so ".00" shrinks, along with any text after it.
        int dot = price == null ? -1 : price.indexOf('.', Math.max(sign, 0));
        if (dot >= 0) {
            style.setSpan(new RelativeSizeSpan(0.7f), dot, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }
}
