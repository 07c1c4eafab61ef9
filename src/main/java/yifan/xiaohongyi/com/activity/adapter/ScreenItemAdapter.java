/*
 * The chips of one filter group in the media-square drawer (ScreenAdapter): single or multiple
 * choice. The choice is kept on each ItemBean (isSelected), so it survives the group being bound
 * again; a tap reports the chip, the previously chosen chip (single choice, -1 if none) and the
 * value to save: the chip's code, or for multiple choice every chosen code joined by ",".
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;

public class ScreenItemAdapter extends RecyclerView.Adapter<ScreenItemAdapter.HolderItem> {

    public interface OnClickListener {
        /**
         * lastPos is the previously chosen chip in single choice, or -1 if none was chosen; in
         * multiple choice it is always -1.
         */
        void onClick(int pos, int lastPos, String selValue);
    }

    private final Context context;
    private final boolean allowMultiple;
    private final List<ReleaseMsgBean.MapListBean.ItemBean> data;
    private final OnClickListener listener;

    public ScreenItemAdapter(Context context, boolean allowMultiple, List<ReleaseMsgBean.MapListBean.ItemBean> data, OnClickListener listener) {
        this.context = context;
        this.allowMultiple = allowMultiple;
        // A null list becomes an empty one. A given list is used as it is, so choices are written
        // into the caller's ItemBeans.
        this.data = data != null ? data : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_item, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        ReleaseMsgBean.MapListBean.ItemBean item = data.get(position);
        holder.itemText.setText(item.getName());
        holder.itemText.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so a tap that lands after its
            // cell was removed is dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                choose(pos);
            }
        });
    }

    /**
     * Multiple choice toggles the chip and rebuilds the value from every chosen chip in list
     * order. For example, with A and C chosen the value is "A,C"; tapping C again gives "A", and
     * clearing every chip gives "".
     */
    private void choose(int pos) {
        ReleaseMsgBean.MapListBean.ItemBean item = data.get(pos);
        int lastPos = -1;
        String value;
        if (allowMultiple) {
            item.setSelected(!item.isSelected());
            StringBuilder codes = new StringBuilder();
            for (ReleaseMsgBean.MapListBean.ItemBean each : data) {
                if (each.isSelected()) {
                    if (codes.length() > 0) {
                        codes.append(',');
                    }
                    codes.append(each.getCode());
                }
            }
            value = codes.toString();
        } else {
            // Tapping the already chosen chip in single choice changes nothing and notifies
            // nobody, so a single-choice group cannot be emptied by tapping.
            if (item.isSelected()) {
                return;
            }
            // Any chip still selected is cleared; if several were, lastPos ends on the last one
            // found.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelected()) {
                    lastPos = i;
                    data.get(i).setSelected(false);
                }
            }
            item.setSelected(true);
            value = item.getCode();
        }
        // The whole group is redrawn because the chip that was cleared can be anywhere in the
        // list.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onClick(pos, lastPos, value);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HolderItem extends RecyclerView.ViewHolder {
        final TextView itemText;

        HolderItem(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_text);
        }
    }
}
