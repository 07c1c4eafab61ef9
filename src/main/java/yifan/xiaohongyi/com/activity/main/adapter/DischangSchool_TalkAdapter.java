/*
 * Shows a numbered list of discussion topics, each row giving a two-digit rank, the topic title
 * and how many people joined.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean;

public class DischangSchool_TalkAdapter extends BaseQuickAdapter<IndexMcnDTOListBean, BaseViewHolder> {
  Context mContext;

  public DischangSchool_TalkAdapter(Context mContext,@Nullable List<IndexMcnDTOListBean> data) {
    super(R.layout.dischangschool_hot_talk_item, data);
    this.mContext=mContext;
  }

  @Override
  protected void convert(BaseViewHolder helper, IndexMcnDTOListBean data) {
    TextView tv_id = helper.getView(R.id.tv_id);//序号
    TextView tv_talk= helper.getView(R.id.tv_talk);//话题标题
    TextView tv_join= helper.getView(R.id.tv_join);//话题参与数量
    //设置序号
    int the_id= helper.getPosition() +1;
    // The rank is the holder position plus one, padded below 10, so position 0 gives "01",
    // position 8 gives "09" and position 9 gives "10".
    if (the_id<10){
      tv_id.setText("0"+the_id);
    }else {
      tv_id.setText(""+the_id);
    }
    tv_talk.setText(data.getTitle());
    // The participant suffix is appended after the raw discussion count.
    tv_join.setText(data.getDiscussCount()+"人参与");
  }
}
