/*
 * Fragment that shows course entries in a RecyclerView inside a SmartRefreshLayout, with a
 * separate no-data view. ButterKnife binds these views in onCreateView and releases them in
 * onDestroyView. initData hands them, the activity and the string given to newInstance to
 * VideoCourseFragmentPresenter. Scrolling requests are also forwarded to that presenter.
 */
package yifan.xiaohongyi.com.activity.course;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;

public class VideoCourseFragment extends BaseFragment<VideoCourseFragmentPresenter> implements CallBackListener<BaseBean> {

    BaseDialog builder;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    Unbinder unbinder;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;

    /**
     * Argument key under which newInstance stores its string and initData reads it back.
     */
    public static final String PARAM = "title";

    @Override
    protected VideoCourseFragmentPresenter createPresenter() {
        return new VideoCourseFragmentPresenter(this);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_video_course;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * The only way shown to supply arguments; initData needs them to be present.
     */
    public static VideoCourseFragment newInstance(String id) {
        VideoCourseFragment fragment = new VideoCourseFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // getArguments() must be non-null, which holds when the fragment was created through
        // newInstance; otherwise this call throws.
        presenter.initData(getActivity(), myRecycle, smarrefreshlayout, getArguments().getString(PARAM), noDataView);
    }

    /**
     * Delegates to the presenter created in createPresenter.
     */
    protected void smoothMoveToPosition(int n) {
        presenter.smoothMoveToPosition(n);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has built the view, and the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView drops the fragment's references to the destroyed
        // views.
        unbinder.unbind();
    }

    @Override
    public void onRequestSucess(BaseBean data) {

    }

    @Override
    public void onError(Throwable msg) {

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onOver() {

    }


}
