/*
 * Builds the personal-center screen. ButterKnife binds the views in onCreateView; initData then
 * reads the tourist flag and the stored user id, hands views to MyCenterPresenterNew and requests
 * user-center data, company-certification state and the unread-message count. Every presenter
 * response comes back through the single CallBackListener method onRequestSucess, which tells
 * responses apart by the runtime type of their data and fills firmBean and userBean. The click
 * handlers and KefuClickListener read those fields later, so several taps are ignored, or answered
 * with a toast, until the first response arrives. Pull-to-refresh, updatePage, EventBus message
 * 24, JMessage events and resuming after a pause each re-run some of these requests.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.BusinessCenterActivity;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.MessageCenterActivity;
import yifan.xiaohongyi.com.activity.MyEarningsActivity;
import yifan.xiaohongyi.com.activity.MyGoodsActivity;
import yifan.xiaohongyi.com.activity.MyMediumActivity;
import yifan.xiaohongyi.com.activity.MyOrderActivity;
import yifan.xiaohongyi.com.activity.MyReleaseTaskNewActivity;
import yifan.xiaohongyi.com.activity.MyStudentNewActivity;
import yifan.xiaohongyi.com.activity.PersonalInformationActivity;
import yifan.xiaohongyi.com.activity.SettingActivity;
import yifan.xiaohongyi.com.activity.WalletActivity;
import yifan.xiaohongyi.com.activity.business.AuditStateActivity;
import yifan.xiaohongyi.com.activity.business.BusinessApproveActivity;
import yifan.xiaohongyi.com.activity.business.BusinessManagementActivity;
import yifan.xiaohongyi.com.activity.presenter.MyCenterPresenterNew;
import yifan.xiaohongyi.com.activity.realNameAuth.RealNameAuthActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseChoiceActivity;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.CopyUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.StatusBarUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * Registrations come in pairs. onCreateView registers the JMessage receiver and binds the views,
 * and initData registers with EventBus; onDestroyView undoes all three. Removing one side of a
 * pair leaves the fragment registered after its views are unbound.
 */
