/*
 * Binds income rows from a list of income beans into the item_earnings layout through
 * BaseQuickAdapter, which calls convert once per visible row. convert writes the type text and the
 * settled and unsettled amounts, picks an icon for account types "0" to "4", and hides the whole
 * row for type "8".
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.EarningsBean;

// 我的收益
public class MyEarningsAdapter extends BaseQuickAdapter<EarningsBean.ListIncomeBean, BaseViewHolder> {

    /**
     * The superclass inflates item_earnings for every row. The list may be null.
     */
    public MyEarningsAdapter(@Nullable List<EarningsBean.ListIncomeBean> data) {
        super(R.layout.item_earnings, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsBean.ListIncomeBean item) {
        // BaseViewHolder.getView caches each lookup, so repeated binds of a recycled row do not
        // search the view tree again.
        LinearLayout ll_earnings = helper.getView(R.id.ll_earnings);
        ImageView icon = helper.getView(R.id.icon);
        TextView content = helper.getView(R.id.content);
        TextView leftMoney = helper.getView(R.id.leftMoney);
        TextView rightMoney = helper.getView(R.id.rightMoney);
        content.setText(item.getTypeText());
        // Concatenating with an empty string passes the amount to setText as text.
        leftMoney.setText(item.getSettleAmount() + "");
        rightMoney.setText(item.getUnsettledAmount()+"");
        ll_earnings.setVisibility(View.VISIBLE);

        // The switch compares account types as strings. A null account type throws here, since a
        // Java switch on a null String raises a NullPointerException.
        switch (item.getAccountType()) {
            case "0":
                icon.setBackgroundResource(R.mipmap.icon_renwu);
                break;
            case "1":
                icon.setBackgroundResource(R.mipmap.icon_tuiguang);
                break;
            case "2":
                icon.setBackgroundResource(R.mipmap.icon_liuliang);
                break;
            case "3":
                icon.setBackgroundResource(R.mipmap.icon_quyu);
                break;
            case "4":
                icon.setBackgroundResource(R.mipmap.icon_pingtai);
                break;
            case "8":
                // The row is hidden. A recycled view bound later to another type is shown again
                // before this switch.
                ll_earnings.setVisibility(View.GONE);
                break;
        }
    }

}
