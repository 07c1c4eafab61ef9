/*
 * RecyclerView adapter for a list of image groups: each row shows the group's date with its
 * picture count and loads the group's first picture as a thumbnail. Tapping a row passes that
 * group's picture list to the ClickItemListener set through setadapterListener, which must be in
 * place before any tap. The maximum photo count given to the constructor is kept in a static
 * field.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.openCamera.bean.PicBean;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * 图片分组列表适配器
 */

public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.HolderItem> {


    /** 上下文 */
    Context context;
    /** 数据 */
    List<PicBean> datas;

    ClickItemListener listener;
    /**
     * Static, so each new adapter overwrites the value seen by every instance.
     */
    public static int photoCountNum;

    /**
     * Set from outside through setScrolling.
     */
    private boolean isScrolling;//表示是否正在快速滑动

    public void setScrolling(boolean isScrolling) { //外部设置
        this.isScrolling = isScrolling;
    }

    public PicListAdapter(Context context, int dataSize, List<PicBean> datas,int photoCountNums) {
        PicListAdapter.photoCountNum = photoCountNums;
        this.context = context;
        this.datas = datas;
    }
    public void setadapterListener(ClickItemListener listener){
        this.listener = listener;
    }

    @Override
    public HolderItem onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_list_item_layout, parent, false);
        HolderItem holderItem = new HolderItem(view);
        // Binding fills picImg and picItemDate, which onBindViewHolder relies on.
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(HolderItem holderItem, int position) {
        try {
            final PicBean picBean = datas.get(position);
            if(picBean.getPicbean() !=null){
                // A group dated D holding 3 pictures shows "D  (3)"; a null list shows the date
                // alone.
                holderItem.picItemDate.setText(picBean.getDate() +"  " +"("+ picBean.getPicbean().size()+")");
            }else{
                holderItem.picItemDate.setText(picBean.getDate());
            }
            // When the group has no pictures, no thumbnail load is started.
            if(picBean.getPicbean() == null || picBean.getPicbean().size()<=0){

            }else{
                Glide.with(context).load(picBean.getPicbean().get(0).getPath()).into(holderItem.picImg);
            }
            // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height, so each row spans the list and
            // sizes to its content.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            holderItem.itemView.setLayoutParams(layoutParams);
            holderItem.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // picBean is captured per bind, so a recycled holder reports the group it was
                    // last bound to.
                    listener.onclickItem(picBean.getPicbean());
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only printed, leaving the row partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class HolderItem extends RecyclerView.ViewHolder{
        @BindView(R.id.pic_img)ImageView picImg;
        @BindView(R.id.pic_item_date)TextView picItemDate;

        public HolderItem(View view) {
            super(view);
        }
    }

    /**
     * Receives the tapped group's picture list, which may be null when the group has none.
     */
    public interface ClickItemListener{
        void onclickItem(ArrayList<PictureBean> pictureBeens);
    }

}
