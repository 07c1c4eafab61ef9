package yifan.xiaohongyi.com.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.MessageCenterActivity;
import yifan.xiaohongyi.com.activity.presenter.HomePresenter;
import yifan.xiaohongyi.com.activity.search.home.HomeSearchActivity;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class HomeFragment extends BaseFragment<HomePresenter> implements CallBackListener<BaseBean<HomeBean>> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.home_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    private List<Conversation> mConversation;
    private MainActivity mainActivity;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_message_count2)
    TextView tvMessageCount2;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String userId;
    private int unReadMsgCnt;


    public HomeFragment() {
    }

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initEvent() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {
        mainActivity = (MainActivity) getActivity();
        searchEt.setHint("搜索用户");
        commonSearchLayout.setVisibility(View.VISIBLE);
        showLoading();
        mConversation = JMessageClient.getConversationList();
        unReadMsgCnt = JMessageClient.getAllUnReadMsgCount();
        presenter.initTourist(mainActivity.isTourist());
        if (mainActivity.isTourist()) {
            needLogin = 1;
        }
        userId = SPUtils.getInstance(getActivity()).getString("u_id", "");
        presenter.initView(getActivity(), homeRecycler, tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.initView(getActivity(), homeRecycler, tvMessageCount, tvMessageCount2, unReadMsgCnt, userId);
            }
        });
    }

    public void updatePage() {
        try {
            if (presenter != null) {
                presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(MessageEvent event) {
        final android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConversation = JMessageClient.getConversationList();
                unReadMsgCnt = JMessageClient.getAllUnReadMsgCount();
                presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt);
            }
        });
    }

    boolean isPause = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isPause) {
            mConversation = JMessageClient.getConversationList();
            unReadMsgCnt = JMessageClient.getAllUnReadMsgCount();
            presenter.getMessageCount(tvMessageCount, tvMessageCount2, unReadMsgCnt);
            isPause = false;
        }
        mainActivity.notShowLoginDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onOver() {

    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.common_right_iv, R.id.common_search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                break;
            case R.id.common_right_iv:
                if (mainActivity.isTourist()) {
                    goLogin();
                    return;
                }
                Intent intent = new Intent(context, MessageCenterActivity.class);
                intent.putExtra("isTourist", mainActivity.isTourist());
                intent.putExtra("page", "home");
                tvMessageCount.setVisibility(View.GONE);
                startActivityForResult(intent, 20);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.common_search_layout:
                if (mainActivity.isTourist()) {
                    goLogin();
                } else {
                    Intent intent2 = new Intent(getActivity(), HomeSearchActivity.class);
                    intent2.putExtra("intent", "home");
                    startActivity(intent2, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), commonSearchLayout, "home_search").toBundle());
                }
                break;
        }
    }

    public void goLogin() {
        DialogInstance.showCommonTwoBtnCustomDialog(getActivity(), "登录提示", "您是否登录「小红蚁APP」？", "取消",
                "确定", true, new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {

                    }

                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isLogin", false);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }

                    @Override
                    public void onShowChange(boolean showing) {

                    }
                });
    }

    private int needLogin = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    public void onRequestSucess(BaseBean<HomeBean> homeBeanBaseBean) {
        refresh.finishRefresh();
        dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        refresh.finishRefresh();
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        JMessageClient.registerEventReceiver(this);
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
