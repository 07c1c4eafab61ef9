/*
 * Backs the order entry screen. It fetches a user's default address and submits an order built
 * from the chosen goods, quantity, specs, remark and address. Both requests report back to the
 * CallBackListener view through addSubscription.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class InputOrderPresenter extends BasePresenter<CallBackListener> {


    public InputOrderPresenter(CallBackListener view) {
        super(view);
    }

    public void getDefaultAddress(String id) {
        // Every response is handed to the view, whatever its code.
        addSubscription(mApiService.getDefaultAddress(id), new Observer<BaseBean<AddressBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<AddressBean> o) {
                mView.onRequestSucess(o);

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

    public void getGoodDetail(String id) {

    }

    /**
     * adr is the address id and goodNumber the quantity, both as strings. The address is checked
     * first, so when both are empty only the address toast appears and no request is made.
     */
    public void createOrder(Context context, String goodId, String goodNumber,
                            String goodSpecs, String remark, String adr) {
        ReleaseBean releaseBean = new ReleaseBean();
        releaseBean.setGoodId(goodId);
        if (TextUtils.isEmpty(adr)) {
            ToastUtil.toastLong("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(goodNumber)) {
            ToastUtil.toastLong("请选择商品数量");
            return;
        }
        releaseBean.setAddressId(adr);
        releaseBean.setBuyCount(goodNumber);
        releaseBean.setRemark(remark);
        releaseBean.setGoodSpecs(goodSpecs);
        // Each order from here carries PLACE_GOOD as its place code, and the user id is taken from
        // the stored "u_id" value.
        releaseBean.setPlaceCode("PLACE_GOOD");
        releaseBean.setUserId(SPUtils.getInstance(context).getString("u_id", ""));
        addSubscription(mApiService.releaseTask(releaseBean),
                new Observer<BaseBean<ReleaseResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ReleaseResponseBean> response) {
                        // The view is notified only on a 200 response; other codes
                        // report nothing to the view.
                        if (response.getCode() != 200) {

                            return;
                        }
                        mView.onRequestSucess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    // Completion is not reported here, so the view gets no onOver after an order
                    // request.
                    @Override
                    public void onComplete() {

                    }
                });

    }
}
