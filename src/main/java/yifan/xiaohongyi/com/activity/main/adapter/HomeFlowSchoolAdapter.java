/*
 * Binds school items into item_home_flow_school_item with a cover image, a title, read and click
 * counts, and a lock overlay. Whether the overlay shows depends on vipType, which is fixed when
 * the adapter is built. All rows therefore share the same locked or unlocked state, and a change
 * in membership needs a new adapter.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * 学校
 */
public class HomeFlowSchoolAdapter extends BaseQuickAdapter<HomeBean.MapListMcnBean.HOMEINDEX61200Bean, BaseViewHolder> {
    private Context mContext;

    /**
     * Membership level captured at construction. Any value above 0 unlocks every row, while 0 or a
     * negative value keeps them all locked.
     */
    private int vipType;
    public HomeFlowSchoolAdapter(Context context, @Nullable List<HomeBean.MapListMcnBean.HOMEINDEX61200Bean> data,int vipType) {
        super(R.layout.item_home_flow_school_item, data);
        this.mContext=context;
        this.vipType=vipType;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeBean.MapListMcnBean.HOMEINDEX61200Bean item) {
        ImageView item_img = helper.getView(R.id.item_img);
        TextView item_name = helper.getView(R.id.item_name);
        TextView item_play_count = helper.getView(R.id.item_play_count);
        TextView item_heart_count = helper.getView(R.id.item_heart_count);
        RelativeLayout rl_lock = helper.getView(R.id.rl_lock);
        GlideUtils.GlideDefaultOblongImage(mContext,item.getImgUrl(),5,item_img);
        item_name.setText(item.getTitle());
        item_play_count.setText(item.getReadCount());
        item_heart_count.setText(item.getClickCount());

        // Both branches set visibility on every bind because rows are recycled. A row reused from
        // an unlocked list would otherwise keep its earlier state. For example, vipType 1 hides
        // rl_lock and vipType 0 shows it.
        if (vipType>0)
            rl_lock.setVisibility(View.GONE);
        else
            rl_lock.setVisibility(View.VISIBLE);
    }
}
