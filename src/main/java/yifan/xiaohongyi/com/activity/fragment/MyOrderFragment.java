/*
 * Shows a paged order list for the user stored under the u_id preference, for one order type.
 * initData connects the pull-to-refresh layout to this fragment and asks MyOrderPresenter for the
 * first page. The presenter reports back through the CallBackListener methods, which update the
 * page counter, the load-more switch and whether the list or the empty-state view is shown.
 * Refresh resets page to 1, load more increments it, and a failed load rolls the increment back.
 */
package yifan.xiaohongyi.com.activity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyOrderPresenter;
import yifan.xiaohongyi.com.bean.MyOrderBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NoDataView;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements CallBackListener<BaseBean>, OnRefreshLoadMoreListener {

    private static final String ARG_COLUMN_COUNT = "column-count";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swiper)
    SmartRefreshLayout swiper;
    @BindView(R.id.no_data_view)
    NoDataView noDataView;
    /**
     * Order type sent with every request; set by newInstance and, when arguments exist, restored
     * from the column-count argument.
     */
    int type;
    int page = 1;
    String uId;

    public MyOrderFragment() {

    }

    /**
     * Set directly by newInstance; initData restores it from the arguments after the system
     * recreates the fragment.
     */
    public void setType(int type){
        this.type = type;
    }

    public static MyOrderFragment newInstance(int columnCount) {
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setType(columnCount);
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Detaches the presenter while the page is hidden and reattaches it when shown; both calls
        // are skipped while presenter is still null.
        if(presenter!=null){
            if(!isVisibleToUser){
                presenter.detachView();
            }else {
                presenter.attachView(this);
            }
        }
    }

    @Override
    protected void initData() {
        uId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        swiper.setOnRefreshLoadMoreListener(this);
        presenter.initView(getActivity(),recycler);
        if(getArguments()!=null) type = getArguments().getInt(ARG_COLUMN_COUNT, type);
        presenter.getData(uId,type,page);
    }

    @Override
    public void onRequestSucess(BaseBean obj) {

        // Both animations stop before any check, so a null or failed response still ends the
        // spinner.
        swiper.finishRefresh();
        swiper.finishLoadMore();
        if(obj==null) return;
        if(obj.getCode()==200) {
                if(!(obj.getData() instanceof MyOrderBean)) return;
                MyOrderBean data = (MyOrderBean) obj.getData();
                page = data.getCurrentPage();
                swiper.setEnableLoadMore(data.isHasNextPage());
                // The server's page number replaces the local one, and rows stay visible on later
                // pages even if that page is empty: page 1 with an empty list hides the recycler
                // and shows the no-data view, while page 3 with an empty list keeps the recycler
                // shown.
                recycler.setVisibility(data.getListData()!=null&&!data.getListData().isEmpty()
                        ||page>1?View.VISIBLE:View.GONE);
                noDataView.setVisibility((page>1||(data.getListData()!=null&&
                        !data.getListData().isEmpty()))?View.GONE:View.VISIBLE);
        }else{
            // Concatenating with "" turns a null message into the text null.
            ToastUtil.toastLong(""+obj.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the increment from onLoadMore, so after page 2 fails page is 1 again and the next
        // load more asks for page 2 again.
        if(page>1) page--;
        swiper.finishRefresh();
        swiper.finishLoadMore();
    }

    @Override
    public void onOver() {
        swiper.finishRefresh();
        swiper.finishLoadMore();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        swiper.finishRefresh();
        page++;
        presenter.getData(uId,type,page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        swiper.finishLoadMore();
        page = 1;
        presenter.getData(uId,type,page);
    }
}
