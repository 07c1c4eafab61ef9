/*
 * Fills one row of item_square_task_item per credit-list task. BaseQuickAdapter inflates that
 * layout and calls convert for each item. convert sets the publisher's avatar, name and rating, a
 * type label, the price and the title. It also shows up to three task images in a three-column
 * grid and a stacked row of accepter avatars.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.TaskPrefectureBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class XysjAdapter extends BaseQuickAdapter<TaskPrefectureBean.ListCreditBean,BaseViewHolder> {
    private Activity mActivity;

    public XysjAdapter(Activity activity,@Nullable List<TaskPrefectureBean.ListCreditBean> data) {
        // The base adapter inflates this layout for each row; data may be null.
        super(R.layout.item_square_task_item,data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskPrefectureBean.ListCreditBean item) {
        LinearLayout include_ttaskItem = helper.getView(R.id.include_taskItem);
        OvalImageView item_img = helper.getView(R.id.item_img);
        TextView item_nickname = helper.getView(R.id.item_nickname);
        TextView item_label = helper.getView(R.id.item_label);
        RatingBar item_ratingbar = helper.getView(R.id.item_ratingbar);
        TextView item_price = helper.getView(R.id.item_price);
        TextView item_goodname = helper.getView(R.id.item_goodname);
        RecyclerView item_recycler = helper.getView(R.id.item_recycler);
        PileLayout item_medialist = helper.getView(R.id.item_medialist);

        //图片，最多取前三张
        ArrayList<String> listImg = new ArrayList<>();
        // Only indices 0 to 2 are copied, so five images give the first three and two images give
        // both.
        for (int i =0;i<item.getHeadShowImgList().size();i++){
            if (i <3){
                listImg.add(item.getHeadShowImgList().get(i));
            }
        }
        // A new image adapter and grid manager are created on every bind, which replaces the
        // nested list of a recycled row.
        TaskItemImageAdapter taskItemImageAdapter = new TaskItemImageAdapter(mActivity,listImg,null,item.getAdMode(),item.getId());
        item_recycler.setAdapter(taskItemImageAdapter);
        item_recycler.setLayoutManager(new GridLayoutManager(mActivity,3));


        //任务标题
        item_goodname.setText(item.getOrderName());
        item_label.setText(item.getAdModeText());
        // The label text comes from the bean, while the background is picked here: mode 0 and 1
        // have their own drawables, and every other mode, 2 included, uses the yinliu one.
        switch (item.getAdMode()) {
            case 0:
                item_label.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_daihuo));
                break;
            case 1:
                item_label.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_tuiguang));
                break;
            default:
                item_label.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_yinliu));
                break;
        }
        // mContext is the base adapter's context.
        GlideUtils.GlideDefaultCircleImage(mContext,item.getUserImage(),0,item_img);
        item_nickname.setText(item.getUserName());
        // The currency sign goes into the same text as the amount, so an amount of "12.5" shows as
        // "¥12.5".
        item_price.setText("¥"+item.getAmountTask());
        // The score is read as a decimal; an empty, missing or unreadable value shows no rating.
        item_ratingbar.setRating(TextUtils.parseScore(item.getUserScore()));

        //头像从右向左叠放
        item_medialist.setRightToLeft(true);
        // Sets the avatar URLs on the stacked layout after its right-to-left order.
        item_medialist.setUrls(item.getAcceptHeadImageList());

    }
}
