/*
 * Collects a fixed-length numeric code, such as a payment PIN, and shows each digit in its own
 * box. The constructors build nothing. initStyle must run first: it creates a hidden EditText that
 * receives the typing and, on top of it, a row of TextView boxes split by thin divider views.
 * Every text change flows from the EditText's watcher through initDatas, which copies the digits
 * into the boxes, and then to the changed and finished listeners. Tapping the row focuses the
 * EditText and raises the soft keyboard; getPwdText reads the typed value and clearText resets it.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PayPwdEditText extends RelativeLayout {

    private EditText editText;
    private LinearLayout linearLayout;
    private Context context;
    private TextView[] textViews;
    /**
     * Number of digits accepted. It caps the EditText through a length filter and bounds the loops
     * over textViews, so it must equal the box count.
     */
    private int pwdlength = 6;

    private OnTextFinishListener onTextFinishListener;
    private OnTextChangedListener onTextChangedListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void initStyle(int selectBackgroud,int rectLength, float roundSpac, int roundSpac_color,int textcolor,int textsize) {
        // The length is stored before initEdit so the length filter uses it. The EditText is added
        // before the row, so the row sits above it and catches taps.
        this.pwdlength = rectLength;
        initEdit(selectBackgroud);
        initShowInput(selectBackgroud,rectLength,roundSpac,roundSpac_color,textcolor,textsize);
    }

    private void initEdit(int selectBackgroud) {
        editText = new EditText(context);
        editText.setBackgroundResource(selectBackgroud);
        editText.setCursorVisible(false);
        // With no cursor and a text size of 0, the EditText shows nothing itself; the boxes
        // display its content.
        editText.setTextSize(0);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input is cut off at pwdlength characters, so the text can reach, but never exceed, the
        // length that the finish check below tests for.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // keep the cursor at the end
                Editable editable = editText.getText();
                Selection.setSelection(editable, editable.length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                initDatas(editable);
                // No change callback is made when the text becomes empty, for example after
                // deleting the last digit or calling clearText.
                if (editable.length() > 0 && onTextChangedListener != null) {
                    onTextChangedListener.onChanged(editable.toString().trim());
                }
                // Reaching the full length, for example the sixth digit with the default length of
                // 6, reports the whole code to the finish listener.
                if (editable.length() == pwdlength) {
                    if (onTextFinishListener != null) {
                        onTextFinishListener.onFinish(editable.toString().trim());
                    }
                }
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        addView(editText, params);
    }

    public void initShowInput(int selectBackgroud,int rectLength, float roundSpac, int roundSpac_color,int textcolor,int textsize) {
        linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundResource(selectBackgroud);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);

        // rectLength boxes with a divider between each pair, so 6 boxes get 5 dividers, each
        // roundSpac dp wide.
        textViews = new TextView[rectLength];
        TextView tv;
        // Zero width with weight 1 shares the row's remaining width equally among the boxes after
        // the dividers take theirs.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params2.weight = 1;
        params2.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(PayPwdEditText.dip2px(context, roundSpac), LinearLayout.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < textViews.length; i++) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            textViews[i] = tv;
            // textsize is in sp, and textcolor and roundSpac_color are colour resource ids
            // resolved here.
            textViews[i].setTextSize(textsize);
            textViews[i].setTextColor(context.getResources().getColor(textcolor));
            textViews[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            linearLayout.addView(tv, params2);

            if (i < textViews.length - 1) {
                View view = new View(context);
                view.setBackgroundColor(context.getResources().getColor(roundSpac_color));
                linearLayout.addView(view, params3);
            }
        }

        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setFocus();
            }
        });

    }

    /**
     * Passing true applies the password transformation, masking the digits; false shows them as
     * typed.
     */
    public void setShowPwd(boolean isShowPwd) {

        for (int i = 0, len = textViews.length; i < len; i++) {
            if (isShowPwd) {
                textViews[i].setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                textViews[i].setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
    }

    public void setInputType(int type) {
        for (int i = 0, len = textViews.length; i < len; i++) {
            textViews[i].setInputType(type);
        }
    }


    public void clearText() {
        // Emptying the EditText already clears the boxes through the watcher; the loop then clears
        // them directly as well.
        editText.setText("");

        for (int i = 0; i < pwdlength; i++) {
            textViews[i].setText("");
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    /**
     * Copies the typed characters into the first boxes and blanks the rest. With "12" and a length
     * of 6, boxes 0 and 1 show 1 and 2, and boxes 2 to 5 are empty.
     */
    public void initDatas(Editable s) {
        if (s.length() > 0) {

            int str_length = s.length();

            for (int i = 0; i < pwdlength; i++) {
                if (i < str_length) {
                    for (int j = 0; j < str_length; j++) {
                        char temp = s.charAt(j);
                        textViews[j].setText(String.valueOf(temp));
                    }
                } else {
                    textViews[i].setText("");
                }
            }
        } else {
            for (int i = 0; i < pwdlength; i++) {
                textViews[i].setText("");
            }
        }
    }

    public String getPwdText() {
        if (editText != null) {
            return editText.getText().toString().trim();
        }
        // Before initStyle there is no EditText, so an empty string is returned.
        return "";
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 1dp at density 2.75 gives
        // 3.25, so 3.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setFocus() {
        editText.requestFocus();
        editText.setFocusable(true);
        showKeyBord(editText);
    }

    public void showKeyBord(View et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    public interface OnTextChangedListener {
        void onChanged(String str);
    }

    private void demo(){
    }
}
