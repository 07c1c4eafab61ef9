/*
 * Shows the user's task orders in a RecyclerView, one item_my_task row per
 * MyTaskBean.ListDataBean. onCreateViewHolder inflates a row and fills a HolderItem through
 * ButterKnife. onBindViewHolder resets the views that depend on status, applies the item's
 * transaction status and ad mode, and fills in the text, avatar, rating and image grid. It then
 * attaches click handlers: in ad mode 0 the button opens order management, in other modes it opens
 * CommitTaskActivity, and tapping the whole row opens a web task page. setData only replaces the
 * list reference, so redrawing the list is left to the caller.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.CommitTaskActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoIncomeActivity;
import yifan.xiaohongyi.com.bean.MessageEvent;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.NavigationUtils;

/**
 * 对应 我的哟任务详情适配器
 */

public class MyTaskItemAdapter extends RecyclerView.Adapter {
    /**
     * Starts out empty so that getItemCount returns 0 before setData is called. setData may later
     * store null, which getItemCount also treats as 0.
     */
    List<MyTaskBean.ListDataBean> data = new ArrayList<>();
    /**
     * Serves as the inflater context, the source of resources, the Glide request owner and the
     * starting point of every Intent and navigation call.
     */
    Activity activity;

    public MyTaskItemAdapter(Activity activity) {
        this.data = data;
        this.activity = activity;
    }


