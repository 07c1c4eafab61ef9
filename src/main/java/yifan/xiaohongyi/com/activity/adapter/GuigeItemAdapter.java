/*
 * Shows a list of strings as rows, each with its text and a delete icon, and reports which row's
 * icon was tapped. onCreateViewHolder inflates item_add_guige and binds HolderItem with
 * ButterKnife. onBindViewHolder fills the text and attaches a GuigeItemAdapter$1 that carries the
 * position and calls listener.onDete through a click throttle. setData and setListener only
 * replace fields and call no notify method, so the caller must refresh the list itself.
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

public class GuigeItemAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    private List<String> mData;
    /**
     * Package-private so GuigeItemAdapter$1 can read it on each tap.
     */
    OnClickListener listener;

    public GuigeItemAdapter(Activity mContext, List<String> data, OnClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        mData = data;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(List<String> data) {
        // Swaps only the reference; rows already shown stay until the caller notifies the adapter.
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_guige, parent, false);
        HolderItem holder = new HolderItem(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception, such as a position past the end of the list, is printed and leaves the
        // row as it was before.
        try {
            final String itemBean = mData.get(position);
            final HolderItem itemholder = (HolderItem) holder;
            itemholder.itemText.setText(itemBean);
            itemholder.itemDelete.setOnClickListener(new GuigeItemAdapter$1(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mData != null ? mData.size() : 0;
    }

    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text)
        TextView itemText;
        @BindView(R.id.item_delete)
        ImageView itemDelete;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onDete(int position);

    }
}
