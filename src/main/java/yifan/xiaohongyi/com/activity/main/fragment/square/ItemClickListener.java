/*
 * Handles a tap on one square list row. A visitor gets a login prompt, whose confirm button opens
 * the login screen and finishes the current activity. A signed-in user instead opens the task
 * detail web page for that row's task. It reads SquareItemAdapter's package-private tourist flag,
 * activity and data list, so it depends on those fields.
 */
package yifan.xiaohongyi.com.activity.main.fragment.square;

import android.content.Intent;
import android.view.View;

import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

 class ItemClickListener implements View.OnClickListener {

        final SquareItemAdapter adapter;
        /**
         * Captured at bind time; the adapter creates a new listener on every bind, so this matches
         * the row as last bound.
         */
        final int position;

        ItemClickListener(SquareItemAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (adapter.isTourist) {
                DialogInstance.showCommonTwoBtnCustomDialog(adapter.mContext, "登录提示", "您是否登录「小红蚁APP」？", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(adapter.mContext, LoginActivity.class);
                        intent.putExtra("isLogin", false);
                        adapter.mContext.startActivity(intent);
                        // Finishing the current activity leaves the login screen without this page
                        // behind it.
                        adapter.mContext.finish();
                    }

                    @Override
                    public void ClickedLeft() {

                    }

                    @Override
                    public void onShowChange(boolean show) {

                    }
                });
            } else {
                // adMode 0 opens the page with mode 1, and any other value with mode 4. The URL is
                // the same either way: task id 42 gives OrderDetailsURL2 +
                // "?orderTaskId=42&share=0".
                if (adapter.data.get(position).getAdMode() == 0) {
                    NavigationUtils.navigationToWebTask(adapter.mContext, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + adapter.data.get(position).getId() + "&share=0", 1);
                } else {
                    NavigationUtils.navigationToWebTask(adapter.mContext, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + adapter.data.get(position).getId() + "&share=0", 4);
                }
            }
        }
    }