    /**
     * Stores the caller's list itself, so any change the caller makes to it appears the next time
     * a row is bound.
     */
    public void setData(List<MyTaskBean.ListDataBean> data) {
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row its layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_task, parent, false);
        HolderItem holderItem = new HolderItem(v);
        // Fills the holder's @BindView fields from v. A missing id throws before the holder is
        // returned.
        ButterKnife.bind(holderItem,v);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if(holder instanceof HolderItem){
                HolderItem holderItem = (HolderItem) holder;
                final MyTaskBean.ListDataBean itemBean = data.get(position);

                //媒体封面库
                List<String> mediaList = itemBean.getAcceptHeadImageList();
                // A null list and an empty list both hide the cover pile. Visibility is set again
                // further down with a status check, so this branch mainly decides whether the pile
                // receives its URLs.
                if(null == mediaList || mediaList.isEmpty()){
                    holderItem.medialistLayout.setVisibility(View.GONE);
                } else{
                    holderItem.medialistLayout.setVisibility(View.VISIBLE);
                    holderItem.itemMedialist.setRightToLeft(true);
                    holderItem.itemMedialist.setUrls(mediaList);
                }

                // Rows are recycled, so these views are reset to hidden before the status switch
                // turns on only what the current item needs. Without this reset, a row could keep
                // the button or the review cause of an earlier item.
                holderItem.viewLines.setVisibility(View.GONE);
                holderItem.aduiteCause.setVisibility(View.GONE);
                holderItem.evaluate.setVisibility(View.GONE);//TODO 先隐藏
                //----相关- 操作----
                //任务状态控件
                holderItem.taskCommit.setVisibility(View.GONE);
                //审核状态 状态文字颜色
                holderItem.aduitState.setTextColor(activity.getResources().getColor(R.color.color_9999));
                //提交审核 点击事件（全部提交审核）和接单、自定审核失败、、自行任务请求失败
                switch (itemBean.getTransactionStatus()){
                    // Statuses 2 and 4 both show the action button, and for ad modes other than 0
                    // its label becomes the proof-submission text. Mode 0 gets its own label after
                    // the switch. Any status not listed here keeps the reset state.
                    case 2://接单成功
                        holderItem.evaluate.setVisibility(View.GONE);
                        holderItem.taskCommit.setVisibility(View.VISIBLE);
                        if(itemBean.getAdMode() != 0){
                            holderItem.taskCommit.setText("提交任务凭证");
                        }
                        break;
                    case 4://自行投稿自审核 失败
                        holderItem.taskCommit.setVisibility(View.VISIBLE);
                        if(itemBean.getAdMode() != 0){
                            holderItem.taskCommit.setText("提交任务凭证");
                        }
                        break;
                    // Status 1 shows the cause and the divider and colours the status text with
                    // the theme colour. Both visibilities are set again below with the same status
                    // test.
                    case 1://审核失败
                        holderItem.aduiteCause.setVisibility(View.VISIBLE);
                        holderItem.aduitState.setTextColor(activity.getResources().getColor(R.color.color_theme));
                        holderItem.viewLines.setVisibility(View.VISIBLE);
                        break;
                }
                //订单管理 所有状态都可以显示
                if(itemBean.getAdMode() == 0){
                    // This runs after the switch, so mode 0 overrides whatever label and
                    // visibility the switch set. A mode 0 row shows the order-management button
                    // for every status.
                    holderItem.taskCommit.setText("订单管理");
                    holderItem.taskCommit.setVisibility(View.VISIBLE);

                }
                //目前的条件只有UI稿显示
                holderItem.medialistLayout.setVisibility((itemBean.getTransactionStatus() >= 2 && null != mediaList && !mediaList.isEmpty())?View.VISIBLE:View.GONE);

                //代接单 审核通过 改显示为进行中
                if(itemBean.getAdMode() == 0 && itemBean.getTransactionStatus() == 3){
                    // Only mode 0 with status 3 shows the fixed in-progress text. For example,
                    // mode 1 with status 3 takes the else branch and shows the server's status
                    // text.
                    holderItem.aduitState.setText("进行中");
                } else{
                    holderItem.aduitState.setText(itemBean.getTransactionStatusText());
                }
                holderItem.itemGoodname.setText(itemBean.getOrderName());//详情描述
                // Concatenating with an empty string means a null mode text shows as the word null
                // instead of reaching setText as null.
                holderItem.itemLabel.setText("" + itemBean.getAdModeText());

                //--..标签颜色
                if(itemBean.getAdMode() == 0){
                    // Modes 0 and 1 each get their own label shape. Every other value, including
                    // negative ones, gets the third shape.
                    holderItem.itemLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_label_daihuo));
                }else if(itemBean.getAdMode() == 1){
                    holderItem.itemLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_label_pinpai));
                }else{
                    holderItem.itemLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_label_yinliu));
                }

                // The price is the yuan sign followed by the string form of the amount, so the
                // format follows the amount's type.
                holderItem.itemPrice.setText("¥" + itemBean.getTaskAmount()+"");

                holderItem.aduiteCause.setText(itemBean.getRemarkExamine());//审核描述

                // These two lines repeat the status 1 rule from the switch, so a recycled row
                // always ends with its cause and divider matching the current item.
                holderItem.aduiteCause.setVisibility((null != itemBean && itemBean.getTransactionStatus() == 1)?View.VISIBLE:View.GONE);
                holderItem.viewLines.setVisibility((null != itemBean && itemBean.getTransactionStatus() == 1)?View.VISIBLE:View.GONE);

                // asBitmap and centerCrop load the avatar as a still bitmap cropped to fill the
                // view. Glide.with(activity) ties the request to that activity.
                Glide.with(activity).load(itemBean.getUserImage()).asBitmap().centerCrop().into(holderItem.itemImg);
                holderItem.itemNickname.setText(itemBean.getUserName());
                holderItem.itemRatingbar.setRating(itemBean.getUserScore());

                List<String> imageUrls = itemBean.getHeadShowImgList();
                // Every bind builds a fresh grid adapter for the item's images, with a click
                // callback that does nothing.
                TaskItemAdapter imageAdapter = new TaskItemAdapter(activity, (ArrayList<String>) imageUrls, new TaskItemAdapter.OnClickListener() {
                    @Override
                    public void onClickItem(int position) {

                    }
                });
                holderItem.itemRecycler.setAdapter(imageAdapter);
                // The images are laid out three per grid row, and the layout manager is also
                // recreated on every bind.
                GridLayoutManager manager = new GridLayoutManager(activity, 3);
                holderItem.itemRecycler.setLayoutManager(manager);

                //TODO  以下是对应事件点击
                //点击评价
                holderItem.evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("--//--", "onMessageEvent: 点击几次");
                        // Posts the event on the default EventBus, where whatever subscriber is
                        // registered handles it.
                        EventBus.getDefault().post(new MessageEvent("评价"));

                    }
                });
                //提交审核 或者是编辑图片
                holderItem.taskCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //代接单跳转（订单管理）
                        if(itemBean.getAdMode() == 0){
                            // itemBean is the final local captured for this bind, so each handler
                            // acts on the item the row showed when it was last bound.
                            gotoManager(itemBean.getOrderAdId());
                        }else{
                            Intent intent = new Intent(activity, CommitTaskActivity.class);//任务凭证
                            intent.putExtra("order_id",itemBean.getId());
                            intent.putExtra("media_url",itemBean.getTaskUrlIs());
                            activity.startActivity(intent);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches build the same page path from the order ad id with
                        // share=0. Only the last argument differs: 1 for mode 0 and 4 for every
                        // other mode.
                        if(itemBean.getAdMode() == 0){
                            //代接单
                            NavigationUtils.navigationToWebTask(activity, "static/h5/orderTaskInfo.html?orderTaskId=" + itemBean.getOrderAdId() + "&share=0", 1);
                        } else{
                            //自助投稿自己审核
                            NavigationUtils.navigationToWebTask(activity, "static/h5/orderTaskInfo.html?orderTaskId=" + itemBean.getOrderAdId() + "&share=0", 4);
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
        // Checking for null means a null list from setData shows as an empty list.
        return data != null ? data.size(): 0;
    }

    /**
     * 跳转
     */
    private void gotoManager( String orderno_ad) {
        // task_type is always 1, and orderno_ad carries the order ad id of the clicked row.
        Intent intent = new Intent(activity, OrderDaiHuoIncomeActivity.class);
        intent.putExtra("task_type", 1);
        intent.putExtra("orderno_ad", orderno_ad);
        activity.startActivity(intent);
    }


    /**
     * ButterKnife.bind in onCreateViewHolder fills these fields. The constructor only hands the
     * row view to the base holder, so the fields stay null until that bind.
     */
    class HolderItem extends RecyclerView.ViewHolder{

        @BindView(R.id.item_img)
        OvalImageView itemImg;
        @BindView(R.id.item_nickname)
        TextView itemNickname;
        @BindView(R.id.item_tip_xy)
        TextView itemTipXy;
        @BindView(R.id.item_ratingbar)
        RatingBar itemRatingbar;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_goodname)
        TextView itemGoodname;
        @BindView(R.id.item_label)
        TextView itemLabel;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;
        @BindView(R.id.item_medialist)
        PileLayout itemMedialist;
        @BindView(R.id.include_taskItem)
        LinearLayout includeTaskItem;
        @BindView(R.id.aduitState)
        TextView aduitState;
        @BindView(R.id.taskCommit)
        TextView taskCommit;
        @BindView(R.id.evaluate)
        TextView evaluate;
        @BindView(R.id.rightLayout)
        LinearLayout rightLayout;
        @BindView(R.id.viewLines)
        View viewLines;
        @BindView(R.id.aduiteCause)
        TextView aduiteCause;
        @BindView(R.id.medialistLayout)
        RelativeLayout medialistLayout;
        public HolderItem(View itemView) {
            super(itemView);
        }
    }
}
