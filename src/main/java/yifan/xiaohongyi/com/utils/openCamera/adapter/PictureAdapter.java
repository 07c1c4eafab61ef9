/*
 * Shows a grid of pictures in square cells, three to a row, and lets the user tick them up to a
 * limit. Each bind sizes the cell, loads the image with Glide unless the adapter was built in
 * scrolling mode, and draws the tick and dark overlay from the bean's selected flag. Tapping the
 * select button adds the bean to the list held by this adapter's PhotoCount, or removes it by
 * path. It then flips the bean's flag and reports the new count to the listener.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.HolderItem> {
    /**
     * Holds the running selection list read through getPhotosPaths(); each adapter builds its own
     * instance in its constructor.
     */
    private PhotoCount photoCount;

    private int picWith;
    Context context;
    private int type;
    private boolean iscrolling;

    ArrayList<PictureBean> datas;
    final String PROMPT_CAMERA = "一次性上传太多照片的话，加载速度会变慢哦~请您一次上传不超过9张~";

    onclickItemListener listener;
    /**
     * The type argument is not read here; type is taken from takePhoneType, and 0 picks
     * PROMPT_CAMERA as the limit message.
     */
    public PictureAdapter(Context context, int type, ArrayList<PictureBean> datas, int takePhoneType) {
        this.context = context;
        this.datas = datas;
        this.type = takePhoneType;
        photoCount = new PhotoCount();

        //屏幕宽度
        int screenwid = DensityUtil.getScreenWidth(context);
        // Side of a square cell is the screen width less a 50 dp margin, split three ways; e.g.
        // width 1080 with dp2px giving 150 yields (1080 - 150) / 3 = 310.
        picWith = (screenwid - DensityUtil.dp2px(context, 50)) / 3;
    }

    /**
     * Leaves type at 0, so hitting the limit shows PROMPT_CAMERA; passing iscrolling true makes
     * bind skip image loading.
     */
    public PictureAdapter(Context context, int type, ArrayList<PictureBean> datas, boolean iscrolling) {
        this.context = context;
        this.datas = datas;
        photoCount = new PhotoCount();

        //屏幕宽度
        int screenwid = DensityUtil.getScreenWidth(context);
        picWith = (screenwid - DensityUtil.dp2px(context, 50)) / 3;
        this.iscrolling = iscrolling;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_layout, parent, false);
        HolderItem holderItem = new HolderItem(view);
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(final PictureAdapter.HolderItem holder, final int position) {
        try {
            final PictureBean pictureBean = datas.get(position);
            final ImageView picImg = holder.picImg;
            final ImageButton selectButton = holder.idItemSelect;
            picImg.setLayoutParams(new RelativeLayout.LayoutParams(picWith, picWith));
            if (!iscrolling) {
                Glide.with(context).load(pictureBean.getPath()).into(picImg);
            }
            holder.itemView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            // Holders are reused, so tick and overlay are reset and then set from the bean on
            // every bind; the 0x77 alpha black dims a selected picture.
            selectButton.setImageResource(R.mipmap.picture_unselected);
            picImg.setColorFilter(null);
            if (pictureBean.isSelected()) {
                selectButton.setImageResource(R.mipmap.pictures_selected);
                picImg.setColorFilter(Color.parseColor("#77000000"));
            } else {
                selectButton.setImageResource(R.mipmap.picture_unselected);
                picImg.setColorFilter(null);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (pictureBean.isSelected()) {
                        //已经选中，点击后取消选中
                        for (int k = 0, size = photoCount.getPhotosPaths().size(); k < size; k++) {
                            if (TextUtils.equals(photoCount.getPhotosPaths().get(k).getPath(), pictureBean.getPath())) {
                                photoCount.getPhotosPaths().remove(k);

                                selectButton.setImageResource(R.mipmap.picture_unselected);
                                picImg.setColorFilter(null);
                                pictureBean.setSelected(false);
                                break;
                            }
                        }

                    } else {
                        // At or above the limit nothing is added and only a toast appears, e.g.
                        // with a limit of 9 a tenth tap is refused.
                        if (photoCount.getPhotosPaths().size() >= PicListAdapter.photoCountNum) {
                            if (type == 0) {
                                Toast.makeText(context, PROMPT_CAMERA, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "最多只能选择" + PicListAdapter.photoCountNum + "张图片", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            photoCount.getPhotosPaths().add(pictureBean);//添加至选中列表
                            picImg.setColorFilter(Color.parseColor("#77000000"));
                            selectButton.setImageResource(R.mipmap.pictures_selected);
                            pictureBean.setSelected(true);
                        }

                    }
                    // Runs after every tap, including refused ones, so a listener must be set
                    // through setPicListener or onclickcallBack before the first tap.
                    listener.onclickItem(photoCount.getPhotosPaths().size());
                }
            });

        } catch (Exception e) {
            // A failure while binding is only printed, leaving that row with whatever state was
            // applied before it.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public void setPicListener(onclickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the same field as setPicListener; whichever is called last is used.
     */
    public void onclickcallBack(PictureAdapter.onclickItemListener listener) {
        this.listener = listener;
    }

    public interface onclickItemListener {
        void onclickItem(int selectedCount);

    }

    /**
     * Its two view fields are filled by ButterKnife.bind in onCreateViewHolder.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_img)
        ImageView picImg;
        @BindView(R.id.id_item_select)
        ImageButton idItemSelect;

        public HolderItem(View itemView) {
            super(itemView);

        }
    }
}
