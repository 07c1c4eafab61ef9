/*
 * Binds a MyMediumBean.GraphicBean to one row, reusing the item_medium_bottom layout that
 * MyMediumBottomAdapter also uses. Each row gets a square icon, the media name, and a status text
 * and background chosen by getIsReal. The status button gets a fresh MyMediumGraphicAdapter$1,
 * which reads mContext from this adapter to start the next screen.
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
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MyMediumGraphicAdapter extends BaseQuickAdapter<MyMediumBean.GraphicBean, BaseViewHolder> {
    Context mContext;
    public MyMediumGraphicAdapter(Context context, @Nullable List<MyMediumBean.GraphicBean> data) {
        super(R.layout.item_medium_bottom, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMediumBean.GraphicBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView approveStatus = helper.getView(R.id.approveStatus);
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 5, iv_image);
        tv_name.setText(item.getMediaName());
        // Statuses 0 and 5 use the select background, and 1, 2 and 3 the nomal one. An unlisted
        // value changes nothing, leaving a recycled row's previous status on screen.
        switch (item.getIsReal()){
            case 0:
                tv_status.setText("审核中");
                approveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_select));
                break;
            case 1:
                tv_status.setText("审核通过");
                approveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_nomal));
                break;
            case 2:
                tv_status.setText("审核失败");
                approveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_nomal));
                break;
            case 3:
                tv_status.setText("待认证");
                approveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_nomal));
                break;
            case 5:
                tv_status.setText("待开通");
                approveStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_approve_select));
                break;
        }
        // Replacing the listener on each bind keeps a recycled row from acting on the item it
        // showed before.
        approveStatus.setOnClickListener(new MyMediumGraphicAdapter$1(this, item));
    }
}
