/*
 * The guide's second page: a static screen of three bound images on layout guide_two, with no
 * presenter, no data loading, no events and no title.
 */
package yifan.xiaohongyi.com.activity.splash.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.BasePresenter;

/**
 * 引导页第二个
 */

public class GuidePager_Two_Fragment extends BaseFragment {

    @BindView(R.id.guide_iv)
    ImageView guideIv;
    @BindView(R.id.guide_center)
    ImageView guideCenter;
    @BindView(R.id.guide_bottom)
    ImageView guideBottom;

    @Override
    public int setContentViewResId() {
        return R.layout.guide_two;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this page calls one.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
