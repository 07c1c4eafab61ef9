/*
 * Shows a list inside a pull-to-refresh container for a title given at creation, and hands the
 * host activity, the list view, the refresh layout and that title to a presenter that fills them.
 * The title goes through the arguments bundle. The base class inflates the layout, then
 * ButterKnife binds the two views, and the bindings are released when the view is destroyed. The
 * request callbacks are accepted but do nothing here.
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
import yifan.xiaohongyi.com.activity.presenter.MyStudentItemPrensenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;

public class MyStudentFragment extends BaseFragment<MyStudentItemPrensenter> implements CallBackListener<BaseBean> {
    public static final String PARAM = "title";
    Unbinder unbinder;
    BaseDialog builder;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;

    @Override
    protected MyStudentItemPrensenter createPresenter() {
        return new MyStudentItemPrensenter(this);
    }

    /**
     * The title is stored in the arguments bundle instead of a constructor field, so it is still
     * there when the system recreates the fragment. initData reads it back under PARAM.
     */
    public static MyStudentFragment newInstance(String title) {
        MyStudentFragment fragment = new MyStudentFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Needs myRecycle and smarrefreshlayout to be bound by onCreateView first. getArguments()
        // returns a bundle only if the fragment was built through newInstance, or had arguments
        // set some other way.
        presenter.initViewData(getActivity(), myRecycle, smarrefreshlayout, getArguments().getString(PARAM));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View cv = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after the base class inflates cv, because the ids are looked up
        // inside it. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, cv);
        return cv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment stops referring to the destroyed hierarchy.
        // A second unbind on the same binding throws.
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
