/*
 * Shows the signed-in user's personal center: a profile header, the invite code, flow, income and
 * wallet figures, and entry rows whose visibility depends on the user type and VIP type the server
 * returns. MyCenterPresenter sends the requests and reports back to onRequestSucess with either a
 * GetFirmBean (merchant certification state) or a UserCenterBean (profile and balances). Those
 * results are kept in firmBean and userBean, and the click handler later reads them. The same pair
 * of requests, keyed by the stored "u_id", is sent at setup, on pull to refresh, from updatePage
 * and on an EventBus message whose what is 24. Bindings and subscriptions made during setup are
 * released in onDestroyView.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixvatra.activity.ConversationListActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import floatlibrary.view.FloatViewImpl;
import floatlibrary.widget.FloatViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.Subscription;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.BusinessCenterActivity;
import yifan.xiaohongyi.com.activity.MyEarningsActivity;
import yifan.xiaohongyi.com.activity.MyGoodsActivity;
import yifan.xiaohongyi.com.activity.MyMediumActivity;
import yifan.xiaohongyi.com.activity.MyOrderActivity;
import yifan.xiaohongyi.com.activity.MyReleaseTaskActivity;
import yifan.xiaohongyi.com.activity.MyStudentNewActivity;
import yifan.xiaohongyi.com.activity.MyTaskActivity;
import yifan.xiaohongyi.com.activity.PersonalInformationActivity;
import yifan.xiaohongyi.com.activity.SettingActivity;
import yifan.xiaohongyi.com.activity.WalletActivity;
import yifan.xiaohongyi.com.activity.business.AuditStateActivity;
import yifan.xiaohongyi.com.activity.business.BusinessApproveActivity;
import yifan.xiaohongyi.com.activity.business.BusinessManagementActivity;
import yifan.xiaohongyi.com.activity.presenter.MyCenterPresenter;
import yifan.xiaohongyi.com.activity.realNameAuth.RealNameAuthActivity;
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
import yifan.xiaohongyi.com.utils.RxBus;
import yifan.xiaohongyi.com.utils.StatusBarUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 我的页面
 */
public class MyCenterFragment extends BaseFragment<MyCenterPresenter> implements CallBackListener<BaseBean<Object>> {

