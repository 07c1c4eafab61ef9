/*
 * Binds hot topics into a ranked list. Each row shows a two-digit rank taken from its adapter
 * position, the topic title and how many people have joined it.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HotResourcesBean;

public class HotResTalkAdapter extends BaseQuickAdapter<HotResourcesBean.ListDataBean, BaseViewHolder> {

    Context mContext;

    public HotResTalkAdapter(Context context, @Nullable List<HotResourcesBean.ListDataBean> data) {
        super(R.layout.dischangschool_hot_talk_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotResourcesBean.ListDataBean item) {
        TextView tv_id = helper.getView(R.id.tv_id);
        TextView tv_talk = helper.getView(R.id.tv_talk);
        TextView tv_join = helper.getView(R.id.tv_join);
        // The rank is 1-based and comes from the row position, not from the item, so it follows
        // list order.
        int number = helper.getPosition() + 1;
        // Ranks below 10 get a leading zero: position 0 shows "01", while position 9 shows "10"
        // unpadded.
        if (number < 10) {
            tv_id.setText("0" + number);
        } else {
            tv_id.setText(number + "");
        }
        tv_talk.setText(item.getTitle());
        // For example, 35 participants shows as "35人参与".
        tv_join.setText(item.getParticipantsCount() + "人参与");
    }
}
