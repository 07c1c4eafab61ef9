/*
 * Backs the release screen: it loads the saved user's center data, fills a ReleaseDataBean with
 * show type and media channel options, sends a verification code and submits the order. Each
 * method wraps its response in an RxJava Observer registered with addSubscription. Code 200 counts
 * as success, and most other codes show the server message as a toast. Loading dialogs passed in
 * by the caller are dismissed here on both response and error, and a wrong-code reply from
 * ReleaseOrder is shown through the caller's errorMessage layout.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.bean.ReleaseDataBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class ReleaseChoicePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;

    public ReleaseChoicePresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    public void getUserInfo(Activity activity) {
        // With no saved "u_id" the method returns at once: no request is sent and the view gets no
        // callback.
        final String id = SPUtils.getInstance(activity).getString("u_id", "");
        if (id.isEmpty()) {
            return;
        }
        Observer<BaseBean<UserCenterBean>> observer = new Observer<BaseBean<UserCenterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserCenterBean> userCenterBeanBaseBean) {
                try {
                    if (userCenterBeanBaseBean.getCode() == 200) {
                        // Only a 200 response reaches the view; other codes and errors go to a
                        // toast, and onOver is never called.
                        mView.onRequestSucess(userCenterBeanBaseBean);
                    } else {
                        ToastUtil.toastLong(userCenterBeanBaseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.toastLong(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        addSubscription(mApiService.getUserCenter(id), observer);
    }

    /*获取发布数据列表*/
    public void getReleaseData(final ReleaseDataBean releaseDataBean) {
        Observer<BaseBean<ReleaseDataBean>> observer = new Observer<BaseBean<ReleaseDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ReleaseDataBean> releaseDataBeanBaseBean) {
                try {
                    if (releaseDataBeanBaseBean.getCode() == 200) {
                        releaseDataBean.setMediaChannel(releaseDataBeanBaseBean.getData().getMediaChannel());
                        releaseDataBean.setShowType(releaseDataBeanBaseBean.getData().getShowType());
                    } else {
                        ToastUtil.toastLong(releaseDataBeanBaseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.toastLong(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        // The two strings name the option groups requested, matching the two fields copied from
        // the response.
        addSubscription(mApiService.getReleaseStyleData("showType", "mediaChannel"), observer);
    }

    /*发布订单*/
    public void ReleaseOrder(final Activity mActivity, Map<String, String> maps, final LinearLayout errorMessage, final BaseDialog mDialogPhoneAuthentication, final LoadingDialog loadingDialog) {
        Observer<BaseBean<ReleaseDataBean>> observer = new Observer<BaseBean<ReleaseDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ReleaseDataBean> releaseDataBeanBaseBean) {
                // The loading dialog is closed before any other handling, so it goes away whatever
                // the code is, even if the handling below throws.
                loadingDialog.dismiss();
                try {
                    if (releaseDataBeanBaseBean.getCode() == 200) {
                        // On success the verification dialog and the activity close before the
                        // toast is shown.
                        mDialogPhoneAuthentication.dismiss();
                        mActivity.finish();
                        ToastUtil.toastLong("发布成功,客服24小时内会跟您联系");
                    } else if ((releaseDataBeanBaseBean.getCode()) == 400 && releaseDataBeanBaseBean.getMessage().equalsIgnoreCase("验证码错误")) {
                        errorMessage.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.toastShort(releaseDataBeanBaseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtil.toastLong(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        addSubscription(mApiService.ReleaseOrder(maps), observer);
    }

    /*发送验证码*/
    public void sendCode(final String mobile, final CountDownTimerUtils countDownTimeUtils, final LoadingDialog loadingDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // smsType is fixed at "5" here, while PhoneLoginPresenter.getCode sends "2".
        map.put("smsType", "5");
        Observer<BaseBean<ReleaseResponseBean>> observer = new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> baseBean) {
                loadingDialog.dismiss();
                try {
                    if (baseBean.getCode() == 200) {
                        ToastUtil.toastLong("验证码发送成功");
                        // The countdown starts only after the server accepts the request, so a
                        // refused or failed send never starts the timer.
                        countDownTimeUtils.start();
                    } else {
                        ToastUtil.toastLong(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtil.toastLong(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        // The raw Observable cast lets this Observer<BaseBean<ReleaseResponseBean>> subscribe
        // whatever element type getMsmCode declares; PhoneLoginPresenter.getCode subscribes to the
        // same call with a BaseBean<String> observer.
        addSubscription((io.reactivex.Observable) mApiService.getMsmCode(map), observer);
    }
}
