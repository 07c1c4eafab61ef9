/*
 * Binds hot music items into dischangschool_music_item, filling the title, like, comment and share
 * counts and a rounded cover image. BaseQuickAdapter calls convert for each bound row, and the
 * image loads through GlideUtils using the context stored at construction. HotResVideoAdapter uses
 * the same bean and binding steps with a different layout.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class HotResMusicAdapter extends BaseQuickAdapter<HotResourcesBean.ListDataBean, BaseViewHolder> {

    Context mContext;

    public HotResMusicAdapter(Context context, @Nullable List<HotResourcesBean.ListDataBean> data) {
        super(R.layout.dischangschool_music_item, data);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HotResourcesBean.ListDataBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_goodnum = helper.getView(R.id.tv_goodnum);
        TextView tv_commentnum = helper.getView(R.id.tv_commentnum);
        TextView tv_sharenum = helper.getView(R.id.tv_sharenum);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        ImageView iv_hot_music = helper.getView(R.id.iv_hot_music);
        // Every text field is written on each bind so recycled rows show only the current item's
        // values.
        tv_title.setText(item.getTitle());
        tv_goodnum.setText(item.getClickCount());
        tv_commentnum.setText(item.getDiscussCount());
        tv_sharenum.setText(item.getShareCount());
        // Cover image for the row, loaded as an oblong image into iv_hot_music.
        GlideUtils.GlideDefaultOblongImage(mContext,item.getImgUrl(),10, iv_hot_music);
    }
}
