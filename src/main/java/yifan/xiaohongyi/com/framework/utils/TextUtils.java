package yifan.xiaohongyi.com.framework.utils;

import java.util.regex.Pattern;

/**
 * The app's own text checks (android.text.TextUtils covers the rest).
 */
public class TextUtils {

    /**
     * A number matches when it is 1, then a digit from 3 to 9, then nine more digits, 11 in all.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern WX = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    /**
     * A lowercase x is accepted as the last character.
     */
    private static final Pattern ID_NUMBER = Pattern.compile("^\\d{17}[\\dXx]$|^\\d{15}$");

    /**
     * A user's score as stars: a decimal such as "4.5"; a null, empty or unreadable score gives 0.
     */
    public static float parseScore(String score) {
        try {
            // Float.parseFloat trims surrounding spaces and accepts "NaN" and "Infinity", so those
            // don't give 0.
            return Float.parseFloat(score);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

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
     * A resident ID number whose last character is its check code (ISO 7064 MOD 11-2); the old
     * 15-digit numbers carry no check code and only need their digits.
     */
    public static boolean personIdValidation(String number) {
        if (!isIDNumber(number)) {
            return false;
        }
        // A 15-digit number passes on its digits alone.
        if (number.length() == 15) {
            return true;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        // isIDNumber has already ensured that the first 17 characters are digits, so each
        // subtraction gives a value from 0 to 9.
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        // sum % 11 picks the expected check character: a remainder of 0 needs '1' and 2 needs 'X'.
        // A lowercase x compares equal.
        return checks.charAt(sum % 11) == Character.toUpperCase(number.charAt(17));
    }

    /**
     * A WeChat id (a letter, then 5 to 19 letters, digits, "_" or "-"), a QQ number or a mobile
     * number.
     */
    /**
     * A nickname: 3 to 16 characters, only Chinese characters, letters, digits or underscores.
     */
    public static boolean nickNameParse(String name) {
        // The length counts characters, so "张三丰" passes with 3. Spaces and other punctuation fail.
        return name != null && name.matches("[\\u4e00-\\u9fa5A-Za-z0-9_]{3,16}");
    }

    public static boolean isQQOrWX(String id) {
        // WX ids start with a letter and QQ numbers with a non-zero digit, so no id matches both
        // of those patterns.
        return id != null && (WX.matcher(id).matches() || QQ.matcher(id).matches() || isMobileNum(id));
    }

    /**
     * value, or def when value is empty or "null".
     */
    public static String nullParser(String value, String def) {
        // The comparison is case-sensitive: "NULL" or "Null" is returned unchanged.
        return isEmpty(value) || "null".equals(value) ? def : value;
    }

    /**
     * A decimal number as text with two places ("3.5" gives "3.50").
     */
    public static String buQ(String number) {
        try {
            // Locale.US keeps "." as the decimal point whatever the device locale is. For example,
            // "3.456" gives "3.46".
            return String.format(java.util.Locale.US, "%.2f", Double.parseDouble(number));
        } catch (NumberFormatException e) {
            // Text that isn't a number is returned unchanged.
            return number;
        }
    }
}
