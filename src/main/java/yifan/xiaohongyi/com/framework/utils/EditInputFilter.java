/*
 * Restricts an EditText to non-negative numbers, optionally with at most two decimal places, and
 * refuses any edit whose result would exceed a maximum, showing a toast. filter follows the
 * InputFilter contract. Returning source accepts the edit, and returning an empty string drops
 * inserted text. Returning dest.subSequence(dstart, dend) puts back the text being replaced, which
 * leaves the field unchanged.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤多余的0
 */
public class EditInputFilter implements InputFilter {
    private static final String POINTER = ".";
    public final static int POINTER_LENGTH = 2;
    Pattern p;
    /**
     * Default maximum for instances built without their own limit.
     */
    public static double MAX_VALUE = Integer.MAX_VALUE;
    /**
     * Copied from the static MAX_VALUE when the instance is created, so changing MAX_VALUE later
     * affects only filters built afterwards.
     */
    double maxValue = MAX_VALUE;
    Context mContext;
    boolean allowDecimals = true;

    public EditInputFilter(Context context, boolean allowDecimals){
        if (allowDecimals)
            p = Pattern.compile("([0-9]|\\.)*");
        else p = Pattern.compile("([0-9])*");
        this.allowDecimals = allowDecimals;
        mContext = context;
    }
    /**
     * 最大值
     * @param context
     * @param allowDecimals  是否允许小数
     * @param maxValue 最大值
     */
    public EditInputFilter(Context context, boolean allowDecimals ,double maxValue){
        if (allowDecimals)
            p = Pattern.compile("([0-9]|\\.)*");
        else p = Pattern.compile("([0-9])*");
        this.allowDecimals = allowDecimals;
        mContext = context;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String sValue = source.toString();
            String dValue = dest.toString();

            if(allowDecimals){
                if(TextUtils.isEmpty(sValue)){//删除
                    // Deleting the leading digit of "5.2" (dstart 0, dot at index 1) returns "0",
                    // so the field becomes "0.2" rather than ".2".
                    if(dstart == 0&&dValue.indexOf(POINTER)==1){//删除后，在首位加上0
                        return "0";
                    }
                    if(!TextUtils.isEmpty(dValue)){
                        // Removes the single character at dstart; with a maximum of 100, deleting
                        // the dot from "10.5" yields "105", so the deletion is refused.
                        String newDvalue = dValue.substring(0, dstart) + dValue.substring(dstart+1,dValue.length());
                        if(!TextUtils.isEmpty(newDvalue)&&Double.parseDouble(newDvalue)>maxValue){
                            //输入的最大金额不能超过MAX_VALUE
                            Toast.makeText(mContext,"最大不能超过"+maxValue,Toast.LENGTH_SHORT).show();
                            return dest.subSequence(dstart, dend);
                        }
                    }
                    // For a deletion, returning the empty string lets the deletion go ahead.
                    return "";
                }else{
                    Matcher m = p.matcher(source);

                    if(dValue.contains(POINTER)){
                        if(!m.matches()){//只允许输入数字和小数点
                            return "";
                        }else{
                            if(POINTER.equals(source)){//已经输入小数点的情况下，只能输入数字
                                return "";
                            }
                            //验证输入金额的小数位数是否是两位数
                            int index = dValue.indexOf(POINTER);

                            //如果超过小数点两位,若输入数字位置在小数点左边，则正常做拼接处理;若输入数字位置在小数点右边，则不合拼接,返回空
                            if(dValue.trim().length()-index>POINTER_LENGTH&&dstart>index){
                                // When two decimals are already present, as in "3.14" (dot at 1,
                                // length 4), typing at dstart 2 or later is dropped, while typing
                                // at dstart 0 still gives "93.14".
                                return "";
                            }
                        }
                    }else{
                        if(!m.matches()){
                            return "";
                        }else{
                            // Typing a dot first into a field of at most two characters yields
                            // "0."; this return skips the maximum check below.
                            if(POINTER.equals(source)&&dstart==0&&dValue.trim().length()<=POINTER_LENGTH){//输入第一位为小数点，自动在前面补上0
                                return "0.";
                            }
                            // Keeps a lone zero: typing "0" into "0" is dropped. A value too large
                            // for int makes valueOf throw, and the catch then restores the field.
                            if("0".equals(source)&&!TextUtils.isEmpty(dValue)&&Integer.valueOf(dValue)==0){//输入0后，其它数值都不需拼接,保持0的唯一性
                                return "";
                            }
                            // A dot may only go where at most two characters follow it: in "12345"
                            // it is dropped at dstart 1 but accepted at dstart 3, giving "123.45".
                            if(POINTER.equals(source)&&dValue.trim().length()-dstart>POINTER_LENGTH){//如果输入值已超出两位小数，则不合拼接
                                return "";
                            }
                        }
                    }
                }
            }else{
                // Without decimals, deletions always pass and get no maximum check.
                if(TextUtils.isEmpty(sValue)){
                    return "";
                }else{
                    Matcher m = p.matcher(source);
                    if(!m.matches()){
                        return "";
                    }
                }
            }

            // The text as it would read after the edit; with a maximum of 100, typing "9" after
            // "99" gives "999" and is refused.
            String newDvalue = dValue.substring(0, dstart) + sValue + dValue.substring(dend,dValue.length());
            if(!TextUtils.isEmpty(newDvalue)&&Double.parseDouble(newDvalue)>maxValue){
                //输入的最大金额不能超过MAX
                Toast.makeText(mContext,"最大不能超过"+maxValue,Toast.LENGTH_SHORT).show();
                return dest.subSequence(dstart, dend);
            }
            return sValue;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after any exception, such as a parse failure, leaving the field as it was.
        return dest.subSequence(dstart, dend);
    }
}
