/*
 * Builds the input row entirely in code: an EditText that takes the spare width and a send button
 * of fixed height. A TextWatcher calls updateSendButton after each edit, and that method sets both
 * the button's enabled state and its colour from whether the trimmed text is non-empty. The
 * constructor also calls it once, so an empty box starts with a grey, disabled button. The owning
 * screen gets both views from the getters and attaches its own click handling.
 */
package cn.ixvatra.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The chat screen's input bar: a message box and a "发送" (send) button in one row. The button is
 * enabled only while the box holds some non-blank text; the chat screen reads both through
 * getEtChat() and getBtnSend() and does the sending.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {

    private final EditText etChat;
    private final Button btnSend;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        setPadding(pad, dp(6), pad, dp(6));
        setBackgroundColor(Color.parseColor("#F7F7F7"));

        etChat = new EditText(context);
        // The ids come from the app's R, so the layout and findViewById can find these views even
        // though they are created in code.
        etChat.setId(yifan.xiaohongyi.com.R.id.et_chat);
        etChat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        etChat.setTextColor(Color.parseColor("#333333"));
        etChat.setHint("请输入消息");
        etChat.setMaxLines(4);
        etChat.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        etChat.setPadding(dp(10), dp(8), dp(10), dp(8));
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setCornerRadius(dp(4));
        // A half-dp stroke can round to 0 px on low-density screens (0.5 × 0.75 rounds to 0), so
        // Math.max keeps the border at least 1 px wide.
        box.setStroke(Math.max(1, dp(0.5f)), Color.parseColor("#DDDDDD"));
        etChat.setBackground(box);
        // A width of 0 with weight 1 gives the box all the width the button leaves over.
        addView(etChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        btnSend = new Button(context);
        btnSend.setId(yifan.xiaohongyi.com.R.id.btn_send);
        btnSend.setText("发送");
        btnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnSend.setTextColor(Color.WHITE);
        btnSend.setAllCaps(false);
        // Both minimum widths are cleared so that the button is only as wide as its text plus 14
        // dp of padding on each side.
        btnSend.setMinWidth(0);
        btnSend.setMinimumWidth(0);
        btnSend.setPadding(dp(14), 0, dp(14), 0);
        LayoutParams sendParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(36));
        sendParams.leftMargin = dp(8);
        addView(btnSend, sendParams);

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        // The first call sets the starting state, because the watcher fires only on later edits.
        updateSendButton();
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    private void updateSendButton() {
        // Whitespace alone does not count as text, so "   " leaves the button disabled.
        boolean hasText = etChat.getText().toString().trim().length() > 0;
        btnSend.setEnabled(hasText);
        // A new rounded background is built on each call, red when there is text and grey when
        // there is none.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(Color.parseColor(hasText ? "#FF4A4A" : "#CCCCCC"));
        btnSend.setBackground(bg);
    }

    private int dp(float value) {
        // Converts dp to whole pixels for the current density. For example, dp(8) on a density of
        // 2.0 gives 16 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
