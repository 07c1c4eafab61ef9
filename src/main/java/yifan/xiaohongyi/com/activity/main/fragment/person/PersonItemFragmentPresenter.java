/*
 * Fills a profile list page from the details bean and a tab position. It shows or hides the
 * empty-state view for that tab. The first time it runs, it also attaches a vertical list with a
 * divider and an adapter built from the whole bean, the position and the user id.
 */
package yifan.xiaohongyi.com.activity.main.fragment.person;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.vod.common.utils.DensityUtil;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.PersonTaskItemAdapter;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;

public class PersonItemFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> dataList;
    private PersonTaskItemAdapter taskItemAdapter;

    public PersonItemFragmentPresenter(CallBackListener<BaseBean> baseBeanCallBackListener) {
        super(baseBeanCallBackListener);
    }

    public void initViewData(Activity mActivity, MyDetailsBean taskAreaResponse, int position, RecyclerView recycler, LinearLayout noDataView, String userId, TextView noDataText) {
        // Both lists must be present even though each tab reads only one. If either is null,
        // nothing is shown, not even the empty-state view.
        if (null == taskAreaResponse || null == taskAreaResponse.getBrowsOrderTaskList() || null == taskAreaResponse.getMyOrderTaskList()) {
            return;
        }
        // Position 0 checks the browsed list and 1 the published list. Any other value leaves the
        // empty-state view untouched but still builds the adapter below.
        switch (position) {
            case 0://浏览过的任务
                if (taskAreaResponse.getBrowsOrderTaskList().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    noDataText.setText("没有浏览过任务哦");
                }
                break;
            case 1://我的发单
                if (taskAreaResponse.getMyOrderTaskList().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    noDataText.setText("没有发布任务哦~");
                }
                break;
        }
        // The adapter, layout manager and divider are set up only on the first call. Later calls
        // refresh the empty-state view but keep the adapter built from the first bean. Without
        // this guard, a new divider would be stacked on every call.
        if (taskItemAdapter == null) {
            taskItemAdapter = new PersonTaskItemAdapter(mActivity, taskAreaResponse, position,userId);
            recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            recycler.addItemDecoration(new RecycleViewDivider(
                    mActivity, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mActivity, 10), mActivity.getResources().getColor(R.color.color_F6F6F6)));
            recycler.setAdapter(taskItemAdapter);
        }
    }
}
