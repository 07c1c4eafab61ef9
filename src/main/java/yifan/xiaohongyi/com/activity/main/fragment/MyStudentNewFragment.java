/*
 * Shows a list inside a pull-to-refresh container for a title given at creation. It uses the same
 * layout as MyStudentFragment but passes the views to MyStudentItemPrensenterNew, which fills
 * them. The title travels in the arguments bundle. The base class inflates the layout, then
 * ButterKnife binds the list and refresh views, and unbinds them when the view is destroyed. The
 * request callbacks are empty.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyStudentItemPrensenterNew;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;

public class MyStudentNewFragment extends BaseFragment<MyStudentItemPrensenterNew> implements CallBackListener<BaseBean> {
    public static final String PARAM = "title";
    Unbinder unbinder;
    BaseDialog builder;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;

    @Override
    protected MyStudentItemPrensenterNew createPresenter() {
        return new MyStudentItemPrensenterNew(this);
    }

    /**
     * Arguments survive recreation of the fragment by the system, and initData reads the title
     * back from them under PARAM.
     */
    public static MyStudentNewFragment newInstance(String title) {
        MyStudentNewFragment fragment = new MyStudentNewFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Relies on the views bound in onCreateView and on arguments set by newInstance. Without
        // arguments, getArguments() is null and this line throws.
        presenter.initViewData(getActivity(), myRecycle, smarrefreshlayout, getArguments().getString(PARAM));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View cv = super.onCreateView(inflater, container, savedInstanceState);
        // Must run after super.onCreateView has inflated cv, because the ids are looked up inside
        // it. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, cv);
        return cv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so the fragment does not hold on to the torn-down hierarchy.
        // Unbinding twice throws.
        unbinder.unbind();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_myyizu;
    }

    @Override
    public void onRequestSucess(BaseBean result) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }
}
