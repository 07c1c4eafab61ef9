/*
 * Binds each task from a square search to a row. The row shows up to three images in a
 * three-column grid, the task name, a mode label whose background follows adMode, the poster's
 * avatar, name, task amount and rating, and a row of accepters' head images. The whole bind runs
 * inside one try block, so an exception at any step is printed and the steps after it are skipped
 * for that row.
 */
package yifan.xiaohongyi.com.activity.search.home;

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
import yifan.xiaohongyi.com.activity.main.adapter.TaskItemImageAdapter;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class SquareSearchAdapter extends BaseQuickAdapter<SquareSearchBean.ListDataBean, BaseViewHolder> {
    /**
     * Activity used for resources and for the nested image adapter. Glide gets the adapter's own
     * mContext instead.
     */
    private Activity mActivity;

    public SquareSearchAdapter(Activity mActivity, @Nullable List<SquareSearchBean.ListDataBean> data) {
        super(R.layout.item_square_task_item, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareSearchBean.ListDataBean item) {
        try {

            LinearLayout include_taskItem = (LinearLayout) helper.getView(R.id.include_taskItem);
            OvalImageView item_img = (OvalImageView) helper.getView(R.id.item_img);
            TextView item_nickname = (TextView) helper.getView(R.id.item_nickname);
            TextView item_label = (TextView) helper.getView(R.id.item_label);
            RatingBar item_ratingbar = (RatingBar) helper.getView(R.id.item_ratingbar);
            TextView item_price = (TextView) helper.getView(R.id.item_price);
            TextView item_goodname = (TextView) helper.getView(R.id.item_goodname);
            RecyclerView item_recycler = (RecyclerView) helper.getView(R.id.item_recycler);
            PileLayout item_medialist = (PileLayout) helper.getView(R.id.item_medialist);

            //下单图片 最多显示3张;
            List<String> list = new ArrayList<>();
            // Walks the whole list but keeps only indices 0 to 2. Five images give a list of the
            // first three, and two images give both.
            for (int i = 0; i < item.getHeadShowImgList().size(); i++) {
                if (i < 3) {
                    list.add(item.getHeadShowImgList().get(i));
                }
            }
            // A new nested adapter and a three-column grid are created on every bind, so a reused
            // row shows only this task's images.
            item_recycler.setAdapter(new TaskItemImageAdapter(mActivity, list, null, item.getAdMode(), item.getId()));
            item_recycler.setLayoutManager(new GridLayoutManager(mActivity, 3));

            item_goodname.setText(item.getOrderName());

            item_label.setText(item.getAdModeText());
            // adMode 0 and adMode 1 each have their own background. Every other value, negatives
            // included, gets the third one.
            if (item.getAdMode() == 0) {
                item_label.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_label_daihuo));
            } else if (item.getAdMode() == 1) {
                item_label.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_label_pinpai));
            } else {
                item_label.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_label_yinliu));
            }


            //设置图片
            GlideUtils.GlideDefaultCircleImage(mContext, item.getUserImage(), 0, item_img);

            item_nickname.setText(item.getUserName());
            // The amount is shown exactly as returned, with only a currency sign in front.
            item_price.setText("¥" + item.getAmountTask());

            // The score is read as a decimal; a null, empty or unreadable score shows no stars on
            // this reused row, and the rest of the bind still runs.
            item_ratingbar.setRating(TextUtils.parseScore(item.getUserScore()));
            // Accepters' head images are handed to the PileLayout, which is set to lay them out
            // from right to left.
            item_medialist.setRightToLeft(true);
            item_medialist.setUrls(item.getAcceptHeadImageList());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
