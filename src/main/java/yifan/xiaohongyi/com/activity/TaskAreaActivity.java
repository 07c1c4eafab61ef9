/*
 * Shows one task zone picked by the integer "id" intent extra, which is 1, 2 or 3 and defaults to
 * 1. It sets the title and shows or hides the right-hand button that opens ReleaseChoiceActivity,
 * based on the user record stored through SPUtils. initData hands the pager, the tab labels and
 * the underline views to TaskAreaPresenter, shows a loading state, then asks the presenter for the
 * zone data and the channel list. The reply comes back through onRequestSucess or onError, and
 * both close that loading state. Two tabs restyle themselves and broadcast the choice as an
 * EventBus Message, while the other two open presenter dialogs.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.TaskAreaPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.TaskAreaPresenter;
import yifan.xiaohongyi.com.activity.release.ReleaseChoiceActivity;
import yifan.xiaohongyi.com.bean.TaskPrefectureBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.NumberRunningTextView;
import yifan.xiaohongyi.com.framework.view.StickyNavLayout;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 任务专区
 */
public class TaskAreaActivity extends BaseActivity<TaskAreaPresenter> implements CallBackListener<BaseBean<TaskPrefectureBean>> {
    @BindView(R.id.id_stickynavlayout_indicator)
    LinearLayout idStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager idStickynavlayoutViewpager;
    @BindView(R.id.rv_offcialRecoment)
    RecyclerView rvOffcialRecoment;
    @BindView(R.id.rv_prestige)
    RecyclerView rv_prestige;
    @BindView(R.id.tv_new)
    TextView tv_new;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.view_new)
    View view_new;
    @BindView(R.id.view_tuijian)
    View view_tuijian;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_platform)
    LinearLayout llPlatform;
    @BindView(R.id.ll_propagate)
    LinearLayout llPropagate;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.view_platform)
    View viewPlatform;
    @BindView(R.id.tv_propagate)
    TextView tvPropagate;
    @BindView(R.id.view_propagate)
    View viewPropagate;
    @BindView(R.id.stick_layout)
    StickyNavLayout stickLayout;

    @BindView(R.id.title)
    TextView title;

    /**
     * Zone selector from the "id" extra. It is sent to the presenter as a decimal string, so 2
     * becomes "2".
     */
    int taskType;

    @BindView(R.id.tv_now)
    NumberRunningTextView tvNow;
    @BindView(R.id.id_stickynavlayout_topview)
    LinearLayout idStickynavlayoutTopview;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private BaseDialog mDialogVersionTips;

    @Override
    protected TaskAreaPresenter createPresenter() {
        return new TaskAreaPresenter(this);
    }

    @Override
    protected void initData() {
        taskType = getIntent().getIntExtra("id", 1);
        // There is no default branch, so a value such as 4 leaves the title text as the layout set
        // it.
        switch (taskType) {
            case 1:
                title.setText("推广任务专区");
                break;

            case 2:
                title.setText("带货任务专区");
                break;

            case 3:
                title.setText("引流任务专区");
                break;
        }
        try {
            // The user record is keyed by "user_" plus the saved u_id, so a u_id of "42" reads the
            // key "user_42". Any exception from this lookup or from using its result is caught and
            // printed, and imgRight then keeps its layout visibility.
            String u_id = SPUtils.getInstance(this).getString("u_id", "");
            UserInfoBean infoBean = SPUtils.getInstance(this).getUserInfo("user_" + u_id, UserInfoBean.class);
            // The button is hidden only when both parts hold: type 2 with isReal 2 hides it, while
            // type 1 shows it whatever isReal is.
            if (infoBean.getUserType() != 1 && infoBean.getIsReal() == 2) {
                imgRight.setVisibility(View.GONE);
            } else {
                imgRight.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TaskAreaPagerAdapter mPagerAdapter = new TaskAreaPagerAdapter(getSupportFragmentManager());
        // The presenter gets the same tab label and underline views that onViewClicked restyles,
        // so both sides change the same widgets.
        presenter.initviewpager(this, idStickynavlayoutViewpager, tv_new, tv_tuijian, view_tuijian, view_new, mPagerAdapter, tvPlatform, tvPropagate, viewPlatform, viewPropagate, taskType + "");
        // The loading state shown here is closed by dismiss in onRequestSucess or in onError.
        showLoading();
        presenter.getData(taskType + "");
        presenter.getChannelList();
    }

    @SingleClick
    @OnClick({R.id.img_back, R.id.img_right, R.id.ll_tuijian, R.id.ll_new, R.id.ll_platform, R.id.ll_propagate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.img_right:
                try {
                    Intent intent = new Intent(getApplicationContext(), ReleaseChoiceActivity.class);
                    // Passes on the city extras this screen was started with. If those extras were
                    // absent, the new intent carries null for them.
                    intent.putExtra("city", getIntent().getStringExtra("city"));
                    intent.putExtra("cityCode", getIntent().getStringExtra("cityCode"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_tuijian:
                view_new.setVisibility(View.GONE);
                view_tuijian.setVisibility(View.VISIBLE);
                viewPlatform.setVisibility(View.GONE);
                viewPropagate.setVisibility(View.GONE);

                tv_tuijian.setTextSize(17);
                tv_new.setTextSize(14);
                tvPlatform.setTextSize(14);
                tvPropagate.setTextSize(14);

                tv_new.setTextColor(Color.parseColor("#B0B5BF"));
                tvPlatform.setTextColor(Color.parseColor("#B0B5BF"));
                tvPropagate.setTextColor(Color.parseColor("#B0B5BF"));
                tv_tuijian.setTextColor(Color.parseColor("#000000"));


                // tell the task lists that the recommended tab was chosen
                Message msg = new Message();
                // Receivers tell the tabs apart by the what field alone. The message has no other
                // payload and goes to every subscriber on the default bus.
                msg.what = EventBusConstant.TASK_MENU_PUSH;
                EventBus.getDefault().post(msg);
                break;
            case R.id.ll_new:
                view_new.setVisibility(View.VISIBLE);
                view_tuijian.setVisibility(View.GONE);
                viewPlatform.setVisibility(View.GONE);
                viewPropagate.setVisibility(View.GONE);


                tv_new.setTextSize(17);
                tv_tuijian.setTextSize(14);
                tvPlatform.setTextSize(14);
                tvPropagate.setTextSize(14);

                tv_new.setTextColor(Color.parseColor("#000000"));
                tv_tuijian.setTextColor(Color.parseColor("#B0B5BF"));
                tvPlatform.setTextColor(Color.parseColor("#B0B5BF"));
                tvPropagate.setTextColor(Color.parseColor("#B0B5BF"));

                // tell the task lists that the newest tab was chosen
                Message msg1 = new Message();
                msg1.what = EventBusConstant.TASK_MENU_NEW;
                EventBus.getDefault().post(msg1);
                break;
            case R.id.ll_platform:
                presenter.showMediaListDialog(getSupportFragmentManager(), TaskAreaActivity.this);
                break;
            case R.id.ll_propagate:
                presenter.showChuanboDialog(getSupportFragmentManager(), TaskAreaActivity.this);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(Activity) reads views from the window, so it must run after
        // super.onCreate and relies on the content view being in place by then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_area;
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {

    }

    @Override
    public void onRequestSucess(BaseBean<TaskPrefectureBean> baseBean) {
        dismiss();
        // Only code 200 fills the lists, reveals stickLayout and writes the amounts. Any other
        // code just closes the loading state.
        if (baseBean.getCode() == 200) {
            presenter.initdata(this, rvOffcialRecoment, rv_prestige, baseBean.getData());
            stickLayout.setVisibility(View.VISIBLE);
            tvNow.setContent(baseBean.getData().getNowAmount());
            // The label is prefixed directly to addUpAmount, so an amount of 150 shows "累计赏金：150".
            tvAdd.setText("累计赏金：" + baseBean.getData().getAddUpAmount());
        }
    }


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing these two preference keys keeps values stored during this visit from carrying
        // over to the next time the screen opens.
        SPUtils.getInstance(this).remove("chuanbo");
        SPUtils.getInstance(this).remove("MediaCode");

    }
}
