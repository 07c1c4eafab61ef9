/*
 * Draws logistics tracking entries as a vertical timeline through BaseQuickAdapter, which calls
 * convert for each row. Row 0 gets the highlight color and the iv_new marker, and later rows get
 * the gray color and the iv_old marker. The last row hides its lower connector lines. The adapter
 * keeps its own reference to the list so it can compare row positions with the list size.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.LogisticalBean;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticalBean.ResultBean.ListBean, BaseViewHolder> {

    private Context context;
    private List<LogisticalBean.ResultBean.ListBean> data;

    public LogisticsInfoAdapter(Context context, int layoutResId, @Nullable List<LogisticalBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticalBean.ResultBean.ListBean item) {
        // Row 0 uses color_34a350 for both texts; every other row uses color_9999.
        int color = context.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.color_34a350 : R.color.color_9999);
        // setGone shows or removes a view, and setVisible shows or hides it while keeping its
        // space. With one entry, neither marker shows. With three entries, row 0 shows iv_new and
        // an invisible v_short_line, rows 1 and 2 show iv_old, and row 2 drops v_long_line and
        // v_bottom_line.
        helper
                .setGone(R.id.iv_new, helper.getLayoutPosition() == 0 && data.size() > 1)
                .setGone(R.id.iv_old, helper.getLayoutPosition() != 0 && data.size() > 1)
                .setVisible(R.id.v_short_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, helper.getLayoutPosition() != data.size() - 1)
                .setGone(R.id.v_bottom_line, helper.getLayoutPosition() != data.size() - 1)
                .setTextColor(R.id.tv_info, color)
                .setTextColor(R.id.tv_date, color)
                .setText(R.id.tv_info, item.getStatus())
                .setText(R.id.tv_date, item.getTime());
    }

}
