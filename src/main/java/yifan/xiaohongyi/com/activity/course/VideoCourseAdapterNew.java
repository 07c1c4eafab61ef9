/*
 * Binds a list of course resources to RecyclerView rows, each showing a title, a read count with
 * the suffix "人已学" and an image loaded through GlideUtils. Each row is locked or unlocked by
 * comparing its isFree value with the stored orderType and vipType, and that choice decides which
 * listener a tap on the share area reaches. The first row can also show a section header picked by
 * matching the title string. Callers register both listeners through setOnItemClickListener and
 * can later change orderType with updateOrderType, which rebinds every row.
 */
package yifan.xiaohongyi.com.activity.course;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.CourseResourcesBeanNew;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class VideoCourseAdapterNew extends RecyclerView.Adapter<VideoCourseAdapterNew.MyViewHolder> {

    List<CourseResourcesBeanNew.DataBean> data;
    private Context mContext;
    /**
     * Running sums of these sizes mark the last position of each group in onBindViewHolder.
     */
    private int firstSize = 0;
    private int secondSize = 0;
    private int thirdSize = 0;
    private int fourSize = 0;
    OnItemClickListener onItemClickListener = null;
    OnItemShareClickListener onItemShareClickListener = null;
    /**
     * Compared with each row's isFree value to decide whether the row is locked.
     */
    private int orderType = 0;
    private int vipType = 0;
    private int newDataSize = 0;
    /**
     * Must not be null, because onBindViewHolder calls equalsIgnoreCase on it for every row.
     */
    private String title = "";

    /**
     * data may be null, in which case getItemCount reports zero rows and no row is bound.
     */
    public VideoCourseAdapterNew(Context mContext, @Nullable List<CourseResourcesBeanNew.DataBean> data, int orderType, int vipType, String title) {
        super();
        this.data = data;
        this.mContext = mContext;
        this.orderType = orderType;
        this.vipType = vipType;
        this.title = title;
    }

    /**
     * Both listeners are set together; either may be null, since every click handler checks for
     * null before calling it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemShareClickListener onItemShareClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the root element of hot_item
        // are not applied against the parent.
        View view = View.inflate(mContext, R.layout.hot_item, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The final position captured here is the one used when the tap happens, so the listener
        // gets the index and isFree from the last bind. A tap on the row always goes to the
        // item-click listener, whether or not the row is locked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position, data.get(position).getIsFree());
                }
            }
        });

        // A row is locked only when its isFree exceeds orderType and vipType is at most 1. For
        // example, orderType 0, isFree 1 and vipType 1 give a locked row whose share tap is passed
        // to the item-click listener with isFree. With orderType 1 or vipType 2 the row is
        // unlocked, and the share tap sends the row id to the share listener.
        if (orderType < data.get(position).getIsFree() && vipType <= 1) {
            holder.rl_lock.setVisibility(View.VISIBLE);
            holder.share.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.itemView, position, data.get(position).getIsFree());
                    }
                }
            });
        } else {
            holder.rl_lock.setVisibility(View.GONE);
            holder.share.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (onItemShareClickListener != null) {
                        onItemShareClickListener.onItemShareClick(holder.itemView, data.get(position).getId());
                    }
                }
            });
        }


        // Only row 0 gets a header, and only when title matches one of four fixed labels, ignoring
        // case. Each label sets its own background and icon, and only the first label also shows
        // the top spacer. For any other title or position, the header views keep whatever state
        // the layout gives them.
        if (title.equalsIgnoreCase("基础课程") && position == 0) {
            holder.rl_space_top.setVisibility(View.VISIBLE);
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("基础课程");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_quotations_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_play);
        } else if (title.equalsIgnoreCase("规则原理") && position == 0) {
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("规则原理");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_remake_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_rule);
        } else if (title.equalsIgnoreCase("技巧方法") && position == 0) {
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("技巧方法");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_sticker_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_skills);
        } else if (title.equalsIgnoreCase("应用变现") && position == 0) {
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("应用变现");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_topic_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_money);
        }

        // The three checks find the last row of each of the first three groups, where the divider
        // is hidden and a spacer and rounded bottom are shown. For example, with sizes 3, 2 and 4
        // these rows are positions 2, 4 and 8.
        if (firstSize - 1 == position) {
            holder.rl_line.setVisibility(View.GONE);
            holder.rl_space.setVisibility(View.VISIBLE);
            holder.rl_radius.setVisibility(View.VISIBLE);
        } else if ((firstSize + secondSize) - 1 == position) {
            holder.rl_line.setVisibility(View.GONE);
            holder.rl_space.setVisibility(View.VISIBLE);
            holder.rl_radius.setVisibility(View.VISIBLE);
        } else if ((firstSize + secondSize + thirdSize) - 1 == position) {
            holder.rl_line.setVisibility(View.GONE);
            holder.rl_space.setVisibility(View.VISIBLE);
            holder.rl_radius.setVisibility(View.VISIBLE);
        }

        holder.title.setText(data.get(position).getTitle());
        holder.tvBottom.setText(data.get(position).getReadCount() + "人已学");
        GlideUtils.GlideDefaultOblongImage(mContext, data.get(position).getImgUrl(), 4, holder.image);

    }

    /**
     * Looks up every child view once, so binding only sets content and visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final ImageView img_new;
        final TextView title;
        final TextView tvBottom;
        final LinearLayout share;
        final RelativeLayout rl_lock;
        final RelativeLayout rl_space;
        final RelativeLayout rl_line;
        final RelativeLayout rl_radius;
        final RelativeLayout rl_space_top;
        private final TextView tv_quotationsTitle;
        private final ImageView iv_quotationsTitle;
        final LinearLayout ll_quotationsTitle;

        public MyViewHolder(View view) {
            super(view);
            ll_quotationsTitle = (LinearLayout) view.findViewById(R.id.ll_quotations_title);
            img_new = (ImageView) view.findViewById(R.id.img_new);
            share = (LinearLayout) view.findViewById(R.id.share);
            rl_lock = (RelativeLayout) view.findViewById(R.id.rl_lock);
            rl_space = (RelativeLayout) view.findViewById(R.id.rl_space);
            rl_line = (RelativeLayout) view.findViewById(R.id.rl_line);
            rl_radius = (RelativeLayout) view.findViewById(R.id.rl_radius);
            rl_space_top = (RelativeLayout) view.findViewById(R.id.rl_space_top);
            iv_quotationsTitle = (ImageView) view.findViewById(R.id.iv_quotations_title);
            tv_quotationsTitle = (TextView) view.findViewById(R.id.tv_quotations_title);
            title = (TextView) view.findViewById(R.id.tv_title);
            tvBottom = (TextView) view.findViewById(R.id.tv_bottom);
            image = (ImageView) view.findViewById(R.id.img_logo);
        }
    }

    /**
     * Ids follow the row's position, not its content, so moving an item changes its id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    // One view type per position, so a holder is only reused for the same row
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int isFree);
    }

    public interface OnItemShareClickListener {
        void onItemShareClick(View view, String id);
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the lock check and the share routing are worked
     * out again with the new orderType.
     */
    void updateOrderType(int type) {
        orderType = type;
        notifyDataSetChanged();
    }

    void updatePageSize(int size) {
        newDataSize = size;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads from it.
        return data == null ? 0 : data.size();
    }

}
