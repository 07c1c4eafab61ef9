/*
 * Shows a list of filter groups, each a row with a title, an optional right-hand label, a collapse
 * arrow and a nested three-column grid of options drawn by ScreenItemAdapter. Tapping an option
 * passes the option's index to the registered listener, stores the chosen value in SPUtils under
 * the group title, and updates the group's selectList. Tapping the label or the arrow flips the
 * bean's isClose flag and redraws every row. The ScreenBean objects in mData hold all of this
 * state and are changed in place.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ScreenBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 筛选adapter
 */
public class ScreenAdapter extends RecyclerView.Adapter {
    Map<String, String> map = new HashMap<>();
    private Activity mContext;
    OnClickListener listener;
    private List<ScreenBean> mData;


    public ScreenAdapter(Activity context, List<ScreenBean> data, OnClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.mData = data;
    }

    /**
     * 定义并声明接口及注册方法
     */
    public interface OnClickListener {
        void onClick(int pos);
    }

    /**
     * 向外界提供接口的注册方法
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is swapped; the caller has to refresh the adapter before the RecyclerView
     * shows the new list.
     */
    public void setData(List<ScreenBean> listdata) {
        this.mData = listdata;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_needs_screen, parent, false);
        HolderItem holderItem = new HolderItem(view);
        // Fills the holder's @BindView fields from the inflated row; without this call they stay
        // null and binding fails.
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as an index outside mData, is caught and printed, so
        // the row can be left partly bound.
        try {
            final ScreenBean bean = mData.get(position);
            HolderItem holderItem = (HolderItem) holder;
            holderItem.itemTitle.setText(bean.title);
            holderItem.itemTitleRight.setText(TextUtils.nullParser(bean.rightTitle, ""));
            // The arrow's selected state means the group is expanded.
            holderItem.itemIvDrop.setSelected(!bean.isClose);
            holderItem.itemIvDrop.setVisibility(bean.closeAble ? View.VISIBLE : View.GONE);
            // A new layout manager and a new nested adapter are made on every bind, so each
            // refresh rebuilds the grid from the bean's list.
            holderItem.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            holderItem.itemRecycler.setVisibility(bean.isClose ? View.GONE : View.VISIBLE);
            holderItem.itemRecycler.setAdapter(new ScreenItemAdapter(mContext, bean.allowMultiple, bean.list, new ScreenItemAdapter.OnClickListener() {
                @Override
                public void onClick(int pos, int lastPos, String selValue) {
                    listener.onClick(pos);
                    // The value is keyed by the group title, so two groups with the same title
                    // share one saved value.
                    SPUtils.getInstance(mContext).saveString(bean.title, selValue);
                    // In single-choice mode the previous option is dropped and the new one added:
                    // with options A, B, C and A chosen (lastPos 0), tapping C (pos 2) leaves
                    // selectList as {C}. A negative lastPos means nothing was chosen before. Only
                    // the keys matter; values are always "".
                    if (!bean.allowMultiple) {
                        if (lastPos >= 0) {
                            if (bean.selectList.containsKey(bean.list.get(lastPos).getName())) {
                                bean.selectList.remove(bean.list.get(lastPos).getName());
                            }
                        }
                        bean.selectList.put(bean.list.get(pos).getName(), "");
                    } else {
                        if (bean.selectList.containsKey(bean.list.get(pos).getName())) {
                            bean.selectList.remove(bean.list.get(pos).getName());
                        } else {
                            bean.selectList.put(bean.list.get(pos).getName(), "");
                        }
                    }

                }
            }));
            holderItem.itemTitleRight.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                    // For the first group the label tap only notifies the listener; the arrow
                    // below still toggles every group.
                    if (position != 0) {
                        bean.isClose = !bean.isClose;
                        // This rebinds all rows, so every nested grid is rebuilt.
                        notifyDataSetChanged();
                    }
                }
            });
            holderItem.itemIvDrop.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                    bean.isClose = !bean.isClose;
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData != null ? mData.size() : 0;
    }


    class HolderItem extends RecyclerView.ViewHolder {

        public HolderItem(View itemView) {
            super(itemView);
        }

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_title_right)
        TextView itemTitleRight;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;
        @BindView(R.id.item_iv_drop)
        ImageView itemIvDrop;
    }
}
