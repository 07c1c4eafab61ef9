/*
 * Shows picture thumbnails as a strip where a tap leaves only the tapped item highlighted. The tap
 * sets that bean selected and all others unselected. It then rebinds every row so the
 * theme-coloured background moves, and passes the bean and its position to the listener given at
 * construction.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.openCamera.HandlePhotoUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class PicturePreviewAdapter extends RecyclerView.Adapter<PicturePreviewAdapter.HolderItem> {
    private OnClickItemListener mListener;
    List<PictureBean> mDatas;
    private Context context;

    public PicturePreviewAdapter(Context context, int itemLayoutId, List<PictureBean> datas,
                                 OnClickItemListener listener) {
        // The listener is called on each thumbnail tap, so it must not be null.
        mListener = listener;
        this.context = context;
        this.mDatas = datas;
    }

    public static interface OnClickItemListener {
        public void onClick(PictureBean itemData, int position);

    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_picture_preview_item, parent, false);
        HolderItem holderItem = new HolderItem(view);
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(HolderItem holder, final int position) {
        try {
            final PictureBean pictureBean = mDatas.get(position);
            ImageView picturePreviewItemImg = holder.picturePreviewItemImg;

            LinearLayout picturePreviewItemRl = holder.picturePreviewItemRl;
            // Background comes from the bean's flag on every bind, because holders are reused.
            if (pictureBean.isSelected()) {
                picturePreviewItemRl.setBackgroundColor(context.getResources().getColor(R.color.color_theme));
            } else {
                picturePreviewItemRl.setBackgroundColor(Color.TRANSPARENT);
            }

            File file = new File(pictureBean.getPath());
            // Glide is given a content URI that HandlePhotoUtil builds from the bean's path, not
            // the raw path.
            Glide.with(context).load(HandlePhotoUtil.getImageContentUri(context,file)).into(picturePreviewItemImg);

            picturePreviewItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State is updated before the callback, so the listener already sees the
                    // tapped bean selected.
                    updateSelecteState(position);
                    mListener.onClick(pictureBean, position);
                }
            });


        } catch (Exception e) {
            // Errors while binding are printed and the row keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Sets the flag on the item at position and clears it on all others; e.g. with three items and
     * position 1 the flags become false, true, false. A position outside the list clears all. Then
     * every row is rebound.
     */
    public void updateSelecteState(int position) {
        for (int k = 0; k < mDatas.size(); k++) {
            if (k == position) {
                mDatas.get(k).setSelected(true);
            } else {
                mDatas.get(k).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.picture_preview_item_img)
        ImageView picturePreviewItemImg;
        @BindView(R.id.picture_preview_item_rl)
        LinearLayout picturePreviewItemRl;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }
}
