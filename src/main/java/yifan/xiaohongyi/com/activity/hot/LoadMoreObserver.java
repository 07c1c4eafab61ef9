/*
 * Receives the result of a load-more request and, whatever the outcome, tells the shared
 * presenter's refresh layout to finish its load-more state.
 */
package yifan.xiaohongyi.com.activity.hot;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.HotResourcesBean;
import yifan.xiaohongyi.com.framework.BaseBean;

class LoadMoreObserver implements Observer<BaseBean<HotResourcesBean>> {
    final HotFragmentPresenterNew presenter;

    LoadMoreObserver(HotFragmentPresenterNew presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseBean<HotResourcesBean> hotResoucesBeanBaseBaseBean) {
        // A response code other than 200 ends the loading state and returns at once; code 200
        // reaches the same call below.
        if (hotResoucesBeanBaseBaseBean.getCode() != 200) {
            presenter.mRefreshLayout.finishLoadMore();
            return;
        }
        presenter.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Errors also finish load-more, so the indicator does not stay active after a failed
        // request.
        presenter.mRefreshLayout.finishLoadMore();

    }

    @Override
    public void onComplete() {
    }
}
