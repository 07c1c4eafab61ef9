/*
 * Shows chosen pictures as tiles followed by one add tile, with at most maxCount tiles in total.
 * The list passed in is kept by reference and not copied. Each row before the list's end loads its
 * picture from the file path and shows a delete button that reports its position. The row at the
 * list's size, or the only row when there is no list, shows the add icon and reports onAdd.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.HandlePhotoUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class ImageListAdapter extends RecyclerView.Adapter {

    Context mContext;
    OnClickListentCall listener;
    List<PictureBean> mData;
    /**
     * Upper bound on the tile count, including the add tile when it shows.
     */
    int maxCount = 3;

    public void setData(List<PictureBean> datas) {
        this.mData = datas;
    }

    public ImageListAdapter(Context context, int max, OnClickListentCall listentCall) {
        this.mContext = context;
        this.listener = listentCall;
        this.maxCount = max;
    }

    public ImageListAdapter(List<PictureBean> beans, int max, Context context, OnClickListentCall listentCall) {
        this.mData = beans;
        this.mContext = context;
        this.listener = listentCall;
        this.maxCount = max;
    }

    /**
     * The isRB argument is not stored, and maxCount keeps its default of 3 here.
     */
    public ImageListAdapter(List<PictureBean> beans, Context context, boolean isRB, OnClickListentCall listentCall) {
        this.mData = beans;
        this.mContext = context;
        this.listener = listentCall;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.item_img_list, parent, false);
        HolderItem holder = new HolderItem(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            HolderItem holderItem = (HolderItem) holder;

            // A position equal to the list size is the extra add tile after the last picture; with
            // a null list the single row is the add tile.
            if (mData == null || position == mData.size()) {
                Glide.with(mContext).load(R.mipmap.icon_add_img).into(holderItem.itemImg);
                holderItem.itemDelete.setVisibility(View.GONE);
                holderItem.itemImg.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {

                        if (listener != null) {
                            listener.onAdd();
                        }
                    }
                });
            } else {
                holderItem.itemDelete.setVisibility(View.VISIBLE);
                // Clears any add-tile click left on a recycled holder, so tapping a picture tile
                // does nothing.
                holderItem.itemImg.setOnClickListener(null);

                File file = new File(mData.get(position).getPath());
                // HandlePhotoUtil turns the file into a content Uri before Glide loads it.
                Glide.with(mContext).load(HandlePhotoUtil.getImageContentUri(mContext, file)).into(holderItem.itemImg);
                holderItem.itemDelete.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Reports the position captured at bind time; the adapter itself
                            // removes nothing from the list.
                            listener.onDelete(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: a null list gives 1, the add tile only; 2 pictures give 3, two
        // pictures plus the add tile; 3 or more pictures give 3 with no add tile, so pictures past
        // the third are not shown.
        return mData != null ? mData.size() >= maxCount ? maxCount : mData.size() + 1 : 1;
    }


    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_delete)
        ImageView itemDelete;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListentCall {
        void onAdd();

        void onDelete(int pos);
    }
}
