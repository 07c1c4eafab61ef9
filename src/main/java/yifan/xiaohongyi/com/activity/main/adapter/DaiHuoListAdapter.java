/*
 * Shows SquareBean.ListTaskDhBean task items in a RecyclerView, one item_square_daihuo_item row
 * each. onCreateViewHolder inflates a row and binds a HolderItem with ButterKnife.
 * onBindViewHolder fills the name, id, price, sold count, ad mode and image from the item at that
 * position, then attaches a DaiHuoListAdapter$1 listener that opens the task's web page. That
 * listener reads the activity and the data list straight from the adapter, so the adapter and
 * every row listener share them.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * 代霍广场adapter
 */
public class DaiHuoListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list with its argument, which may be null; getItemCount and
     * onBindViewHolder both check for null.
     */
    List<SquareBean.ListTaskDhBean> data = new ArrayList<>();
    OnClickListener listener;
    Activity mActivity;

    public DaiHuoListAdapter(Activity mActivity, List<SquareBean.ListTaskDhBean> data, OnClickListener listener) {
        this.mActivity = mActivity;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_daihuo_item, parent, false);
        HolderItem holderItem = new HolderItem(view);
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while filling a row, such as a failed cast or a failing bean getter, is
        // printed and swallowed, so that row can be left partly filled.
        try {

            if (data != null) {
                HolderItem holderItem = (HolderItem) holder;
                holderItem.itemName.setText(data.get(position).getOrderName());
                holderItem.itemTitle.setText(data.get(position).getId());
                holderItem.itemPrice.setText("¥" + data.get(position).getAmountTask());
                holderItem.itemSellCount.setText("已售" + data.get(position).getGoodSalesNum() + "件");
                // Only a nonzero ad mode is written; for example, 3 shows "3". For 0 the view
                // keeps whatever text it held before.
                if (data.get(position).getAdMode()!=0){
                    holderItem.itemCount.setText(data.get(position).getAdMode()+"");
                }
                GlideUtils.GlideDefaultSquareImage(mActivity, data.get(position).getHeadShowImg(), 10, holderItem.itemImg);
                // Each bind creates a new listener that captures the current position, which it
                // later uses to index data.
                holderItem.rlDaihuo.setOnClickListener(new DaiHuoListAdapter$1(this, position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per item whenever data is non-null. Null data gives an empty list.
        return data != null ? data.size() : 0;
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_sell_count)
        TextView itemSellCount;
        @BindView(R.id.item_count)
        TextView itemCount;
        @BindView(R.id.rl_daihuo)
        RelativeLayout rlDaihuo;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }
}
