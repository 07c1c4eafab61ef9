package yifan.xiaohongyi.com.activity.search.shop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;

/**
 * The search-history chips of the shop and order search screens: one chip per keyword, in the order
 * stored. A tap reports the chip's position, which indexes the caller's own history list.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HolderItem> {

    /**
     * Held only for construction; no method here reads it.
     */
    private Activity mActivity;
    /**
     * Held by reference (the callers keep the same list and index it on a tap). Null shows nothing.
     * Items are read with String.valueOf, because a list read back from preferences is untyped.
     */
    private List mData;
    private CallBackListener listener;

    public HistoryAdapter(Activity activity, List<String> data) {
        this.mActivity = activity;
        this.mData = data;
    }

    /**
     * One listener at a time: a later call replaces it, and null makes taps report nothing.
     */
    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference only; the caller notifies.
     */
    public void setData(List<String> data) {
        this.mData = data;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        holder.itemText.setText(String.valueOf(mData.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not from the bind, because a chip may have
                // moved since. NO_POSITION means the row is leaving or not yet laid out, so that
                // tap is dropped.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    static class HolderItem extends RecyclerView.ViewHolder {
        TextView itemText;

        HolderItem(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * A tap on the chip at position.
     */
    public interface CallBackListener {
        void onClick(int position);
    }
}
