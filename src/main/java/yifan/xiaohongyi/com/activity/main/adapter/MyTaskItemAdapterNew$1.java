/*
 * Click handler for a task row's action button, holding the adapter and that row's item. For ad
 * mode 0 it opens order management through the adapter's gotoManager with the order ad id. For any
 * other mode it starts CommitTaskActivityNew with the item's id and task URL as extras.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Intent;
import android.view.View;

import yifan.xiaohongyi.com.activity.CommitTaskActivityNew;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

class MyTaskItemAdapterNew$1 implements View.OnClickListener {
    final MyTaskItemAdapterNew adapter;
    final MyTaskBean.ListDataBean itemBean;

    MyTaskItemAdapterNew$1(MyTaskItemAdapterNew mtian, MyTaskBean.ListDataBean bean) {
        this.adapter = mtian;
        this.itemBean = bean;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (this.itemBean.getAdMode() == 0) {
            this.adapter.gotoManager(this.itemBean.getOrderAdId());
        } else {
            Intent intent = new Intent(this.adapter.activity, CommitTaskActivityNew.class);
            intent.putExtra("order_id", this.itemBean.getId());
            intent.putExtra("media_url", this.itemBean.getTaskUrlIs());
            this.adapter.activity.startActivity(intent);
        }
    }
}
