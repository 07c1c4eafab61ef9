/*
 * Binds each hot-resource entry to an item_student_share row through BaseQuickAdapter. The title
 * and the participant, read and click counts go into text views. The image URL is loaded into the
 * picture view through GlideUtils, which uses the Context kept by this adapter.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class StudentShareAdapter extends BaseQuickAdapter<HotResourcesBean.ListDataBean, BaseViewHolder> {

    private Context mContext;

    public StudentShareAdapter(Context context, @Nullable List<HotResourcesBean.ListDataBean> data) {
        super(R.layout.item_student_share, data);
        this.mContext = context;
    }


    /**
     * BaseQuickAdapter calls this for each row it binds, passing the item at that position. The
     * views are looked up by id on every call.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotResourcesBean.ListDataBean item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvstudentsNum = helper.getView(R.id.tv_studentsnum);
        TextView time = helper.getView(R.id.time);
        TextView tvlookNum = helper.getView(R.id.tv_looknum);
        TextView tvgoodNum = helper.getView(R.id.tv_goodnum);
        ImageView pic = helper.getView(R.id.img_pic);

        tvTitle.setText(item.getTitle());
        tvstudentsNum.setText(item.getParticipantsCount());
        tvlookNum.setText(item.getReadCount());
        tvgoodNum.setText(item.getClickCount());

        GlideUtils.GlideDefaultSquareImage(mContext, item.getImgUrl(), 5, pic);

    }
}
