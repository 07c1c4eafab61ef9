/*
 * Shows the square's task list. Each row has a type icon drawn inline before the task name, the
 * price in a font loaded from assets with a ¥ label, and a product image. onBindViewHolder picks
 * the icon from the task's adMode, builds the title through setLeftImage and MyImageSpan, and
 * attaches an ItemClickListener. That listener reads this adapter's data, activity and tourist
 * flag. The list is the caller's own reference, so the item count follows it.
 */
package yifan.xiaohongyi.com.activity.main.fragment.square;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class SquareItemAdapter extends RecyclerView.Adapter<SquareItemAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; ItemClickListener also reads it when a row is tapped.
     */
    List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> data;
    Activity mContext;
    private OnItemClickListener onItemClickListener = null;
    private OnItemShareClickListener onItemShareClickListener = null;
    private String title = "";
    private int orderType = 0;
    private int vipType = 0;
    String showTime;
    /**
     * Decides whether a row tap shows the login prompt instead of opening the task.
     */
    boolean isTourist;//是否游客

    public SquareItemAdapter(Activity mContext, @Nullable List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> data, boolean isTourist) {
        this.data = data;
        this.mContext = mContext;
        this.orderType = orderType;
        this.vipType = vipType;
        this.title = title;
        this.showTime = showTime;
        this.isTourist = isTourist;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemShareClickListener onItemShareClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;
    }

    @NonNull
    @Override
    public SquareItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.layout_adapter_square_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        int taskTypeImg;
        //0=带货 1=推广 2=引流
        switch (data.get(position).getAdMode()) {
            case 1:
                taskTypeImg = R.mipmap.icon_task_type_tuiguang;
                break;
            case 2:
                taskTypeImg = R.mipmap.icon_task_type_yinliu;
                break;
            default:
                taskTypeImg = R.mipmap.icon_task_type_daihuo;
                break;
        }
        // Only the first row shows the top spacer; whenever a row is being bound, data.size() > 0
        // already holds.
        if (position == 0 && data.size() > 0) {
            holder.top_space.setVisibility(View.VISIBLE);
        } else {
            holder.top_space.setVisibility(View.GONE);
        }
        //标题
        SpannableString colorString = setLeftImage(mContext, taskTypeImg, data.get(position).getOrderName());
        holder.tv_title.setText(colorString);
        //任务价格
        holder.tv_money.setText(data.get(position).getAmountTask());
        //任务价格字体
        Typeface type=Typeface.createFromAsset(mContext.getAssets(), "DIN-Medium.otf");
        holder.tv_money.setTypeface(type);
        holder.tvMoneyText.setText("¥");


        GlideUtils.GlideDefaultOblongImage(mContext, data.get(position).getHeadShowImg(), 4, holder.iv_goods);

        // A new listener on each bind keeps the tapped position in step with the row's current
        // binding.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    //设置左边图片
    public SpannableString setLeftImage(Context context, int taskTypeImg, String title) {
        // Two leading spaces are added because the image span covers index 0 only. It replaces the
        // first space with the icon, and the second space keeps a gap before the title; "Tea"
        // becomes "  Tea" with the icon over character 0.
        SpannableString colorString = new SpannableString("  " + title);
        Drawable drawable = context.getResources().getDrawable(taskTypeImg);
        // Bounds must be set here because MyImageSpan reads them for both its width and its
        // height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new MyImageSpan(drawable);
        colorString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return colorString;
    }

    //更新数据
    void updateOrderType(int orderType) {
        this.orderType = orderType;
        // notifyDataSetChanged rebinds every visible row.
        notifyDataSetChanged();
    }

    //更新数据
    void updateTime(String showTime) {
        this.showTime = showTime;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return i;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout rl_item;
        private final ImageView iv_goods;
        private final TextView tv_title;
        private final TextView tv_money;
        final RelativeLayout top_space;
        private final TextView tvMoneyText;


        public MyViewHolder(View view) {
            super(view);
            top_space = view.findViewById(R.id.top_space);
            tvMoneyText = view.findViewById(R.id.tv_money_text);
            rl_item = view.findViewById(R.id.rl_item);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_title = view.findViewById(R.id.tv_title);
            tv_money = view.findViewById(R.id.tv_money);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int data);
    }

    public interface OnItemShareClickListener {

        void onItemShareClick(View view, String mShareImage);
    }

    //初始化设置图片大小等
    public class MyImageSpan extends ImageSpan {

        // b :  span中的图片
        // verticalAlignment : 你可以根据恰当的值来设置此图片应该在当前文本那一水平线显示
        public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public MyImageSpan(Drawable b) {
            super(b);
        }

        public MyImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        /**
         * Reports the icon's width from the right edge of its bounds, which start at 0. When fm is
         * given, it also rewrites the line metrics to centre the icon on the text. For example,
         * font top -40 and bottom 10 give fontHeight 50 and centerY 12. A 40 px icon then yields
         * top 32 and bottom 8, so fm.top and fm.ascent become -42 and fm.bottom and fm.descent
         * become 8. If anything throws, the width falls back to 20.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            try {
                //拿到图片
                Drawable mDrawable = getDrawable();
                //拿到图片边框原始属性
                Rect rect = mDrawable.getBounds();
                if (fm != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;

                    int centerY = fontHeight / 4;
                    int top = drHeight / 2 + centerY;
                    int bottom = drHeight / 2 - centerY;
                    //设置上下居中
                    //top和ascent设置的是图片距离上面的文字或其他东西的距离
                    //控制图片距离下面的距离
                    int descent = -(top + 0) - 10;
                    fm.top = descent;
                    fm.bottom = bottom;
                    fm.ascent = descent;
                    fm.descent = bottom;
                }
                return rect.right;
            } catch (Exception e) {
                return 20;
            }
        }

        /**
         * Draws the icon centred vertically between the line's top and bottom; for example, top 0,
         * bottom 60 and an icon 40 high give transY 10. save and restore keep the translation from
         * shifting later drawing, and any exception skips the icon.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable mDrawable = getDrawable();
                canvas.save();
                // 计算y方向的位移
                //top表示最上方文字的距离
                //mDrawable.getBounds().bottom表示控制图片的高度
                int transY = ((bottom - top) - mDrawable.getBounds().bottom) / 2 + top;//计算y方向的位移
                canvas.translate(x, transY);//绘制图片位置
                mDrawable.draw(canvas);
                canvas.restore();
            } catch (Exception e) {

            }
        }
    }
}
