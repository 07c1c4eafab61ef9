/*
 * Answers the login prompt that the lock click shows to tourists. The right button opens
 * LoginActivity with isLogin set to false and closes the host activity, while the left button and
 * visibility changes do nothing.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;

import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

class DischangSchool_CourseAdapter$1$1 implements DialogInstance.DialogTwoButtonClick {
    final DischangSchool_CourseAdapter$1 clickListener;

    DischangSchool_CourseAdapter$1$1(DischangSchool_CourseAdapter$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onShowChange(boolean isShow) {

    }

    @Override
    public void ClickedRight() {
        Intent intent = new Intent(clickListener.adapter.activity, LoginActivity.class);
        intent.putExtra("isLogin", false);
        clickListener.adapter.activity.startActivity(intent);
        // finish runs after startActivity, so the login screen is launched before the current
        // activity is removed.
        clickListener.adapter.activity.finish();
    }

    @Override
    public void ClickedLeft() {

    }
}
