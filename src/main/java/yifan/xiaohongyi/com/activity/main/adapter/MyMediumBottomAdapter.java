/*
 * Binds a MyMediumBean.ShotVideoBean to one row: a square icon, the name, an approval status text
 * with its background, and a click listener on approveStatus. The adapter keeps the Activity it
 * was given, which the listener uses to start MediumApproveActivity. It also stores the
 * DouYinOpenApi passed in by the caller.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MyMediumBottomAdapter extends BaseQuickAdapter<MyMediumBean.ShotVideoBean, BaseViewHolder> {
    DouYinOpenApi douyinOpenApi;
    Activity mContext;
    public MyMediumBottomAdapter(Activity context, @Nullable List<MyMediumBean.ShotVideoBean> data, DouYinOpenApi douyinOpenApi) {
        super(R.layout.item_medium_bottom, data);
        this.mContext = context;
        this.douyinOpenApi = douyinOpenApi;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMediumBean.ShotVideoBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView approveStatus = helper.getView(R.id.approveStatus);
        GlideUtils.GlideDefaultSquareImage(mContext, item.getMediaIcon(), 5, iv_image);
        tv_name.setText(item.getMediaName());
        // Statuses 0 and 5 get shape_bg_approve_select, and 1 to 3 get shape_bg_approve_nomal. Any
        // other value sets neither, so a recycled row keeps the text and background it last
        // showed.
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
        // A new listener on each bind captures the current item, so a recycled row acts on the
        // data it now shows.
        approveStatus.setOnClickListener(new MyMediumBottomAdapter$1(this, item));
    }

}
