/*
 * Shows TaskQueryBean task entries as item_square_task_item rows. The BaseQuickAdapter base calls
 * convert for each bean. convert builds a nested three-column grid from at most three preview
 * images, and sets the order name, the ad-mode label and its background. It also fills in the
 * poster's avatar, name, price and rating, and the stacked avatars of accepted users. A tap on a
 * preview image opens the order detail page, with a mode chosen from the ad mode. The whole bind
 * sits in one try block, so an exception ends it at that step and is printed rather than thrown.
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
import yifan.xiaohongyi.com.bean.TaskQueryBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class TaskAllAdapter extends BaseQuickAdapter<TaskQueryBean.ListDataBean, BaseViewHolder> {

    private Activity mActivity;

    /**
     * An Activity is required rather than a plain Context because navigation and resource lookups
     * use it.
     */
    public TaskAllAdapter(Activity mActivity, @Nullable List<TaskQueryBean.ListDataBean> data) {
        super(R.layout.item_square_task_item, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskQueryBean.ListDataBean item) {
        try {
            LinearLayout taskItem = helper.getView(R.id.include_taskItem);

            OvalImageView user_img = helper.getView(R.id.item_img);
            TextView user_nickname = helper.getView(R.id.item_nickname);
            TextView user_label = helper.getView(R.id.item_label);
            RatingBar user_ratingbar = helper.getView(R.id.item_ratingbar);
            TextView user_price = helper.getView(R.id.item_price);
            TextView user_goodname = helper.getView(R.id.item_goodname);
            RecyclerView user_recycler = helper.getView(R.id.item_recycler);
            PileLayout item_medialist = helper.getView(R.id.item_medialist);

            // Only the first three URLs are copied: for a list of 5 images, i runs 0 to 4 and
            // indices 0, 1 and 2 are added. A null headShowImgList throws here and skips the rest
            // of the bind.
            ArrayList<String> taskImgList = new ArrayList<>();
            for (int i = 0; i < item.getHeadShowImgList().size(); i++) {
                if (i < 3) {
                    taskImgList.add(item.getHeadShowImgList().get(i));
                }
            }

            // A new nested adapter is built on every bind, so the grid always shows the current
            // item's images.
            TaskItemAdapter adapter = new TaskItemAdapter(mActivity, taskImgList, new TaskItemAdapter.OnClickListener() {
                @Override
                public void onClickItem(int position) {
                    // Ad mode 0 passes mode 1 and every other ad mode passes 4; both use the same
                    // URL. For example, id 42 gives OrderDetailsURL2 followed by
                    // ?orderTaskId=42&share=0.
                    if(item.getAdMode()==0){
                        NavigationUtils.navigationToWebTask(mActivity, RequestUrlMap.OrderDetailsURL2+ "?orderTaskId=" + item.getId() + "&share=0", 1);
                    }else{
                        NavigationUtils.navigationToWebTask(mActivity, RequestUrlMap.OrderDetailsURL2+ "?orderTaskId=" + item.getId() + "&share=0", 4);
                    }
                }
            });

            user_recycler.setAdapter(adapter);
            // Three columns match the cap of three images, so the previews fill at most one row.
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            user_recycler.setLayoutManager(manager);

            user_goodname.setText(item.getOrderName());

            user_label.setText(item.getAdModeText());

            // Ad mode 0 maps to icon_daihuo and 1 to icon_tuiguang. Any other value, negative ones
            // included, maps to icon_yinliu.
            user_label.setBackground(mActivity.getResources().getDrawable(item.getAdMode() == 0 ? R.drawable.icon_daihuo
                    : item.getAdMode() == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu));

            GlideUtils.GlideDefaultCircleImage(mContext, item.getUserImage(), 0, user_img);
            user_nickname.setText(item.getUserName());
            // The amount is appended after the yuan sign as-is; an amount of 25.5 shows as ¥25.5.
            user_price.setText("¥" + item.getAmountTask());

            // The score is read as a decimal; a missing or unreadable score shows no stars, so a
            // recycled row never keeps an earlier rating and the rest of the bind still runs.
            user_ratingbar.setRating(TextUtils.parseScore(item.getUserScore()));
            // The stack direction is set again on every bind, just before the accepted-user avatar
            // URLs are given to the PileLayout.
            item_medialist.setRightToLeft(true);
            item_medialist.setUrls(item.getAcceptHeadImageList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
