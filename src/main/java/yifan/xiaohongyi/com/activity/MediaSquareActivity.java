/*
 * Shows a media list with a right-side filter drawer, and reloads that list from filter choices
 * kept in shared preferences. The presenter builds both lists and the refresh layout, and is given
 * a listener that opens the drawer. Each filter choice is read from preferences under one of four
 * filter keys, and the media code is read under "mediaCode". Save reloads the list with the stored
 * choices. Cancel resets the presenter's filter state, reloads with empty filters and deletes the
 * four filter keys. Request results come back through the CallBackListener methods.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MedaSquarePresenter;
import yifan.xiaohongyi.com.bean.MediaSquareMediaTypeBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MediaSquareActivity extends BaseActivity<MedaSquarePresenter> implements CallBackListener<BaseBean<MediaSquareMediaTypeBean>> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_right_iv)
    ImageView commonRight;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.media_recycler)
    RecyclerView mediaRecycler;
    @BindView(R.id.release_right_recycler)
    RecyclerView releaseRightRecycler;
    @BindView(R.id.release_right_cancel)
    TextView releaseRightCancel;
    @BindView(R.id.release_right_save)
    TextView releaseRightSave;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.release_right_menu)
    RelativeLayout menuLayout; //侧边导航右边的布局

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the four clickable views.
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        // No title is returned here; initData sets the title text directly on commonTitle.
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected MedaSquarePresenter createPresenter() {
        // The presenter is given this activity, which also implements CallBackListener for the
        // request results below.
        return new MedaSquarePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_media_square;
    }

    @Override
    protected void initData() {
        commonTitle.setText("流量集市");
        releaseRightCancel.setText("取消");
        commonRight.setVisibility(View.GONE);
        commonRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ranking));
        /*drawer cannot be swiped open; it is opened from the list callback*/
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The last argument is how the presenter opens the filter drawer: openDrawer still works
        // in code even though the lock mode blocks swiping.
        presenter.initView(this, mediaRecycler, releaseRightRecycler, refresh,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerlayout.openDrawer(menuLayout);
            }
        });
        // The loading indicator shown here is dismissed in onRequestSucess or onError, whichever
        // runs.
        showLoading();
        presenter.getFlatMap();
    }

    @Override
    public void onRequestSucess(BaseBean<MediaSquareMediaTypeBean> bean) {
        dismiss();
        // Any code other than 200 stops here, after the indicator is already dismissed.
        if (bean.getCode() != 200) {
            return;
        }
    }

    @Override
    public void onOver() {

    }

    @Override
    public void onError(Throwable throwable) {
        dismiss();
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.common_right_iv, R.id.release_right_cancel, R.id.release_right_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right_iv:
                break;
            case R.id.release_right_cancel:
                drawerlayout.closeDrawers();
                // The steps run in this order: close the drawer, reset the presenter's filter
                // state, reload with the stored media code and four empty filters, and then delete
                // the four filter keys so a later Save does not reuse them. The "mediaCode" key is
                // kept.
                presenter.initScreenData();
                presenter.loadMediaData(SPUtils.getInstance(this).getString("mediaCode", "DOUYIN"), "", "", "", "");
                SPUtils.getInstance(this).remove("粉丝量");
                SPUtils.getInstance(this).remove("报价");
                SPUtils.getInstance(this).remove("性别");
                SPUtils.getInstance(this).remove("擅长风格");
                break;
            case R.id.release_right_save:
                drawerlayout.closeDrawers();
                // Each filter is read with an empty-string default, so an unselected filter is
                // sent as "". The media code falls back to its default when none has been stored.
                presenter.loadMediaData(SPUtils.getInstance(this).getString("mediaCode", "DOUYIN"),
                        SPUtils.getInstance(this).getString("粉丝量", ""),
                        SPUtils.getInstance(this).getString("报价", ""),
                        SPUtils.getInstance(this).getString("性别", ""),
                        SPUtils.getInstance(this).getString("擅长风格","")
                        );

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike Cancel, this also removes "mediaCode", so the next opening of this screen starts
        // with the default media code and no filters.
        SPUtils.getInstance(this).remove("mediaCode");
        SPUtils.getInstance(this).remove("粉丝量");
        SPUtils.getInstance(this).remove("报价");
        SPUtils.getInstance(this).remove("性别");
        SPUtils.getInstance(this).remove("擅长风格");
    }
}
