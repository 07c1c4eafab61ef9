/*
 * Binds each IndexMcnDTOListBean to a dischangschool_hot_video_item row of a BaseQuickAdapter
 * list. Each row shows the title, the tag, the click, discussion and share counts, and a cover
 * image loaded through GlideUtils.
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
import yifan.xiaohongyi.com.bean.SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class DischangSchool_HotVideoAdapter extends BaseQuickAdapter<IndexMcnDTOListBean, BaseViewHolder> {
  /**
   * Held only so convert can hand a Context to GlideUtils when it loads the cover image.
   */
  Context mContext;

  public DischangSchool_HotVideoAdapter(Context mContext,@Nullable List<IndexMcnDTOListBean> data) {
    super(R.layout.dischangschool_hot_video_item, data);
    this.mContext=mContext;
  }

  @Override
  protected void convert(BaseViewHolder helper, IndexMcnDTOListBean data) {
    TextView tv_title = helper.getView(R.id.tv_title);//标题
    TextView tv_goodnum = helper.getView(R.id.tv_goodnum);
    TextView tv_commentnum = helper.getView(R.id.tv_commentnum);
    TextView tv_sharenum = helper.getView(R.id.tv_sharenum);
    TextView tv_tag = helper.getView(R.id.tv_tag);
    ImageView img_logo=helper.getView(R.id.img_logo);
    tv_title.setText(data.getTitle());
    // Each count is passed to setText exactly as the bean returns it, with no formatting or
    // suffix.
    tv_goodnum.setText(data.getClickCount());
    tv_commentnum.setText(data.getDiscussCount());
    tv_sharenum.setText(data.getShareCount());
    tv_tag.setText(data.getTag());
    // The 10 passed here differs from the 8 that the music and grid adapters pass for the same
    // loader.
    GlideUtils.GlideDefaultOblongImage(mContext, data.getImgUrl(), 10, img_logo);
  }
}
