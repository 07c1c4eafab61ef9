/*
 * Screen titled 商户任务 that hosts one MyReleaseFragment inside the myreleasetask_body frame.
 * initData sets the header text and then attaches or reuses that fragment, and the back icon
 * closes the screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.business.fragment.MyReleaseFragment;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

public class MyReleaseTaskActivity extends BaseActivity {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.myreleasetask_body)
    FrameLayout myreleasetaskBody;

    FragmentManager mFragmentManager;
    MyReleaseFragment myReleaseFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_release_task;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return "商户任务";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        commonTitle.setText("商户任务");
        initFragment();
    }

    private void initFragment(){
        mFragmentManager =getSupportFragmentManager();
        // Looking up the tag first means a fragment restored after recreation is reused instead of
        // a second copy being added on top of it.
        myReleaseFragment = (MyReleaseFragment) mFragmentManager.findFragmentByTag("myRelease");
        if (myReleaseFragment == null){
            myReleaseFragment =MyReleaseFragment.newInstance("我的发布");
            // The tag passed here is the same one the lookup above searches for, which keeps that
            // reuse working.
            addFragment(R.id.myreleasetask_body,myReleaseFragment,"myRelease");
        }
        // show runs on both paths, so a reused fragment that was hidden becomes visible.
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // at the risk of losing this transaction on restore.
        mFragmentManager.beginTransaction().show(myReleaseFragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
