/*
 * Shows one hot list, chosen by the title argument, with all list, refresh and empty-view work
 * handed to HotFragmentPresenter. initData registers on EventBus, hands the views and title to the
 * presenter, then maps the title to a hotType code. Message events whose arg1 equals that code
 * switch the presenter to a 1, 3 or 7 search date. onDestroy unregisters.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class HotFragment extends BaseFragment<HotFragmentPresenter> implements CallBackListener<BaseBean> {

    public static final String PARAM = "title";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    Unbinder unbinder;
    /**
     * The presenter starts at a search date of 1, matching the first event case.
     */
    private int searchDate = 1;
    /**
     * Stays 5 when the title matches none of the three cases.
     */
    int hotType = 5;

    /**
     * The arguments set here are read in initData without a null check, so creating this fragment
     * any other way leaves PARAM missing.
     */
    public static HotFragment newInstance(String title) {
        HotFragment fragment = new HotFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HotFragmentPresenter createPresenter() {
        return new HotFragmentPresenter(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so events can arrive for as long as the
        // fragment exists, including while its view is gone.
        EventBus.getDefault().register(this);
        searchDate = 1;
        presenter.initViewData(getActivity(), recycler, refresh, getArguments().getString(PARAM), noDataView, searchDate);
        switch (getArguments().getString(PARAM)) {
            case "热门话题":
                hotType = 5;
                break;
            case "热门道具":
                hotType = 3;
                break;
            case "热门音乐":
                hotType = 4;
                break;
        }
    }

    protected void smoothMoveToPosition(int i) {
        presenter.smoothMoveToPosition(i);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_hot;
    }

    @Override
    public void onRequestSucess(BaseBean o) {

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Every fragment gets every message. The arg1 check lets only the fragment whose hotType
        // matches react, so one event changes one list.
        switch (message.what) {
            case 30:
                try {
                    if (message.arg1 == hotType)
                        presenter.updateSearchDate(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 31:
                try {
                    if (message.arg1 == hotType)
                        presenter.updateSearchDate(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 32:
                try {
                    if (message.arg1 == hotType)
                        presenter.updateSearchDate(7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }



}
