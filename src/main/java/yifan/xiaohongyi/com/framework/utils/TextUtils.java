package yifan.xiaohongyi.com.framework.utils;

import java.util.regex.Pattern;

/**
 * The app's own text checks (android.text.TextUtils covers the rest).
 */
public class TextUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_NUMBER = Pattern.compile("^\\d{17}[\\dXx]$|^\\d{15}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNum(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * A resident ID number: 18 characters (17 digits and a digit or X) or the old 15 digits.
     */
    public static boolean isIDNumber(String number) {
        return number != null && ID_NUMBER.matcher(number).matches();
    }

    /**
     * value, or def when value is empty or "null".
     */
    public static String nullParser(String value, String def) {
        return isEmpty(value) || "null".equals(value) ? def : value;
    }

    /**
     * A decimal number as text with two places ("3.5" gives "3.50").
     */
    public static String buQ(String number) {
        try {
            return String.format(java.util.Locale.US, "%.2f", Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
