/*
 * Binds IndexMcnDTOListBean items to dischangschool_music_item rows, showing the title, the tag,
 * the click, discussion and share counts, and a cover image. A membership level is given at
 * construction, and it decides whether a lock overlay covers every row.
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
import yifan.xiaohongyi.com.bean.SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class DischangSchool_MusicAdapter extends BaseQuickAdapter<IndexMcnDTOListBean, BaseViewHolder> {
  Context mContext;
  /**
   * Fixed when the adapter is built, so a membership change only shows once a new adapter is
   * created.
   */
  int vipType;

  public DischangSchool_MusicAdapter(Context mContext,@Nullable List<IndexMcnDTOListBean> data,int vipType) {
    super(R.layout.dischangschool_music_item, data);
    this.mContext=mContext;
    this.vipType = vipType;
  }

  @Override
  protected void convert(BaseViewHolder helper, IndexMcnDTOListBean data) {
    TextView tv_title = helper.getView(R.id.tv_title);//标题
    TextView tv_goodnum = helper.getView(R.id.tv_goodnum);
    TextView tv_commentnum = helper.getView(R.id.tv_commentnum);
    TextView tv_sharenum = helper.getView(R.id.tv_sharenum);
    TextView tv_tag = helper.getView(R.id.tv_tag);
    ImageView iv_hot_music=helper.getView(R.id.iv_hot_music);
    RelativeLayout rl_lock = helper.getView(R.id.rl_lock);
    tv_title.setText(data.getTitle());
    tv_goodnum.setText(data.getClickCount());
    tv_commentnum.setText(data.getDiscussCount());
    tv_sharenum.setText(data.getShareCount());
    tv_tag.setText(data.getTag());

    // Both branches set visibility because recycled holders keep their last state; for example
    // vipType 1 hides the lock, while 0 or any negative value shows it.
    if (vipType>0){
      rl_lock.setVisibility(View.GONE);
    }else {
      rl_lock.setVisibility(View.VISIBLE);
    }

    // Cover image loaded with 8 where the hot-video adapter passes 10.
    GlideUtils.GlideDefaultOblongImage(mContext, data.getImgUrl(), 8, iv_hot_music);
  }
}
