package yifan.xiaohongyi.com.framework.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a refresh time into a pattern such as "更新于 %s": the time of day for today, the date
 * and time for other days of this year, and the full date before that.
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        // "HH:mm" only satisfies the superclass. format() picks its own pattern on every call.
        super("HH:mm", Locale.CHINA);
        this.pattern = pattern;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        // The date is compared with the current time on each call, so a time from today turns into
        // "MM-dd HH:mm" after midnight.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String form;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            form = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            form = "MM-dd HH:mm";
        } else {
            form = "HH:mm";
        }
        DateFormat format = new SimpleDateFormat(form, Locale.CHINA);
        // The pattern must hold exactly one %s. A second one makes String.format throw.
        return toAppendTo.append(String.format(pattern, format.format(date)));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        // Only formatting is supported. DateFormat.parse(String) throws ParseException when this
        // returns null.
        return null;
    }
}
