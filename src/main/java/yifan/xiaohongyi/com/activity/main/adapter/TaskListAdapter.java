/*
 * A plain RecyclerView adapter for SquareBean task entries, drawn with the same
 * item_square_task_item layout as TaskAllAdapter. onCreateViewHolder inflates a row and binds its
 * views into a HolderItem through ButterKnife. onBindViewHolder fills the row from the entry at
 * that position: up to three preview images in a three-column grid, the ad-mode label and
 * background, the poster's avatar, name, price and rating, and the stacked avatars of accepted
 * users. A row tap opens the order page for ad modes 0 and 1. Any exception while binding is
 * printed and the row is left partly filled.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class TaskListAdapter extends RecyclerView.Adapter{

    Activity mActivity;
    /**
     * The empty list is only an initial value; the constructor always replaces it with the list it
     * is given.
     */
    List<SquareBean.ListTaskRwBean> data = new ArrayList<>();

    /**
     * The list is stored by reference, so changes the caller makes appear after the caller
     * notifies the adapter.
     */
    public TaskListAdapter(Activity mActivity, List<SquareBean.ListTaskRwBean> data, OnClickListener listener){
        this.mActivity = mActivity;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes the parent's layout params, but leaves attaching
        // the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_task_item,parent,false);
        HolderItem holderItem = new HolderItem(view);
        // This runs once per holder, so the @BindView fields are set before any bind reads them.
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            // The null check skips binding when there is no list.
            if(data!=null){
                HolderItem item = (HolderItem) holder;

                List<String> list = new ArrayList<>();
                // The copy keeps the entry's own list untouched. A null image list throws here and
                // skips the rest of the row.
                list.addAll(data.get(position).getHeadShowImgList());
                // Both branches produce an ArrayList, so the cast when building the nested adapter
                // always succeeds. For example, 5 URLs are cut to a new list of the first 3; 2
                // URLs keep the same copied list.
                List<String> taskImgList = list.size()>3?new ArrayList<>(list.subList(0,3)):list;


                // The nested adapter gets the entry's ad mode and order id as well as the image
                // list.
                TaskItemImageAdapter adapter = new TaskItemImageAdapter(mActivity, (ArrayList<String>) taskImgList, new TaskItemImageAdapter.OnClickListener() {
                    @Override
                    public void onClickItem(int position) {

                    }
                },data.get(position).getAdMode(),data.get(position).getOrderId());

                item.itemRecycler.setAdapter(adapter);
                GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
                item.itemRecycler.setLayoutManager(manager);
                item.itemGoodname.setText(data.get(position).getOrderName());
                item.itemLabel.setText(data.get(position).getAdModeText());
                int adMode = data.get(position).getAdMode();

                // Ad mode 0 maps to shape_label_daihuo and 1 to shape_label_pinpai. Any other
                // value maps to shape_label_yinliu.
                item.itemLabel.setBackground(mActivity.getResources().getDrawable(adMode==0?R.drawable.shape_label_daihuo
                        :adMode==1?R.drawable.shape_label_pinpai
                        :R.drawable.shape_label_yinliu));

                GlideUtils.GlideDefaultCircleImage(mActivity,data.get(position).getUserImage(),0,item.itemImg);
                item.itemNickname.setText(data.get(position).getUserName());
                // The amount is concatenated after the yuan sign without formatting.
                item.itemPrice.setText("¥"+data.get(position).getAmountTask());
                // A null or unparsable score shows as zero, so the rest of the row is still bound.
                item.itemRatingbar.setRating(TextUtils.parseScore(data.get(position).getUserScore()));
                item.itemMedialist.setRightToLeft(true);
                item.itemMedialist.setUrls(data.get(position).getAcceptHeadImageList());

                // The position captured at bind time is used to read the entry when the row is
                // tapped.
                item.itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // Only ad modes 0 and 1 navigate, passing mode 1 and mode 4. For example,
                        // order id 7 gives static/h5/orderTaskInfo.html?orderTaskId=7&share=0. A
                        // row with any other ad mode does nothing on tap.
                        if (data.get(position).getAdMode() == 0) {
                            NavigationUtils.navigationToWebTask(mActivity,"static/h5/orderTaskInfo.html" + "?orderTaskId=" + data.get(position).getOrderId() + "&share=" + 0, 1);
                        } else if (data.get(position).getAdMode() == 1) {
                            NavigationUtils.navigationToWebTask(mActivity,"static/h5/orderTaskInfo.html" + "?orderTaskId=" + data.get(position).getOrderId() + "&share=" + 0, 4);
                        }
                    }
                });
            }
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public int getItemCount() {
        // This reads the stored list directly, with no null check.
        return data.size();
    }

    /**
     * Non-static inner class; its nine fields are filled by the matching view binding class and
     * read by onBindViewHolder.
     */
    class HolderItem extends RecyclerView.ViewHolder{

        @BindView(R.id.item_img)
        OvalImageView itemImg;
        @BindView(R.id.item_nickname)
        TextView itemNickname;
        @BindView(R.id.item_label)
        TextView itemLabel;
        @BindView(R.id.item_ratingbar)
        RatingBar itemRatingbar;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_goodname)
        TextView itemGoodname;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;
        @BindView(R.id.item_medialist)
        PileLayout itemMedialist;
        @BindView(R.id.include_taskItem)
        LinearLayout taskItem;

        public HolderItem(View view) {
            super(view);
        }
    }

    /**
     * Set by the constructor.
     */
    OnClickListener listener;

    /**
     * The callback receives a row position.
     */
    public interface OnClickListener {

        void onClickItem(int position);
    }
}
