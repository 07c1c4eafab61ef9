/*
 * Binds a list of TaskOrderListBean.ListDataBean items to item_myrelease rows and picks each row's
 * action buttons from its transaction status and ad mode. setData stores the list,
 * onCreateViewHolder inflates a row and binds its views, and onBindViewHolder resets every button
 * and then shows and wires them by status through the numbered listener classes. Those listeners
 * call back into this adapter's gotoPay, gotoManager or gotoLookVoucher, or into the constructor's
 * OnClickListener for edit and delete. A tap on the row itself opens the order's web detail page.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LookVoucherActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoManagerActivity;
import yifan.xiaohongyi.com.activity.main.adapter.TaskItemAdapter;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.NavigationUtils;

/**
 * 我的发布
 */
public class MyReleaseItemAdapter extends RecyclerView.Adapter {

    /**
     * Serves as context for inflation, colors, the image adapters and every startActivity call.
     */
    Activity activity;

    /**
     * May be null; the edit and delete listeners check it before calling it.
     */
    OnClickListener listener;

    public MyReleaseItemAdapter(Activity activity, OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Held by reference and read on each bind and each row tap; when it is null, getItemCount
     * reports zero rows.
     */
    List<TaskOrderListBean.ListDataBean> data;

    /**
     * Only stores the list; the caller must notify the adapter for the rows to refresh.
     */
    public void setData(List<TaskOrderListBean.ListDataBean> data) {
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so RecyclerView adds the row itself with
        // the parent's layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_myrelease, parent, false);
        HolderItem holder = new HolderItem(v);
        // Fills the holder's @BindView fields; onBindViewHolder needs them set.
        ButterKnife.bind(holder, v);
        return holder;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding is caught below and printed, so one bad item leaves its row
        // partly bound instead of crashing the list.
        try {

            if (holder instanceof HolderItem) {
                HolderItem item = (HolderItem) holder;
                final TaskOrderListBean.ListDataBean itemBean = data.get(position);
                final int admod = itemBean.getAdMode();// 0 带货  1品牌  2引流

                // Holders are reused, so the commit background and all five buttons are reset to
                // hidden before the status decides what to show. Status 5 with ad mode 0 turns
                // that background white, and without this reset the white would carry over.
                item.itemCommit.setBackgroundResource(R.drawable.shape_mytask_bg);
                item.itemCommit.setVisibility(View.GONE);
                item.itemEvaluate.setVisibility(View.GONE);
                item.itemDelete.setVisibility(View.GONE);
                item.itemEdit.setVisibility(View.GONE);
                item.itemPay.setVisibility(View.GONE);

                // Example: status 0 with ad mode 1 shows pay, edit and delete wired to listeners
                // $4, $5 and $6; status 3 with ad mode 0 shows only the evaluate button, labelled
                // for order management.
                switch (itemBean.getTransactionStatus()) {
                    case 0:
                        if (admod == 0) {// 带货
                            item.itemPay.setVisibility(itemBean.getTransactionStatus() == 0 ? View.VISIBLE : View.GONE);
                            item.itemEdit.setVisibility(View.VISIBLE);
                            item.itemDelete.setVisibility(View.VISIBLE);
                            item.itemEdit.setOnClickListener(new MyReleaseItemAdapter$1(this, position));
                            item.itemPay.setOnClickListener(new MyReleaseItemAdapter$2(this, itemBean));
                            item.itemDelete.setOnClickListener(new MyReleaseItemAdapter$3(this, position));
                        } else {// 品牌推广，引流推广
                            item.itemPay.setVisibility(View.VISIBLE);
                            item.itemEdit.setVisibility(View.VISIBLE);
                            item.itemDelete.setVisibility(View.VISIBLE);
                            item.itemEdit.setOnClickListener(new MyReleaseItemAdapter$4(this, position));
                            item.itemPay.setOnClickListener(new MyReleaseItemAdapter$5(this, itemBean));
                            item.itemDelete.setOnClickListener(new MyReleaseItemAdapter$6(this, position));
                        }
                        break;
                    case 2:// 审核未通过
                        if (admod == 0) {// 带货
                            item.itemEdit.setVisibility(View.VISIBLE);
                            item.itemEdit.setOnClickListener(new MyReleaseItemAdapter$7(this, position));
                            item.itemDelete.setOnClickListener(new MyReleaseItemAdapter$8(this, position));
                        } else {// 品牌推广，引流推广
                            item.itemDelete.setVisibility(View.VISIBLE);
                            item.itemEdit.setVisibility(View.VISIBLE);
                            item.itemEdit.setOnClickListener(new MyReleaseItemAdapter$9(this, position));
                            item.itemDelete.setOnClickListener(new MyReleaseItemAdapter$10(this, position));
                        }
                        break;
                    // Statuses 3 and 4 share one branch: ad mode 0 gets order management by the
                    // item's id, and other modes get the voucher view.
                    case 3:
                    case 4:
                        if (admod == 0) {// 带货
                            item.itemEvaluate.setVisibility(View.VISIBLE);
                            item.itemEvaluate.setText("订单管理");
                            item.itemEvaluate.setOnClickListener(new MyReleaseItemAdapter$11(this, itemBean));
                        } else {
                            item.itemCommit.setVisibility(View.VISIBLE);
                            item.itemCommit.setText("查看凭证");
                            item.itemCommit.setOnClickListener(new MyReleaseItemAdapter$12(this, itemBean));
                        }

                        break;
                    // Both buttons show for every ad mode; the listeners bound below receive admod
                    // and pick the action at click time.
                    case 5:
                        if (admod == 0) {// 带货
                            item.itemEvaluate.setVisibility(View.VISIBLE);
                            item.itemEvaluate.setText("订单管理");
                            item.itemCommit.setBackgroundColor(activity.getResources().getColor(R.color.white));
                            item.itemCommit.setVisibility(View.VISIBLE);
                            // Example: an order count of 12 shows 库存12 followed by a space.
                            item.itemCommit.setText("库存" + itemBean.getOrderCount() + " ");
                        } else {
                            item.itemCommit.setVisibility(View.VISIBLE);
                            item.itemCommit.setText("查看凭证");
                            item.itemEvaluate.setVisibility(View.VISIBLE);
                            item.itemEvaluate.setText("评分");
                        }
                        item.itemEvaluate.setOnClickListener(new MyReleaseItemAdapter$13(this, admod, itemBean));
                        item.itemCommit.setOnClickListener(new MyReleaseItemAdapter$14(this, admod, itemBean));
                        break;
                    // Any other status, such as 1, leaves all five buttons hidden.
                    default:
                        break;
                }

                item.itemEdit.setVisibility(View.GONE);

                item.itemLabel.setText("" + itemBean.getAdModeText());
                // 0 picks the daihuo label, 1 the pinpai label, and 2 or any other value the
                // yinliu label.
                item.itemLabel.setBackgroundResource(admod == 0 ? R.drawable.shape_label_daihuo : admod == 1 ? R.drawable.shape_label_pinpai : R.drawable.shape_label_yinliu);

                item.aduitState.setText(itemBean.getTransactionStatusText());
                // Status 2 text uses the theme color; every other status uses color_9999.
                item.aduitState.setTextColor(activity.getResources().getColor(itemBean.getTransactionStatus() == 2 ? R.color.color_theme : R.color.color_9999));
                item.itemGoodname.setText(itemBean.getOrderName());
                item.price.setText("¥" + itemBean.getAmountPay());

                // The review remark and the divider line appear only for status 2, but the remark
                // text is set for every row.
                if (itemBean.getTransactionStatus() == 2) {
                    item.aduiteCause.setVisibility(View.VISIBLE);
                } else {
                    item.aduiteCause.setVisibility(View.GONE);
                }

                if (itemBean.getTransactionStatus() == 2) {
                    item.viewLines.setVisibility(View.VISIBLE);
                } else {
                    item.viewLines.setVisibility(View.GONE);
                }

                item.aduiteCause.setText(itemBean.getRemarkExamine());

                // This adapter hides this layout on every row.
                item.medialistLayout.setVisibility(View.GONE);

                List<String> thumbnail = itemBean.getHeadShowImgList();// 展示图
                if (thumbnail != null && !thumbnail.isEmpty()) {
                    // A new TaskItemAdapter and a three-column grid are created on each bind; the
                    // cast needs the list to be an ArrayList, and taps on images do nothing.
                    TaskItemAdapter adapter = new TaskItemAdapter(activity, (ArrayList<String>) thumbnail, new TaskItemAdapter.OnClickListener() {
                        @Override
                        public void onClickItem(int position) {
                        }
                    });
                    item.itemRecycler.setAdapter(adapter);
                    GridLayoutManager manager = new GridLayoutManager(activity, 3);
                    item.itemRecycler.setLayoutManager(manager);
                } else {
                    // Clearing the adapter stops a reused row from showing the previous item's
                    // images.
                    item.itemRecycler.setAdapter(null);
                }

                List<String> acceptHeadImgUrls = itemBean.getAcceptHeadImageList(); // 接收头像
                // 堆叠接收头像
                if (acceptHeadImgUrls != null && !acceptHeadImgUrls.isEmpty()) {
                    // Shown only when there are accept avatars; otherwise it is hidden, so a
                    // reused row drops the old ones.
                    item.itemMedialist.setVisibility(View.VISIBLE);
                    item.itemMedialist.setRightToLeft(true);
                    item.itemMedialist.setUrls(acceptHeadImgUrls);
                } else {
                    item.itemMedialist.setVisibility(View.GONE);
                }
            }

            // Set for every holder, outside the HolderItem check. The lambda reads data at tap
            // time with the position captured at bind, e.g. an item with id 57 opens the detail
            // URL ending ?orderTaskId=57&share=0.
            holder.itemView.setOnClickListener(view -> {
                NavigationUtils.navigationToWeb(activity, RequestUrlMap.BaseUrl + RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + data.get(position).getId() + "&" + "share=0", 14);//任务详情
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 看凭证
     *
     * @param orderId 订单id
     */
    final void gotoLookVoucher(String orderId) {
        // The caller passes the item's id, not its order number, and it is sent under the orderId
        // extra.
        Intent intent = new Intent(activity, LookVoucherActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    /**
     * 订单管理
     *
     * @param orderId 任务id
     */
    final void gotoManager(String orderId) {
        // query_type is always 0 here, and the id goes under query_id.
        Intent intent = new Intent(activity, OrderDaiHuoManagerActivity.class);
        intent.putExtra("query_type", 0);
        intent.putExtra("query_id", orderId);
        activity.startActivity(intent);
    }

    /**
     * 支付订单
     *
     * @param orderId 订单编号
     */
    final void gotoPay(String orderId) {
        // Sends the order number under order_no with order_type fixed at 1; the pay listeners
        // supply getOrderNo().
        Intent intent = new Intent(activity, PayMentOrderActivity.class);
        intent.putExtra("order_no", orderId);
        intent.putExtra("order_type", 1);
        activity.startActivity(intent);
    }

    /**
     * Its fields stay null until ButterKnife.bind runs in onCreateViewHolder.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goodname)
        TextView itemGoodname;
        @BindView(R.id.item_label)
        TextView itemLabel;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;
        @BindView(R.id.item_medialist)
        PileLayout itemMedialist;
        @BindView(R.id.aduitState)
        TextView aduitState;
        @BindView(R.id.taskCommit)
        TextView itemCommit;
        @BindView(R.id.evaluate)
        TextView itemEvaluate;
        @BindView(R.id.item_delete)
        TextView itemDelete;
        @BindView(R.id.item_edit)
        TextView itemEdit;
        @BindView(R.id.item_pay)
        TextView itemPay;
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

    /**
     * Receives the adapter position captured when the row was bound, not one read again at click
     * time.
     */
    public interface OnClickListener {
        void onClickEdit(int position);

        void onClickDele(int position);

    }

}
