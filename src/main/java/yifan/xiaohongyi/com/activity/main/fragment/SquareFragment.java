/*
 * Shows a list screen that the presenter fills, and asks the presenter again on each
 * pull-to-refresh; success and error end the refresh animation. The header's right icon is shown
 * or hidden from the user info cached under "user_" plus the stored u_id, first in initData and
 * again whenever an EventBus Message with what 24 arrives. The fragment registers with EventBus in
 * initEvent and unregisters in onDestroyView, and tapping the right icon opens a dialog.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.SquarePresenter;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.StatusBarUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class SquareFragment extends BaseFragment<SquarePresenter> implements CallBackListener {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    Unbinder unbinder;
    @BindView(R.id.square_recycler)
    RecyclerView squareRecycler;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private String mParam1;
    private String mParam2;
    /**
     * The dialog from the latest icon tap; each tap gets one from DialogInstance and shows it only
     * if it is not already showing.
     */
    private BaseDialog mDialogVersionTips;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SquareFragment.
     */
    public static SquareFragment newInstance(String param1, String param2) {
        SquareFragment fragment = new SquareFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SquarePresenter createPresenter() {
        return new SquarePresenter(this);
    }

    @Override
    public int setContentViewResId() {
        // Besides returning the layout, this turns status-bar translucency off; ShoppingFragment
        // turns it on in onCreateView, so the mode follows whichever of the two ran last.
        StatusBarUtils.setStatusBarTranslucent(getActivity(), false);
        return R.layout.fragment_square;
    }

    @Override
    protected void initEvent() {
        //初始化数据 获取页面传过来的数据
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Guarded because EventBus throws when the same subscriber registers twice, which repeated
        // initEvent calls would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initData() {
        commonTitle.setText("任务集市");
        commonBack.setVisibility(View.GONE);
        try {
            String u_id = SPUtils.getInstance(getActivity()).getString("u_id", "");
            UserInfoBean infoBean = SPUtils.getInstance(getActivity()).getUserInfo("user_" + u_id, UserInfoBean.class);
            // Visible when userType is 1 or isReal is anything but 2: userType 2 with isReal 1
            // shows it, while userType 2 with isReal 2 hides it. Any exception while reading the
            // cached user leaves visibility as the layout set it.
            commonRightIv.setVisibility(infoBean.getUserType() == 1 || infoBean.getIsReal() != 2 ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        commonRightIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_release));
        commonLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        // This is the same call the pull-to-refresh listener below makes, so a refresh rebuilds
        // the list the same way.
        presenter.initView(getActivity(), squareRecycler, commonRightIv);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.initView(getActivity(), squareRecycler, commonRightIv);
            }
        });
    }

    @SingleClick
    @OnClick({R.id.common_right_iv, R.id.common_back, R.id.common_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_right_iv:
                mDialogVersionTips = DialogInstance.showNoTaskDialog(getActivity());
                if (!mDialogVersionTips.isShowing()) {
                    mDialogVersionTips.show();
                }
                break;
        }
    }

    @Override
    public void onRequestSucess(Object bean) {
        // Ends the pull-to-refresh animation; onOver does not, so only success or error stops it.
        refresh.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        refresh.finishRefresh();
    }

    @Override
    public void onOver() {

    }

    @Subscribe
    public void onEvent(Message event) {
        // Only what 24 is handled, applying the same visibility rule as initData to freshly read
        // user info.
        if (event.what == 24) {
            try {
                String u_id = SPUtils.getInstance(getActivity()).getString("u_id", "");
                UserInfoBean infoBean = SPUtils.getInstance(getActivity()).getUserInfo("user_" + u_id, UserInfoBean.class);
                commonRightIv.setVisibility(infoBean.getUserType() == 1 || infoBean.getIsReal() != 2 ? View.VISIBLE : View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initEvent, so events stop reaching the fragment once its
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
