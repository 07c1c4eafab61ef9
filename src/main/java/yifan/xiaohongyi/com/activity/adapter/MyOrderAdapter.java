/*
 * Shows a list of orders in a RecyclerView, one row per entry, where each order's transaction
 * status decides which action buttons appear, their captions and what a click does. The adapter
 * inflates rows, fills them through HolderItem and attaches per-row click listeners. Cancel,
 * modify and finish actions are passed back to the host through OnItemClickListener by position.
 * Payment, logistics and details pages are opened directly from the stored Activity. The host must
 * supply the data list and refresh the adapter itself.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LogisticalActivity;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.bean.MyOrderBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyOrderAdapter extends RecyclerView.Adapter {
    Activity mActivity;
    List<MyOrderBean.ListDataBean> mData;
    /**
     * May be null, in which case the cancel/modify and finish buttons ignore clicks.
     */
    OnItemClickListener listener;

    public MyOrderAdapter(Activity activity, OnItemClickListener listener) {
        this.mActivity = activity;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClickCancel(int position);

        void onClickModify(int position);

        void onClickOver(int position);
    }


    /**
     * Stores the list reference as given without notifying the RecyclerView, so callers must
     * trigger a refresh after calling this.
     */
    public void setmData(List<MyOrderBean.ListDataBean> mData) {
        this.mData = mData;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        HolderItem holder = new HolderItem(view);
        // Fills the holder's view fields through its ButterKnife binding; the returned unbinder is
        // not kept.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // The cast and list access sit inside the try block, so any failure while binding is
            // printed and the row is left partly updated from its previous contents.
            HolderItem item = (HolderItem) holder;
            final MyOrderBean.ListDataBean bean = mData.get(position);
            GlideUtils.GlideDefaultSquareImage(mActivity, bean.getGoodIcon(), 5, item.itemImg);
            item.itemNo.setText("订单编号：" + bean.getOrderNo());
            item.itemName.setText(bean.getGoodName());
            item.itemTime.setText(bean.getCreateTime() + "");
            item.itemPrice.setText("¥" + bean.getAmountPay());
            item.itemStatus.setText(bean.getTransactionStatusText());
            // Status drives every control below: 0 shows pay as '去支付' and call as '取消订单'; 1 hides
            // pay and shows call as '申请退款'; 2 shows pay as '查看物流' plus the finish button; 3 shows
            // only pay as '查看物流'; 4 and above hide all three buttons and the divider.
            item.itemPay.setVisibility(bean.getTransactionStatus() == 1 || bean.getTransactionStatus() >= 4 ? View.GONE : View.VISIBLE);
            item.itemPay.setText(bean.getTransactionStatus() == 0 ? "去支付" : "查看物流");
            item.itemCall.setVisibility(bean.getTransactionStatus() < 2 ? View.VISIBLE : View.GONE);
            item.itemOver.setVisibility(bean.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);
            item.itemCall.setText(bean.getTransactionStatus() == 0 ? "取消订单" : "申请退款");
            item.itemLine.setVisibility(bean.getTransactionStatus() <= 3 ? View.VISIBLE : View.GONE);
            // Listeners are rebuilt on every bind and capture the bean and the position from this
            // bind, so they report the position the row had when last bound.
            item.itemCall.setOnClickListener(new CancelOrModifyClickListener(bean, position));
            item.itemView.setOnClickListener(new ConfirmDetailsClickListener(bean));
            item.itemPay.setOnClickListener(new PayOrLogisticalClickListener(bean));
            item.itemOver.setOnClickListener(new OverClickListener(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set, so onBindViewHolder is not reached with a null list.
        return mData != null ? mData.size() : 0;
    }

    /**
     * 取消修改订单 监听
     */
    private class CancelOrModifyClickListener implements View.OnClickListener {
        MyOrderBean.ListDataBean bean;
        int position;

        public CancelOrModifyClickListener(MyOrderBean.ListDataBean bean, int position) {
            this.bean = bean;
            this.position = position;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Only statuses 0 and 1 lead anywhere, matching the states in which this button is
            // visible; any other status does nothing.
            if (listener != null) {
                if (bean.getTransactionStatus() == 0) {
                    listener.onClickCancel(position);
                } else if (bean.getTransactionStatus() == 1) {
                    listener.onClickModify(position);
                }
            }
        }
    }

    /**
     * 确认明细 监听
     */
    private class ConfirmDetailsClickListener implements View.OnClickListener {
        MyOrderBean.ListDataBean bean;

        public ConfirmDetailsClickListener(MyOrderBean.ListDataBean bean) {
            this.bean = bean;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Opens the details web page for this order, passing its order number as a query
            // parameter on the base URL along with the constant 14.
            NavigationUtils.navigationToWeb(mActivity, RequestUrlMap.BaseUrl + "static/h5/confirm_details.html?orderNo=" + bean.getOrderNo(), 14);
        }
    }

    /**
     * 去支付 、查看物流
     */

    private class PayOrLogisticalClickListener implements View.OnClickListener {
        MyOrderBean.ListDataBean bean;

        public PayOrLogisticalClickListener(MyOrderBean.ListDataBean bean) {
            this.bean = bean;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Status 0 is the only one captioned for payment; any other status that shows this
            // button goes to logistics with the order's express number.
            if (bean.getTransactionStatus() == 0) {//待付款 去支付
                gotoPay(bean);
            } else {//去物流
                gotoLogistical(bean.getExpressNo());
            }
        }
    }

    /**
     * 确认完成
     */
    private class OverClickListener implements View.OnClickListener {
        int position;

        public OverClickListener(int position) {
            this.position = position;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Only the position is passed, so the host must look the order up in the same list
                // it gave to setmData.
                listener.onClickOver(position);
            }

        }
    }

    final void gotoPay(MyOrderBean.ListDataBean bean) {
        Intent intent = new Intent(mActivity, PayMentOrderActivity.class);
        // The order id, not the order number, is sent under the 'order_no' key, with order type 0.
        intent.putExtra("order_no", bean.getOrderId());
        intent.putExtra("order_type", 0);
        mActivity.startActivity(intent);
    }

    final void gotoLogistical(String bean) {
        // A null or empty express number shows a toast instead of opening the logistics screen; a
        // present one is passed under the 'orderNo' key.
        if (!TextUtils.isEmpty(bean)) {
            Intent intentLogistical = new Intent(mActivity, LogisticalActivity.class);
            intentLogistical.putExtra("orderNo", bean);
            mActivity.startActivity(intentLogistical);
        }else {
            ToastUtil.toastLong("暂无物流信息");
        }

    }

    /**
     * Holds the ten views of one order row; its fields are filled by ButterKnife in
     * onCreateViewHolder and read on each bind.
     */
    public class HolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.item_no)
        TextView itemNo;
        @BindView(R.id.item_status)
        TextView itemStatus;
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_pay)
        TextView itemPay;
        @BindView(R.id.item_call)
        TextView itemCall;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_over)
        TextView itemOver;
        @BindView(R.id.item_tip_line)
        View itemLine;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }
}
