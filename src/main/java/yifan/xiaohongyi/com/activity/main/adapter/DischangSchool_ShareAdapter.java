/*
 * Binds IndexMcnDTOListBean items to dischangschool_share_item rows with a title line, a second
 * text line, view and like counts, and a picture. The overridden item-type, id, view-creation and
 * count methods each return the BaseQuickAdapter result unchanged, so the list keeps the library's
 * default behaviour.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class DischangSchool_ShareAdapter extends BaseQuickAdapter<IndexMcnDTOListBean, BaseViewHolder> {
  Context mContext;

  public DischangSchool_ShareAdapter(Context mContext,@Nullable List<IndexMcnDTOListBean> data) {
    super(R.layout.dischangschool_share_item, data);
    this.mContext=mContext;
  }

  /**
   * Returns the base class result directly, like the three overrides below it, so row types, ids,
   * inflation and counts are decided entirely by BaseQuickAdapter.
   */
  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
  protected View getItemView(int layoutResId, ViewGroup parent) {
    return super.getItemView(layoutResId, parent);
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  @Override
  protected void convert(BaseViewHolder helper, IndexMcnDTOListBean data) {
    TextView tv_title = helper.getView(R.id.tv_title);//标题
    TextView tv_title_sub = helper.getView(R.id.tv_title_sub);//副标题
    TextView tv_looknum = helper.getView(R.id.tv_looknum);//浏览量
    TextView tv_goodnum = helper.getView(R.id.tv_goodnum);//点赞量
    ImageView img_pic=helper.getView(R.id.img_pic);

    tv_title.setText(data.getTitle());
    // The second text line is filled from getTitle, the same source as the main title.
    tv_title_sub.setText(data.getTitle());
    tv_looknum.setText(data.getReadCount());
    // The view count comes from getReadCount, while the like count below uses getClickCount.
    tv_goodnum.setText(data.getClickCount());
    // Picture loaded through GlideUtils with 10 as its third argument.
    GlideUtils.GlideDefaultOblongImage(mContext, data.getImgUrl(), 10, img_pic);
  }
}
