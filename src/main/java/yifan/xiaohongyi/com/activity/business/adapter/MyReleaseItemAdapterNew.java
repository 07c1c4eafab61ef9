/*
 * Shows a list of released task orders as rows of item_myrelease_new, filling each row from a
 * TaskOrderListBean.ListDataBean. setData supplies the list, and getItemCount follows it.
 * onBindViewHolder resets the action buttons and then picks the labels, status icon and visible
 * buttons from the bean's transaction status and ad mode. It also attaches three debounced click
 * handlers that call back into gotoPay, gotoLookVoucher and gotoManager to start the next screen,
 * and a tap on the whole row opens the order's web detail page. setLeftImage and MyImageSpan put a
 * type icon in front of the order name.
 */
package yifan.xiaohongyi.com.activity.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LookVoucherActivity;
import yifan.xiaohongyi.com.activity.OrderDaiHuoManagerActivity;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderNewActivity;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.framework.view.RatingBar;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class MyReleaseItemAdapterNew extends RecyclerView.Adapter {
    /**
     * Used as the inflater context, as the source of resources and assets, and to start every
     * screen this adapter opens.
     */
    Activity activity;
    /**
     * Set once at construction. Binding sets the row's status icon only when this is 0; otherwise
     * ivStatus keeps what it had.
     */
    int status;
    OnClickListener listener;
    List<TaskOrderListBean.ListDataBean> data;

    public MyReleaseItemAdapterNew(int status, Activity activity, OnClickListener listener) {
        this.activity = activity;
        this.status = status;
        this.listener = listener;
    }

    /**
     * Stores the list reference as given and does not notify the RecyclerView, so callers must
     * call a notify method afterwards for the change to show.
     */
    public void setData(List<TaskOrderListBean.ListDataBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_myrelease_new, parent, false);
        HolderItem hi = new HolderItem(v);
        // Fills HolderItem's annotated fields from v. Without this call every field is null and
        // binding fails at the first field access.
        ButterKnife.bind(hi, v);
        return hi;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            if (holder instanceof HolderItem) {
                HolderItem hi = (HolderItem) holder;
                // A position outside data throws here, and the catch below absorbs it, leaving the
                // row as it was.
                final TaskOrderListBean.ListDataBean itemBean = data.get(position);
                int adMode = itemBean.getAdMode();
                // Rows are recycled, so every action button is hidden first and only the ones the
                // status case needs are shown again.
                hi.itemCommit.setVisibility(View.GONE);
                hi.itemEvaluate.setVisibility(View.GONE);
                hi.itemDelete.setVisibility(View.GONE);
                hi.itemEdit.setVisibility(View.GONE);
                hi.itemPay.setVisibility(View.GONE);

                hi.itemEdit.setVisibility(View.GONE);

                int adMode1 = itemBean.getAdMode();
                hi.aduitState.setText(itemBean.getTransactionStatusText());

                // For example, status 1 shows the pay button. Status 4 with ad mode 0 shows the
                // order-management button plus a stock label such as 库存12 for an order count of
                // 12, while other ad modes get the voucher button instead. Statuses outside 0 to 7
                // leave the buttons hidden and the icon unchanged.
                switch (itemBean.getTransactionStatus()) {
                    case 0:
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_wait_do);
                        }
                        break;
                    case 1:
                        hi.itemPay.setVisibility(View.VISIBLE);
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_wait_do);
                        }
                        break;
                    case 2:
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;
                    case 3:
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_doging);
                        }
                        break;
                    case 4:
                        if (adMode == 0) {
                            hi.itemEvaluate.setVisibility(View.VISIBLE);
                            hi.itemEvaluate.setText("订单管理");
                            if (status == 0) {
                                hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                            }
                            hi.itemCommit.setVisibility(View.VISIBLE);
                            hi.itemCommit.setText("库存" + itemBean.getOrderCount() + " ");
                        } else {
                            hi.itemCommit.setVisibility(View.VISIBLE);
                            hi.itemCommit.setText("查看凭证");
                        }

                        // In status 4 this runs after the ad-mode-0 branch, so when status is 0
                        // the in-progress icon replaces the finished one just set.
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_doging);
                        }
                        break;

                    case 5:
                        if (adMode == 0) {
                            hi.itemEvaluate.setVisibility(View.VISIBLE);
                            hi.itemEvaluate.setText("订单管理");
                            // Only status 5 with ad mode 0 sets this white background on the
                            // commit button.
                            hi.itemCommit.setBackgroundColor(activity.getResources().getColor(R.color.white));
                            hi.itemCommit.setVisibility(View.VISIBLE);
                            hi.itemCommit.setText("库存" + itemBean.getOrderCount() + " ");
                        } else {
                            hi.itemCommit.setVisibility(View.VISIBLE);
                            hi.itemCommit.setText("查看凭证");
                        }
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;
                    case 6:
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;

                    case 7:
                        if (status == 0) {
                            hi.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;

                }
                // New listeners are created on every bind so that each captures this row's bean
                // and ad mode. Hidden buttons stay wired.
                hi.itemPay.setOnClickListener(new MyReleaseItemAdapterNew$1(this, itemBean));
                hi.itemCommit.setOnClickListener(new MyReleaseItemAdapterNew$2(this, adMode, itemBean));

                hi.itemEvaluate.setOnClickListener(new MyReleaseItemAdapterNew$3(this, adMode, itemBean));
                // Ad modes 0 and 1 each have their own icon; every other value, such as 2 or -1,
                // gets the third icon.
                SpannableString text = setLeftImage(activity, adMode1 == 0 ? R.mipmap.icon_task_type_daihuo : adMode1 == 1 ? R.mipmap.icon_task_type_tuiguang : R.mipmap.icon_task_type_yinliu, itemBean.getOrderName());
                hi.itemGoodname.setText(text);
                hi.price_yuan.setText("¥ ");
                hi.price.setText(itemBean.getAmountPay());
                // Loads the font from assets on every bind. If the file is absent, createFromAsset
                // throws and the catch skips the rest of this row.
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "DIN-Medium.otf");
                hi.price.setTypeface(typeface);
                hi.aduiteCause.setText("原因详情：" + itemBean.getRemarkExamine());
                // The reason text is filled in for every row, but its layout shows only for
                // transaction status 2.
                hi.rLaduiteCause.setVisibility(itemBean.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);

                // Only the first header image is shown. With none, ivTaskShow is left untouched.
                if (itemBean.getHeadShowImgList() != null && itemBean.getHeadShowImgList().size() > 0) {
                    GlideUtils.GlideDefaultOblongImage(activity, itemBean.getHeadShowImgList().get(0), 4, hi.ivTaskShow);
                }

                if (itemBean.getHeadShowImg() != null) {
                    GlideUtils.GlideDefaultOblongImage(activity, itemBean.getUserImage(), 4, hi.ivTaskUserHead, R.mipmap.image_default_head);
                } else {
                    GlideUtils.GlideDefaultOblongImage(activity, itemBean.getUserImage(), 4, hi.ivTaskUserHead, R.mipmap.image_default_head);
                }
                hi.iv_task_user_name.setText(itemBean.getNickName());

                hi.itemRatingBar.setClickable(false);
                // A score that is null or not an integer shows no stars, and the rest of this
                // row's binding still runs.
                try {
                    hi.itemRatingBar.setStar(Integer.parseInt(itemBean.getUserScore()));
                } catch (NumberFormatException e) {
                    hi.itemRatingBar.setStar(0);
                }

                List<String> acceptHeadImageList = itemBean.getAcceptHeadImageList();
                if (acceptHeadImageList != null && !acceptHeadImageList.isEmpty()) {
                    // When heads are present but the status is below 4, the layout's visibility is
                    // left as it was.
                    if (itemBean.getTransactionStatus() >= 4) {
                        hi.medialistLayout.setVisibility(View.VISIBLE);
                        hi.itemMedialist.setRightToLeft(true);
                        hi.itemMedialist.setUrls(acceptHeadImageList);
                    }
                } else {
                    hi.medialistLayout.setVisibility(View.GONE);
                }

                // The count is joined as is, so 35 gives 35人浏览过.
                hi.tvReview.setText(itemBean.getReadCount() + "人浏览过");
            }
            // The lambda reads data at the position captured at bind time, not at click time. Ad
            // mode 0 passes 1 as the last argument and every other ad mode passes 4; both build
            // the query the same way, so id 88 gives ?orderTaskId=88&share=0.
            holder.itemView.setOnClickListener(view -> {
                if(data.get(position).getAdMode() == 0) {
                    NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + data.get(position).getId() + "&share=0", 1);
                }else{
                    NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL + "?orderTaskId=" + data.get(position).getId() + "&share=0", 4);
                }
            });

        } catch (Exception ex) {
            // Any failure while binding is printed, and the row keeps whatever it showed before.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData receives a list.
        return data != null ? data.size() : 0;
    }


    public interface OnClickListener {
        void onClickDele(int position);

        void onClickEdit(int position);
    }

    /**
     * Holds one row's views. ButterKnife.bind in onCreateViewHolder fills the fields, so they are
     * null between construction and that call.
     */
    class HolderItem extends RecyclerView.ViewHolder {


        @BindView(R.id.item_goodname)
        TextView itemGoodname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.price_yuan)
        TextView price_yuan;
        @BindView(R.id.item_medialist)
        PileLayout itemMedialist;
        @BindView(R.id.aduitState)
        TextView aduitState;
        @BindView(R.id.iv_task_user_head)
        OvalImageView ivTaskUserHead;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iv_task_show)
        ImageView ivTaskShow;
        @BindView(R.id.taskCommit)
        TextView itemCommit;
        @BindView(R.id.iv_task_user_name)
        TextView iv_task_user_name;
        @BindView(R.id.tv_review)
        TextView tvReview;
        @BindView(R.id.item_ratingbar)
        RatingBar itemRatingBar;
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
        @BindView(R.id.aduiteCause)
        TextView aduiteCause;
        @BindView(R.id.rl_aduiteCause)
        RelativeLayout rLaduiteCause;
        @BindView(R.id.medialistLayout)
        RelativeLayout medialistLayout;

        public HolderItem(View v) {
            super(v);
        }
    }

    /**
     * 去查看凭证
     */
    final void gotoLookVoucher(String orderId) {
        // orderId carries the bean's id, passed in from the commit-button handler.
        Intent intent = new Intent(activity, LookVoucherActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    /**
     * 订单管理
     */
    final void gotoManager(String queryId) {
        // Reached only from the manage button of ad-mode-0 rows; query_id carries the bean's id.
        Intent intent = new Intent(activity, OrderDaiHuoManagerActivity.class);
        intent.putExtra("query_type", 0);
        intent.putExtra("query_id", queryId);
        activity.startActivity(intent);
    }

    /**
     * 去支付
     */
    final void gotoPay(String orderNo) {
        // Sends the order number rather than the id the other screens use, with the order type
        // fixed at 3.
        Intent intent = new Intent(activity, PayMentOrderNewActivity.class);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("order_type", 3);
        activity.startActivity(intent);
    }


    /**
     * The two leading spaces leave room for the icon: the span covers index 0 only, and index 1
     * stays a space between the icon and the title. A null title becomes "  null".
     */
    public SpannableString setLeftImage(Context context, int iconId, String title) {
        SpannableString str = new SpannableString("  " + title);
        Drawable Drawable = context.getResources().getDrawable(iconId);
        // ImageSpan measures and draws from these bounds, so they must be set before the span is
        // used.
        Drawable.setBounds(0, 0, Drawable.getIntrinsicWidth(), Drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new MyImageSpan(Drawable);
        str.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public class MyImageSpan extends ImageSpan {
        public MyImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public MyImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;

                    int top = drHeight / 2 - fontHeight / 4;
                    int bottom = drHeight / 2 + fontHeight / 4;

                    fm.ascent = -bottom;
                    fm.top = -bottom;
                    fm.bottom = top;
                    fm.descent = top;
                }
                // rect.right equals the width because setLeftImage sets the left bound to 0.
                return rect.right;
            } catch (Exception e) {
            }

            // Fallback width in pixels, used when reading the drawable fails.
            return 20;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable b = getDrawable();
                // save and restore keep the translation from shifting the text drawn after the
                // icon.
                canvas.save();
                // Centres the icon vertically in the line: with top 0, bottom 50 and a drawable 40
                // high, transY is 5.
                int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            } catch (Exception ex) {
            }
        }
    }
}
