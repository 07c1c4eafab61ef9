/*
 * Shows a list of ChannelListBean rows with a single-choice check mark and reports the chosen
 * media code. A tap stores the row's adapter position in mposition and asks for a full rebind.
 * During that rebind, the row whose position equals mposition gets the selected icon and passes
 * its media code to the ClickSelect callback. Every other row gets the unselected icon.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ChannelListBean;

public class MediaDialogAdapter extends RecyclerView.Adapter {

    Activity activity;
    List<ChannelListBean> list;

    ClickSelect clickSelect;

    /**
     * Position of the selected row. -1 matches no row, so nothing is selected and no callback
     * fires until the first tap.
     */
    private int mposition=-1;

    public MediaDialogAdapter(Activity activity, List<ChannelListBean> list, ClickSelect clickSelect) {
        this.activity=activity;
        this.list=list;
        this.clickSelect=clickSelect;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.item_dialog_media,parent,false);
        HolderItem holderItem=new HolderItem(view);
        ButterKnife.bind(holderItem,view);
        holderItem.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects the row the holder shows now
                // rather than when it was created.
                mposition=holderItem.getAdapterPosition();
                holderItem.select.setImageResource(R.mipmap.icon_check_selected);
                // Rebinding every row clears the old check mark and, through onBindViewHolder,
                // delivers the new selection to the callback.
                notifyDataSetChanged();
            }
        });
        return holderItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A failure on any row, such as a position past the end of the list, is printed and leaves
        // that row bound only as far as it got.
        try {
            if (holder instanceof HolderItem){
                HolderItem item= (HolderItem) holder;
                item.mediaName.setText(list.get(position).getMediaName());

                // The callback runs on each bind of the selected row, so a selected row scrolled
                // back into view reports its code again.
                if (position==mposition){
                    clickSelect.select(list.get(position).getMediaCode());
                    item.select.setImageResource(R.mipmap.icon_check_selected);
                }else {
                    item.select.setImageResource(R.mipmap.icon_check_unselected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HolderItem extends RecyclerView.ViewHolder{

        @BindView(R.id.mediaName)
        TextView mediaName;
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.itemView)
        RelativeLayout itemView;


        public HolderItem(View view) {
            super(view);
        }
    }

    public interface ClickSelect {

        void select(String mediaCode);

    }
}
