/*
 * Binds message rows into a RecyclerView for one message category fixed at construction.
 * getItemViewType picks a card or a plain layout for each row, onCreateViewHolder inflates that
 * layout, and onBindViewHolder fills the views it has. Binding also attaches click handlers that
 * pass message fields to one of three caller-supplied listeners. The adapter holds the caller's
 * list and the hosting Activity, which it also uses for the screen width, font assets and Glide
 * loads. Click handlers read the listener fields only when tapped, so setOnItemClickListener also
 * reaches rows bound before it was called.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MessageNewBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.CornerTransform;
import yifan.xiaohongyi.com.utils.RoundedCornersTransformation2;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MessageNewAdapter2 extends RecyclerView.Adapter<MessageNewAdapter2.MyViewHolder> {
    /**
     * Typed as Activity rather than Context because binding calls getWindowManager on it to size
     * the task card image.
     */
    Activity mContext;
    List<MessageNewBean.ListDataBean> data;
    /**
     * 2 selects task messages, the only category with two layouts. 3 renders content as HTML.
     * Every other value uses plain text and its own default title.
     */
    int messageType;

    /**
     * All three start null. Each handler reads them only when clicked.
     */
    OnItemClickListener onItemClickListener = null;
    OnTaskItemClickListener onTaskItemClickListener = null;
    OnItemReadListener onItemReadListener = null;

    /**
     * Replaces all three listeners at once; passing null for one clears it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnTaskItemClickListener onTaskItemClickListener, OnItemReadListener onItemReadListener) {
        this.onItemClickListener = onItemClickListener;
        this.onTaskItemClickListener = onTaskItemClickListener;
        this.onItemReadListener = onItemReadListener;
    }

    /**
     * Keeps the caller's list itself, so changes to it appear once the caller notifies the
     * adapter.
     */
    public MessageNewAdapter2(Activity context, @Nullable List<MessageNewBean.ListDataBean> data, int messageType, int flag) {
        this.data = data;
        this.messageType = messageType;
        this.mContext = context;
    }


    /**
     * Looks up the views of both layouts. Any id absent from the inflated layout leaves its field
     * null, so binding must only touch fields that belong to the layout chosen for the row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView userIcon2;
        final TextView title2;
        final ImageView img2;
        final TextView time2;
        final TextView text2;
        final TextView title;
        final TextView time;
        final TextView tv_money;
        final ImageView iv_goods;
        final ImageView iv_mode;
        final LinearLayout item_view;
        final ImageView img;
        final LinearLayout includeTaskItem;
        final ImageView iv_item_right;

        public MyViewHolder(View itemView) {
            super(itemView);
            includeTaskItem = (LinearLayout) itemView.findViewById(R.id.include_taskItem);
            iv_item_right = (ImageView) itemView.findViewById(R.id.iv_item_right);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            time = (TextView) itemView.findViewById(R.id.time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            // img here and img2 below find the same id, as do time and time2, so each pair refers
            // to one view.
            img = (ImageView) itemView.findViewById(R.id.iv_yi_group_red);
            iv_goods = (ImageView) itemView.findViewById(R.id.iv_goods);
            iv_mode = (ImageView) itemView.findViewById(R.id.iv_mode);
            userIcon2 = (ImageView) itemView.findViewById(R.id.icon);
            img2 = (ImageView) itemView.findViewById(R.id.iv_yi_group_red);
            title2 = (TextView) itemView.findViewById(R.id.title);
            text2 = (TextView) itemView.findViewById(R.id.content);
            time2 = (TextView) itemView.findViewById(R.id.time);

        }
    }

    // Position of the item whose view type was last requested
    int currentPosition;

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a task notice that uses the card layout and 0 for the plain list layout,
        // so a pooled holder is only reused for a row with the same layout.
        currentPosition = position;
        // Comparisons ignore case. For example, detail "10" with url type "7" gives 1, while
        // detail "10" with url type "3" gives 0. When messageType is not 2, the result is always
        // 0.
        if (messageType == 2 && data.get(position).getMessDetailType().equalsIgnoreCase("10")
                && data.get(position).getUrlType().equalsIgnoreCase("7")) {
            return 1;
        }
        return 0;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Outside category 2 the plain layout is used whatever viewType says.
        if (messageType==2){
            // A message with detail type "10" and url type "7" is a task notice and gets the card
            // layout. All others use the plain list layout. Either getter returning null throws
            // in getItemViewType.
            if (viewType == 1){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_message_new2, parent, false);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_message_new, parent, false);
            }
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message_new, parent, false);
        }
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // The bean is captured here, so click handlers report this row's fields as they were at
        // bind time.
        final MessageNewBean.ListDataBean dataBean = data.get(i);
        if (messageType==2){

            // This uses the same test as getItemViewType, so the bind branch matches the layout.
            if (dataBean.getMessDetailType().equalsIgnoreCase("10")
                    && dataBean.getUrlType().equalsIgnoreCase("7")){//任务通知
                if (dataBean.getOrderName() == null) {
                    holder.title.setText("任务通知");
                } else {
                    holder.title.setText(dataBean.getOrderName());
                }

                holder.tv_money.setText(dataBean.getAmount() + "");
                // A new Typeface is loaded from assets on every bind of a task card.
                Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "DIN-Medium.otf");
                holder.tv_money.setTypeface(typeface);
                holder.time.setText(dataBean.getMessageTime());

                // The default drawable is loaded only when the image path is an empty string. Any
                // other value is joined to the base image URL. Both loads round only the top
                // corners by 8dp and skip the memory cache.
                if (dataBean.getImg() != null && dataBean.getImg().equalsIgnoreCase("")) {
                    Glide.with(mContext).load(R.drawable.icon_default_oblong).asBitmap().skipMemoryCache(true)
                            .placeholder(R.drawable.icon_default_oblong)
                            .error(R.drawable.icon_default_oblong)
                            .transform(new RoundedCornersTransformation2(mContext, dip2px(mContext, 8), 0, RoundedCornersTransformation2.CornerType.TOP))
                            .into(holder.iv_goods);
                } else {
                    Glide.with(mContext).load(RequestUrlMap.BaseImageUrl + dataBean.getImg()).asBitmap().skipMemoryCache(true)
                            .placeholder(R.drawable.icon_default_oblong)
                            .error(R.drawable.icon_default_oblong)
                            .transform(new RoundedCornersTransformation2(mContext, dip2px(mContext, 8), 0, RoundedCornersTransformation2.CornerType.TOP))
                            .into(holder.iv_goods);
                }

                CornerTransform transformation = new CornerTransform(mContext, dip2px(mContext, 8));
                transformation.setExceptCorner(true, true, true, true);

                Display display = mContext.getWindowManager().getDefaultDisplay();
                // Width is the full display width minus 30dp. The height divides it by a fixed
                // ratio and truncates. For example, a 1080px screen at density 3 gives 1080 − 90 =
                // 990 and a height of 555.
                int width = display.getWidth() - dip2px(mContext, 30);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.height = (int) (width / 1.783783783783784);
                holder.iv_goods.setLayoutParams(params);

                // Picks the badge image for ad modes 0, 1 and 2.
                if (dataBean.getAdMode() == 0) {
                    holder.iv_mode.setBackgroundResource(R.mipmap.icon_message_daihuo);
                } else if (dataBean.getAdMode() == 1) {
                    holder.iv_mode.setBackgroundResource(R.mipmap.icon_message_tuiguang);
                } else if (dataBean.getAdMode() == 2) {
                    holder.iv_mode.setBackgroundResource(R.mipmap.icon_message_yinliu);
                }

                // The unread dot shows unless isRead is 1.
                if (dataBean.getIsRead() == 1) {
                    holder.img.setVisibility(View.GONE);
                } else {
                    holder.img.setVisibility(View.VISIBLE);
                }

                holder.includeTaskItem.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        if (onTaskItemClickListener != null) {
                            // The detail type is read from the list again at tap time, using the
                            // index captured at bind.
                            onTaskItemClickListener.onTaskItemClick(dataBean.getId(), dataBean.getIsRead(), dataBean.getOrderId(), dataBean.getAdMode(),dataBean.getUrlType(),dataBean.getOrderNo(),data.get(i).getMessDetailType());
                        }
                    }
                });

            }else {

                holder.item_view.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // If the listener call throws, the exception is printed and the tap falls
                        // back to the read listener with the id and read flag.
                        try {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(dataBean.getId(), dataBean.getIsRead(), dataBean.getOrderId(), dataBean.getOrderNo(), dataBean.getUrl(), dataBean.getUrlType(), dataBean.getAdMode(),data.get(i).getMessDetailType());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onItemReadListener.onItemClick(dataBean.getId(), dataBean.getIsRead());
                        }
                    }
                });

                // Read rows hide the dot and fade the title and content to 30% opacity. Both
                // branches set all three views, so a recycled holder keeps no state from an
                // earlier row.
                if (dataBean.getIsRead() == 1) {
                    holder.img2.setVisibility(View.GONE);
                    holder.title2.setAlpha(0.3f);
                    holder.text2.setAlpha(0.3f);
                } else {
                    holder.title2.setAlpha(1f);
                    holder.text2.setAlpha(1f);
                    holder.img2.setVisibility(View.VISIBLE);
                }

                // A null or empty order name falls back to the default task label.
                if (dataBean.getOrderName() == null || dataBean.getOrderName().equalsIgnoreCase("")) {
                    holder.title2.setText("任务通知");
                } else {
                    holder.title2.setText(dataBean.getOrderName());
                }

                holder.text2.setText(dataBean.getContent());

                holder.time2.setText(dataBean.getMessageTime());

                // The arrow is shown for detail type "9" and hidden otherwise, since a holder can be
                // reused across rows with different detail types.
                if (dataBean.getMessDetailType().equalsIgnoreCase("9")){
                    holder.iv_item_right.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_right.setVisibility(View.GONE);
                }
            }

        }else {//系统消息 交易提醒 系统公告
            // Categories other than 2 share this handler, which chooses the listener by detail
            // type.
            holder.item_view.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    try {
                        // Detail type "9" gets the full click callback with url and order fields.
                        // Any other type only reports the id and read flag.
                        if (data.get(i).getMessDetailType().equalsIgnoreCase("9")){
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(dataBean.getId(), dataBean.getIsRead(), dataBean.getOrderId(), dataBean.getOrderNo(), dataBean.getUrl(), dataBean.getUrlType(), dataBean.getAdMode(),data.get(i).getMessDetailType());
                            }
                        }else {
                            if (onItemReadListener != null) {
                                onItemReadListener.onItemClick(dataBean.getId(), dataBean.getIsRead());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        onItemReadListener.onItemClick(dataBean.getId(), dataBean.getIsRead());
                    }
                }
            });

            if (dataBean.getIsRead() == 1) {
                holder.img2.setVisibility(View.GONE);
                holder.title2.setAlpha(0.3f);
                holder.text2.setAlpha(0.3f);
            } else {
                holder.title2.setAlpha(1f);
                holder.text2.setAlpha(1f);
                holder.img2.setVisibility(View.VISIBLE);
            }

            if (dataBean.getOrderName() == null || dataBean.getOrderName().equalsIgnoreCase("")) {
                // The default title depends on the category: 0 and 1 each have their own label,
                // and every other category gets the third.
                holder.title2.setText(messageType == 0 ? "系统消息" : (messageType == 1 ? "交易提醒" : "系统公告"));
            } else {
                holder.title2.setText(dataBean.getOrderName());
            }

            // Category 3 content is parsed as HTML and allowed up to 100 lines. Other categories
            // show the raw text with the layout's line limit.
            if (messageType==3){
                //把隐藏的内容全部显示出来
                holder.text2.setMaxLines(100);
                // Html.fromHtml 将文本转化为富文本
                holder.text2.setText(Html.fromHtml(dataBean.getContent()));

            }else {
                holder.text2.setText(dataBean.getContent());
            }


            holder.time2.setText(dataBean.getMessageTime());
        }

    }

    /**
     * Called with only the message id and read flag, from plain rows outside category 2 and from
     * the fallback when the main click callback throws.
     */
    public interface OnItemReadListener {
        void onItemClick(String msgId, int isRead);
    }

    /**
     * Called when the task card area of a category 2 row is tapped.
     */
    public interface OnTaskItemClickListener {
        void onTaskItemClick(String msgId, int isRead, String orderId, int adMode, String urlType, String orderNo,String messDetailType);
    }

    /**
     * Receives the full set of message fields for plain rows that navigate somewhere.
     */
    public interface OnItemClickListener {
        void onItemClick(String msgId, int isRead, String orderId, String orderNo, String url, String urlType, int adMode,String messDetailType);
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel for positive input. For example, 8dp
     * at density 2.75 gives 22 + 0.5 = 22.5, which truncates to 22.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        // Counts the held list directly, so the count follows any change the caller makes to that
        // list.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id.
        return position;
    }

}
