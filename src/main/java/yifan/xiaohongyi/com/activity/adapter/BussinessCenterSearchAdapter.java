/*
 * Lists search results in a RecyclerView and picks one of three row layouts per entry from the
 * bean's isOpen value. A value of 0 gives a full detail row, while 1 and 2 give rows that only
 * carry a click handler. Detail rows show fans flow, join time, city, code, company and server
 * name, plus a logo loaded with Glide. Each row type gets its own click handler class, and all of
 * them report to the single OnclickListener given at construction: onClickItem for detail rows,
 * onClickOpen with the city id for type 1, and onClickClose for type 2.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.BussinessCenterSearchResultBean;

public class BussinessCenterSearchAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list. setData replaces the reference without notifying the view, and
     * getItemCount treats a null list as empty.
     */
    List<BussinessCenterSearchResultBean> mData = new ArrayList<>();
    Activity mActivity;
    OnclickListener listener;
    /**
     * These values must match what getIsOpen returns, because getItemViewType passes that value
     * straight through as the view type.
     */
    public final int ITEM_TYPE_ONE = 0;
    public final int ITEM_TYPE_OPEN = 1;
    public final int ITEM_TYPE_CLOSE = 2;

    public BussinessCenterSearchAdapter(Activity activity, OnclickListener listener) {
        mActivity = activity;
        this.listener = listener;
    }

    public void setData(List<BussinessCenterSearchResultBean> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type compared here is the isOpen value from getItemViewType. For example, a bean
        // with isOpen 1 inflates item_search_two.
        if (viewType == ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_one, parent, false);
            HolderOne holderItem = new HolderOne(view);
            ButterKnife.bind(holderItem, view);
            return holderItem;
        } else if (viewType == ITEM_TYPE_OPEN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_two, parent, false);
            HolderOpen holderItem = new HolderOpen(view);
            ButterKnife.bind(holderItem, view);
            return holderItem;
        } else if (viewType == ITEM_TYPE_CLOSE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_three, parent, false);
            HolderClose holderItem = new HolderClose(view);
            ButterKnife.bind(holderItem, view);
            return holderItem;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding a row is printed and swallowed, which can leave that row
        // only partly filled.
        try {
            if (holder instanceof HolderOne) {
                HolderOne holderOne = (HolderOne) holder;
                BussinessCenterSearchResultBean bean = mData.get(position);
                holderOne.itemCountLeft.setText("私域流量：" + bean.getFansFlow());
                holderOne.itemCountRight.setText("加入：" + bean.getJoinTime());
                holderOne.itemArea.setText(bean.getCityName());
                holderOne.itemId.setText("ID:" + bean.getSelfCode());
                // Glide loads the logo URL asynchronously into the image, tied to the activity's
                // lifecycle.
                Glide.with(mActivity).load(bean.getLogoUrl()).into(holderOne.itemImg);
                holderOne.itemName.setText(bean.getCompanyName());
                // The server name is wrapped in full-width parentheses after the company name.
                holderOne.itemName2.setText("（"+bean.getServerName()+"）");
                holderOne.itemView.setOnClickListener(new BussinessCenterSearchAdapter$1(this, position));
            } else if (holder instanceof HolderOpen) {
                HolderOpen holderOne = (HolderOpen) holder;
                final BussinessCenterSearchResultBean bean = mData.get(position);
                // The bean is captured now so the handler can read its city id on click.
                holderOne.itemView.setOnClickListener(new BussinessCenterSearchAdapter$2(this, position, bean));
            } else if (holder instanceof HolderClose) {
                HolderClose holderOne = (HolderClose) holder;
                holderOne.itemView.setOnClickListener(new BussinessCenterSearchAdapter$3(this, position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int result;
        try {
            // If this lookup throws, for example because the list is null or the position is out
            // of range, the base class type is used instead. That type is 0, so it selects the
            // detail row.
            result = mData.get(position).getIsOpen();
            return result;
        } catch (Exception e) {
            return super.getItemViewType(position);
        }
    }

    class HolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_name2)
        TextView itemName2;
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_id)
        TextView  itemId;
        @BindView(R.id.item_count_left)
        TextView  itemCountLeft;
        @BindView(R.id.item_count_right)
        TextView  itemCountRight;
        @BindView(R.id.item_area)
        TextView  itemArea;
        @BindView(R.id.item_line)
        View      itemLine;

        public HolderOne(View view) {
            super(view);
        }
    }

    class HolderOpen extends RecyclerView.ViewHolder {

        public HolderOpen(View view) {
            super(view);
        }
    }

    class HolderClose extends RecyclerView.ViewHolder {
        public HolderClose(View view) {
            super(view);
        }
    }


    /**
     * Each position argument is the adapter position at bind time. onClickItem receives an empty
     * string as its value, while onClickOpen receives the bean's city id.
     */
    public interface OnclickListener {
        void onClickItem(int position, String value);

        void onClickClose(int position);

        void onClickOpen(int position, String value);
    }
}
