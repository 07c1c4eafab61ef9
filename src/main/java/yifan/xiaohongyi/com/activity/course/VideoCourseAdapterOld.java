/*
 * RecyclerView adapter for a list of course entries, each shown with a title, a learner count, an
 * image and a lock overlay. During binding, a vipType below 1 shows the lock and sends
 * share-button clicks to ItemClickListener. Otherwise the lock is hidden and those clicks go to
 * ShareClickListener. Both helpers read this adapter's package-private data and callback fields.
 * Row 0 gets a section header when title matches one of four fixed strings. Both callbacks are set
 * together through setOnItemClickListener and stay null until then, so clicks do nothing before
 * that call.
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
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class VideoCourseAdapterOld extends RecyclerView.Adapter<VideoCourseAdapterOld.MyViewHolder> {

    private int firstSize = 0;
    private int secondSize = 0;
    private int thirdSize = 0;
    private int fourSize = 0;
    private Context mContext;
    /**
     * Package-private so that ItemClickListener and ShareClickListener can look up the entry for
     * their captured position.
     */
    List<HotResourcesBean.ListDataBean> data;

    /**
     * Package-private and null by default; both click helpers check for null before calling.
     */
    OnItemClickListener onItemClickListener = null;
    OnItemShareClickListener onItemShareClickListener = null;

    private int orderType = 0;
    private int vipType = 0;
    private int newDataSize = 0;
    private String title = "";

    /**
     * Receives the row view, its adapter position and that entry's isFree value.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int isFree);
    }

    /**
     * Receives the row view and the entry's id string.
     */
    public interface OnItemShareClickListener {
        void onItemShareClick(View view, String id);
    }

    /**
     * Both callbacks are replaced in one call; passing null for either turns off that kind of
     * click.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemShareClickListener onItemShareClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;
    }

    /**
     * data may be null here; getItemCount then reports no items, so onBindViewHolder is not
     * reached with a null list.
     */
    public VideoCourseAdapterOld(Context context, @Nullable List<HotResourcesBean.ListDataBean> data, int orderType, int vipType, String title) {
        this.data = data;
        mContext = context;
        this.orderType = orderType;
        this.vipType = vipType;
        this.title = title;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent; RecyclerView attaches it later.
        View view = View.inflate(mContext, R.layout.hot_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A whole-row click reports the same position and isFree value as ItemClickListener,
        // without going through that class.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position, data.get(position).getIsFree());
                }
            }
        });

        // vipType below 1: the share button acts like an item click
        if (vipType < 1) {
            holder.rl_lock.setVisibility(View.VISIBLE);
            holder.share.setOnClickListener(new ItemClickListener(this, holder, position));
        } else {
            holder.rl_lock.setVisibility(View.GONE);
            holder.share.setOnClickListener(new ShareClickListener(this, holder, position));
        }

        if (vipType < 1) { //显示锁定层
            holder.rl_lock.setVisibility(View.VISIBLE);
        } else {
            holder.rl_lock.setVisibility(View.GONE);
        }

        // An entry with isEnd true shows rl_space and rl_radius and hides rl_line; any other entry
        // shows rl_line and hides the other two.
        if (data.get(position).isEnd()) {
            holder.rl_line.setVisibility(View.GONE);
            holder.rl_space.setVisibility(View.VISIBLE);
            holder.rl_radius.setVisibility(View.VISIBLE);

        } else {
            holder.rl_space.setVisibility(View.GONE);
            holder.rl_line.setVisibility(View.VISIBLE);
            holder.rl_radius.setVisibility(View.GONE);
        }

        // title must be non-null here, or equalsIgnoreCase throws. Only position 0 can get the
        // header, and only when title equals one of four fixed strings. Each match sets the same
        // header text plus its own background and icon. Any other title leaves the header views as
        // the layout defines them.
        if (title.equalsIgnoreCase("基础课程") && position == 0) {
            holder.rl_space_top.setVisibility(View.VISIBLE);
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("基础课程");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_quotations_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_play);
        } else if (title.equalsIgnoreCase("规则原理") && position == 0) {
            holder.rl_space_top.setVisibility(View.VISIBLE);
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("规则原理");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_remake_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_rule);
        } else if (title.equalsIgnoreCase("技巧方法") && position == 0) {
            holder.rl_space_top.setVisibility(View.VISIBLE);
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("技巧方法");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_sticker_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_skills);
        } else if (title.equalsIgnoreCase("应用变现") && position == 0) {
            holder.rl_space_top.setVisibility(View.VISIBLE);
            holder.ll_quotationsTitle.setVisibility(View.VISIBLE);
            holder.tv_quotationsTitle.setText("应用变现");
            holder.ll_quotationsTitle.setBackgroundResource(R.mipmap.icon_topic_bg);
            holder.iv_quotationsTitle.setBackgroundResource(R.mipmap.icon_course_money);
        }
        holder.title.setText(data.get(position).getTitle());
        // The read count is turned into text and followed by a fixed suffix; for example, 120
        // becomes "120" plus that suffix.
        holder.tvBottom.setText(data.get(position).getReadCount() + "人已学");

        // Loads the entry's image URL into the row image through GlideUtils.
        GlideUtils.GlideDefaultOblongImage(mContext, data.get(position).getImgUrl(), 4, holder.image);
    }

    /**
     * Stores the new value and rebinds every visible row through notifyDataSetChanged.
     */
    void updateOrderType(int orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    /**
     * Only records the size; no refresh is triggered.
     */
    void updatePageSize(int pageSize) {
        newDataSize = pageSize;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused at the
     * position it was created for. That is why the header state set for position 0 in
     * onBindViewHolder does not carry over to other rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every child view once, when the holder is created. Each cast must match the view
     * type in hot_item, or the constructor throws ClassCastException.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView img_new;
        final TextView title;
        private final ImageView iv_quotationsTitle;
        private final TextView tv_quotationsTitle;
        final TextView tvBottom;
        private final ImageView image;
        final LinearLayout share;
        final RelativeLayout rl_lock;
        final RelativeLayout rl_line;
        final RelativeLayout rl_space;
        final RelativeLayout rl_radius;
        final LinearLayout ll_quotationsTitle;
        final RelativeLayout rl_space_top;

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
}
