/*
 * Shows a horizontal list of order-status tabs, each with a title, an optional count and an
 * underline shown only on the selected tab. onCreateViewHolder inflates the row and binds its
 * views through ButterKnife. onBindViewHolder styles the row from the bean's selected flag and
 * reports taps to the listener by position. The caller owns the list and the selected flags and
 * must refresh the adapter after changing either.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.OrderStatusBean;

public class OrderStatusTitleAdapter extends RecyclerView.Adapter {
    private Activity mContext;
    private List<OrderStatusBean> mData;
    OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter afterwards so rows are
     * rebound.
     */
    public void setmData(List<OrderStatusBean> mData) {
        this.mData = mData;
    }

    public OrderStatusTitleAdapter(Activity context, List<OrderStatusBean> mData, OnClickListener listener) {
        this.mContext = context;
        this.mData = mData;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_status_title, parent, false);
        HolderItem holderItem = new HolderItem(view);
        // Fills the holder's annotated fields; without this the TextViews below stay null.
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any failure while binding, such as a null list or an index out of range, is printed and
        // the row is left as it was.
        try {
            OrderStatusBean mBean = mData.get(position);
            HolderItem holderItem = (HolderItem) holder;
            // A count of "5" shows as "(5)"; a null or empty count shows nothing, so no empty
            // brackets appear.
            String countText = TextUtils.isEmpty(mBean.count) ? "" : "(" + mBean.count + ")";
            holderItem.itemTitle.setText(mBean.title);
            holderItem.itemTitleNum.setText(countText);
            // Selected state drives the views' state-based styling, the underline and a larger
            // text size of 16 against 14.
            holderItem.itemTitle.setSelected(mBean.selected);
            holderItem.itemTitleNum.setSelected(mBean.selected);
            holderItem.itemLine.setVisibility(mBean.selected ? View.VISIBLE : View.GONE);
            holderItem.itemTitle.setTextSize(mBean.selected ? 16 : 14);

            holderItem.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, and the listener may be
                    // null, in which case taps do nothing.
                    if (listener != null) listener.onClick(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as no tabs.
        return mData != null ? mData.size() : 0;
    }

    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_label)
        TextView itemTitle;
        @BindView(R.id.item_label_num)
        TextView itemTitleNum;
        @BindView(R.id.item_line)
        View itemLine;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
