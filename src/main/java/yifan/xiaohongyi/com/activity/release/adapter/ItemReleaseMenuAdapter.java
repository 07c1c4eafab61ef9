package yifan.xiaohongyi.com.activity.release.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;

/**
 * The options of one single-choice group in the release screen's right-hand menu (达人类型, 粉丝量,
 * 性别, ...): one cell per option, drawn selected when the option's isSelected flag is set. A tap
 * reports the position; the caller changes the flags and refreshes (see ReleaseRightAdapter).
 */
public class ItemReleaseMenuAdapter extends RecyclerView.Adapter<ItemReleaseMenuAdapter.HolderItem> {

    private Activity mContext;
    /**
     * Held by reference, so the selection flags the caller sets on these items show on the next
     * refresh. A null list shows no cells.
     */
    private List<ReleaseMsgBean.MapListBean.ItemBean> mData;
    private OnItemClickListener listener;

    public ItemReleaseMenuAdapter(Activity context, List<ReleaseMsgBean.MapListBean.ItemBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Taps made while no listener is set are dropped.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the cell take the parent's layout params
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_menu, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        // No null check is needed here: with a null list getItemCount returns 0, so no bind
        // happens.
        ReleaseMsgBean.MapListBean.ItemBean item = mData.get(position);
        holder.itemText.setText(item.getName());
        // The selected state drives the cell's checked background and text colour.
        holder.itemText.setSelected(item.isSelected());
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, because items can
                // move without a rebind. NO_POSITION means the holder was removed or awaits
                // layout, so that tap is dropped.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class HolderItem extends RecyclerView.ViewHolder {
        TextView itemText;

        HolderItem(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_text);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
