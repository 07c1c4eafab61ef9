package yifan.xiaohongyi.com.activity.main.fragment.square;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.aliyun.vod.common.utils.DensityUtil;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;

public class SquareItemFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> dataList;

    private SquareItemAdapter adapter;


    public SquareItemFragmentPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    //数据处理
    public void initViewData(Activity activity, SquareNewBean.MapListTaskBean mapListTaskBean, int position, RecyclerView recycler, LinearLayout mEmptyView, boolean isTourist) {

        // Position selects which task list this tab shows: 0 to 3 map to lists 4 to 7. Any other
        // position leaves dataList unchanged, which is null on first use.
        switch (position) {
            case 0:
                dataList = mapListTaskBean.getGCNEW_TASK_4();

                break;
            case 1:
                dataList = mapListTaskBean.getGCNEW_TASK_5();
                break;
            case 2:
                dataList = mapListTaskBean.getGCNEW_TASK_6();
                break;
            case 3:
                dataList = mapListTaskBean.getGCNEW_TASK_7();
                break;
        }

        // The adapter, layout manager and divider are set up once per presenter. A later call with
        // new data does not refresh the adapter or add a second divider.
        if (adapter == null) {

            adapter = new SquareItemAdapter(activity, dataList, isTourist);

            // Stable ids must be set before setAdapter, or RecyclerView rejects the change once an
            // observer is registered.
            adapter.setHasStableIds(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);

            // The divider is 10dp, converted to pixels for the device density, in colour F6F6F6.
            recycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(activity, 10), activity.getResources().getColor(R.color.color_F6F6F6)));

            recycler.setAdapter(adapter);

        }

    }


}
