/*
 * Builds request parameters for the pay-link and order-detail endpoints of mApiService, subscribes
 * through addSubscription, and relays each response to the view callback given in the constructor.
 * Every call reports its data through onRequestSucess and its failure through onError. Only the
 * order-detail calls also turn completion into onOver. PayUtils constructs one with itself as the
 * view, so its onRequestSucess receives the pay-link string returned here.
 */
package yifan.xiaohongyi.com.utils.payUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class PayPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    /**
     * The listener is handed to BasePresenter and used below as mView, the target of every
     * response callback.
     */
    public PayPresenter(CallBackListener callBackListener) {
        super(callBackListener);
    }

    /**
     * 支付选择
     */
    public void topayOrder(String orderNo, String payCode, String uId) {
        // The three values go under the keys orderNo, payCode and userId; a null argument is
        // stored as a null value, which HashMap allows.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payCode", payCode);
        params.put("userId", uId);
        addSubscription(mApiService.getAliPayLink(params), new Observer<BaseBean<String>>() {

            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(BaseBean<String> payRequestBean) {
                // Only onNext and onError are forwarded, so the view never gets onOver from this
                // request.
                mView.onRequestSucess(payRequestBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 支付选择---新
     */
    public void topayOrderNew(String orderNo, String payCode, String uId) {
        // Same parameters as topayOrder, sent to getAliPayLinkNew instead; results are relayed the
        // same way and onOver is likewise never sent.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payCode", payCode);
        params.put("userId", uId);
        addSubscription(mApiService.getAliPayLinkNew(params), new Observer<BaseBean<String>>() {

            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(BaseBean<String> payRequestBean) {
                mView.onRequestSucess(payRequestBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 订单详情
     */
    public void getOrderMsg(String orderNo) {

        // The order number is passed to getOrderDetail as is, with no parameter map; the view gets
        // the detail bean, then onOver once the stream completes.
        addSubscription(mApiService.getOrderDetail(orderNo), new Observer<BaseBean<ReleaseResponseBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> payBean) {
                mView.onRequestSucess(payBean);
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


    /**
     * 订单详情
     */
    public void getOrderMsgNew(String orderNo) {

        // Same flow as getOrderMsg, against getOrderDetailNew.
        addSubscription(mApiService.getOrderDetailNew(orderNo), new Observer<BaseBean<ReleaseResponseBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> payBean) {
                mView.onRequestSucess(payBean);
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

    public void freezeOrder(int type, String orderNo, int payType) {
    }
}
