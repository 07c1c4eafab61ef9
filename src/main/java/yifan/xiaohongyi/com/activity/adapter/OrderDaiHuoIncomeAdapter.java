/*
 * Shows income entries, one row per ListDataBean, filling the image, name, amounts, buy count,
 * status, pay time and buyer from the bean. onCreateViewHolder inflates item_income and lets
 * ButterKnife fill the HolderItem fields. onBindViewHolder then reads mData by position and sets a
 * row click that opens an order details web page for that row's order number. The list arrives
 * through setmData and may be null, which shows as an empty list.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.IncomeListBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

/**
 * 待货收益
 */

public class OrderDaiHuoIncomeAdapter extends RecyclerView.Adapter {
    /**
     * Only the reference is kept, so rows change on screen once the caller notifies the adapter,
     * as RecyclerView requires.
     */
    public void setmData(List<IncomeListBean.ListDataBean> mData) {
        this.mData = mData;
    }

    List<IncomeListBean.ListDataBean> mData;
    Activity mActivity;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public OrderDaiHuoIncomeAdapter(Activity activity, OnItemClickListener listener) {
        mActivity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income, parent, false);
        HolderItem holder = new HolderItem(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever texts it
        // held up to the failing step.
        try {
            HolderItem holder = (HolderItem) viewHolder;
            final IncomeListBean.ListDataBean bean = mData.get(position);
            // String concatenation turns a null name into the text null, while the two amount
            // fields go through nullParser with an empty default instead.
            holder.itemContent.setText("" + bean.getGoodName());
            GlideUtils.GlideDefaultSquareImage(mActivity, bean.getGoodIcon(), 6, holder.itemIv);
            holder.itemPrice.setText(TextUtils.nullParser(bean.getShareAwardAmountOne(), ""));
            holder.itemPercent.setText("" + bean.getBuyCount());
            holder.itemReward.setText(TextUtils.nullParser(bean.getShareAwardAmount(), ""));
            holder.itemTime.setText("付款时间：" + bean.getPayTime());
            holder.itemBuyer.setText("购买人：" + bean.getLinkName());
            holder.itemStatus.setText("" + bean.getTransactionStatusText());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is captured at bind time, so a click opens the order of the row as
                    // last bound; for order number 88 the page is BaseUrl +
                    // static/h5/confirm_details.html?orderNo=88.
                    NavigationUtils.navigationToWeb(mActivity, RequestUrlMap.BaseUrl + "static/h5/confirm_details.html?orderNo=" + bean.getOrderNo(), 14);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return mData != null ? mData.size() : 0;
    }


    public class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView itemIv;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_percent)
        TextView itemPercent;
        @BindView(R.id.item_reward)
        TextView itemReward;
        @BindView(R.id.item_status)
        TextView itemStatus;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_buyer)
        TextView itemBuyer;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
