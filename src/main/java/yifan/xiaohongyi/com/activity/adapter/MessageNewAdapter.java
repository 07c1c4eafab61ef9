/*
 * Binds rows of a message list, using one of two view sets chosen by a message type fixed at
 * construction. Type 2 rows show an order card with the amount in an asset font, a goods image
 * scaled to the screen width, an ad-mode badge and an unread dot, and send taps to the task
 * listener. Every other type shows title, content and time, dimmed once read, and sends taps to
 * the item listener. Listeners stay null until the single setter is called, and a tap with a null
 * listener does nothing.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MessageNewBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.CornerTransform;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MessageNewAdapter extends BaseQuickAdapter<MessageNewBean.ListDataBean, BaseViewHolder> {

    private OnItemClickListener onItemClickListener = null;
    private OnTaskItemClickListener onTaskItemClickListener = null;
    private OnItemLongClickListener onItemLongClickListener = null;
    private OnItemReadListener onItemReadListener = null;
    /**
     * Only the value 2 selects the order-card branch in convert; any other value uses the plain
     * message branch.
     */
    int messageType;
    /**
     * Held as an Activity rather than a Context because convert needs its window manager for the
     * screen width and its assets for the font.
     */
    Activity mContext;
    /**
     * The layout passed in must contain the view ids read by the branch that matches types, e.g.
     * tv_money, iv_goods and iv_mode for type 2.
     */
    public MessageNewAdapter(Activity context, @Nullable List<MessageNewBean.ListDataBean> data, int types, int layoutResId) {
        super(layoutResId, data);
        messageType = types;
        mContext = context;
    }

    /**
     * All four listeners are replaced in one call, so passing null for any of them clears that
     * callback.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener,
                                       OnItemLongClickListener onItemLongClickListener,
                                       OnTaskItemClickListener onTaskItemClickListener,
                                       OnItemReadListener onItemReadListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.onTaskItemClickListener = onTaskItemClickListener;
        this.onItemReadListener = onItemReadListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageNewBean.ListDataBean item) {


        if (messageType == 2) {
            final TextView title = helper.getView(R.id.tv_title);
            TextView time = helper.getView(R.id.time);
            TextView tvMoney = helper.getView(R.id.tv_money);
            ImageView ivRed = helper.getView(R.id.iv_yi_group_red);
            ImageView ivGoods = helper.getView(R.id.iv_goods);
            ImageView ivMode = helper.getView(R.id.iv_mode);
            title.setText(item.getOrderName());
            tvMoney.setText(item.getAmount() + "");
            // The font file is read from assets on every bind and must exist there, or
            // createFromAsset throws.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "DIN-Medium.otf");
            tvMoney.setTypeface(typeface);
            time.setText(item.getMessageTime());
            GlideUtils.GlideDefaultOblongImage(mContext, RequestUrlMap.BaseImageUrl + item.getImg(), 0, ivGoods);
            CornerTransform transform1 = new CornerTransform(mContext, dip2px(mContext, 8));
            transform1.setExceptCorner(true, true, true, true);

            //图片广告位大小1.783783783783784:1
            int width = mContext.getWindowManager().getDefaultDisplay().getWidth() - dip2px(mContext, 15 * 2);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Keeps the image at 1.7838:1 across the padded width, e.g. a 1080px screen at density
            // 3 gives 1080 - 90 = 990px wide and 990 / 1.7838 ≈ 555px high.
            params1.height = (int) (width / 1.783783783783784);
            ivGoods.setLayoutParams(params1);

            // Only ad modes 0, 1 and 2 set a badge; any other value leaves whatever background the
            // recycled view already had.
            if (item.getAdMode() == 0) {
                ivMode.setBackgroundResource(R.mipmap.icon_message_daihuo);
            } else if (item.getAdMode() == 1) {
                ivMode.setBackgroundResource(R.mipmap.icon_message_tuiguang);
            } else if (item.getAdMode() == 2) {
                ivMode.setBackgroundResource(R.mipmap.icon_message_yinliu);
            }
            // Only isRead equal to 1 counts as read; every other value shows the unread dot.
            if (item.getIsRead() == 1) {
                ivRed.setVisibility(View.GONE);
            } else {
                ivRed.setVisibility(View.VISIBLE);
            }

            // The listener is set again on each bind so the click captures this row's item and not
            // a recycled one.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTaskItemClickListener != null) {
                        onTaskItemClickListener.onTaskItemClick(item.getId(), item.getIsRead(), item.getOrderId(), item.getAdMode(), item.getUrlType(), item.getOrderNo());
                    }
                }
            });
        } else {
            ImageView icon = helper.getView(R.id.icon);
            ImageView ivRed = helper.getView(R.id.iv_yi_group_red);
            TextView title = helper.getView(R.id.title);
            TextView content = helper.getView(R.id.content);
            TextView time = helper.getView(R.id.time);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the item listener throws, the exception is printed and the read listener
                    // then receives the id instead.
                    try {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item.getId(), item.getIsRead(), item.getOrderId(), item.getOrderNo(), item.getUrl(), item.getUrlType(), item.getAdMode());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        onItemReadListener.onItemClick(item.getId());
                    }
                }
            });

            // Both branches set visibility and alpha because recycled rows otherwise keep the
            // previous item's state.
            if (item.getIsRead() == 1) {
                ivRed.setVisibility(View.GONE);
                title.setAlpha(0.3f);
                content.setAlpha(0.3f);
            } else {
                ivRed.setVisibility(View.VISIBLE);
                title.setAlpha(1f);
                content.setAlpha(1f);
            }

            title.setText(item.getOrderName());
            content.setText(item.getContent());
            time.setText(item.getMessageTime());
        }
    }


    public interface OnItemClickListener {
        /**
         * Argument order differs from the task callback: orderNo comes before url here, and admode
         * is last.
         */
        void onItemClick(String id, int isRead, String orderId, String orderNo, String url, String urlType, int admode);
    }
    public interface OnItemReadListener {
        void onItemClick(String id);
    }

    public interface OnItemLongClickListener {
        void onItemLongClickListener(int position);
    }


    /**
     * 点击监听
     */
    public interface OnTaskItemClickListener {
        void onTaskItemClick(String id, int isRead, String orderId, int admode, String urlType, String orderNo);
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpVal   dp值
     * @return px值
     */
    public int dip2px(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 30dp at density 1.5 gives
        // 45 + 0.5 = 45.5, which truncates to 45.
        return (int) (dpVal * scale + 0.5f);
    }
}
