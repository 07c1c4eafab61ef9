/*
 * Drives the task pages of a web detail screen. It sends API requests through addSubscription and
 * shows the results in centred PopupLayout popups or toasts. Applying for a task flows through
 * three calls. getTaskOther stores the order ID and loads the user's eligible media into list, and
 * showChoosePop lists that media. Each tap on an item sets mMediaId, and the enter button calls
 * signOrder, which submits the chosen medium with the order and then closes the activity. initData
 * must run first, because every request reads the user ID from preferences through context, and
 * every popup is inflated with it. The view field is shared by all popups and holds whichever was
 * inflated last, while getShareUrl fills the public share fields that the screen reads.
 */
package yifan.xiaohongyi.com.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.MyMediumActivity;
import yifan.xiaohongyi.com.activity.realNameAuth.RealNameAuthActivity;
import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.activity.web.bean.TaskApplyBean;
import yifan.xiaohongyi.com.activity.web.bean.TaskOtherBean;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.CopyUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class WebPresenter extends BasePresenter<CallBackListener>{
    /**
     * Set by initData; used for preferences, inflating popups, toasts and finish(), so it must be
     * set before any other method is called.
     */
    private Activity context;
    /**
     * Layout of the most recently shown popup; each show method overwrites it, so it does not
     * identify any single popup.
     */
    private View view;

    private PopupLayout choosePopup;
    private TaskOtherAdapter taskOtherAdapter;
    private RecyclerView recyclerView;
    /**
     * Same list instance as the one given to TaskOtherAdapter; getTaskOther clears and refills it
     * before each choose popup is shown.
     */
    private List<TaskOtherBean> list = new ArrayList<>();
    /**
     * Medium chosen in the choose popup; signOrder refuses to submit while it is null or empty.
     */
    private String mMediaId;
    /**
     * Saved by getTaskOther so signOrder can send it along with the chosen medium.
     */
    private String mOrderId;

    private PopupLayout errorPopup;

    private PopupLayout waitPopup;
    private BaseDialog baseWaitDialog;
    private AVLoadingIndicatorView avLoadingIndicatorView;

    private PopupLayout copyPopup;
    private TextView textView;

    /**
     * Filled only when a share request returns code 200; otherwise they keep their previous
     * values, which may be null.
     */
    public String shareTitle;
    public String shareMemo;
    public String shareImgUrl;
    public String shareUrl;

    public WebPresenter(CallBackListener view) {
        super(view);
    }

    /**
     * Must be called before any request or popup, since all of them read context.
     */
    public void initData(Activity context) {
        this.context = context;
    }

    public void getTaskApply(String workOrderId) {
        // User ID from preferences under "u_id"; when it is absent an empty string is sent.
        String userId = SPUtils.getInstance(context).getString("u_id", "");
        addSubscription(mApiService.getTaskApply(workOrderId, userId), new Observer<BaseBean<TaskApplyBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TaskApplyBean> taskApplyBeanBaseBean) {
                // On 200 the copy popup gets the text to copy and the text to show; any other code
                // only shows the server message.
                if (taskApplyBeanBaseBean.getCode() == 200) {
                    LogUtils.e("lee", taskApplyBeanBaseBean.getData().getTextCopy());
                    LogUtils.e("lee", taskApplyBeanBaseBean.getData().getTextShow());
                    showCopyPop(taskApplyBeanBaseBean.getData().getTextCopy(), taskApplyBeanBaseBean.getData().getTextShow());
                }
                else {
                    ToastUtil.showToast(context, taskApplyBeanBaseBean.getMessage());
                }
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

    public void getTaskOther(String orderId) {
        mOrderId = orderId;
        Map<String, String> params = new HashMap<>();
        // mediaId, taskImg and taskUrl are sent empty at this step; the saved city name and city
        // code go as landmarkInfo and landmark.
        params.put("mediaId", "");
        params.put("orderId", orderId);
        params.put("taskImg", "");
        params.put("taskUrl", "");
        params.put("landmarkInfo", SPUtils.getInstance(context).getString("city", ""));
        params.put("landmark", SPUtils.getInstance(context).getString("cityCode", ""));
        params.put("userId", SPUtils.getInstance(context).getString("u_id", ""));
        addSubscription(mApiService.getTaskOtherNew(params), new Observer<BaseBean<List<TaskOtherBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<List<TaskOtherBean>> taskOtherBeanBaseBean) {


                // The Handler uses the looper of the thread that calls onNext, and every outcome
                // below is handled 3000 ms later, so the wait dialog stays up for at least that
                // long.
                new Handler().postDelayed(() -> {
                    // dismissWaitPop dismisses baseWaitDialog without a null check, so
                    // showWaitPopNew must have run before this response arrives.
                    dismissWaitPop();
                    if (taskOtherBeanBaseBean.getCode() == 200) {
                        try {
                            list.clear();
                            // If the data cannot be added, for example when it is null, the
                            // exception is logged and no choose popup appears.
                            list.addAll(taskOtherBeanBaseBean.getData());
                            showChoosePop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (taskOtherBeanBaseBean.getCode() == 304) {
                        ToastUtil.toastShort("该任务您已报名");
                    } else if (taskOtherBeanBaseBean.getCode() == 305) {
                        showErrorPop();
                    } else if (taskOtherBeanBaseBean.getCode() == 306) {
                        ToastUtil.toastShort("媒体信息不符合");
                        showErrorPop();
                    } else if (taskOtherBeanBaseBean.getCode() == 313) {
                        ToastUtil.toastShort("不能接自己发布的订单");
                    } else if (taskOtherBeanBaseBean.getCode() == 314) {
                        ToastUtil.toastShort("根据小红蚁智能匹配系统，您不符合当前任务接取条件");
                    } else {
                        ToastUtil.toastShort(taskOtherBeanBaseBean.getMessage());
                    }
                }, 3000);
            }

            @Override
            public void onError(Throwable e) {
                // The wait dialog is closed at once on failure, with no 3000 ms delay.
                dismissWaitPop();
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void signOrder() {
        // With no medium selected, only a toast appears and no request is sent.
        if (mMediaId == null || mMediaId.equalsIgnoreCase("")) {
            ToastUtil.toastShort("至少选择一个");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mediaId", mMediaId);
            params.put("orderId", mOrderId);
            params.put("userId", SPUtils.getInstance(context).getString("u_id", ""));
            addSubscription(mApiService.signOrderNew(params), new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseBean orderSignBaseBean) {
                    // The choose popup is closed first, and every code then closes the activity;
                    // only the toast text and its order relative to finish() differ.
                    dismissChoosePop();
                    if (orderSignBaseBean.getCode() == 200) {
                        ToastUtil.showToast(context, "申请成功");
                        context.finish();
                    } else if (orderSignBaseBean.getCode() == 312){
                        ToastUtil.showToast(context, orderSignBaseBean.getMessage());
                        context.finish();
                    } else {
                        context.finish();
                        ToastUtil.showToast(context, orderSignBaseBean.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Failures are only logged, not passed to the view, but the activity is still
                    // closed.
                    e.printStackTrace();
                    context.finish();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public void getShareUrl(String orderId, String mediaId) {
        String userId = SPUtils.getInstance(context).getString("u_id", "");
        addSubscription(mApiService.getShareDataNew(mediaId, orderId, userId), new Observer<BaseBean<ShareBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<ShareBean> shareBaseBean) {
                // The view gets the whole response whatever its code; the share fields below
                // change only on 200.
                mView.onRequestSucess(shareBaseBean);
                if (shareBaseBean.getCode() == 200) {
                    LogUtils.e("lee", shareBaseBean.getData().getTitle());
                    LogUtils.e("lee", shareBaseBean.getData().getMemo());
                    LogUtils.e("lee_shareUrl", shareBaseBean.getData().getShareUrl());
                    LogUtils.e("lee_shareImgUrl", shareBaseBean.getData().getImgUrl());
                    shareTitle = shareBaseBean.getData().getTitle();
                    shareMemo = shareBaseBean.getData().getMemo();
                    shareImgUrl = shareBaseBean.getData().getImgUrl();
                    shareUrl = shareBaseBean.getData().getShareUrl();
                }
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

    public void showWaitPop() {
        // Each call inflates a new layout and popup, replacing any earlier waitPopup reference.
        view = View.inflate(context, R.layout.popup_web_wait, null);
        waitPopup = PopupLayout.init(context, view);
        avLoadingIndicatorView = view.findViewById(R.id.avi);
        waitPopup.setWidth(315, true);
        waitPopup.setHeight(125, true);
        waitPopup.show(PopupLayout.POSITION_CENTER);
        avLoadingIndicatorView.show();
    }

    public void showWaitPopNew() {
        baseWaitDialog = DialogInstance.showAntDialog(context);
    }

    public void dismissWaitPop() {
        // Always dismisses baseWaitDialog; the older popup is closed only if showWaitPop created
        // it, and its indicator was assigned at the same time.
        baseWaitDialog.dismiss();
        if (waitPopup != null) {
            waitPopup.dismiss();
            avLoadingIndicatorView.hide();
        }
    }

    public void showCopyPop(String urlText, String showText) {
        view = View.inflate(context, R.layout.popup_web_copy, null);
        copyPopup = PopupLayout.init(context, view);
        textView = view.findViewById(R.id.text);
        TextView copy = view.findViewById(R.id.copy);
        // The copy button copies urlText, not the displayed showText, then shows a toast and
        // closes the popup.
        copy.setOnClickListener(view -> {
            CopyUtils.copyLink(context, urlText);
            ToastUtil.showToast(context, "复制成功");
            dismissCopyPop();
        });
        textView.setText(showText);
        copyPopup.setWidth(315, true);
        copyPopup.setHeight(300, true);
        copyPopup.show(PopupLayout.POSITION_CENTER);
    }

    public void dismissCopyPop() {
        // Requires showCopyPop to have run, since copyPopup is otherwise null.
        copyPopup.dismiss();
    }

    public void showChoosePop() {
        view = View.inflate(context, R.layout.popup_web_choose, null);
        choosePopup = PopupLayout.init(context, view);
        recyclerView = view.findViewById(R.id.recycler);
        taskOtherAdapter = new TaskOtherAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(taskOtherAdapter);
        // Each item tap replaces mMediaId, so only the last medium tapped is submitted.
        taskOtherAdapter.setOnClickListener(mediaId -> mMediaId = mediaId);

        TextView enter = view.findViewById(R.id.enter);

        enter.setOnClickListener(view -> {
            signOrder();
        });
        // The height grows 50 per item from a base of 150 and is capped at 400 from five items on:
        // 2 items give 250, 4 give 350 and 7 give 400.
        int height;
        if (list.size() >= 5) {
            height = 400;
        } else {
            height = 150 + 50 * list.size();
        }
        choosePopup.setWidth(315, true);
        choosePopup.setHeight(height, true);
        choosePopup.show(PopupLayout.POSITION_CENTER);
    }

    public void dismissChoosePop() {
        choosePopup.dismiss();
    }

    public void showErrorPop() {
        // Any exception while inflating or showing is logged and no popup appears.
        try {
            view = View.inflate(context, R.layout.popup_web_error_new, null);
            errorPopup = PopupLayout.init(context, view);
            TextView enter = view.findViewById(R.id.enter);
            ImageView btn_close = view.findViewById(R.id.btn_close);
            // The close icon goes through ErrorPopCloseListener, which dismisses this popup but
            // ignores too-fast repeated taps.
            btn_close.setOnClickListener(new ErrorPopCloseListener(this));
            // Enter closes the popup and opens MyMediumActivity.
            enter.setOnClickListener(view -> {
                dismissErrorPop();
                Intent intent = new Intent(context, MyMediumActivity.class);
                context.startActivity(intent);
            });
            errorPopup.show(PopupLayout.POSITION_CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示提示弹窗，确认后进入实名认证
     * */
    public void showErrorPop(final Activity activity, String title1, String title2){
        try{
            // Reuses the layout of the other error popup with the given title and first line of
            // content; the view is inflated with context, while the saved bean and the new screen
            // use activity.
            view = View.inflate(context, R.layout.popup_web_error_new, null);
            errorPopup = PopupLayout.init(context, view);
            TextView enter = view.findViewById(R.id.enter);
            TextView textView1 = view.findViewById(R.id.title);
            TextView textView2 = view.findViewById(R.id.content1);

            textView1.setText(title1);
            textView2.setText(title2);

            ImageView btn_close = view.findViewById(R.id.btn_close);
            LinearLayout ll_second_contents = view.findViewById(R.id.ll_second_contents);
            // The second content block is hidden, so only the two texts passed in are visible.
            ll_second_contents.setVisibility(View.GONE);
            btn_close.setOnClickListener(new ErrorPopEnterListener(this));
            enter.setOnClickListener(view -> {
                dismissErrorPop();

                /**
                 * 实名认证
                 * */
                PersonalInfoBean personalInfoBean = null;
                try {
                    // The bean key is "personal_" followed by the user ID; if the read throws, a
                    // toast is shown here and the bean stays null, so the else branch below shows
                    // it again.
                    personalInfoBean = SPUtils.getInstance(activity).getBean("personal_"+SPUtils.getInstance(activity).getString("u_id", ""), PersonalInfoBean.class);
                }catch (Exception e){
                    ToastUtil.toastLong("信息错误，请退出后重试");
                    e.printStackTrace();
                }
                // Real-name verification opens only when a saved mobile number exists; it is
                // passed as the "tel" extra.
                if(personalInfoBean != null && !TextUtils.isEmpty(personalInfoBean.getMobile())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tel",personalInfoBean.getMobile());
                    Intent intent = new Intent(activity, RealNameAuthActivity.class);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    activity.startActivity(intent);
                }else{
                    ToastUtil.toastLong("信息错误，请退出后重试");
                }
            });
            errorPopup.show(PopupLayout.POSITION_CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Does nothing if no error popup has been shown yet.
     */
    public void dismissErrorPop() {
        if (errorPopup != null) {
            errorPopup.dismiss();
        }
    }

    /**
     * Sends the read report and ignores both the result and any error.
     */
    public void reportUserRead(Map<String, String> params) {
        addSubscription(mApiService.reportUserReadNew(params), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
