/*
 * Submits a release task from a ReleaseBean. The keys of the inherited mapServiceSelected are
 * joined into the bean's goodServer field, then the bean is posted. Response, error and completion
 * each pass to the view.
 */
package yifan.xiaohongyi.com.activity.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class ReleaseDaiHuoPresenter extends ReleasePresenter {

    public ReleaseDaiHuoPresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    public void releaseTask(ReleaseBean bean) {
        String mapServerId = "";
        // Keys are joined with "|" in the map's key iteration order and the trailing separator is
        // cut off, so keys "3" and "7" give "3|", then "3|7|", then "3|7". A null or empty map
        // leaves goodServer as the empty string.
        if (mapServiceSelected != null && !mapServiceSelected.isEmpty()) {
            for (String o : mapServiceSelected.keySet()) {
                mapServerId = mapServerId + o + "|";
            }
            mapServerId = mapServerId.substring(0, mapServerId.length() - 1);
        }
        bean.setGoodServer(mapServerId);
        Observer<BaseBean<ReleaseResponseBean>> observer = new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> baseBean) {
                mView.onRequestSucess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        };
        addSubscription(mApiService.releaseTask(bean), observer);
    }
}
