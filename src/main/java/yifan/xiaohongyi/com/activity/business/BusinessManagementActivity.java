/*
 * Runs a screen with a common header and three radio-button tabs that switch among three fragments
 * sharing one FrameLayout. initData sets the title and calls initFragment, which reuses fragments
 * the FragmentManager already holds under fixed tags or adds new ones, and then shows the first
 * tab. Tab clicks go through onViewClicked(View) to selectMenu, which records currentPos and shows
 * one fragment while hiding the other two; the click handler then recolours the tab labels. The
 * back arrow has its own no-argument onViewClicked, which calls finishActivity.
 */
package yifan.xiaohongyi.com.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.business.fragment.BusinessAuditFragment;
import yifan.xiaohongyi.com.activity.business.fragment.GoodsListFragment;
import yifan.xiaohongyi.com.activity.business.fragment.MyReleaseFragment;
import yifan.xiaohongyi.com.activity.presenter.BusinessManagementPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class BusinessManagementActivity extends BaseActivity<BusinessManagementPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.search_et)
    TextView searchEt;

    @BindView(R.id.tv_my_release)
    RadioButton tvMyRelease;
    @BindView(R.id.tv_goodsList)
    RadioButton tvGoodsList;
    @BindView(R.id.tv_business_audit)
    RadioButton tvBusinessAudit;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    List<Fragment> fragmentList = new ArrayList<>();
    FragmentManager mFragmentManager;
    MyReleaseFragment myReleaseFragment;
    GoodsListFragment goodsListFragment;
    BusinessAuditFragment businessAuditFragment;

    /**
     * Starts at -1, a value no tab uses, so the first selectMenu(0) always runs its transaction
     * instead of treating tab 0 as already shown.
     */
    int currentPos = -1;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_businessmanagement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers against the activity's content, so the
        // layout must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("商户管理");
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragmentList.add(MyReleaseFragment.newInstance("我的发布"));
        fragmentList.add(GoodsListFragment.newInstance("商品列表"));
        fragmentList.add(BusinessAuditFragment.newInstance("商户认证"));
        mFragmentManager = getSupportFragmentManager();
        // Looks up by tag first. When the activity is recreated, the restored fragment is found
        // here and reused instead of a second copy being added to the same frame.
        myReleaseFragment = (MyReleaseFragment) mFragmentManager.findFragmentByTag("myRelease");
        if (myReleaseFragment == null) {
            myReleaseFragment = MyReleaseFragment.newInstance("我的发布");
            addFragment(R.id.frameLayout, myReleaseFragment, "myRelease");
        }
        goodsListFragment = (GoodsListFragment) mFragmentManager.findFragmentByTag("goodsList");
        if (goodsListFragment == null) {
            goodsListFragment = GoodsListFragment.newInstance("商品列表");
            addFragment(R.id.frameLayout, goodsListFragment, "goodsList");
        }
        businessAuditFragment = (BusinessAuditFragment) mFragmentManager.findFragmentByTag("businessAudit");
        if (businessAuditFragment == null) {
            businessAuditFragment = BusinessAuditFragment.newInstance("商户认证");
            // This fragment is added under the tag "businessAudit" that it is looked up by, so
            // after recreation the restored instance is found and reused.
            addFragment(R.id.frameLayout, businessAuditFragment, "businessAudit");
        }
        // All three fragments now sit in frameLayout together; selectMenu(0) leaves only the first
        // one visible.
        selectMenu(0);
    }

    /**
     * Updates the selected flag of all three tabs on every call, but runs a transaction only when
     * position differs from currentPos. Example: with currentPos 0, selectMenu(1) sets currentPos
     * to 1, shows goodsListFragment and hides the other two; a second selectMenu(1) only
     * re-applies the flags. A position outside 0..2 deselects every tab and updates currentPos,
     * but it matches no case, so the visible fragment stays as it was.
     */
    private void selectMenu(int position) {
        tvMyRelease.setSelected(position == 0);
        tvGoodsList.setSelected(position == 1);
        tvBusinessAudit.setSelected(position == 2);

        if (position != currentPos) {
            currentPos = position;
            switch (currentPos) {
                case 0:
                    // show and hide keep all three fragments attached, so their views and state
                    // survive tab switches. commitAllowingStateLoss commits even after state has
                    // been saved instead of throwing, but then this change can be lost if the
                    // activity is restored.
                    mFragmentManager.beginTransaction().show(myReleaseFragment).hide(goodsListFragment).hide(businessAuditFragment).commitAllowingStateLoss();
                    break;
                case 1:
                    mFragmentManager.beginTransaction().hide(myReleaseFragment).show(goodsListFragment).hide(businessAuditFragment).commitAllowingStateLoss();
                    break;
                case 2:
                    mFragmentManager.beginTransaction().hide(myReleaseFragment).hide(goodsListFragment).show(businessAuditFragment).commitAllowingStateLoss();
                    break;
            }
        }
    }

    @Override
    public void onOver() {

    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected BusinessManagementPresenter createPresenter() {
        return new BusinessManagementPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllFragment();
    }

    /**
     * The back arrow uses a separate no-argument overload, so it never passes through the tab
     * switch below.
     */
    @OnClick(R.id.common_back)
    public void onViewClicked() {
        finishActivity();
    }

    @SingleClick
    @OnClick({R.id.tv_my_release, R.id.tv_goodsList, R.id.tv_business_audit})
    public void onViewClicked(View view) {
        // Each case selects its tab, then sets the clicked label to white and the other two to
        // white_55. The colours are set only here, so the first selectMenu(0) from initFragment
        // leaves the labels in the colours the layout defines.
        switch (view.getId()) {
            case R.id.tv_my_release:
                selectMenu(0);
                tvMyRelease.setTextColor(getResources().getColor(R.color.white));
                tvGoodsList.setTextColor(getResources().getColor(R.color.white_55));
                tvBusinessAudit.setTextColor(getResources().getColor(R.color.white_55));
                break;
            case R.id.tv_goodsList:
                selectMenu(1);
                tvMyRelease.setTextColor(getResources().getColor(R.color.white_55));
                tvGoodsList.setTextColor(getResources().getColor(R.color.white));
                tvBusinessAudit.setTextColor(getResources().getColor(R.color.white_55));
                break;
            case R.id.tv_business_audit:
                selectMenu(2);
                tvMyRelease.setTextColor(getResources().getColor(R.color.white_55));
                tvGoodsList.setTextColor(getResources().getColor(R.color.white_55));
                tvBusinessAudit.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
}
