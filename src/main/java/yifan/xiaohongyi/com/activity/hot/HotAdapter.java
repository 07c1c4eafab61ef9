/*
 * Binds hot-content items to the hot_item row layout. Each row shows a title, read, comment and
 * share counts and a cover image, and rows at fixed positions also show a section header. convert
 * takes each row's bean from the list kept in data, indexed by adapter position, so data must stay
 * the same list the base adapter displays.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class HotAdapter extends BaseQuickAdapter<HotResourcesBean.ListDataBean, BaseViewHolder> {
  private Context mContext;
  /**
   * The same list passed to the base class. convert indexes it by adapter position, so it must
   * stay in step with what the base adapter shows.
   */
  List<HotResourcesBean.ListDataBean> data;
  public HotAdapter(Context context,@Nullable List<HotResourcesBean.ListDataBean> data) {
    super(R.layout.hot_item, data);
    this.data = data;
    this.mContext = context;
  }

  @Nullable
  @Override
  public HotResourcesBean.ListDataBean getItem(int position) {
    Log.i("test", "HotAdapter getItem:" + position);
    return super.getItem(position);
  }

  @Override
  protected void convert(BaseViewHolder helper, HotResourcesBean.ListDataBean item) {
    LinearLayout linearLayoutQuotations = helper.getView(R.id.ll_quotations_title);//语录
    ImageView imageViewQuotations = helper.getView(R.id.iv_quotations_title);
    TextView TextViewQuotations = helper.getView(R.id.tv_quotations_title);
    TextView tv_title = helper.getView(R.id.tv_title);
    TextView tv_goodnum = helper.getView(R.id.tv_goodnum);
    TextView tv_commentnum = helper.getView(R.id.tv_commentnum);
    TextView tv_sharenum = helper.getView(R.id.tv_sharenum);
    ImageView img_logo = helper.getView(R.id.img_logo);

    // The adapter position decides both the header and which bean fills the row. A position past
    // the end of data makes the data.get call below throw.
    int position = helper.getAdapterPosition();

    if (position==0||position==5||position==10||position==15||position==20||position==25) {
      linearLayoutQuotations.setVisibility(View.VISIBLE);
      TextViewQuotations.setText("语录"+position);
    }
    // Positions 0, 5, 10, 15, 20, 25 get headers; e.g. position 10 shows "翻拍10". Other positions
    // hide the header, so recycled rows do not keep a header from an earlier position.
    switch (position) {
      case 0:
        linearLayoutQuotations.setVisibility(View.VISIBLE);
        TextViewQuotations.setText("语录"+position);
        break;
      case 5:
        linearLayoutQuotations.setVisibility(View.VISIBLE);
        TextViewQuotations.setText("特效"+position);
        break;
      case 10:
        linearLayoutQuotations.setVisibility(View.VISIBLE);
        TextViewQuotations.setText("翻拍"+position);
        break;
      case 15:
        linearLayoutQuotations.setVisibility(View.VISIBLE);
        TextViewQuotations.setText("贴纸"+position);
        break;
      case 20:
        linearLayoutQuotations.setVisibility(View.VISIBLE);
        TextViewQuotations.setText("音乐"+position);
        break;
      case 25:
        linearLayoutQuotations.setVisibility(View.VISIBLE);
        TextViewQuotations.setText("话题"+position);
        break;
      default:
        linearLayoutQuotations.setVisibility(View.GONE);
        break;
    }

    Log.i("test", "HotAdapter convert:" + position);

    //布局内控件赋值
    HotResourcesBean.ListDataBean bean = data.get(position);
    tv_title.setText(bean.getTitle());
    tv_goodnum.setText(bean.getReadCount());
    tv_commentnum.setText(bean.getDiscussCount());
    tv_sharenum.setText(bean.getShareCount());
    GlideUtils.GlideDefaultOblongImage(mContext, bean.getImgUrl(), 10, img_logo);
  }

  /**
   * Uses the position as the item id, so an item's id changes whenever items are inserted or
   * removed before it.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

}
