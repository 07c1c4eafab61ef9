/*
 * Static helpers read strings, drawables, colors, dimensions and layouts through the application
 * context in MyApplication.mContext, which must be set before any of them is called. Other helpers
 * attach listeners that format money input in an EditText. They pad to two decimals when focus is
 * lost, cut to two decimals and group digits by thousands while typing, and let a scrollable
 * EditText scroll inside a scrolling parent.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import yifan.xiaohongyi.com.application.MyApplication;

public class ResourceUtils {
    public ResourceUtils() {
    }

    public static Context getContext() {
        return MyApplication.mContext;
    }

    public static String getString(int id) {
        return getContext().getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return getContext().getResources().getDrawable(id);
    }

    public static Bitmap getBitmap(@DrawableRes int id) {
        return BitmapFactory.decodeResource(getContext().getResources(), id);
    }

    public static int getColor(@ColorRes int id) {
        return getContext().getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return getContext().getResources().getColorStateList(id);
    }

    public static int getDimen(int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    public static View inflate(int id) {
        return View.inflate(getContext(), id, null);
    }

    public static void loseFocuseWithFocusChangeListener(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String money = editText.getText().toString().trim();
                // On focus loss, pads to two decimals: "12" and "12." become "12.00", and "12.5"
                // becomes "12.50". "12.55" and empty text are written back trimmed but otherwise
                // unchanged.
                if (!hasFocus) {
                    if (money.contains(".")) {

                        if (money.lastIndexOf(".") == money.length() - 1) {
                            money = money + "00";
                        } else if (money.lastIndexOf(".") == money.length() - 2) {
                            money = money + "0";
                        }
                    } else if (!TextUtils.isEmpty(money)) {
                        money = money + ".00";
                    }

                    editText.setText(money);
                }
            }
        });
    }


    public static void inputWithCommaListener(final EditText editText) {
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String charSequence = s.toString();
                String str = "";
                if (charSequence.contains(".")) {
                    // More than two digits after the dot are cut off: "1.234" becomes "1.23", and
                    // the cursor moves to the end.
                    if (s.length() - 1 - charSequence.indexOf(".") > 2) {
                        charSequence = charSequence.subSequence(0,
                                charSequence.indexOf(".") + 3).toString();
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                } else {
                    // Runs only when the lengths differ. Each setText below re-enters this
                    // watcher, and once a replacement keeps the same length, this check ends the
                    // cycle.
                    if (count != before) {
                        charSequence = charSequence.replace(",", "");
                        int len = charSequence.length() / 3;
                        // Fewer than three digits leaves the text untouched.
                        if (charSequence.length() < 3) {
                        } else {
                            // Commas are stripped and the digits regrouped. The first group holds
                            // length % 3 digits, or 3 when that is zero, and each later group
                            // holds three. "1234567" gives a first group of 1 and yields
                            // "1,234,567"; "123456" yields "123,456".
                            start = charSequence.length() % 3;
                            if (start == 0) {
                                len = charSequence.length() / 3 - 1;
                                start = 3;
                            }

                            for (int i = 0; i < len; i++) {
                                str += charSequence.substring(0, start) + "," + charSequence.substring(start, 3);
                                charSequence = charSequence.substring(3, charSequence.length());
                            }

                            str += charSequence;
                            editText.setText(str);
                        }
                    }
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(textWatcher);

    }

    /**
     * Needs an EditText that has been laid out, because getLayout() is dereferenced.
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // True when scrolled down at all or not yet at the bottom. With 500 px of content in 300
        // px visible, the difference is 200, so scrollY 0 returns true. Content shorter than the
        // view gives a negative difference, and so false at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    //scrollView里的editText解决滑动
    public static void editTextViewSmooth(final EditText editText, final int id) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on touches of the view with the given id that can scroll: the parent
                // is asked not to intercept, so the EditText scrolls itself, and interception is
                // allowed again on ACTION_UP.
                if (v.getId() == id) {
                    if (canVerticalScroll(editText)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }

                }
                // Returning false leaves the normal EditText touch handling, such as cursor
                // placement, in place.
                return false;
            }
        });
    }

}
