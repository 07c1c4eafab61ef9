/*
 * Shows a list of named items as rows with a check image, and keeps their selected flags in its
 * own copied list. Each constructor copies every input item field by field, so clicks change only
 * the adapter's copies, which getmData returns. A click on a row's check image either makes that
 * row the only selected one or flips its flag, depending on isRadioBtn. It then passes the
 * position and the whole list to the listener and redraws every row.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;

public class CheckAdapter extends RecyclerView.Adapter {

    Context mContext;
    OnClickListentCall listener;

    public List<ReleaseMsgBean.MapListBean.ItemBean> getmData() {
        return mData;
    }

    /**
     * Owned copies of the caller's items; it starts empty and is filled once by copyArray in a
     * constructor.
     */
    List<ReleaseMsgBean.MapListBean.ItemBean> mData = new ArrayList<>();


    public CheckAdapter(List<ReleaseMsgBean.MapListBean.ItemBean> resBeans, Context context, OnClickListentCall listentCall) {

        copyArray(mData, resBeans);

        this.mContext = context;
        this.listener = listentCall;
    }

    /**
     * Chooses the click behaviour: false, the default and the first constructor's case, makes a
     * click select only that row, while true lets each row toggle on its own.
     */
    boolean isRadioBtn = false;

    public CheckAdapter(List<ReleaseMsgBean.MapListBean.ItemBean> resBeans, Context context,boolean isRB, OnClickListentCall listentCall) {

        copyArray(mData, resBeans);

        this.mContext = context;
        this.listener = listentCall;
        isRadioBtn = isRB;
    }

    /**
     * Appends a fresh item to target for each origin item, copying eight fields; an empty origin
     * leaves target empty.
     */
    private void copyArray(List<ReleaseMsgBean.MapListBean.ItemBean> target, List<ReleaseMsgBean.MapListBean.ItemBean> origin) {

        for (int i = 0; i < origin.size(); i++) {

            ReleaseMsgBean.MapListBean.ItemBean bean = new ReleaseMsgBean.MapListBean.ItemBean();
            ReleaseMsgBean.MapListBean.ItemBean data = origin.get(i);

            bean.setSelected(data.isSelected());
            bean.setCode(data.getCode());
            bean.setId(data.getId());
            bean.setName(data.getName());
            bean.setPrentCode(data.getPrentCode());
            bean.setPriceRatio(data.getPriceRatio());
            bean.setSortValue(data.getSortValue());
            bean.setStatus(data.getStatus());

            target.add(bean);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.item_dialog_checkbox_list, parent, false);
        HolderItem holder = new HolderItem(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            HolderItem holderItem = (HolderItem) holder;

            holderItem.itemText.setText(mData.get(position).getName());
            // The image's selected state mirrors the item's flag, so the rebind after
            // notifyDataSetChanged shows the current choice.
            holderItem.itemIvCheck.setSelected(mData.get(position).isSelected());
            holderItem.itemIvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!isRadioBtn) {
                        // Example: with three items and a click on position 1, the flags become
                        // false, true, false.
                        selectOnlyOne(position);
                    } else {
                        mData.get(position).setSelected(!mData.get(position).isSelected());
                    }

                    if (listener != null) {
                        // The listener gets the adapter's own list, not the caller's original one.
                        listener.onClick(position, mData);
                    }
                    // A full refresh is needed because selecting one row can clear the check on
                    // other rows.
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectOnlyOne(int pos) {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelected(pos == i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text)
        TextView itemText;
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListentCall {
        void onClick(int pos, List<ReleaseMsgBean.MapListBean.ItemBean> list);
    }
}
