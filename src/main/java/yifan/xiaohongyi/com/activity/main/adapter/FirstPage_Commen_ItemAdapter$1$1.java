/*
 * Handles the buttons of the tourist login prompt: the right button opens LoginActivity with
 * isLogin false and finishes the current activity, while the left button and show changes do
 * nothing.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;

import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

class FirstPage_Commen_ItemAdapter$1$1 implements DialogInstance.DialogTwoButtonClick {
  final FirstPage_Commen_ItemAdapter$1 clickListener;

  FirstPage_Commen_ItemAdapter$1$1(FirstPage_Commen_ItemAdapter$1 clickListener) {
    this.clickListener = clickListener;
  }

  public void ClickedRight() { Intent intent = new Intent(clickListener.adapter.mActivity, LoginActivity.class);
    intent.putExtra("isLogin", false);
    clickListener.adapter.mActivity.startActivity(intent);
    clickListener.adapter.mActivity.finish();}

  public void ClickedLeft() {}

  public void onShowChange(boolean isShow) {}
}
