/*
 * Base screen for the video and camera pages. onCreate installs a shell layout holding a TitleBar,
 * a content LinearLayout and a hidden mask overlay. The overridden setContentView then inflates
 * each subclass layout into that content area instead of replacing the window, so subclasses must
 * call super.onCreate before setContentView. The helpers set up the title bar's back button, show
 * or hide the mask, start other activities through the show overloads, and hide the soft keyboard.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.openCamera.view.TitleBar;

public class BaseVedioActivity extends FragmentActivity implements View.OnClickListener {

    public TitleBar titleBar;
    private RelativeLayout rl_mask_history;
    private ImageView iv_mask_history;
    LinearLayout ll_content;
    public Context cnt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version directly, because the override below adds into ll_content,
        // which is not looked up until the following lines.
        super.setContentView(R.layout.activity_base_video);

        titleBar = (TitleBar) findViewById(R.id.titleBar);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        titleBar.setBackgroundColor(Color.parseColor("#2a9bab"));
        titleBar.setDividerColor(Color.parseColor("#2a9bab"));

        rl_mask_history = (RelativeLayout) findViewById(R.id.rl_mask_history);
        iv_mask_history = (ImageView) findViewById(R.id.iv_mask_history);
        iv_mask_history.setOnClickListener(this);
        // cnt is the Context that show passes to each Intent.
        cnt = this;

    }

    /**
     * Empty here, although the mask image registers this as its listener, so a subclass that
     * overrides onClick decides what a tap on the mask does.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * Makes the left slot visible, sets a back icon and makes a tap finish mActivity, which is the
     * activity passed in and not necessarily this one.
     */
    public void setTitleBarLeftBack(final Activity mActivity, String strTitle) {
        titleBar.setTitle(strTitle);
        titleBar.setTitleColor(Color.parseColor("#ffffff"));
        titleBar.setLeftVisible(true);
        titleBar.setLeftImageResource(R.mipmap.icon_back_black);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    /**
     * Sets the same title; the back icon and finish-on-tap are added only when goback is true, and
     * unlike setTitleBarLeftBack this never calls setLeftVisible.
     */
    public void setStrTitle(final Activity mActivity, String strTitle, boolean goback) {
        titleBar.setTitle(strTitle);
        titleBar.setTitleColor(Color.parseColor("#ffffff"));
        if (goback) {

            titleBar.setLeftImageResource(R.mipmap.icon_back_black);
            titleBar.setLeftClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivity.finish();
                        }
                    });
        }
    }

    /**
     * 显示遮罩
     */

    public void maskHistorySetShow(int resId) {
        iv_mask_history.setBackgroundResource(resId);
        rl_mask_history.setVisibility(View.VISIBLE);
        iv_mask_history.setOnClickListener(this);
    }

    /**
     * 隐藏遮罩
     *
     */

    public void maskHistorySetNoShow() {
        rl_mask_history.setVisibility(View.GONE);
    }


    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so ll_content only supplies layout params for the inflated root
        // before addView appends it; calling this twice stacks both layouts in ll_content instead
        // of replacing the first.
        View mLinearLayout = inflater.inflate(layoutResID, ll_content, false);
        ll_content.addView(mLinearLayout);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    // animationFlag: 0 = no transition, 1 = open/close animation
    public void show(Class<?> nextActivity, int flag, boolean isFinished, int requestCode, Bundle extras, int animationFlag) {
        Intent intent = new Intent(cnt, nextActivity);
        // -1 means no intent flags are added; the three-argument overload passes -1.
        if (flag != -1) {
            intent.addFlags(flag);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        // isFinished picks startActivityForResult with requestCode; when it is false, requestCode
        // is ignored.
        if (isFinished) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        // Any animationFlag other than 1 keeps the default transition, and the shorter show
        // overloads all pass 0.
        if (animationFlag == 0) {

        } else if (animationFlag == 1) {
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        }
    }

    public void show(Class<?> nextAcitivity, int flag, boolean isFinished, int requestCode, Bundle extras) {
        show(nextAcitivity, flag, isFinished, requestCode, extras, 0);
    }


    public void show(Class<?> nextAcitivity, int flag, boolean isFinished, int requestCode) {
        show(nextAcitivity, flag, isFinished, requestCode, null);
    }

    public void show(Class<?> nextAcitivity, boolean isFinished, int requestCode) {
        show(nextAcitivity, -1, isFinished, requestCode);
    }

    public void hiddleKeyboard() {
        // peekDecorView returns null if the window decor has not been created yet, and then there
        // is no window token, so nothing is done.
        View localView = getWindow().peekDecorView();
        if (localView != null) {
            Context localContext = this.cnt;
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }
}
