/*
 * Shows a pull-to-refresh list screen whose loading is done by DischangeSchoolPresenter, not by
 * this class. initData sets up the header, reads the user id and registers a refresh listener that
 * hands the activity, recycler, refresh layout and user id to presenter.initView; autoRefresh then
 * starts the first load through that same listener. The presenter reports back through the
 * CallBackListener methods, where both success and error only end the refresh animation.
 * updatePage lets other code rerun the same load. View fields are bound in onCreateView and
 * released in onDestroyView, so they hold views only between those two calls.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.DischangeSchoolPresenter;
import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

public class DischangsSchoolFragment extends BaseFragment<DischangeSchoolPresenter> implements CallBackListener<BaseBean<SchoolMcnBean>> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.school_recycler)
    RecyclerView schoolRecycler;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    private String userId;

    private MainActivity mainActivity;


    public DischangsSchoolFragment() {
    }

    /**
     * Both strings go into the argument bundle, and initEvent copies them back into mParam1 and
     * mParam2. A fragment made with the no-arg constructor has no bundle, so both fields stay
     * null.
     */
    public static DischangsSchoolFragment newInstance(String param1, String param2) {
        DischangsSchoolFragment fragment = new DischangsSchoolFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DischangeSchoolPresenter createPresenter() {
        return new DischangeSchoolPresenter(this);
    }

    @Override
    protected void initEvent() {
        // getArguments returns null when setArguments was never called, which is why the reads are
        // guarded.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        commonBack.setVisibility(View.GONE);
        commonRightIv.setVisibility(View.GONE);
        commonTitle.setText("流量学堂");
        // The cast throws ClassCastException if the host is not a MainActivity. onResume
        // dereferences this field, so it must be set before the fragment resumes.
        mainActivity = (MainActivity) getActivity();
        commonTitle.setTextColor(getActivity().getResources().getColor(R.color.white));
        commonLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        // With no stored id this is the empty string, and that value is passed to the presenter
        // unchanged.
        userId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.initView(getActivity(), schoolRecycler, refresh, userId);
            }
        });
        // autoRefresh shows the refresh header and fires onRefresh, so the first load takes the
        // same path as a manual pull.
        refresh.autoRefresh();

    }

    /**
     * Does nothing while the presenter is still null. Any exception from the reload is printed and
     * swallowed, so a failed refresh never reaches the caller.
     */
    public void updatePage() {
        try {
            if (presenter != null) {
                presenter.initView(getActivity(), schoolRecycler, refresh, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.notShowLoginDialog();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_dischangshool;
    }

    @Override
    public void onOver() {

    }

    int needLogin = 0;

    @Override
    public void onRequestSucess(BaseBean<SchoolMcnBean> schoolMcnBeanBaseBean) {
        refresh.finishRefresh();
    }

    @Override
    public void onError(Throwable throwable) {
        refresh.finishRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
