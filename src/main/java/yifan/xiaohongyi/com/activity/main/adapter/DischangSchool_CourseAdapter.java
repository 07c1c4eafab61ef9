/*
 * BaseAdapter for a list of course entries, one cell per entry in the data list. getView inflates
 * or reuses a cell and shows or hides its lock overlay from the stored vipType. It fills in the
 * title, read count and rounded logo image, then attaches two click handlers: $1 on the lock
 * overlay and $2 on the logo. The activity, data list and tourist flag given to the constructor
 * are read later by those handlers when a click happens, not only during binding.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class DischangSchool_CourseAdapter<T> extends BaseAdapter {
    Activity activity;
    OnListener listener;
    /**
     * Both constructors replace this empty list with the caller's list, so the adapter shares and
     * reads the caller's list directly, and getCount reflects any later change to it.
     */
    List<SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean> data = new ArrayList<>();
    /**
     * Set only by the second constructor; the first sets listener instead and leaves this null.
     */
    Boolean isTourist;

    public DischangSchool_CourseAdapter(Activity activity, List<SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean> data, OnListener listener) {
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }

    public DischangSchool_CourseAdapter(Activity activity, List<SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean> data, Boolean isTourist) {
        this.activity = activity;
        this.data = data;
        this.isTourist = isTourist;
    }

    /**
     * @Description: ：不提供条目数据，返回 null
     */
    @Override
    public Object getItem(int position) {
        // Callers must read entries from data themselves because this adapter hands out no item
        // objects.
        return null;
    }

    /**
     * @Description: ：获取 Item 的 ID，直接返回 position
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @Description: ：获取条目总数
     */
    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * @Description: ：结合 ViewHolder 复用条目视图，减少 ListView 的绘制消耗
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent; the ViewHolder constructor binds the fields, and the
            // bind below runs the same lookups a second time.
            convertView = LayoutInflater.from(activity).inflate(R.layout.dischangschool_course_item, null);
            holder = new ViewHolder(convertView);
            ButterKnife.bind(holder, convertView);
            // Storing the holder as the tag is what lets the else branch reuse a recycled cell
            // without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // A vipType missing from storage reads as 0, so the lock shows; any value of 1 or more
            // hides it.
            if (SPUtils.getInstance(activity).getInt("vipType", 0) > 0) {
                holder.rl_lock.setVisibility(View.GONE);
            } else {
                holder.rl_lock.setVisibility(View.VISIBLE);
            }
            String contentStrFirst = "目前您暂无该视频播放权限";
            String contentStrSecond = "请购买";
            String contentStr = "  “流量直通车”  ";
            // Each getView call attaches a new listener, so a recycled cell drops the old handler
            // and gets the current strings.
            holder.rl_lock.setOnClickListener(new DischangSchool_CourseAdapter$1(this, contentStrFirst, contentStrSecond, contentStr));
            holder.tvTitle.setText(data.get(position).getTitle());
            holder.tvStudentsnum.setText(data.get(position).getReadCount());

            GlideUtils.GlideDefaultOblongImage(activity, data.get(position).getImgUrl(), 8, holder.imgLogo);
            // The listener stores this position, and the click later indexes data with it.
            holder.imgLogo.setOnClickListener(new DischangSchool_CourseAdapter$2(this, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public interface OnListener {
        void onClickMenu(int position);

        void onClickGo(int position);

        void onClickRight(int position);

        void onClickTask(int position);

        void onClickCategory(int position);

        void onBannerChanged(int position, String url);
    }

    /**
     * Holds one cell's views; the activity reads it from the cell's tag on reuse, and its fields
     * are filled by ButterKnife through the generated ViewHolder binding.
     */
    class ViewHolder {

        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_studentsnum)
        TextView tvStudentsnum;
        @BindView(R.id.rl_lock)
        RelativeLayout rl_lock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
