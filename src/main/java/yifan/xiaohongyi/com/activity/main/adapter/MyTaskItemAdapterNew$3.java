/*
 * Click handler for a whole task row that opens the order details web page for the item's order ad
 * id, with share fixed at 0.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

class MyTaskItemAdapterNew$3 implements View.OnClickListener {
    final MyTaskItemAdapterNew adapter;
    final MyTaskBean.ListDataBean itemBean;

    MyTaskItemAdapterNew$3(MyTaskItemAdapterNew mtian, MyTaskBean.ListDataBean bean) {
        this.adapter = mtian;
        this.itemBean = bean;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Both branches build the same URL and differ only in the last argument to
        // navigationToWebTask: 1 for ad mode 0 and 4 for any other mode.
        if (this.itemBean.getAdMode() == 0) {
            NavigationUtils.navigationToWebTask(this.adapter.activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + this.itemBean.getOrderAdId() + "&share=" + 0, 1);
        } else {
            NavigationUtils.navigationToWebTask(this.adapter.activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + this.itemBean.getOrderAdId() + "&share=" + 0, 4);
        }
    }
}
