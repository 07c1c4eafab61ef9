/*
 * Tab fragment that only supplies its layout; createPresenter returns null, and its title, event
 * and data hooks do nothing.
 */
package yifan.xiaohongyi.com.activity.main.fragment.vipequity;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.BasePresenter;

/**
 * 我的权益
 */

public class MyEquityFragment extends BaseFragment {


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int setContentViewResId() {
        return R.layout.faragment_myquity;
    }
}
