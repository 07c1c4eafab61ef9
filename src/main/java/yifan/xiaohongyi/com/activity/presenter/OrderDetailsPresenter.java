/*
 * Requests an order's details and a payment link, and reports the results to a view callback.
 */
package yifan.xiaohongyi.com.activity.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.bean.OrderDetailsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;

public class OrderDetailsPresenter extends BasePresenter<CallBackListener<BaseBean>> {


    private CameraUtil cameraUtil;
    private UploadPicture mImgUpUtils;


    public OrderDetailsPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }


    /**
     * Only a response with code 200 reaches onRequestSucess. Any other code gives the view no
     * result, only onOver on completion. Exceptions thrown while handling the response are caught
     * and printed.
     */
    public void getOrderInfo(String orderId) {
        addSubscription(mApiService.getOrderInfo(orderId), new Observer<BaseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<OrderDetailsBean> bean) {
                        try {
                            if (bean.getCode() == 200) {

                                mView.onRequestSucess(bean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                        // After the view is told, the error message is also shown in a long toast.
                        ToastUtil.toastLong(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }
                }

        );
    }


    /**
     * Errors and completion are passed on, so the view hears about a success, an error, and onOver
     * when the request completes.
     */
    public void topayOrder(String orderNo, String payCode, String userId) {
        // The server receives the three values under the keys "orderNo", "payCode" and "userId".
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payCode", payCode);
        map.put("userId", userId);
        addSubscription(mApiService.getAliPayLink(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> jsonObject) {
                // Unlike getOrderInfo, this passes the response on without checking its code.
                mView.onRequestSucess(jsonObject);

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


}
