/*
 * Lists hot items in a RecyclerView, with a locked or unlocked look chosen by the vip level given
 * at construction. onBindViewHolder fills each row from the shared data list and picks its rounded
 * or plain background from where the row sits in the list. Item taps and share taps go to the two
 * listeners from setOnItemClickListener, which must be set before taps are expected because taps
 * are dropped while they are null. MyImageSpan and setLeftImage build text with a small icon in
 * front of it, centered against the text line.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HotNewBean;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * The data list is held by reference, and getItemCount treats a null list as empty.
 */
public class HotAdapterNew extends RecyclerView.Adapter<HotAdapterNew.MyViewHolder> {
    OnItemClickListener onItemClickListener = null;
    OnItemShareClickListener onItemShareClickListener = null;
    List<HotNewBean.ListDataBean> data;
    private Context mContext;
    private String title = "";
    /**
     * orderType and showTime are only stored here; when the update methods replace them, they also
     * rebind every visible row.
     */
    private int orderType = 0;
    /**
     * Below 1 means locked rows: the lock overlay is shown and the share button behaves like a row
     * tap.
     */
    private int vipType = 0;
    String showTime;

    public HotAdapterNew(Context context, @Nullable List<HotNewBean.ListDataBean> data, int orderType, int vipType, String title, String showTime) {
        this.data = data;
        this.mContext = context;
        this.orderType = orderType;
        this.vipType = vipType;
        this.title = title;
        this.showTime = showTime;
    }

    /**
     * Both listeners are replaced together, so passing null for one turns its clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemShareClickListener onItemShareClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params of the root in hot_item are not applied
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.hot_item, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The listeners capture the position from this bind, which matches the data index as long
        // as the holder stays at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, data.get(position).getIsFree());
                }
            }
        });
        // With vipType 0 a share tap calls onItemClick with the item's isFree flag instead of
        // sharing.
        if (vipType < 1) {
            //模糊处理
            holder.share.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, data.get(position).getIsFree());
                    }
                }
            });
            holder.rl_lock.setVisibility(View.VISIBLE);

        } else {
            holder.rl_lock.setVisibility(View.GONE);
            holder.share.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (onItemShareClickListener != null) {
                        // The row view is passed along with the item id so the listener can use
                        // the row as a share anchor or source.
                        onItemShareClickListener.onItemShareClick(holder.itemView, data.get(position).getId());
                    }
                }
            });

        }
        //最后一个不显示虚线
        if (data.size() != 0 && (data.size() - 1) == position) {
            holder.rl_line.setVisibility(View.GONE);
        }
        //只有一个设置头尾带圆角背景
        if (data.size() == 1) {
            holder.cl_all.setBackgroundResource(R.drawable.bg_player_permission_lock8);
            holder.rl_radius.setVisibility(View.VISIBLE);
        } else {
            holder.rl_radius.setVisibility(View.GONE);
            if (position == 0) {
                holder.cl_all.setBackgroundResource(R.drawable.bg_player_permission_lock8_top_conner);
            } else if ((data.size() - 1) == position) {
                holder.rl_radius.setVisibility(View.VISIBLE);
            } else {
                holder.cl_all.setBackgroundResource(R.color.white);
            }
        }
        holder.title.setText(data.get(position).getTitle());
        // The time comes from the bean as is, after a fixed label.
        holder.tvUpdateTime.setText("更新时间：" + data.get(position).getAmendmentTime());
        holder.tvBottom.setText(data.get(position).getClickCount() + "人点赞");
        // Loads the image into img_logo through GlideUtils, passing 4 to that helper.
        GlideUtils.GlideDefaultOblongImage(mContext, data.get(position).getImgUrl(), 4, holder.image);
    }

    /**
     * Puts the drawable over the first of two leading spaces at 85% of its size, so for "abc" a
     * 20x20 icon becomes 17x17 on index 0, followed by one space and then "abc".
     */
    public SpannableString setLeftImage(Context context, int drawable, String str) {
        SpannableString msp = new SpannableString("  " + str);
        Drawable d = context.getResources().getDrawable(drawable);
        d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * 0.85), (int) (d.getIntrinsicHeight() * 0.85));
        MyImageSpan span = new MyImageSpan(d);
        msp.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    void updateOrderType(int type) {
        this.orderType = type;
        notifyDataSetChanged();
    }

    void updateTime(String type) {
        this.showTime = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item if the list is reordered.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int isFress);
    }

    public interface OnItemShareClickListener {
        void onItemShareClick(View view, String id);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        final private TextView tv_quotationsTitle;
         private final ImageView iv_quotationsTitle;
        final LinearLayout ll_quotationsTitle;
        private final ImageView image;
        final LinearLayout cl_all;
        final TextView tvUpdateTime;
        final LinearLayout share;
        final RelativeLayout rl_lock;
        final TextView title;
        final TextView tvBottom;
        final RelativeLayout rl_space;
        final RelativeLayout rl_line;
        final RelativeLayout rl_radius;
        final RelativeLayout rl_space_top;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_quotationsTitle = itemView.findViewById(R.id.ll_quotations_title);
            cl_all = itemView.findViewById(R.id.cl_all);
            tvUpdateTime = itemView.findViewById(R.id.tv_update_time);
            share = itemView.findViewById(R.id.share);
            rl_lock = itemView.findViewById(R.id.rl_lock);
            rl_space = itemView.findViewById(R.id.rl_space);
            rl_line = itemView.findViewById(R.id.rl_line);
            rl_radius = itemView.findViewById(R.id.rl_radius);
            rl_space_top = itemView.findViewById(R.id.rl_space_top);

            iv_quotationsTitle = itemView.findViewById(R.id.iv_quotations_title);
            tv_quotationsTitle = itemView.findViewById(R.id.tv_quotations_title);
            title = itemView.findViewById(R.id.tv_title);
            tvBottom = itemView.findViewById(R.id.tv_bottom);
            image = itemView.findViewById(R.id.img_logo);

        }
    }

    public class MyImageSpan extends ImageSpan {
        public MyImageSpan(Drawable d) {
            super(d);
        }

        public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public MyImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    // 获取字符的高度  
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;

                    // drawable高度一般比字符串高度大的  
                    int top = drHeight / 2 - fontHeight / 4;
                    int bottom = drHeight / 2 + fontHeight / 4;

                    // 增加ImageSpan的高度  
                    fm.ascent = -bottom - 10;
                    fm.top = -bottom - 10;
                    fm.bottom = top;
                    fm.descent = top;
                }
                return rect.right;
            } catch (Exception e) {
            }
            // Reached only if reading the drawable or its bounds threw; the span then takes a
            // width of 20.
            return 20;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable drawable = getDrawable();
                canvas.save();

                int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                // save and restore keep the translate from affecting later text drawn on the same
                // canvas.
                drawable.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
            }

        }

    }
}
