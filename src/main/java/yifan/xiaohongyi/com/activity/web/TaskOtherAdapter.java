/*
 * The list in the "choose a media account" popup of a task page (WebPresenter.showChoosePop): one
 * row per account of the user that may take the task (platform icon, fans, reward). Tapping a row
 * selects it (one at a time) and reports its mediaId.
 */
package yifan.xiaohongyi.com.activity.web;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.web.bean.TaskOtherBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * Selection lives in the adapter, not in the beans: selected holds the tapped position, and each
 * bind compares its own position to it.
 */
public class TaskOtherAdapter extends RecyclerView.Adapter<TaskOtherAdapter.HolderItem> {

    public interface OnClickListener {
        void onClick(String mediaId);
    }

    private final Activity activity;
    private final List<TaskOtherBean> data;
    private OnClickListener listener;
    /**
     * -1 means no row is selected, so the list opens with nothing checked.
     */
    private int selected = -1;

    public TaskOtherAdapter(Activity activity, List<TaskOtherBean> data) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and binding never see null; a non-null
        // list is kept by reference.
        this.data = data != null ? data : new ArrayList<>();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_other, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        TaskOtherBean bean = data.get(position);
        GlideUtils.GlideDefaultSquareImage(activity, bean.getMediaIcon(), 5, holder.itemIcon);
        // A null fan count or reward shows as 0; for example, a null amountTask gives "¥0".
        holder.itemFans.setText("粉丝：" + (bean.getMediaFansShow() == null ? "0" : bean.getMediaFansShow()));
        holder.itemPrice.setText("¥" + (bean.getAmountTask() == null ? "0" : bean.getAmountTask()));
        // Example: after a tap on row 2, selected is 2, so only position 2 binds as selected and
        // the row chosen before rebinds as unselected.
        boolean isSelected = position == selected;
        holder.itemView.setSelected(isSelected);
        holder.itemCheck.setSelected(isSelected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so it stays right after
            // items move. NO_POSITION, the value for a row being removed, is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selected = pos;
            // Rebinding every row is what clears the old row's checked state. The listener is
            // called afterwards, with the mediaId at the tapped position.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(data.get(pos).getMediaId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HolderItem extends RecyclerView.ViewHolder {
        final ImageView itemIcon;
        final TextView itemFans;
        final TextView itemPrice;
        final ImageView itemCheck;

        HolderItem(View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.item_icon);
            itemFans = itemView.findViewById(R.id.item_fans);
            itemPrice = itemView.findViewById(R.id.item_price);
            itemCheck = itemView.findViewById(R.id.item_check);
        }
    }
}
