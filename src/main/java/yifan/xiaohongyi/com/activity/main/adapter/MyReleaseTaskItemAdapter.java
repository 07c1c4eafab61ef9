/*
 * Shows a list of task orders in a RecyclerView. onCreateViewHolder inflates item_my_release_task
 * and fills HolderItem's fields through Butter Knife. onBindViewHolder takes the order at the
 * row's position and first applies per-status tweaks. It then sets the status text, order name,
 * ad-mode label, price, rejection reason and a three-column grid of images from the order. After
 * that it sets the name, label, image, nickname, price and rating from fixed literals, which
 * replace the values from the order. The evaluate button posts a MessageEvent on the default
 * EventBus, and the commit button opens CommitTaskActivity.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import yifan.xiaohongyi.com.bean.MessageEvent;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;

public class MyReleaseTaskItemAdapter extends RecyclerView.Adapter {


    /**
     * The constructor replaces this empty list with the caller's list, stored as the same
     * reference. A null list is allowed and gives zero rows.
     */
    List<TaskOrderListBean.ListDataBean> data = new ArrayList<>();

    /**
     * Used to inflate rows, read resources, load images and start CommitTaskActivity.
     */
    Activity activity;

    public MyReleaseTaskItemAdapter(List<TaskOrderListBean.ListDataBean> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_release_task, viewGroup, false);
        HolderItem holder = new HolderItem(view);
        // Fills HolderItem's annotated fields through the generated binding; the returned Unbinder
        // is not kept, so these bindings are never cleared.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception during binding, such as the ArrayList cast below failing, is printed and
        // leaves the row only partly filled.
        try {
            if (viewHolder instanceof HolderItem) {
                HolderItem holder = (HolderItem) viewHolder;

                TaskOrderListBean.ListDataBean dataBean = data.get(i);

                int transactionStatus = dataBean.getTransactionStatus();
                // Each branch only hides views or sets texts; the state text and evaluate button
                // are made visible again first, so recycled rows start from a visible state.
                holder.aduitState.setVisibility(View.VISIBLE);
                holder.evaluate.setVisibility(View.VISIBLE);
                // Most of what the cases set is overwritten further down. The state text is
                // replaced by the status text, the label by the ad mode and then a literal, and
                // the cause and line visibility by the status-2 check. The effects that last are
                // evaluate being hidden for status 2 and the grey text color, which other statuses
                // never set.
                switch (transactionStatus) {
                    case 1:
                        holder.medialistLayout.setVisibility(View.GONE);
                        holder.aduitState.setText("审核中");
                        holder.aduitState.setTextColor(activity.getResources().getColor(R.color.color_9999));
                        holder.itemLabel.setBackgroundResource(R.drawable.shape_label_yinliu);
                        holder.itemLabel.setText("门店");

                        break;

                    //评价
                    case 2:
                        holder.viewLines.setVisibility(View.GONE);
                        holder.aduiteCause.setVisibility(View.GONE);
                        holder.evaluate.setVisibility(View.GONE);
                        holder.aduitState.setText("凭证不合格");
                        holder.aduitState.setTextColor(activity.getResources().getColor(R.color.color_9999));
                        break;
                    //待分配
                    case 3:
                        holder.viewLines.setVisibility(View.GONE);
                        holder.aduiteCause.setVisibility(View.GONE);
                        holder.aduitState.setText("凭证不合格");
                        holder.aduitState.setTextColor(activity.getResources().getColor(R.color.color_9999));
                        break;
                }
                //订单状态
                //0：待提交凭证 1：凭证待审核 2：凭证待评价 3：待分配4：订单过期 5：凭证审核不通过 6：分享码过期
                holder.aduitState.setText(dataBean.getTransactionStatusText());

                //订单名称
                holder.itemGoodname.setText(dataBean.getOrderName());
                //广告类型
                holder.itemLabel.setText("" + dataBean.getAdModeText());
                // Picks the label background; for example, adMode 0 gives shape_label_daihuo, 1
                // gives shape_label_pinpai, and 2 or any other value gives shape_label_yinliu.
                int adMode = dataBean.getAdMode();
                holder.itemLabel.setBackgroundResource(adMode == 0 ? R.drawable.shape_label_daihuo : adMode == 1 ? R.drawable.shape_label_pinpai : R.drawable.shape_label_yinliu);
                //金额
                holder.itemPrice.setText("￥" + dataBean.getAmountPay());

                // The rejection reason and its divider line show only for status 2; status 5, for
                // instance, hides both.
                holder.aduiteCause.setVisibility(dataBean.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);
                holder.viewLines.setVisibility(dataBean.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);
                holder.aduiteCause.setText(dataBean.getRemarkExamine());//驳回原因

                List<String> imgList = dataBean.getHeadShowImgList();
                // The cast throws ClassCastException if the bean returns a List that is not an
                // ArrayList, which the catch block absorbs; the click callback does nothing.
                TaskItemAdapter adapter = new TaskItemAdapter(activity, (ArrayList<String>) imgList, new TaskItemAdapter.OnClickListener() {
                    @Override
                    public void onClickItem(int position) {

                    }
                });
                // A new adapter and a three-column GridLayoutManager are created on every bind,
                // replacing those from the row's previous use.
                holder.itemRecycler.setAdapter(adapter);
                GridLayoutManager manager = new GridLayoutManager(activity, 3);
                holder.itemRecycler.setLayoutManager(manager);


                // These literals overwrite the name, label, label background and price set from
                // the order above.
                holder.itemGoodname.setText("复古毛线帽子女秋冬百");
                holder.itemLabel.setText("带货");
                holder.itemLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_label_daihuo));
                // Loads a fixed remote image as a center-cropped Bitmap into the avatar.
                Glide.with(activity)
                        .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573471072491&di=8d97bd58cdd00f6fe702528d51abbd69&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F0f5e5201e4ef8a7ce683616254f3431182c390251eb14-fcZrAR_fw658")
                        .asBitmap()
                        .centerCrop()
                        .into(holder.itemImg);
                holder.itemNickname.setText("示例用户");
                holder.itemPrice.setText("￥2000");
                holder.itemRatingbar.setRating(3);
                //媒体图标
                holder.medialistLayout.setVisibility(View.GONE);
                // The posted event carries only a fixed string and no row data, so a subscriber
                // cannot tell which order was tapped; every tap logs once.
                holder.evaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("release_task", "onMessageEvent: 点击几次");

                        EventBus.getDefault().post(new MessageEvent("评价"));
                    }
                });
                // Starts CommitTaskActivity with no extras, so it gets no data from this row.
                holder.taskCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        activity.startActivity(new Intent(activity, CommitTaskActivity.class));

                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * The fields are package-visible and not final so the generated binding class can assign them
     * and later null them.
     */
    class HolderItem extends RecyclerView.ViewHolder {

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