    /**
     * Bundle keys that newInstance writes and initEvent reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * ButterKnife injects these views in onCreateView, and they are only valid until unbind runs
     * in onDestroyView.
     */
    @BindView(R.id.tv_mycenter_flow)
    TextView tvMycenterFlow;
    @BindView(R.id.tv_mycenter_money)
    TextView tvMycenterMoney;
    @BindView(R.id.tv_mycenter_dischangs)
    TextView tvMycenterDischangs;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.personInformation)
    TextView personInformation;
    @BindView(R.id.iconLayout)
    ConstraintLayout iconLayout;
    @BindView(R.id.earningsLayout)
    RelativeLayout earningsLayout;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.iv_my_wallet)
    ImageView ivMyWallet;
    @BindView(R.id.iv_my_wallet_right)
    ImageView ivMyWalletRight;
    @BindView(R.id.ll_my_wallet)
    ConstraintLayout llMyWallet;
    @BindView(R.id.ll_my_yi_group)
    LinearLayout llMyYiGroup;
    @BindView(R.id.tv_yi_group)
    TextView tvYiGroup;
    /**
     * Handed to presenter.updateBusiness on every user center load, together with the real-name
     * state, user type and VIP type.
     */
    @BindView(R.id.layout_auth)
    LinearLayout llAuth;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_oreder)
    TextView tvOreder;
    @BindView(R.id.imgredcicle_order)
    ImageView imgredcicleOrder;
    @BindView(R.id.ll_myorder)
    LinearLayout llMyorder;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.imgredcicle_task)
    ImageView imgredcicleTask;
    @BindView(R.id.ll_mytask)
    LinearLayout llMytask;
    @BindView(R.id.ll_myreleasetask)
    LinearLayout llMyRelease;
    @BindView(R.id.ll_mygoods)
    LinearLayout llMyGoods;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_shop_role_right)
    ImageView shopRight;
    @BindView(R.id.ll_eroc)
    LinearLayout llEroc;
    @BindView(R.id.ll_mymedia)
    LinearLayout llMymedia;
    @BindView(R.id.tv_tutor)
    TextView tvTutor;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_myhelp)
    LinearLayout llMyhelp;
    @BindView(R.id.imgredcicle_rlname)
    ImageView imgredcicleRlname;
    /**
     * Hosts a floating view whose content and settings are supplied in initData.
     */
    @BindView(R.id.layout_float)
    FloatViewLayout floatViewLayout;
    @BindView(R.id.iv_yi_group_red)
    ImageView ivYiGroupRed;
    @BindView(R.id.tv_walksy)
    TextView tvWalksy;
    @BindView(R.id.flowLayut)
    RelativeLayout flowLayut;
    /**
     * Given to presenter.initData together with myYiGroup before the first request is sent.
     */
    @BindView(R.id.mymedia_pilelayout)
    PileLayout mymedia_pilelayout;
    @BindView(R.id.my_yi_group)
    PileLayout myYiGroup;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    /**
     * Top wallet block, shown only for merchants whose VIP type is not 4. The ll_my_wallet row
     * serves the other users.
     */
    @BindView(R.id.wallet_Layout)
    RelativeLayout llMyWalletTop;

    @BindView(R.id.cl_top_bg)
    ConstraintLayout clTopBg;
    @BindView(R.id.cl_top_user)
    ConstraintLayout clTopUser;
    @BindView(R.id.iv_user)
    OvalImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_role)
    TextView tvUserRole;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.tv_user_role_right)
    ImageView ivUserRight;
    /**
     * Verified badge, visible only when isReal is "2" and the user is not a merchant.
     */
    @BindView(R.id.tv_user_auth)
    ImageView userAuth;

    /**
     * Merchant certification entry, hidden at the start of initData.
     */
    @BindView(R.id.tv_auth_company)
    RelativeLayout tvAuthCompany;

    /**
     * Personal certification entry. It starts selected and is deselected and disabled once the
     * firm state is "1".
     */
    @BindView(R.id.tv_auth_user)
    RelativeLayout tvAuthUser;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.ll_center)
    LinearLayout llCenter;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * RxBus subscription created in initData and cancelled in onDestroyView if it is still active.
     */
    private Subscription subscribe;

    private String mParam1;
    private String mParam2;

    /**
     * Latest merchant certification result, null until getFirm succeeds. While it is null, the
     * merchant certification click does nothing and the personal certification click shows its
     * prompt.
     */
    GetFirmBean firmBean;
    /**
     * Latest user center result, null until the first successful load. While it is null, the
     * member click returns at once and the chat shortcut sends an empty nick name with data set to
     * false.
     */
    UserCenterBean userBean;

    int role = 1;

    /**
     * Tutor details copied from each loaded UserCenterBean. A null wxTeacher makes the tutor click
     * show a toast instead of the dialog.
     */
    String wxTeacher;       // 微信老师
    String wxTeacherHead;   // 头像
    String wxTeacherNick;   // 昵称
    /**
     * Dialog for a merchant with VIP type 0 who taps the member entry. It is replaced by a new
     * DialogInstance result on every such tap.
     */
    private BaseDialog mDialogNoTask;

    public MyCenterFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCenterFragment.
     */
    public static MyCenterFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments bundle, so they are restored along with the
        // fragment.
        MyCenterFragment fragment = new MyCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyCenterPresenter createPresenter() {
        return new MyCenterPresenter(this);
    }

    /**
     * Besides returning the layout, this calls StatusBarUtils.setStatusBarTranslucent with false
     * on the host activity each time it runs.
     */
    @Override
    public int setContentViewResId() {
        StatusBarUtils.setStatusBarTranslucent(getActivity(), false);
        return R.layout.fragment_my_center;
    }


    @Override
    protected String setTitle() {
        return null;
    }


    /**
     * Copies the factory arguments, when there are any, into mParam1 and mParam2.
     */
    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Runs in this order: event registrations, then the presenter receives its views, then the
     * first requests go out, then pull to refresh is wired and started.
     */
    @Override
    protected void initData() {
        tvAuthCompany.setVisibility(View.GONE);
        //注册事件订阅
        EventBus.getDefault().register(this);
        //个人认证一直显示
        tvAuthUser.setSelected(true);
        // The floating view is inflated from layout_float_view with no parent. It keeps the
        // default side offset and turns the background off through setEnableBackground.
        floatViewLayout.setmFloatView(new FloatViewImpl() {
            @Override
            public View createFloatView() {
                View mFloatingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_float_view, null);
                return mFloatingView;
            }

            @Override
            public int setFloatViewSideOffset() {
                return super.setFloatViewSideOffset();
            }

            @Override
            public boolean setEnableBackground() {
                return false;
            }
        });

        // Listens for RxBus Message events. Errors and completion are ignored, and only tag 1 is
        // acted on.
        subscribe = RxBus.getRxBus().toEvent(RxBus.Message.class).subscribe(new Observer<RxBus.Message>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RxBus.Message message) {
                if (message.getTag() == 1) { // 跳转消息聊天
                    Intent intent = new Intent(getActivity(), ConversationListActivity.class);
                    // The data extra tells the chat list whether a profile had been loaded when
                    // the shortcut fired.
                    intent.putExtra("nickName", userBean == null ? "" : userBean.getNickName());
                    intent.putExtra("data", userBean == null ? false : true);
                    startActivity(intent);
                }
            }
        });

        // Gives the presenter the views it updates itself, before any request is issued.
        presenter.initData(getActivity(), mymedia_pilelayout, myYiGroup, apply, tvUserId, tvTutor);
        //获取用户中心数据
        presenter.getUserCenterData(SPUtils.getInstance(getActivity()).getString("u_id", ""));
        //获取认证信息
        presenter.getFirm();
        // Each pull sends both requests again. onRequestSucess and onError both call
        // finishRefresh, so the first response to arrive stops the spinner.
        refresh.setOnRefreshListener(refreshLayout -> {
            presenter.getUserCenterData(SPUtils.getInstance(getActivity()).getString("u_id", ""));
            presenter.getFirm();
        });
        // Starts the refresh animation and runs the listener above, so both requests are sent
        // again right after the direct calls.
        refresh.autoRefresh();
    }

    /**
     * 更新页面
     */
    public void updatePage() {
        // Lets outside callers reload the same two requests used by pull to refresh, without the
        // refresh animation.
        presenter.getUserCenterData(SPUtils.getInstance(getActivity()).getString("u_id", ""));
        presenter.getFirm();
    }

    /**
     * ButterKnife routes every listed id to this one handler. Each case either opens a screen or
     * acts on the cached beans.
     */
    @SingleClick
    @OnClick({R.id.apply, R.id.ll_mymedia, R.id.ll_myorder, R.id.ll_myhelp, R.id.iconLayout,
            R.id.ll_my_yi_group, R.id.flowLayut, R.id.wallet_Layout,
            R.id.ll_my_wallet, R.id.tv_tutor, R.id.earningsLayout, R.id.ll_mytask, R.id.ll_myreleasetask, R.id.ll_mygoods, R.id.ll_eroc, R.id.ll_shop, R.id.personInformation, R.id.ll_setting, R.id.cl_top_user, R.id.tv_copy, R.id.tv_member, R.id.tv_auth_user, R.id.tv_auth_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // onRequestSucess writes the label as "邀请码：" followed by the code. The four-character
            // prefix is cut before copying, so "邀请码：AB12" becomes "AB12". Nothing is copied while
            // the text is empty.
            case R.id.tv_copy:          // 复制邀请码
                String inviteCode = tvInviteCode.getText().toString();
                if (!TextUtils.isEmpty(inviteCode)) {
                    if (inviteCode.contains("邀请码")) {
                        inviteCode = inviteCode.substring(4);
                    }
                    CopyUtils.copyTextToClipboard(getActivity(), inviteCode);
                    ToastUtil.showToast(getContext(), "复制成功");
                }

                break;

            case R.id.earningsLayout: // 我的收益
                switchActivity(getActivity(), MyEarningsActivity.class, null);
                break;

            case R.id.iconLayout:     // 个人信息
                switchActivity(getActivity(), PersonalInformationActivity.class, null);
                break;

            // The header block and the personal information label both open the user page for the
            // stored "u_id".
            case R.id.cl_top_user:    // 个人主页
            case R.id.personInformation:
                NavigationUtils.navigationToUserPage(getActivity(),
                        SPUtils.getInstance(context).getString("u_id", ""));
                break;

            case R.id.ll_myhelp:      // 帮助

                // Help is a web page under the server base URL.
                NavigationUtils.navigationToWeb(getActivity(), RequestUrlMap.BaseUrl + "static/h5/h5_help.html", 10);
                break;
            // This wallet entry and wallet_Layout open the same screen. Which of the two is
            // visible depends on the user type and VIP type.
            case R.id.ll_my_wallet:   // 我的钱包
                switchActivity(getActivity(), WalletActivity.class, null);
                break;

            case R.id.wallet_Layout:  // 我的钱包
                switchActivity(getActivity(), WalletActivity.class, null);
                break;

            case R.id.ll_my_yi_group: // 我的怡群
                switchActivity(getActivity(), MyStudentNewActivity.class, null);

                break;

            // Flow page with the current user id as a query parameter, for example base URL +
            // "static/h5/flow_sy.html?userId=123".
            case R.id.flowLayut:      // 我的流水
                NavigationUtils.navigationToWeb(getActivity(), RequestUrlMap.BaseUrl + "static/h5/flow_sy.html?userId=" + SPUtils.getInstance(getActivity()).getString("u_id", ""), 12);
                break;
            case R.id.ll_myorder:     // 我的订单
                switchActivity(getActivity(), MyOrderActivity.class, null);
                break;

            case R.id.ll_mymedia:     // 我的媒体
                switchActivity(getActivity(), MyMediumActivity.class, null);
                break;

            case R.id.tv_member:      // 电商权益

                if (userBean == null) return;

                // VIP type 0 for a merchant shows the no-task dialog and stops. VIP type 0 for
                // anyone else falls through into case 1, which launches the WeChat mini program.
                // Types 2 to 5 open the VIP rights page. Any other value does nothing.
                switch (userBean.getVipType()) {
                    case 0:
                        if (userBean.getUserType() == 1) {
                            // 商户不能购买电商权益
                            mDialogNoTask = DialogInstance.showNoTaskDialog(getActivity());
                            // The dialog is shown only if showNoTaskDialog returned one that is
                            // not already showing.
                            if (!mDialogNoTask.isShowing()) {
                                mDialogNoTask.show();
                            }

                            return;
                        }

                    case 1:
                        // Opens the release build of the mini program through the WeChat SDK,
                        // using the app id and mini program user name given here.
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);

                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        NavigationUtils.navigationToWeb(getActivity(), RequestUrlMap.BaseUrl + "static/h5/vip_rights.html?userId=" + SPUtils.getInstance(getActivity()).getString("u_id", ""), 11);
                        break;
                }
                break;

            case R.id.ll_mytask:      // 任务中心
                switchActivity(getActivity(), MyTaskActivity.class, null);
                break;

            case R.id.ll_myreleasetask:   // 我发布的任务
                switchActivity(getActivity(), MyReleaseTaskActivity.class, null);
                break;

            case R.id.ll_mygoods:         // 我的商品
                switchActivity(getActivity(), MyGoodsActivity.class, null);
                break;

            case R.id.ll_eroc:            // 电商中心
                switchActivity(getActivity(), BusinessCenterActivity.class, null);
                break;

            case R.id.ll_shop:            // 商家管理
                switchActivity(getActivity(), BusinessManagementActivity.class, null);
                break;

            case R.id.ll_setting:

                // Opens settings for a result with request code 17 and a push-left transition.
                startActivityForResult(new Intent(context, SettingActivity.class),
                        17);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.tv_auth_company:

                // Firm states: "0" offers the merchant certification dialog, which leads to
                // BusinessApproveActivity with tag 1. "1" opens AuditStateActivity with tag 1, and
                // "3" opens it with tag 0. "2" and any unlisted value do nothing.
                if (firmBean == null) {
                    return;
                }

                switch (firmBean.getFirmReal()) {
                    case "0":
                        DialogInstance.showAuthCompanyDialog(getActivity(), 0, "商户认证", true, new DialogInstance.DialogOneButtonClick() {
                            @Override
                            public void Clicked() {
                                Intent intent = new Intent(getActivity(), BusinessApproveActivity.class);
                                intent.putExtra("tag", 1);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "1":
                        Intent intent = new Intent(getActivity(), AuditStateActivity.class);
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                        break;

                    case "3":
                        Intent intent1 = new Intent(getActivity(), AuditStateActivity.class);
                        intent1.putExtra("tag", 0);
                        startActivity(intent1);
                        break;

                    case "2":

                        break;
                }
                break;

            case R.id.tv_auth_user:


                // Personal certification is offered when the firm state is unknown or is anything
                // other than "1". With "1", a toast says merchant certification is in progress.
                if (firmBean == null || !TextUtils.equals(firmBean.getFirmReal(), "1")) {
                    DialogInstance.showAuthCompanyDialog(getActivity(), 0, "个人认证", true, new DialogInstance.DialogOneButtonClick() {
                        @Override
                        public void Clicked() {
                            switchActivity(getActivity(), RealNameAuthActivity.class, null);
                        }
                    });
                } else {
                    ToastUtil.toastLong("商户认证处理中，暂时不能进行实名认证");
                }


                break;

            case R.id.tv_tutor:           // 我的专业导师

                // wxTeacher is refreshed from every UserCenterBean, so the tutor dialog is
                // available only after a load that returned a tutor.
                if (wxTeacher == null) {
                    ToastUtil.toastLong("您还没有专属导师~");
                    return;
                }

                DialogInstance.showTeacherDialog(getActivity(), true, wxTeacherHead, wxTeacherNick, wxTeacher);

                break;


            case R.id.apply:              // 拨打客服电话

                // Opens the dialer with the number filled in. ACTION_DIAL leaves placing the call
                // to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                startActivity(intent);
                break;
        }
    }

    /**
     * Binds ButterKnife to the view the base class inflates, so the annotated fields are set as
     * soon as this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Delivered on the main thread. Only what == 24 reloads the user center data and the firm
     * state; other messages are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        LogUtils.i("---", "MyEventBusModel");
        if (msg.what == 24) {
            //重新获取用户数据
            presenter.getUserCenterData(SPUtils.getInstance(getActivity()).getString("u_id", ""));
            //获取认证信息
            presenter.getFirm();
        }
    }

    /**
     * Undoes the binding from onCreateView and the EventBus and RxBus registrations from initData,
     * so no callback reaches views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        //反注册事件订阅
        EventBus.getDefault().unregister(this);
        if (!subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    /**
     * One callback serves both presenter requests, and the result type is told apart with
     * instanceof. A code other than 200 shows the server message and changes nothing.
     */
    @Override
    public void onRequestSucess(BaseBean<Object> bean) {
        refresh.finishRefresh();
        if (bean.getCode() != 200) {
            ToastUtil.toastLong(bean.getMessage());
            return;
        }
        // Any exception while applying the data is printed and swallowed. Fields and views already
        // set before the exception keep their new values.
        try {
            if (bean.getData() instanceof GetFirmBean) {
                firmBean = (GetFirmBean) bean.getData();
                String firmReal = firmBean.getFirmReal();
                // State "1" deselects, disables and makes the personal certification entry
                // unclickable. Any other value, including null, turns it back on.
                tvAuthUser.setSelected(!TextUtils.equals(firmReal, "1"));
                tvAuthUser.setClickable(!TextUtils.equals(firmReal, "1"));
                tvAuthUser.setEnabled(!TextUtils.equals(firmReal, "1"));
            } else if (bean.getData() instanceof UserCenterBean) {
                userBean = (UserCenterBean) bean.getData();
                //更新认证信息
                presenter.updateBusiness(userBean.getIsReal(), userBean.getUserType(), userBean.getVipType(), llAuth);

                presenter.initrole(userBean.getVipType(),
                        userBean.getUserType(), clTopBg, clTopUser, ivUserRight, tvInviteCode, tvCopy, tvMember);

                tvUserId.setText("ID:" + userBean.getUserNumber());   // 用户ID
                // Avatar URLs that already start with "http" are used as they are. Others are
                // treated as paths under BaseImageUrl.
                if (userBean.getUserPicurl().startsWith("http")) {
                    GlideUtils.GlideDefaultCircleImage(getActivity(), userBean.getUserPicurl(), 0, ivUser);
                } else {
                    GlideUtils.GlideDefaultCircleImage(getActivity(), RequestUrlMap.BaseImageUrl + userBean.getUserPicurl(), 0, ivUser);
                }

                this.wxTeacher = userBean.getWxTeacher();
                this.wxTeacherHead = userBean.getImgTeacher();
                this.wxTeacherNick = userBean.getNickTeacher();

                // A merchant with VIP type 0 is labelled "商户", and everyone else shows the short
                // name. Merchants show the firm name, and other users show the nick name.
                tvUserRole.setText(userBean.getUserType() == 1 && userBean.getVipType() == 0 ? "商户" : "" + userBean.getShortName());
                tvUserName.setText(userBean.getUserType() != 1 ? userBean.getNickName() : userBean.getFirmName());
                tvInviteCode.setText("邀请码：" + userBean.getSelfCode());
                tvMycenterFlow.setText(userBean.getMyFlow());
                tvMycenterMoney.setText(userBean.getMyIncome() + "元");
                tvWallet.setText(userBean.getAvailableAmount() + "元");
                tvMycenterDischangs.setText(userBean.getAvailableAmount() + "元");

                int userType = userBean.getUserType();    // 0：普通用户，1：商户
                int vipType = userBean.getVipType();      //当userType为商家用户时，vipType为0则为普通商户，vipType为4则为电商达人

                userAuth.setVisibility(TextUtils.equals(userBean.getIsReal(), "2") && userType != 1 ? View.VISIBLE : View.GONE);
                // Merchant with VIP 0: top wallet, goods and release rows are shown; flow, wallet
                // row, group, level, media and task are hidden. Merchant with VIP 4: flow, wallet
                // row, group and level are shown; top wallet, media and task are hidden. User type
                // 0: flow, wallet row, group, media, task and level are shown; top wallet, goods,
                // release and the shop arrow are hidden.
                llMyWalletTop.setVisibility(userType == 1 && vipType != 4 ? View.VISIBLE : View.GONE);
                flowLayut.setVisibility(userType == 1 && vipType != 4 ? View.GONE : View.VISIBLE);
                llMyWallet.setVisibility((userType == 0 || vipType == 4) ? View.VISIBLE : View.GONE);
                llMyYiGroup.setVisibility(userType != 1 || vipType == 4 ? View.VISIBLE : View.GONE);
                shopRight.setVisibility((userType == 1) ? View.VISIBLE : View.GONE);
                llMymedia.setVisibility((userType == 1) ? View.GONE : View.VISIBLE);
                llMytask.setVisibility((userType == 1) ? View.GONE : View.VISIBLE);
                llMyGoods.setVisibility((userType == 1) ? View.VISIBLE : View.GONE);
                llMyRelease.setVisibility((userType == 1) ? View.VISIBLE : View.GONE);
                tvUserLevel.setVisibility(userType != 1 || vipType == 4 ? View.VISIBLE : View.GONE);

                //把user个人中心信息保存到本地
                SPUtils.getInstance(getActivity()).put("user_center_info", userBean);
                //为了使用户中心独立，在UserInfoBean中同步更新用户中心用户类型和VIP类型
                String userId = SPUtils.getInstance(getActivity()).getString("u_id", "");
                // The locally stored UserInfoBean under "user_" plus the id is updated with the
                // new user type, VIP type, firm state and real-name state, then written back. If
                // none is stored, nothing is written.
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getInstance(getActivity()).getUserInfo("user_" + userId, UserInfoBean.class);
                if (userInfoBean != null) {
                    userInfoBean.setUserType(userType);
                    userInfoBean.setVipType(vipType);
                    // Empty firm or real-name values become 0. A non-numeric value throws, is
                    // caught below, and skips the write at the end.
                    int isFrim = TextUtils.isEmpty(userBean.getFirmReal()) ? 0 : Integer.parseInt(userBean.getFirmReal());
                    userInfoBean.setIsfrim(isFrim);

                    int isReal = TextUtils.isEmpty(userBean.getIsReal()) ? 0 : Integer.parseInt(userBean.getIsReal());
                    userInfoBean.setIsReal(isReal);

                    SPUtils.getInstance(getActivity()).put("user_" + userId, userInfoBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure only stops the refresh spinner, and the previous data stays on screen.
     */
    @Override
    public void onError(Throwable e) {
        refresh.finishRefresh();
    }

    /**
     * Nothing happens here when a request finishes.
     */
    @Override
    public void onOver() {
    }
}
