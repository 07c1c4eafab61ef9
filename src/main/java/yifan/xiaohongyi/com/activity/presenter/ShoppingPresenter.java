/*
 * Loads the category list for the shop tabs and moves the tab strip and page view to a chosen
 * position. initData fetches the categories and appends them to data, reporting each response and
 * the end of the stream to mView. setTabsDisplay marks a tab and scrolls to it, and
 * setFragmentDisplay switches the pager page; both take the views as arguments instead of using
 * the fields.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.main.adapter.ShoppingTabAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.TabViewPagerAdaper;
import yifan.xiaohongyi.com.bean.CategoryBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.MyCustomViewPager;

public class ShoppingPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    RecyclerView recyclerView;
    ShoppingTabAdapter adapter;
    MyCustomViewPager viewPager;
    /**
     * Never cleared here, so each initData call appends the received categories after the ones
     * already held.
     */
    ArrayList<CategoryBean> data = new ArrayList<>();
    TabViewPagerAdaper viewPagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    private int savdCheckedIndex = 0;
    private int mCurrentIndex = -1;

    public ShoppingPresenter(CallBackListener<BaseBean> listener) {
        super(listener);

    }

    public void initData(SmartRefreshLayout refresh) {
        addSubscription(mApiService.getCategoryList(), new Observer<BaseBean<List<CategoryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<CategoryBean>> bean) {
                // The refresh indicator is stopped only when reporting or appending throws, for
                // example when addAll gets a null data list and throws NullPointerException; a
                // normal response does not finish it here.
                try {
                    mView.onRequestSucess(bean);
                    data.addAll(bean.getData());
                } catch (Exception e) {
                    refresh.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);

            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }

    public void setTabsDisplay(ShoppingTabAdapter adapter, RecyclerView recyclerView, int position) {
        // A null adapter makes the call do nothing, so the list is neither marked nor scrolled.
        if (adapter != null) {
            adapter.setSelected(position);
            recyclerView.smoothScrollToPosition(position);

        }
    }

    public void setFragmentDisplay(MyCustomViewPager viewPager, int position) {
        // false switches pages without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    public void getMainData() {


    }
}
