/*
 * Shows a paged order list, either for a keyword search or for a status, query type and query id
 * filter, taken from the arguments built by newInstance. initEvent subscribes to EventBus and
 * reads the arguments. initData connects the refresh layout and presenter and loads the first
 * page. loadData picks the presenter request depending on whether keyword is empty.
 * OrderDaiHuoManagerPresenter replies through the CallBackListener methods, which hide the loading
 * indicator and update paging, and a SEND_OUT_SUCCESS message reloads page 1.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.OrderDaiHuoManagerPresenter;
import yifan.xiaohongyi.com.bean.OrderDaiHuoManagerBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NoDataView;
import yifan.xiaohongyi.com.utils.EventBusConstant;

public class OrderDaiHuoManagerFragment extends BaseFragment<OrderDaiHuoManagerPresenter> implements
        OnRefreshLoadMoreListener, CallBackListener<BaseBean<OrderDaiHuoManagerBean>> {
    int status;
    int page = 1;
    boolean hasNext;
    @BindView(R.id.follow_recycler)
    RecyclerView followRecycler;
    @BindView(R.id.follow_nodata)
    NoDataView followNodata;
    @BindView(R.id.follow_swiper)
    SmartRefreshLayout followSwiper;
    public static int INTENT_FLAG_REQUEST = 100;
    public static int INTENT_FLAG_RESULT = 101;
    public static final String INTENT_KEY = "keyword";
    /**
     * Search text; when it is null or empty, loadData uses the status filter instead.
     */
    String keyword = "";
    String queryId;
    int queryType;

    public static OrderDaiHuoManagerFragment newInstance(int type, String queryId, String keyWord, int queryType) {
        OrderDaiHuoManagerFragment fragment = new OrderDaiHuoManagerFragment();
        Bundle data = new Bundle();
        data.putInt("status", type);
        data.putString("queryId", queryId);
        data.putString("keyWord", keyWord);
        data.putInt("queryType", queryType);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected OrderDaiHuoManagerPresenter createPresenter() {
        return new OrderDaiHuoManagerPresenter(this);
    }

    @Override
    protected void initEvent() {
        // The isRegistered check keeps a repeated initEvent from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            status = getArguments().getInt("status");
            queryType = getArguments().getInt("queryType");
            queryId = getArguments().getString("queryId");
            // Missing arguments leave status and queryType at 0; a missing keyWord gives null,
            // which loadData treats as no search.
            keyword = getArguments().getString("keyWord");
        }
    }

    @Override
    protected void initData() {
        followSwiper.setOnRefreshLoadMoreListener(this);
        presenter.initView(followRecycler, getActivity());
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

        followSwiper.finishRefresh();
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        followSwiper.finishLoadMore();
        page = 1;
        loadData();

    }

    @Override
    public void onRequestSucess(BaseBean<OrderDaiHuoManagerBean> obj) {
    // Success hides the loading indicator but leaves the refresh and load-more animations running;
    // they stop in onError and onOver.
    dismiss();
    try{
        // A null response or null data throws inside the try and is only printed, like any other
        // exception here.
        if (obj.getCode() == 200) {
            OrderDaiHuoManagerBean data = obj.getData();
            page = obj.getData().getCurrentPage();
            hasNext = obj.getData().isHasNextPage();
            followSwiper.setEnableLoadMore(hasNext);
            // The list stays visible for pages above 1 even if empty; an empty first page shows
            // the no-data view instead.
            followRecycler.setVisibility(data.getListData() != null && !data.getListData().isEmpty()
                    || page > 1 ? View.VISIBLE : View.GONE);
            followNodata.setVisibility((page > 1 || (data.getListData() != null &&
                    !data.getListData().isEmpty())) ? View.GONE : View.VISIBLE);
        }
        }catch (Exception e){
        e.printStackTrace();
    }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // Rolls back the page++ from onLoadMore so the next attempt repeats the failed page.
        if (page > 1) {
            page--;
        }
        followSwiper.finishRefresh();
        followSwiper.finishLoadMore();
    }

    @Override
    public void onOver() {
        dismiss();
        followSwiper.finishRefresh();
        followSwiper.finishLoadMore();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_FLAG_REQUEST){
            if(resultCode==INTENT_FLAG_RESULT){
            }
        }
    }

    @Subscribe
    public void onEvent(Message message){
        // Only SEND_OUT_SUCCESS has an effect: paging restarts at 1 and the current query runs
        // again.
        if(message.what == EventBusConstant.SEND_OUT_SUCCESS) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initEvent, so a recreated view
        // subscribes again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        keyword = "";
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_daihuo_manager;
    }

    @Override
    protected String setTitle() {
        return "";
    }

    private void loadData() {

        // Both branches show the loading indicator first. The search request sends page, the
        // stored u_id and keyword, while the filter request sends status, page, queryType and
        // queryId.
        if (!TextUtils.isEmpty(keyword)){
            showLoading();
        presenter.getData(page, SPUtils.getInstance(getActivity()).getString("u_id", ""), keyword);
       }else {
            showLoading();
            presenter.getData(status, page, queryType, queryId);
        }
    }
}
