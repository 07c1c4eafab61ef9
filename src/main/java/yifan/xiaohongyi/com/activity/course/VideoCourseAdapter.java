/*
 * Binds each HotResourcesBean.ListDataBean to a video_course_item row for a BaseQuickAdapter list.
 * convert fills the title, study, tag and count text views and loads the cover image through
 * GlideUtils with the stored context. Clicks on the share view are reported through the adapter's
 * child-click listener rather than handled here.
 */
package yifan.xiaohongyi.com.activity.course;

import android.content.Context;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class VideoCourseAdapter extends BaseQuickAdapter<HotResourcesBean.ListDataBean, BaseViewHolder> {
    Context mContext;

    /**
     * The list may be null; it is handed to BaseQuickAdapter as the row data.
     */
    public VideoCourseAdapter(Context mContext, @Nullable ObservableList<HotResourcesBean.ListDataBean> list) {
        super(R.layout.video_course_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotResourcesBean.ListDataBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView imgLogo = helper.getView(R.id.img_logo);
        TextView tvStudy = helper.getView(R.id.tv_study);
        TextView tvTag = helper.getView(R.id.tv_tag);
        TextView tvGoodNum = helper.getView(R.id.tv_goodnum);
        TextView tvCommentNum = helper.getView(R.id.tv_commentnum);
        TextView tvShareNum = helper.getView(R.id.tv_sharenum);

        helper.addOnClickListener(R.id.share);//分享
        tvTitle.setText(item.getTitle());
        // The read count is joined with a suffix meaning "people have studied", so 12 becomes
        // "12人已学习".
        tvStudy.setText(item.getReadCount() + "人已学习");
        tvTag.setText(item.getReadCount());
        tvGoodNum.setText(item.getClickCount());
        tvCommentNum.setText(item.getDiscussCount());
        tvShareNum.setText(item.getShareCount());
        GlideUtils.GlideDefaultSquareImage(mContext, item.getImgUrl(), 10, imgLogo);
    }
}