public class MyCenterNewFragment extends BaseFragment<MyCenterPresenterNew> implements CallBackListener<BaseBean<Object>> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.wallet_Layout)
    RelativeLayout llMyWalletTop;
    @BindView(R.id.tv_tourist)
    TextView tv_tourist;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.apply)
    ImageView apply;
    @BindView(R.id.iv_tourist)
    ImageView iv_tourist;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_my_left)
    TextView tvMyLeft;
    @BindView(R.id.tv_my_center)
    TextView tvMyCenter;
    @BindView(R.id.tv_walksy)
    TextView tvWalksy;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_auth_user)
    RelativeLayout tvAuthUser;
    @BindView(R.id.tv_auth_company)
    RelativeLayout tvAuthCompany;
    @BindView(R.id.iv_user)
    OvalImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_logo_level)
    ImageView ivLogoLevel;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.ll_mygoods)
    LinearLayout llMyGoods;
    @BindView(R.id.tv_mycenter_flow)
    TextView tvMycenterFlow;
    @BindView(R.id.tv_mycenter_money)
    TextView tvMycenterMoney;
    @BindView(R.id.tv_mycenter_dischangs)
    TextView tvMycenterDischangs;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.ll_eroc)
    LinearLayout llEroc;
    @BindView(R.id.ll_mymedia)
    LinearLayout llMymedia;
    @BindView(R.id.mymedia_pilelayout)
    PileLayout mymedia_pilelayout;
    @BindView(R.id.imgredcicle_order)
    ImageView imgredcicleOrder;
    @BindView(R.id.ll_myorder)
    LinearLayout llMyorder;
    @BindView(R.id.tv_oreder)
    TextView tvOreder;
    @BindView(R.id.my_yi_group)
    PileLayout myYiGroup;
    @BindView(R.id.ll_my_yi_group)
    LinearLayout llMyYiGroup;
    @BindView(R.id.iv_yi_group_red)
    ImageView ivYiGroupRed;
    @BindView(R.id.tv_yi_group)
    TextView tvYiGroup;
    @BindView(R.id.ll_myhelp)
    LinearLayout llMyhelp;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    @BindView(R.id.layout_auth)
    LinearLayout llAuth;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.imgredcicle_rlname)
    ImageView imgredcicleRlname;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rlUserInfo;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_my_tutor)
    ConstraintLayout ll_my_tutor;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_wallet_danwei)
    TextView tvWalletDanwei;
    @BindView(R.id.iv_my_wallet)
    ImageView ivMyWallet;
    @BindView(R.id.ll_my_wallet)
    ConstraintLayout llMyWallet;
    @BindView(R.id.rl_userInfo_btn)
    RelativeLayout rl_userInfo_btn;
    @BindView(R.id.ll_center)
    LinearLayout ll_center;
    @BindView(R.id.flowLayut)
    RelativeLayout flowLayut;
    @BindView(R.id.iv_isVip)
    ImageView ivIsVip;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.rl_tourist)
    RelativeLayout rl_tourist;
    @BindView(R.id.tv_message_count2)
    TextView tvMessageCount2;
    @BindView(R.id.ll_myreleasetask)
    LinearLayout llMyRelease;
    @BindView(R.id.cl_top_bg)
    ConstraintLayout clTopBg;
    @BindView(R.id.earningsLayout)
    RelativeLayout earningsLayout;
    @BindView(R.id.iv_my_wallet_right)
    ImageView ivMyWalletRight;
    Unbinder unbinder;
    private BaseDialog mDialogNoTask;
    private MainActivity mainActivity;
    /**
     * Copied from MainActivity once in initData and not updated afterwards. It is package-private
     * so KefuClickListener can read it.
     */
    boolean isTourist;
    int role = 1;
    int needLogin = 0;

    private Subscription subscribe;
    /**
     * Refreshed together with unReadMsgCnt in initData, onEvent(MessageEvent) and onResume after a
     * pause.
     */
    private List<Conversation> mConversation;
    /**
     * Local unread total from JMessageClient, passed to every getMessageCount call so the
     * presenter can combine it with the server count.
     */
    private int unReadMsgCnt;
    /**
     * Last firm response from onRequestSucess. It is null until that response arrives, and the
     * company-auth tap returns early while it is null.
     */
    GetFirmBean firmBean;
    /**
     * Last user-center response. It is null until loaded; the level badge and member taps do
     * nothing while it is null, and KefuClickListener sends an empty nickname.
     */
    UserCenterBean userBean;

    ImageView userAuth;

    /**
     * The two strings travel in the argument Bundle and are read back in initEvent, so they
     * survive the fragment being recreated from its arguments.
     */
    public static MyCenterNewFragment newInstance(String param1, String param2) {
        MyCenterNewFragment fragment = new MyCenterNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MyCenterNewFragment() {
        // Required empty public constructor
    }

    @Override
    protected MyCenterPresenterNew createPresenter() {
        return new MyCenterPresenterNew(this);
    }

    @Override
    public int setContentViewResId() {
        // The status-bar change happens as a side effect each time the layout id is requested, not
        // in a separate lifecycle step.
        StatusBarUtils.setStatusBarTranslucent(getActivity(), false);
        return R.layout.fragment_my_center_new;
    }


    @Override
    protected void initEvent() {
        // Arguments exist only when the fragment was built through newInstance; the no-arg
        // constructor leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Tutor WeChat id, avatar and nickname, copied from userBean in onRequestSucess. While
     * wxTeacher is null, a tutor tap only shows a toast.
     */
    String wxTeacher;
    String wxTeacherHead;
    String wxTeacherNick;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        // The cast throws ClassCastException if the host is not MainActivity. mainActivity must be
        // set here before initLayoutParams and initScrollView, which both call
        // mainActivity.isTourist().
        mainActivity = (MainActivity) getActivity();
        isTourist = mainActivity.isTourist();
        tvAuthCompany.setVisibility(View.GONE);


        initLayoutParams();

        EventBus.getDefault().register(this);
        tvAuthUser.setSelected(true);
        // Taken before initDatas so that the presenter receives the current unread total.
        mConversation = JMessageClient.getConversationList();
        unReadMsgCnt = JMessageClient.getAllUnReadMsgCount();

        iv_kefu.setOnClickListener(new KefuClickListener(this));

        MainActivity mainActivity = (MainActivity) getActivity();
        // Read from shared preferences with "" as the fallback. Every later request in this class
        // uses this value, so an absent id is sent as an empty string.
        userId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        presenter.initDatas(getActivity(), mymedia_pilelayout, myYiGroup,
                ll_my_tutor, tvMessageCount, tvMessageCount2,
                ivIsVip, unReadMsgCnt, mainActivity);

        presenter.getUserCenterData(userId);
        presenter.getFirm(userId);
        presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
        // Pull-to-refresh re-runs the same three requests. The spinner stops in onRequestSucess,
        // onError or onOver, whichever of them runs.
        refresh.setOnRefreshListener(refreshLayout -> {
            presenter.getUserCenterData(userId);
            presenter.getFirm(userId);
            presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
        });
        refresh.autoRefresh();

        initScrollView();

        // The asset font is loaded once here and shared by the four numeric TextViews.
        Typeface fromAsset = Typeface.createFromAsset(getActivity().getAssets(), "DIN-Medium.otf");
        tvMycenterDischangs.setTypeface(fromAsset);
        tvMycenterMoney.setTypeface(fromAsset);
        tvMycenterFlow.setTypeface(fromAsset);
        tvWallet.setTypeface(fromAsset);
    }

    /**
     * Tourists get the tourist block instead of the background and user info. Logged-in users get
     * a background whose height is about 0.527 of the display width, with the user info placed
     * 94dp below its top.
     */
    private void initLayoutParams() {
        if (mainActivity.isTourist()) {
            rlBackground.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.GONE);
            rl_tourist.setVisibility(View.VISIBLE);
        } else {
            WindowManager wm = getActivity().getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // The cast truncates the height. For example, a 1080px-wide display gives 1080 × 0.527
            // = 569.16, so the height is 569px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width * 0.527));
            rlBackground.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(0, dip2px(getActivity(), 94), 0, 0);
            rlUserInfo.setLayoutParams(layoutParams1);

        }

    }


    /**
     * Tourists get a fixed dark header with full background alpha and no scroll listener.
     * Logged-in users get a header that fades in as the page scrolls.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initScrollView() {
        if (mainActivity.isTourist()) {
            tvMyLeft.setVisibility(View.VISIBLE);
            tvMyLeft.setTextColor(getResources().getColor(R.color.color_363636));
            tvMyCenter.setVisibility(View.GONE);
            ivMessage.setBackgroundResource(R.mipmap.icon_message);
            ivFabu.setBackgroundResource(R.mipmap.icon_fabu_black);
            ivBg.setAlpha(1);
        } else {
            scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // From 200px of scroll on, the header switches to its solid state: centered
                    // title, dark icons and opaque background.
                    if (scrollY >= 200) {
                        tvMyLeft.setVisibility(View.GONE);
                        tvMyCenter.setVisibility(View.VISIBLE);
                        ivMessage.setBackgroundResource(R.mipmap.icon_message);
                        ivFabu.setBackgroundResource(R.mipmap.icon_fabu_black);
                        ivBg.setAlpha(1);
                    } else {
                        tvMyLeft.setVisibility(View.VISIBLE);
                        tvMyCenter.setVisibility(View.GONE);
                        // Alpha rises linearly below the threshold. For example, scrollY 100 gives
                        // 0.45 and scrollY 199 gives 0.8955, just before the jump to 1 at 200.
                        ivBg.setAlpha((float) (0.0045 * scrollY));
                        ivMessage.setBackgroundResource(R.mipmap.icon_message_white);
                        ivFabu.setBackgroundResource(R.mipmap.icon_center_fabu);
                    }
                }
            });
        }
    }

    /**
     * Public entry that fires the same three requests as pull-to-refresh, but without the refresh
     * animation.
     */
    public void updatePage() {
        presenter.getUserCenterData(userId);
        presenter.getFirm(userId);
        presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
    }


    /**
     * JMessage event callback, registered in onCreateView. It reloads the local conversation list
     * and unread total, then refreshes the badge on the UI thread, because getMessageCount is
     * handed TextViews to update.
     */
    public void onEvent(MessageEvent event) {

        //接收消息，刷新未读消息数
        final android.app.Activity activity = getActivity();
        // getActivity is null once the fragment is detached; returning here avoids posting to a
        // missing activity.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConversation = JMessageClient.getConversationList();
                unReadMsgCnt = JMessageClient.getAllUnReadMsgCount();
                presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
            }
        });

    }

    private String userId;

    @SingleClick
    @OnClick({R.id.ll_setting, R.id.iv_message, R.id.iv_fabu, R.id.ll_myreleasetask, R.id.ll_eroc,
            R.id.ll_mymedia, R.id.ll_myorder, R.id.ll_mygoods, R.id.ll_myhelp, R.id.iv_logo_level,
            R.id.ll_my_yi_group, R.id.ll_my_tutor, R.id.iv_user, R.id.ll_my_wallet,
            R.id.wallet_Layout, R.id.rl_userInfo_btn, R.id.earningsLayout,
            R.id.tv_auth_user, R.id.tv_auth_company, R.id.flowLayut,
            R.id.tv_copy, R.id.iv_tourist, R.id.tv_tourist, R.id.ll_shop, R.id.apply, R.id.tv_member})
    public void onViewClicked(View view) {
        //游客需先登录
        if (isTourist)
            switch (view.getId()) {
                case R.id.flowLayut:
                case R.id.ll_shop:
                case R.id.wallet_Layout:
                case R.id.earningsLayout:
                case R.id.ll_setting:
                case R.id.ll_myorder:
                case R.id.ll_mygoods:
                case R.id.ll_mymedia:
                case R.id.ll_eroc:
                case R.id.ll_my_yi_group:
                case R.id.ll_myhelp:
                case R.id.ll_my_tutor:
                case R.id.iv_message:
                case R.id.ll_my_wallet:
                case R.id.ll_myreleasetask:
                case R.id.iv_fabu:
                case R.id.iv_user:
                case R.id.iv_logo_level:
                case R.id.tv_auth_user:
                case R.id.tv_auth_company:
                case R.id.rl_userInfo_btn:
                case R.id.tv_copy:
                case R.id.tv_member:
                    goLogin();
                    return;
            }
        switch (view.getId()) {
            case R.id.iv_user:
                NavigationUtils.navigationToUserPage(getActivity(), userId);
                break;
            // Maps vipType to a grade for the privilege page: 1→0, 2→1, 3→2, 4 or 5→3. Any other
            // value gives -1, which skips navigation. For example, vipType 3 opens
            // h5_privilege.html?grade=2.
            case R.id.iv_logo_level:
                int type = 1;
                if (userBean != null) {
                    if (userBean.getVipType() == 1) {
                        type = 0;
                    } else if (userBean.getVipType() == 2) {
                        type = 1;
                    } else if (userBean.getVipType() == 3) {
                        type = 2;
                    } else if (userBean.getVipType() == 4 || userBean.getVipType() == 5) {
                        type = 3;
                    } else {
                        type = -1;
                    }
                    if (type != -1) {
                        String url = RequestUrlMap.BaseUrl + "static/h5/h5_privilege.html?grade=" + type;
                        NavigationUtils.navigationToWeb(getActivity(), url, 16);
                    }
                }
                break;

            case R.id.ll_my_yi_group:
                switchActivity(getActivity(), MyStudentNewActivity.class, null);
                break;

            case R.id.ll_my_wallet:
                switchActivity(getActivity(), WalletActivity.class, null);
                break;
            case R.id.ll_my_tutor:
                // wxTeacher stays null until a user-center response supplies it, so early taps
                // only show the toast.
                if (wxTeacher == null) {
                    ToastUtil.toastLong("您还没有专属导师~");
                    return;
                }
                DialogInstance.showTeacherDialog(getActivity(), true, wxTeacherHead, wxTeacherNick, wxTeacher);
                break;
            case R.id.iv_fabu:
                // The publish screen receives the city and city code held by MainActivity.
                Intent intent = new Intent(getActivity(), ReleaseChoiceActivity.class);
                intent.putExtra("city", mainActivity.getCity());
                intent.putExtra("cityCode", mainActivity.getCityCode());
                startActivity(intent);
                break;

            case R.id.iv_message: //消息中心
                // The badge is hidden before the message center opens. The transition call after
                // starting the activity applies the slide-left animation to it.
                Intent intent4 = new Intent(context, MessageCenterActivity.class);
                intent4.putExtra("isTourist", mainActivity.isTourist());
                intent4.putExtra("page", "my");
                tvMessageCount.setVisibility(View.GONE);
                startActivityForResult(intent4, 23);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.ll_myorder:   //我的订单
                switchActivity(getActivity(), MyOrderActivity.class, null);
                break;

            case R.id.ll_myreleasetask:   //我的任务
                Intent intent5 = new Intent(context, MyReleaseTaskNewActivity.class);
                startActivityForResult(intent5, 28);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                break;

            case R.id.ll_mygoods:   //我的橱窗
                switchActivity(getActivity(), MyGoodsActivity.class, null);
                break;

            case R.id.ll_myhelp:    //帮助
                NavigationUtils.navigationToWeb(getActivity(), RequestUrlMap.BaseUrl + "static/h5/h5_help.html", 10);
                break;

            case R.id.rl_userInfo_btn:
                switchActivity(getActivity(), PersonalInformationActivity.class, null);
                break;

            case R.id.ll_setting:    //设置
                startActivityForResult(new Intent(context, SettingActivity.class), 17);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.wallet_Layout: //我的钱包
                switchActivity(getActivity(), WalletActivity.class, null);
                break;

            case R.id.ll_mymedia://我的自媒体
                switchActivity(getActivity(), MyMediumActivity.class, null);
                break;

            case R.id.ll_eroc:
                switchActivity(getActivity(), BusinessCenterActivity.class, null);
                break;

            case R.id.ll_shop:   //商户管理
                switchActivity(getActivity(), BusinessManagementActivity.class, null);
                break;

            case R.id.earningsLayout:
                switchActivity(getActivity(), MyEarningsActivity.class, null);
                break;

            case R.id.flowLayut:
                // The flow page gets the current userId as a query parameter; an empty id is sent
                // as is.
                NavigationUtils.navigationToWeb(getActivity(), RequestUrlMap.BaseUrl + "static/h5/flow_sy.html?userId=" + userId, 12);
                break;

            case R.id.tv_auth_company://商户认证
                // With no firm data yet, the tap is ignored.
                if (firmBean == null)
                    return;
                // State "0" shows the certification dialog, which opens BusinessApproveActivity
                // with tag 1. State "1" opens AuditStateActivity with tag 1, and state "3" opens
                // it with tag 0. Any other state does nothing.
                switch (firmBean.getFirmReal()) {
                    case "0":   //未进行商户认证，弹出认证弹框
                        DialogInstance.showAuthCompanyDialog(getActivity(), 0, "商户认证", true, () -> {
                            //跳转商户认证
                            Intent intent1 = new Intent(getActivity(), BusinessApproveActivity.class);
                            intent1.putExtra("tag", 1);
                            startActivity(intent1);
                        });
                        break;
                    case "1":   //审核中，跳转审核状态页面
                        Intent intent2 = new Intent(getActivity(), AuditStateActivity.class);
                        intent2.putExtra("tag", 1);
                        startActivity(intent2);
                        break;
                    case "3":
                        Intent intent3 = new Intent(getActivity(), AuditStateActivity.class);
                        intent3.putExtra("tag", 0);
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
                break;

            case R.id.tv_auth_user://实名认证
                if (isTourist) {
                    goLogin();
                    return;
                }
                // Matches onRequestSucess, which disables this entry while firmReal is "1". This
                // check covers a tap that reaches here anyway.
                if (firmBean != null && TextUtils.equals(firmBean.getFirmReal(), "1")) {
                    ToastUtil.toastLong("商户认证处理中，暂时不能进行实名认证");
                    return;
                }
                DialogInstance.showAuthCompanyDialog(getActivity(), 0, "个人认证", true, () -> {
                    //实名认证
                    switchActivity(getActivity(), RealNameAuthActivity.class, null);
                });
                break;

            case R.id.iv_tourist:
            case R.id.tv_tourist:
                goLogin();
                break;

            case R.id.tv_member:  //会员中心
                if (userBean == null)
                    return;
                // vipType 0 or 1 launches the WeChat mini program through a freshly created
                // IWXAPI. Types 2 to 5 open the privilege page with the same mapping as the level
                // badge, so for example 5 gives grade=3. Any other type does nothing.
                switch (userBean.getVipType()) {
                    case 0:
                    case 1:
                        IWXAPI api1 = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.miniprogramType = 0;
                        api1.sendReq(req);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        if (userBean != null) {
                            int grade = 1;
                            if (userBean.getVipType() == 1) {
                                grade = 0;
                            } else if (userBean.getVipType() == 2) {
                                grade = 1;
                            } else if (userBean.getVipType() == 3) {
                                grade = 2;
                            } else if (userBean.getVipType() == 4 || userBean.getVipType() == 5) {
                                grade = 3;
                            } else {
                                grade = -1;
                            }
                            if (grade != -1) {
                                String url = RequestUrlMap.BaseUrl + "static/h5/h5_privilege.html?grade=" + grade;
                                NavigationUtils.navigationToWeb(getActivity(), url, 16);
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_copy:
                if (isTourist) {
                    goLogin();
                    return;
                }
                // The label set in onRequestSucess is a four-character prefix before the code.
                // substring(4) strips it, so only the code itself is copied.
                String invite = tvInviteCode.getText().toString();
                if (!TextUtils.isEmpty(invite)) {
                    if (invite.contains("邀请码")) {
                        invite = invite.substring(4);
                    }
                    CopyUtils.copyTextToClipboard(getActivity(), invite);
                    ToastUtil.showToast(getContext(), "复制成功");
                }
                break;
            case R.id.apply:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-555-0100")));
                break;
            default:
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        // Registered before the view is inflated, so that onEvent(MessageEvent) can receive
        // messages. It is unregistered in onDestroyView.
        JMessageClient.registerEventReceiver(this);
        View view = super.onCreateView(inflater, rootView, savedInstanceState);
        // Binding must follow super.onCreateView, which produces the view that the @BindView
        // fields are resolved against.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message messageEvent) {
        LogUtils.i("---", "MyEventBusModel");
        // EventBus delivers on the main thread, so views can be touched directly. Only what == 24
        // acts: it reloads user and firm data but not the message count.
        switch (messageEvent.what) {
            case 24:
                presenter.getUserCenterData(userId);
                presenter.getFirm(userId);
                break;
            default:
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound first; the EventBus and JMessage registrations from initData and
        // onCreateView are released after.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    public void onRequestSucess(BaseBean<Object> response) {
        //所有请求成功
        refresh.finishRefresh();
        // Non-200 responses are dropped once the spinner has been stopped above, leaving firmBean
        // and userBean at their previous values.
        if (response.getCode() != 200)
            return;
        try {
            // Each request shares this callback, so the branch is chosen by the concrete class of
            // the data. Data of any other type is ignored.
            if (response.getData() instanceof GetFirmBean) {
                firmBean = (GetFirmBean) response.getData();
                // When firmReal is "1", the personal-auth entry is deselected, made unclickable
                // and disabled. Any other value, including null, re-enables it, because
                // TextUtils.equals treats null as unequal to "1".
                String firmReal = firmBean.getFirmReal();
                //商户认证审核中时不能进行实名认证
                tvAuthUser.setSelected(!TextUtils.equals(firmReal, "1"));
                tvAuthUser.setClickable(!TextUtils.equals(firmReal, "1"));
                tvAuthUser.setEnabled(!TextUtils.equals(firmReal, "1"));
            } else if (response.getData() instanceof UserCenterBean)//用户信息
            {
                userBean = (UserCenterBean) response.getData();
                presenter.updateBusiness(userBean.getIsReal(), userBean.getUserType(), userBean.getVipType(), llAuth);
                int layoutLength;
                int layoutWidth;
                // The level badge is 78dp wide for vipType above 3 and 52dp wide otherwise, always
                // 20dp tall. The first LayoutParams argument below is the width and the second is
                // the height.
                if (userBean.getVipType() > 3) {
                    layoutLength = dip2px(context, 78);
                    layoutWidth = dip2px(context, 20);
                } else {
                    layoutLength = dip2px(context, 52);
                    layoutWidth = dip2px(context, 20);
                }
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(dip2px(context, 15), dip2px(context, 54), 0, 0);
                tvUserName.setLayoutParams(layoutParams1);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutLength, layoutWidth);
                layoutParams.setMargins(dip2px(context, 11), dip2px(context, 58), 0, 0);
                ivLogoLevel.setLayoutParams(layoutParams);
                presenter.initrole(userBean.getVipType(),
                        userBean.getUserType(), clTopBg, ivLogoLevel,
                        tvInviteCode, tvCopy, tvMember, ivBackground);
                // A URL starting with "http" is used as is; otherwise it is treated as a path
                // under BaseImageUrl. A null URL throws here and is caught below, which skips
                // every later update.
                if (userBean.getUserPicurl().startsWith("http")) {
                    GlideUtils.GlideDefaultCircleImage(getActivity(), userBean.getUserPicurl(), 0, ivUser, R.mipmap.image_default_head);
                } else {
                    GlideUtils.GlideDefaultCircleImage(getActivity(), RequestUrlMap.BaseImageUrl + userBean.getUserPicurl(), 0, ivUser, R.mipmap.image_default_head);
                }
                wxTeacher = userBean.getWxTeacher();
                wxTeacherHead = userBean.getImgTeacher();
                wxTeacherNick = userBean.getNickTeacher();
                tvUserName.setText(userBean.getNickName());
                tvInviteCode.setText("邀请码：" + userBean.getSelfCode());
                tvMycenterFlow.setText(userBean.getMyFlow());
                tvMycenterMoney.setText(userBean.getMyIncome());
                tvWallet.setText(userBean.getAvailableAmount());
                tvMycenterDischangs.setText(userBean.getAvailableAmount());
                int userType = userBean.getUserType();
                int item = userBean.getVipType();
                // Once user data has loaded, the top wallet block is replaced by the flow block
                // and the lower wallet row.
                llMyWalletTop.setVisibility(View.GONE);
                flowLayut.setVisibility(View.VISIBLE);
                llMyWallet.setVisibility(View.VISIBLE);
                // The whole response is cached under "user_center_info". The per-user UserInfoBean
                // under "user_" + userId is updated only if one is already stored.
                SPUtils.getInstance(getActivity()).put("user_center_info", userBean);
                String memberId = userId;
                UserInfoBean userInfoBean = SPUtils.getInstance(getActivity()).getUserInfo("user_" + memberId, UserInfoBean.class);
                if (userInfoBean != null) {
                    userInfoBean.setUserType(userType);
                    userInfoBean.setVipType(item);
                    // An empty firmReal or isReal becomes 0. A non-numeric value throws
                    // NumberFormatException, which lands in the catch below, so the updated
                    // UserInfoBean is not saved.
                    userInfoBean.setIsfrim(TextUtils.isEmpty(userBean.getFirmReal()) ? 0 : Integer.parseInt(userBean.getFirmReal()));
                    userInfoBean.setIsReal(!TextUtils.isEmpty(userBean.getIsReal()) ? Integer.parseInt(userBean.getIsReal()) : 0);
                    SPUtils.getInstance(getActivity()).put("user_" + memberId, userInfoBean);
                }
            }
        } catch (Exception e) {
            // Any exception ends processing of this response after the views already updated. It
            // is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Stops the spinner on failure too, so a failed refresh does not leave the header
        // spinning.
        refresh.finishRefresh();
    }

    @Override
    public void onOver() {
        // A third completion path that also stops the refresh animation.
        refresh.finishRefresh();
    }

    /**
     * Set in onPause and cleared in onResume, so the message count is refetched only on a return
     * after a pause. The first display is covered by initData.
     */
    boolean isPause = false;

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.notShowLoginDialog();
        if (isPause) {
            mConversation = JMessageClient.getConversationList();
            unReadMsgCnt = JMessageClient.getAllUnReadMsgCount();
            presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
            isPause = false;
        }
        mainActivity.notShowLoginDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    //跳转去登录页面
    public void goLogin() {
        // The left button only closes the dialog. The right button starts LoginActivity with
        // isLogin false and finishes the host activity.
        DialogInstance.showCommonTwoBtnCustomDialog(getActivity(), "登录提示", "您是否登录「示例APP」？", "取消", "确定", true,
                new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {
                    }

                    @Override
                    public void ClickedRight() {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        loginIntent.putExtra("isLogin", false);
                        getActivity().startActivity(loginIntent);
                        getActivity().finish();
                    }

                    @Override
                    public void onShowChange(boolean isShow) {

                    }
                });
    }

}
