/*
 * Fills the official recommendation rows of a task area through BaseQuickAdapter. The constructor
 * fixes the row layout and the data list, and convert fills one row for each ListPushBean. Each
 * row shows a cover image, name, score, price and up to three channel tags.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.TaskPrefectureBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * 官方推荐item
 */

public class OffCialRecomendListAdapter extends BaseQuickAdapter<TaskPrefectureBean.ListPushBean, BaseViewHolder> {


    public OffCialRecomendListAdapter(@Nullable List<TaskPrefectureBean.ListPushBean> data) {
        // The data list goes to BaseQuickAdapter, which calls convert for each entry with a holder
        // built from this layout.
        super(R.layout.item_taskarea_offcialrecommend_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskPrefectureBean.ListPushBean item) {
        ImageView img_logo = helper.getView(R.id.img_logo);
        TextView item_name = helper.getView(R.id.item_name);
        TextView tv_grade = helper.getView(R.id.tv_grade);
        TextView tv_table1 = helper.getView(R.id.tv_table1);
        TextView tv_table2 = helper.getView(R.id.tv_table2);
        TextView tv_table3 = helper.getView(R.id.tv_table3);
        TextView item_price_sell = helper.getView(R.id.item_price_sell);

        // mContext comes from the base adapter, and the 10 is passed through unchanged to
        // GlideUtils along with the head image URL.
        GlideUtils.GlideDefaultSquareImage(mContext, item.getHeadShowImg(), 10, img_logo);
        item_name.setText(item.getOrderName());
        // The score is shown after a label and a full-width colon, in the string form of its type.
        tv_grade.setText("评分： " + item.getUserScore());
        item_price_sell.setText("¥" + item.getAmountTask());

        // The channel count decides how many tags show: 1 hides the second and third, 2 shows two,
        // and 3 shows all three. tv_table1 is never hidden here, and for any other count no tag
        // view is changed.
        switch (item.getMediaChannel().size()){
            case 1:
                tv_table1.setText(item.getMediaChannel().get(0));
                tv_table2.setVisibility(View.GONE);
                tv_table3.setVisibility(View.GONE);
                break;
            case 2:
                tv_table1.setText(item.getMediaChannel().get(0));
                tv_table2.setText(item.getMediaChannel().get(1));
                // The tag is set back to VISIBLE because a recycled row may have hidden it for a
                // shorter channel list.
                tv_table2.setVisibility(View.VISIBLE);
                tv_table3.setVisibility(View.GONE);
                break;
            case 3:
                tv_table1.setText(item.getMediaChannel().get(0));
                tv_table2.setText(item.getMediaChannel().get(1));
                tv_table3.setText(item.getMediaChannel().get(2));
                tv_table2.setVisibility(View.VISIBLE);
                tv_table3.setVisibility(View.VISIBLE);
                break;
        }

    }
}
