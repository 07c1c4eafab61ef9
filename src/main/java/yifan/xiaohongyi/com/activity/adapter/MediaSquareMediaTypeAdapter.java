/*
 * Shows one icon per media channel and marks the selected item with a line under it.
 * currentSelectd holds the selected position. A tap on another item tells the listener, moves the
 * selection and calls notifyDataSetChanged, so every row is rebound and redraws its line. The list
 * is set only in the constructor, and a null list shows no rows.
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
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MediaSquareMediaTypeAdapter extends RecyclerView.Adapter {

    Activity mActivity;
    OnClickListener listener;
    List<SquareDRBean.ListChannelDataBean> data = null;
    /**
     * Starts at 0, so the first item is marked before any tap; the value is never checked against
     * the list size.
     */
    int currentSelectd = 0;

    public MediaSquareMediaTypeAdapter(Activity activity, OnClickListener listener, List<SquareDRBean.ListChannelDataBean> data) {
        this.mActivity = activity;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mediasquare_media_type_item, parent, false);
        HolderItem holder = new HolderItem(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (data != null) {
                HolderItem itemHodler = (HolderItem) holder;
                // Only the selected row shows its line; the others are INVISIBLE, which keeps
                // their space in the layout instead of collapsing it as GONE would.
                itemHodler.itemLine.setVisibility(currentSelectd != position ? View.INVISIBLE : View.VISIBLE);
                GlideUtils.GlideDefaultSquareImage(mActivity, data.get(position).getMediaIcon(), 5, itemHodler.itemImg);
                // Every icon is marked selected whatever currentSelectd holds, so the chosen item
                // differs only by its line.
                itemHodler.itemImg.setSelected(true);
                itemHodler.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the item already selected does nothing. For example, with item 0
                        // selected, tapping item 2 calls onClickItem(2), sets currentSelectd to 2
                        // and redraws all rows.
                        if (currentSelectd != position) {
                            if (listener != null) {
                                // Runs before currentSelectd changes, so code in the callback
                                // still sees the old selection.
                                listener.onClickItem(position);
                            }
                            currentSelectd = position;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // A failed bind is printed and leaves the row showing its earlier icon, line state and
            // click listener.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_line)
        TextView itemLine;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }


    public interface OnClickListener {
        void onClickItem(int position);
    }
}
