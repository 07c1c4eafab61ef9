/*
 * Lists order entries, one row per ListDataBean, showing amount, count, link name and mobile,
 * specs, address, time and status, plus buttons that depend on the transaction status.
 * onCreateViewHolder inflates item_order_daihuo_manager and binds the ViewHolder's fields.
 * onBindViewHolder fills them and attaches OrderDaiHuoManagerAdapter$1 to the action button, $2 to
 * the follow button and $3 to the whole row. The list comes from the constructor or setData and
 * may be null, which shows no rows.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.OrderDaiHuoManagerBean;

public class OrderDaiHuoManagerAdapter extends RecyclerView.Adapter<OrderDaiHuoManagerAdapter.ViewHolder> {

    List<OrderDaiHuoManagerBean.ListDataBean> mData;
    Activity mActivity;

    public OrderDaiHuoManagerAdapter(Activity activity, List<OrderDaiHuoManagerBean.ListDataBean> data) {
        mActivity = activity;
        mData = data;
    }
    /**
     * This replaces the list reference only; the screen changes once the caller notifies the
     * adapter, and the $3 listeners of rows already bound read this new list by their old
     * positions.
     */
    public void setData(List<OrderDaiHuoManagerBean.ListDataBean> data){
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_daihuo_manager, parent, false);
        ViewHolder vh = new ViewHolder(view);
        ButterKnife.bind(vh, view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, which leaves the row partly
        // filled.
        try {
            final OrderDaiHuoManagerBean.ListDataBean bean = mData.get(position);
            holder.itemPrice.setText("" + bean.getAmountPay());
            holder.itemCount.setText("" + bean.getBuyCount());
            holder.itemName.setText("" + bean.getLinkName());
            holder.itemGuide.setText("" + bean.getGoodSpecs());
            holder.itemStatus.setText("" + bean.getTransactionStatusText());
            holder.itemTel.setText("" + bean.getLinkMobile());
            holder.itemTime.setText("" + bean.getCreateTime());
            // A null address or detail shows as the text null, since the parts are joined by
            // concatenation.
            holder.itemAddress.setText("收获地址：" + bean.getAddress() + " " + bean.getDetail());
            // Status 1 shows the button as 发货 and hides follow; status 2 shows the button as 修改
            // and shows follow; status 3 shows only follow; any other value hides both.
            holder.itemBtn.setVisibility(bean.getTransactionStatus() == 1 || bean.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);
            holder.itemBtn.setText(bean.getTransactionStatus() == 1 ? "发货" : "修改");
            holder.itemFollow.setVisibility(bean.getTransactionStatus() == 2 || bean.getTransactionStatus() == 3 ? View.VISIBLE : View.GONE);
            // Each rebind of a recycled holder sets new listeners, which replace those holding the
            // previous bean.
            holder.itemBtn.setOnClickListener(new OrderDaiHuoManagerAdapter$1(this, bean));
            holder.itemFollow.setOnClickListener(new OrderDaiHuoManagerAdapter$2(this, bean));
            holder.itemView.setOnClickListener(new OrderDaiHuoManagerAdapter$3(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_count)
        TextView itemCount;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_tel)
        TextView itemTel;
        @BindView(R.id.item_guide)
        TextView itemGuide;
        @BindView(R.id.item_address)
        TextView itemAddress;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item_btn_follow)
        TextView itemFollow;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_status)
        TextView itemStatus;

        public ViewHolder(View v) {
            super(v);
        }
    }
}
