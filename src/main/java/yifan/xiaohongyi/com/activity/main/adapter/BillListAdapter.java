/*
 * Renders bill flow entries into item_bill rows through BaseQuickAdapter, which calls convert for
 * each item with the holder of its row. convert copies the entry's type text, number, amount, time
 * and status text into six text views.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.BillListBean;

public class BillListAdapter extends BaseQuickAdapter<BillListBean.FlowListBean, BaseViewHolder> {
    private Context mContext;

    public BillListAdapter(Context mContext, @Nullable List<BillListBean.FlowListBean> data) {
        super(R.layout.item_bill, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.FlowListBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_sn = helper.getView(R.id.tv_sn);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_status = helper.getView(R.id.tv_status);
        // The badge shows only the first character of the type text; for example, "Refund" gives
        // "R". A null or empty type text makes substring throw.
        tv_type.setText(item.getFlowTypeText().substring(0,1));
        tv_title.setText(item.getFlowTypeText());
        tv_sn.setText(item.getFlowNo());
        tv_num.setText(item.getFlowAmount());
        tv_time.setText(item.getFlowTime());
        tv_status.setText(item.getStatusText());
    }
}
