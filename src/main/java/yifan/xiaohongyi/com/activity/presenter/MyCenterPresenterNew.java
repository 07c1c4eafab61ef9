/*
 * Backs a user-centre screen: the activity passes in its views, then this presenter sets
 * role-dependent images and labels and runs three requests whose replies fill two avatar piles,
 * store firm details and set the unread-message badge. initDatas should run before initrole and
 * before any request, because those paths use the stored view, activity and main-activity
 * references. Replies go back through the listener (mView) from BasePresenter. The 400 reply on
 * the user-centre call is the only path that leaves the screen, and it does so only when no
 * tourist main activity was supplied.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyCenterPresenterNew extends BasePresenter<CallBackListener<BaseBean>> {

    /**
     * Null until getFirm receives a 200 reply. Any other reply leaves the previous value in place.
     */
    public GetFirmBean getFirmBean ;
    Activity activity;
    private PileLayout mtPile;
    private PileLayout yzPile;
    private ImageView ivIsVip;
    ConstraintLayout tvtutor;
    /**
     * Last count string from the server. It is stored as text and parsed again in each comparison.
     */
    private String messageCount;
    /**
     * Set only by initDatas. While it is null, a 400 reply always sends the user to login.
     */
    private MainActivity mainActivity;

    public MyCenterPresenterNew(CallBackListener listener){
        super(listener);
    }

    /**
     * Does not set ivIsVip or mainActivity. After only this call, initrole will hit a null field.
     */
    public  void  initData(Activity activity, PileLayout mtPile, PileLayout yzPile, ConstraintLayout tvtutor){
        this.activity = activity;
        this.mtPile = mtPile;
        this.yzPile = yzPile;
        this.tvtutor = tvtutor;
    }

    /**
     * Stores the view references used later by initrole and the request callbacks, including
     * ivIsVip and the main activity that decides the 400 handling.
     */
    public  void  initDatas(Activity activity, PileLayout mtPile, PileLayout yzPile, ConstraintLayout tvtutor, TextView tvFirst, TextView tvSecond, ImageView ivIsVip, int role,MainActivity mainActivity){
        this.activity = activity;
        this.mtPile = mtPile;
        this.yzPile = yzPile;
        this.ivIsVip = ivIsVip;
        this.tvtutor = tvtutor;
        this.mainActivity = mainActivity;
    }

    /**
     * Maps role codes 0 to 5 to a background, a logo and a button label. Code 0 hides the VIP icon
     * and codes 1 to 5 show it. Codes 0 and 1 share one label and codes 2 to 5 share the other.
     * Codes 4 and 5 use the same images. The method needs ivIsVip, which only initDatas sets.
     */
    public  void  initrole(int role,int dream,ConstraintLayout floatingConstraintLayout,ImageView ivLogo,TextView tvLevelText,TextView tvLeveL,TextView tvLevelType,ImageView bgRoot){
        switch (role){

            case 0://用户
                ivIsVip.setVisibility(View.GONE);
                bgRoot.setBackgroundResource(R.mipmap.icon_center_yonghu);
                ivLogo.setBackgroundResource(R.mipmap.icon_yonghu_logo);
                tvLevelType.setText("立即升级");

                break;
            case 1://蓝钻
                ivIsVip.setVisibility(View.VISIBLE);
                bgRoot.setBackgroundResource(R.mipmap.icon_center_lanzuan);
                ivLogo.setBackgroundResource(R.mipmap.icon_lanzuan_logo);
                tvLevelType.setText("立即升级");

                break;
            case 2://黄钻
                ivIsVip.setVisibility(View.VISIBLE);
                ivLogo.setBackgroundResource(R.mipmap.icon_huangzuan_logo);
                bgRoot.setBackgroundResource(R.mipmap.icon_center_huangzuan);
                tvLevelType.setText("查看权益");

                break;
            case 3://红钻
                ivIsVip.setVisibility(View.VISIBLE);
                ivLogo.setBackgroundResource(R.mipmap.icon_hongzuan_logo);
                bgRoot.setBackgroundResource(R.mipmap.icon_center_hongzuan);
                tvLevelType.setText("查看权益");

                break;
            case 4://服务商
                ivIsVip.setVisibility(View.VISIBLE);

                ivLogo.setBackgroundResource(R.mipmap.icon_fuwushang_logo);
                bgRoot.setBackgroundResource(R.mipmap.icon_center_fuwushang);

                tvLevelType.setText("查看权益");

                break;
            case 5:
                ivIsVip.setVisibility(View.VISIBLE);
                ivLogo.setBackgroundResource(R.mipmap.icon_fuwushang_logo);
                bgRoot.setBackgroundResource(R.mipmap.icon_center_fuwushang);
                tvLevelType.setText("查看权益");

                break;
            // Any other role code changes nothing, so the views keep what an earlier call set.
            default:
                break;

        }

    }

    /**
     * An empty id ends the load through onOver and sends no request. A null id throws
     * NullPointerException at isEmpty, so callers must pass a non-null string.
     */
    public void getUserCenterData(String userId) {

        if (userId.isEmpty()) {
            mView.onOver();
            return;
        }

        addSubscription(mApiService.getUserCenter(userId), new Observer<BaseBean<UserCenterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserCenterBean> bean) {
                // On 200 the listener hears first, then both piles get their URL lists drawn right
                // to left. Codes other than 200 and 400 produce no callback at all.
                if(bean.getCode() == 200) {
                    mView.onRequestSucess(bean);
                    mtPile.setRightToLeft(true);
                    mtPile.setUrls(bean.getData().getMyMedia());
                    yzPile.setRightToLeft(true);
                    yzPile.setUrls(bean.getData().getMyAntUser());
                }else if(bean.getCode() == 400){
                    //token过期，需要登录
                    if(mainActivity == null || !mainActivity.isTourist()){
                        //是游客的话，不弹
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // Opens login, shows a toast and finishes the current activity, so Back
                        // does not return to a screen with an expired session.
                        activity.startActivity(intent);
                        ToastUtil.toastLong("用户信息已过期，请重新登录");
                        activity.finish();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Failures reach only onError. onComplete is empty, so onError is the listener's
                // only end signal on a failed request.
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the id as a one-entry map under the key userId. An empty id returns silently, with no
     * onOver, unlike getUserCenterData.
     */
    public void getFirm(String userId) {

        if (userId.isEmpty()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);

        addSubscription(mApiService.getFrim(map), new Observer<BaseBean<GetFirmBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<GetFirmBean> bean) {
                if (bean.getCode() == 200) {
                   getFirmBean =  bean.getData();
                }
                // Runs for every reply code, after the bean is stored, so the listener can read
                // getFirmBean during this callback. Failures are not forwarded.
                mView.onRequestSucess(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public  void  updateBusiness(String type,int need,int now,LinearLayout llEndways){

    }

    /**
     * Shows the server count plus unReadCount. A total of 1 to 9 goes in the first view, 10 to 99
     * in the second, and above 99 the second view shows 99+. Zero or less hides both views.
     * Example: server "7" and unReadCount 5 give 12, so the second view shows 12 and the first is
     * hidden.
     */
    public void getMessageCount(TextView tvMessageCount,TextView tvMessageCount2,int unReadCount,String userId) {
        // Catches failures before subscribing, such as a null userId at isEmpty.
        try {
            if (userId.isEmpty()) {
                return;
            }

            addSubscription(mApiService.getMessageCount(userId), new Observer<BaseBean<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<String> bean) {
                    // A non-numeric count makes parseInt throw NumberFormatException. It is caught
                    // here, so the badge views keep their previous state.
                    try {
                        if (bean.getCode() == 200) {
                            messageCount = bean.getData();
                            if(Integer.parseInt(messageCount)+ unReadCount >0  && Integer.parseInt(messageCount)+ unReadCount <10){
                                tvMessageCount.setText(""+(Integer.parseInt(messageCount)+ unReadCount));
                                tvMessageCount.setVisibility(View.VISIBLE);
                                tvMessageCount2.setVisibility(View.GONE);
                            }else if (Integer.parseInt(messageCount)+ unReadCount >9 && Integer.parseInt(messageCount)+ unReadCount <100){
                                tvMessageCount.setVisibility(View.GONE);
                                tvMessageCount2.setVisibility(View.VISIBLE);
                                tvMessageCount2.setText(""+(Integer.parseInt(messageCount)+ unReadCount));

                            }else if (Integer.parseInt(messageCount)+ unReadCount > 99){
                                tvMessageCount.setVisibility(View.GONE);
                                tvMessageCount2.setVisibility(View.VISIBLE);
                                tvMessageCount2.setText("99+");
                            }else {
                                tvMessageCount.setVisibility(View.GONE);
                                tvMessageCount2.setVisibility(View.GONE);

                            }
                        } else {
                            // A non-200 reply only ends the load and leaves the badge views
                            // untouched.
                            mView.onOver();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
