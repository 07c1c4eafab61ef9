/*
 * Fills the personal-center header and loads center and firm data. initData stores the activity
 * and the views. initrole, getUserCenterData and getFirm all rely on those stored views, so
 * initData must run before any of them. initrole and updateBusiness only change view visibility,
 * backgrounds, colors and text based on role and state. The two requests each report their
 * response to the view listener. getFirm also keeps its data in getFirmBean.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyCenterPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    private PileLayout mtPile;
    private PileLayout yzPile;
    TextView apply;
    TextView tvUserId;
    TextView tvtutor;
    Activity activity;
    /**
     * Stays null until getFirm receives a 200 response, and is not cleared when a later call
     * fails.
     */
    public GetFirmBean getFirmBean;

    public MyCenterPresenter(CallBackListener mView) {
        super(mView);
    }


    public void initData(Activity activity, PileLayout mtPile, PileLayout yzPile, TextView tvApply, TextView tvUserId, TextView tvtutor) {
        this.activity = activity;
        this.mtPile = mtPile;
        this.yzPile = yzPile;
        this.apply = tvApply;
        this.tvUserId = tvUserId;
        this.tvtutor = tvtutor;
    }

    // 按角色设置顶部背景、徽章和文字颜色
    public void initrole(int role, int state, ConstraintLayout itemTag, ConstraintLayout rootTag, ImageView imgTag, TextView tvTag, TextView tvUserTag, TextView tvBusinessTag) {
        // Roles 0 to 5 each set the header. Any other role leaves every view as it was. Only role
        // 0 changes imgTag visibility, so a badge hidden under role 0 with state 1 stays hidden
        // after a switch to roles 1 to 5.
        switch (role) {
            case 0:
                // With role 0, state 0 shows the tutor text and the badge, and labels the button
                // "我要升级 >". State 1 hides the badge, uses the shop background and labels the
                // button "发布任务 >". Any other state, such as 2, hides the tutor text and gets the
                // green background with "发布任务 >".
                tvtutor.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
                imgTag.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
                tvBusinessTag.setText(state == 0 ? "我要升级 >" : "发布任务 >");
                rootTag.setBackgroundResource(state == 1 ? R.mipmap.page_4_topuser_shop_bg : R.mipmap.page_4_topuser_geeen_bg);
                imgTag.setBackgroundResource(R.mipmap.page_4_top_green_badge);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_fac954));
                tvUserTag.setTextColor(activity.getResources().getColor(R.color.color_fac954));
                tvBusinessTag.setTextColor(activity.getResources().getColor(R.color.white));
                break;
            case 1:
                tvtutor.setVisibility(View.VISIBLE);
                rootTag.setBackgroundResource(R.mipmap.page_4_topuser_blue_bg);
                imgTag.setBackgroundResource(R.mipmap.page_4_top_blue_badge);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_fac954));
                tvUserTag.setTextColor(activity.getResources().getColor(R.color.color_fac954));
                tvBusinessTag.setTextColor(activity.getResources().getColor(R.color.color_fac954));
                tvBusinessTag.setText("我要升级 >");


                break;
            case 2:
                tvtutor.setVisibility(View.VISIBLE);

                rootTag.setBackgroundResource(R.mipmap.page_4_topuser_daren_bg);
                imgTag.setBackgroundResource(R.mipmap.page_4_top_daren_badge);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_944206));
                tvUserTag.setTextColor(activity.getResources().getColor(R.color.color_944206));
                tvBusinessTag.setTextColor(activity.getResources().getColor(R.color.color_944206));
                tvBusinessTag.setText("我的权益 >");
                break;
            case 3:
                tvtutor.setVisibility(View.VISIBLE);

                rootTag.setBackgroundResource(R.mipmap.page_4_topuser_red_bg);
                imgTag.setBackgroundResource(R.mipmap.page_4_top_red_badge);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvUserTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvBusinessTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvBusinessTag.setText("我的权益 >");
                break;
            // Roles 4 and 5 set the same background, badge, colors and text. Both also hide the
            // tutor text.
            case 4:
                tvtutor.setVisibility(View.GONE);
                rootTag.setBackgroundResource(R.mipmap.page_4_topuser_provincial_bg);
                imgTag.setBackgroundResource(R.mipmap.page_4_provincial_badge);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvUserTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvBusinessTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvBusinessTag.setText("我的权益 >");
                break;
            case 5:
                tvtutor.setVisibility(View.GONE);

                rootTag.setBackgroundResource(R.mipmap.page_4_topuser_provincial_bg);
                imgTag.setBackgroundResource(R.mipmap.page_4_provincial_badge);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvUserTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvBusinessTag.setTextColor(activity.getResources().getColor(R.color.color_EFCE90));
                tvBusinessTag.setText("我的权益 >");
                break;
        }
    }

    //用户中心数据
    public void getUserCenterData(String userId) {
        addSubscription(mApiService.getUserCenter(userId), new Observer<BaseBean<UserCenterBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserCenterBean> baseBean) {
                // On 200 the bean goes to the view first, and then the two pile views show the
                // media and user image lists, filled from the right, along with the user number.
                // Code 500 opens LoginActivity and shows a toast. Any other code only shows the
                // same toast.
                if(baseBean.getCode()==200){

                    mView.onRequestSucess(baseBean);

                    mtPile.setRightToLeft(true);
                    mtPile.setUrls(baseBean.getData().getMyMedia());
                    tvUserId.setText("ID:" + baseBean.getData().getUserNumber());
                    yzPile.setRightToLeft(true);
                    yzPile.setUrls(baseBean.getData().getMyAntUser());
                }else if(baseBean.getCode()==500){
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    ToastUtil.toastLong("用户信息已过期，请重新登录");
                }else {
                    ToastUtil.toastLong("用户信息已过期，请重新登录");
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

    /**
     * The business row is visible only when role and state are both 0 and identityType is not "2".
     * For example, role 0, state 0 and identityType "1" shows it, while identityType "2" hides it.
     */
    public void updateBusiness(String identityType, int role, int state, LinearLayout business) {
        if (role == 0 && state == 0) {
            business.setVisibility(TextUtils.equals(identityType, "2") ? View.GONE : View.VISIBLE);
        } else {
            business.setVisibility(View.GONE);
        }

    }

    public void getFirm() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance(activity).getString("u_id", ""));
        addSubscription(mApiService.getFrim(map), new Observer<BaseBean<GetFirmBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<GetFirmBean> baseBean) {
                // Only a 200 response updates getFirmBean, but every response is forwarded to the
                // view.
                if (baseBean.getCode() == 200) {
                    getFirmBean = baseBean.getData();
                }
                mView.onRequestSucess(baseBean);
            }

            // Errors are not forwarded, so the view gets no callback when this request fails.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }
}
