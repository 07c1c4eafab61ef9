/*
 * The (up to three) pictures of a task card in the task lists. A tap goes to the listener when one
 * is given; otherwise it opens the task's detail page (adOrderInfo.html, web tag 1 for a 带货 task
 * (adMode 0) and 4 for the others).
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

/**
 * Unlike TaskItemAdapter, the fallback on tap needs adMode and taskId, and every cell of one
 * adapter shares both values.
 */
public class TaskItemImageAdapter extends RecyclerView.Adapter<TaskItemImageAdapter.HolderItem> {

    public interface OnClickListener {
        void onClickItem(int position);
    }

    private final Activity activity;
    private final List<String> data;
    private final OnClickListener listener;
    private final int adMode;
    private final String taskId;

    public TaskItemImageAdapter(Activity activity, List<String> data, OnClickListener listener, int adMode, String taskId) {
        this.activity = activity;
        // Null data gives zero cells. Otherwise the list is used as given, not copied.
        this.data = data != null ? data : new ArrayList<>();
        this.listener = listener;
        this.adMode = adMode;
        this.taskId = taskId;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_image, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        GlideUtils.GlideDefaultSquareImage(activity, data.get(position), 5, holder.itemImg);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time so a moved row reports its current index.
            // NO_POSITION, which comes up while the row is being removed, ends the tap with no
            // action.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // When a listener is given, it takes every tap, and the detail page is never opened
            // from here.
            if (listener != null) {
                listener.onClickItem(pos);
            } else {
                // Example: taskId "42" with adMode 0 opens OrderDetailsURL2 +
                // "?orderTaskId=42&share=0" with tag 1. Any other adMode, say 2, keeps the same
                // URL but passes tag 4.
                NavigationUtils.navigationToWebTask(activity,
                        RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + taskId + "&share=0", adMode == 0 ? 1 : 4);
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
