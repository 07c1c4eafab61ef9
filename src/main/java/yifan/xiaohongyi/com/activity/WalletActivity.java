/*
 * Shows the user's wallet amounts and turns taps on its views into navigation to the bill screen,
 * top-up, withdrawal, or back. initData and onRestart both show a loading indicator and ask
 * WalletPresenter for the wallet, and the presenter answers through onRequestSucess or onError,
 * each of which dismisses the indicator. Taps arrive at onViewClicked, which builds an AspectJ
 * join point and passes it to handleViewClick. That method calls onViewClickedBody only when the
 * method carries @SingleClick and XClickUtil does not report a fast repeat click on the tapped
 * view.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.WalletPresenter;
import yifan.xiaohongyi.com.bean.MyWalletBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

public class WalletActivity extends BaseActivity<WalletPresenter> implements CallBackListener<BaseBean<MyWalletBean>> {

    /**
     * Shared by the top-up and withdraw branches; each of those taps overwrites it with a new
     * Intent before starting MoneyOpeateActivity.
     */
    private Intent intent;
    /**
     * Filled in by WalletActivity_ViewBinding when ButterKnife.bind runs in onCreate, and nulled
     * again by its unbind.
     */
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.frost)
    TextView frost;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.frostIcon)
    TextView frostIcon;

    @BindView(R.id.balanceIcon)
    TextView balanceIcon;

    @BindView(R.id.balance)
    TextView balance;


    @BindView(R.id.settleAccountsIcon)
    TextView settleAccountsIcon;

    @BindView(R.id.settleAccounts)
    TextView settleAccounts;

    @BindView(R.id.frostLayout)
    RelativeLayout frostLayout;

    @Override
    public void onOver() {

    }


    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }


    @Override
    protected void initData() {
        // The loading indicator is shown before the request so that onRequestSucess or onError,
        // whichever the presenter calls, can dismiss it.
        presenter.initView(this);
        showLoading();
        presenter.getMyWallet();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example after MoneyOpeateActivity finishes, refetches
        // the wallet so the shown amounts are current.
        showLoading();
        presenter.getMyWallet();
    }




    @Override
    protected void parseArgumentsFromIntent(Intent data) {

    }


    @Override
    protected String setTitle() {
        return "我的钱包";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; every required id must already be in the content
        // view, or the binding class fails on the missing one.
        ButterKnife.bind(this);
    }





    @Override
    public void onRequestSucess(BaseBean<MyWalletBean> bean) {
        dismiss();
        // Any other code leaves the previous amounts on screen and only dismisses the indicator.
        // The available amount is written to both tvWalletNum and balance, and the withdraw branch
        // later reads tvWalletNum.
        if (bean.getCode() == 200){
            tvWalletNum.setText(bean.getData().getAvailableAmount());
            balance.setText(bean.getData().getAvailableAmount());
            settleAccounts.setText(bean.getData().getWaitAmount());
            frost.setText(bean.getData().getFrozenAmount());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    /**
     * Static description of onViewClicked's execution, built once in the static block; every click
     * creates a fresh join point from it.
     */
    private static JoinPoint.StaticPart viewClickPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        //创建连接点对象
        Factory factory = new Factory("WalletActivity.java", WalletActivity.class);
        //将onViewClick()函数生成连接点对象，并把该对象付给viewClickPoint
        viewClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewClicked", "yifan.xiaohongyi.com.activity.WalletActivity", "android.view.View", "view", "", "void"), 95);
    }
    @SingleClick
    @OnClick({R.id.img_back, R.id.rl_card, R.id.tv_chongzhi, R.id.tv_bill,R.id.settleAccounts,
            R.id.settleAccountsIcon, R.id.withdraw, R.id.frostIcon, R.id.frost,R.id.frostLayout,R.id.balanceIcon,R.id.balance})
    public void onViewClicked(View view) {
        // The activity is passed as both this and target, and the clicked view as the only
        // argument, which handleViewClick then finds again through getArgs.
        JoinPoint joinPoint = Factory.makeJP(viewClickPoint, this, this, view);
        //利用AOP织入，拦截快速重复点击
        handleViewClick(this, view,  joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void handleViewClick(WalletActivity mActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        //得到函数的参数列表
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        //得到具体的View实例
        View clickedView = null;
        // Takes the first View among the arguments; if there is none, the click is dropped.
        for (int i = 0; i < length; ++i) {
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        //得到方法
        Method methodSignature = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        //判断是否需要检测
        if (!methodSignature.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        SingleClick singleClickAnnotation = (SingleClick) methodSignature.getAnnotation(SingleClick.class);
        // The annotation's value is passed with the view to XClickUtil, and the body runs only
        // when that call returns false. The body receives the original view argument, not
        // clickedView.
        if (!XClickUtil.isFastDoubleClick(clickedView, singleClickAnnotation.value())) {
            onViewClickedBody(mActivity, view, proceedingJoinPoint);
        }
    }


    private static final void onViewClickedBody(WalletActivity mActivity, View view, JoinPoint joinPoint) {
        // Ids listed in @OnClick that have no case here, such as rl_card, balance or frostLayout,
        // pass the repeat check and then do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.finishActivity();
                break;
            case R.id.tv_bill:
                //账单
                mActivity.switchActivity(mActivity, BillActivity.class,null);
                break;
            case R.id.tv_chongzhi:
                // The tv_chongzhi branch sends type 0 and the withdraw branch sends type 1 to the
                // same MoneyOpeateActivity.
                mActivity.intent = new Intent(mActivity, MoneyOpeateActivity.class);
                mActivity.intent.putExtra("type",0);
                mActivity.startActivity(mActivity.intent);
                mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.withdraw:
                // An exact string match on the displayed balance: the text "0.00" shows a toast
                // and returns before any Intent is built, while any other text goes on to open the
                // screen with type 1.
                if (mActivity.tvWalletNum.getText().toString().equals("0.00")) {
                    ToastUtil.toastLong("余额不足");
                    return;
                }
                mActivity.intent = new Intent(mActivity, MoneyOpeateActivity.class);
                mActivity.intent.putExtra("type",1);
                mActivity.startActivity(mActivity.intent);
                mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;


        }
    }
}
