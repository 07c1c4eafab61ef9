/*
 * The thumbnails of a task row (publicity or proof pictures) in a small grid: each cell shows one
 * picture URL and reports its position to the listener when tapped.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * Each cell is an item_task_image layout holding an item_img view. The number of cells is the size
 * of the URL list given to the constructor.
 */
public class TaskItemAdapter extends RecyclerView.Adapter<TaskItemAdapter.HolderItem> {

    public interface OnClickListener {
        void onClickItem(int position);
    }

    private final Activity activity;
    private final ArrayList<String> data;
    private final OnClickListener listener;

    public TaskItemAdapter(Activity activity, ArrayList<String> data, OnClickListener listener) {
        this.activity = activity;
        // A null list becomes an empty one, which gives zero cells. A non-null list is kept as
        // passed, not copied, so later changes the caller makes to it show only after a notify
        // call.
        this.data = data != null ? data : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_image, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        // Loads the URL at this position into the cell's image through GlideUtils' square default
        // call.
        GlideUtils.GlideDefaultSquareImage(activity, data.get(position), 5, holder.itemImg);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from onBindViewHolder, because
            // rows may have moved since binding. A NO_POSITION result (a row being removed) or a
            // null listener makes the tap do nothing.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onClickItem(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HolderItem extends RecyclerView.ViewHolder {
        final ImageView itemImg;

        HolderItem(View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.item_img);
        }
    }
}
