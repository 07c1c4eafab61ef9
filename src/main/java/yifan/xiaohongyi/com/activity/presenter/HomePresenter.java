/*
 * Loads the home screen: the user's profile, the home index shown through a HomeAdapter, and an
 * unread-message badge. initView stores the activity, list and user id, reads the cached vipType,
 * then fires the three requests. Their responses arrive independently and in no fixed order. The
 * profile response caches the user data and vipType in SPUtils, and when no WeChat id is on record
 * it prompts for one and saves it through updateUserInfo. isTourist and vipType are read only when
 * the home index response arrives, so initTourist must be called before then to take effect.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.activity.main.adapter.HomeAdapter;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class HomePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    /**
     * Replaced by a new HomeAdapter on every successful home index response.
     */
    HomeAdapter adapter;
    Activity activity;
    RecyclerView recycler;
    /**
     * Must be set before getUserInfo or getMessageCount runs; an empty id makes both skip their
     * request.
     */
    private String userId;
    private String messageCount;
    boolean isTourist;
    /**
     * Holds the cached SPUtils value from initView, 0 if nothing was cached, and is overwritten
     * when the profile response arrives.
     */
    int vipType = 0;


    public HomePresenter(CallBackListener view) {
        super(view);
    }

    public void initTourist(boolean tourist) {
        isTourist = tourist;
    }

    public void initUserId(String userId) {
        this.userId = userId;
    }

    /**
     * unReadMsgCnt is a locally known unread count that is added to the server's count for the
     * badge.
     */
    public void initView(Activity activity, RecyclerView rc, TextView tvMessageCount, TextView tvMessageCount2, int unReadMsgCnt, String userId) {
        this.activity = activity;
        this.recycler = rc;
        this.userId = userId;
        this.recycler.setLayoutManager(new LinearLayoutManager(this.activity,
                LinearLayoutManager.VERTICAL, false));
        vipType = SPUtils.getInstance(activity).getInt("vipType", 0);
        getUserInfo();
        getHomeIndex();
        getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt);
    }

    public void getHomeIndex() {
        addSubscription(mApiService.getHomeIndexNew(), new Observer<BaseBean<HomeBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseBean<HomeBean> o) {
                mView.onRequestSucess(o);

                if (o.getCode() == 200) {
                    // The adapter is built from the response data together with isTourist and
                    // vipType as they stand now. vipType is therefore the cached value if the
                    // profile response has not yet arrived, and the fresh one otherwise. This
                    // presenter ignores every click and banner event the adapter reports.
                    adapter = new HomeAdapter(isTourist, activity, new HomeAdapter.OnListener() {
                        @Override
                        public void onClickCategory(int index) {

                        }

                        @Override
                        public void onClickMenu(int index) {

                        }

                        @Override
                        public void onClickGo(int index) {

                        }

                        @Override
                        public void onClickRight(int index) {

                        }

                        @Override
                        public void onClickTask(int index) {

                        }

                        @Override
                        public void onBannerChanged(int oldPosition, String pic) {

                        }
                    }, o.getData(),vipType);
                    recycler.setAdapter(adapter);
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

    public void getUserInfo() {
        // userId must already be set through initView or initUserId; the check covers only an
        // empty id.
        if (userId.isEmpty()) return;
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        addSubscription(mApiService.getUserInfo(params),
                new Observer<BaseBean<PersonalInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PersonalInfoBean> data) {
                        mView.onRequestSucess(data);
                        if (data.getCode() != 200) {
                            return;
                        }
                        // The profile is stored under a key ending in the returned userId. vipType
                        // is both persisted and kept in the field, so adapters built later use it.
                        SPUtils.getInstance(activity).put("user_personal_" + data.getData().getUserId(), data.getData());
                        SPUtils.getInstance(activity).saveInt("vipType", data.getData().getVipType());
                        vipType = data.getData().getVipType();
                        try {
                            // The profile is read back from storage, and the dialog edits that
                            // stored bean. Any exception from reading it or from building the
                            // dialog is caught and only printed.
                            PersonalInfoBean bean = SPUtils.getInstance(activity).getBean("user_personal_" + data.getData().getUserId(), PersonalInfoBean.class);
                            if (TextUtils.isEmpty(data.getData().getUserWx())) {
                                // Shown only when the profile has no WeChat id. An empty entry
                                // shows a toast asking for one and saves nothing. Otherwise the id
                                // is set on the read-back bean and the whole profile is sent
                                // through updateUserInfo.
                                DialogInstance.showAddWeChatDialog(activity, false, (name, wechat, other) -> {
                                    if (TextUtils.isEmpty(wechat)) {
                                        ToastUtil.showToast(activity, "请填写微信号");
                                    } else {
                                        bean.setUserWx(wechat);
                                        updateUserInfo(bean);
                                    }
                                }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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

    public void updateUserInfo(PersonalInfoBean bean) {
        // Every response reaches the view whatever its code, followed by onOver on completion.
        addSubscription(mApiService.saveUserInfo(bean),
                new Observer<BaseBean<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        mView.onRequestSucess(data);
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

    public void getMessageCount(TextView tvMessageCount, TextView tvMessageCount1, int local) {
        // The outer try catches failures from the userId check or from building the request, so a
        // null userId leaves the badges as they were.
        try {
            if (userId.isEmpty()) return;
            addSubscription(mApiService.getMessageCount(userId),
                    new Observer<BaseBean<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<String> bean) {
                            try {
                                HomePresenter.this.messageCount = bean.getData();
                                // The badge shows the server count plus local. For example, server
                                // "5" plus local 3 puts 8 in tvMessageCount. Server "120" plus 0
                                // hides that view and shows "99+" in tvMessageCount1. A sum of 0
                                // or less hides both. Non-numeric data makes parseInt throw, which
                                // is caught and leaves both views unchanged.
                                if (Integer.parseInt(HomePresenter.this.messageCount) + local > 0 && Integer.parseInt(HomePresenter.this.messageCount) + local <= 99) {
                                    tvMessageCount.setText((Integer.parseInt(HomePresenter.this.messageCount) + local) + "");
                                    tvMessageCount.setVisibility(View.VISIBLE);
                                    tvMessageCount1.setVisibility(View.GONE);
                                } else if (Integer.parseInt(HomePresenter.this.messageCount) + local > 99) {
                                    tvMessageCount.setVisibility(View.GONE);
                                    tvMessageCount1.setVisibility(View.VISIBLE);
                                    tvMessageCount1.setText("99+");
                                } else {
                                    tvMessageCount.setVisibility(View.GONE);
                                    tvMessageCount1.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Request errors are not passed to the view here, so the badges keep their
                        // current state.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
