/*
 * Detail screen for one hot item. The item id and a source type arrive through the intent, the
 * presenter loads the item, and onRequestSucess fills the views and attaches three click
 * listeners. The loading indicator is shown before the request and dismissed on either result. The
 * listener classes keep this activity and the response bean, and read sourceType and presenter
 * from the activity at click time, so those fields are reachable from the same package.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * 热门介绍详情
 */

public class DetailActivity extends BaseActivity<DetailPresenter> implements CallBackListener<BaseBean<DetailBean>> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_star_num)
    TextView tvStarNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
    @BindView(R.id.ll_detail_num)
    LinearLayout llDetailNum;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_center_top)
    LinearLayout llCenterTop;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.cl_center)
    ConstraintLayout clCenter;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.ll_goto_douyin)
    RelativeLayout llGotoDouyin;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;

    /**
     * Intent extra key for the item id, which initData reads as a String.
     */
    public static final String INTENT_VIDEO_ID="INTENT_VIDEO_ID";
    public static final String INTENT_VIDEO_SOURCE_TYPE="source_type";
    /**
     * Stays 0 when the intent has no source type extra; the video click listener passes it to the
     * player navigation.
     */
    int sourceType=0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail;
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent mBundle) {
        sourceType = mBundle.getIntExtra(INTENT_VIDEO_SOURCE_TYPE, 0);
    }

    @Override
    protected void initData() {

        presenter.initViewData(this);

        commonRightIv.setVisibility(View.VISIBLE);
        commonRightIv.setImageResource(R.mipmap.icon_share_white);

        // The loading indicator is dismissed at the start of onRequestSucess and in onError.
        showLoading();

        // A missing extra gives null here, and that null is passed to loadData as is.
        String mId = getIntent().getStringExtra(INTENT_VIDEO_ID);

        presenter.loadData(mId);
    }

    @Override
    public void onRequestSucess(BaseBean<DetailBean> baseBean) {
        dismiss();
        // Only a 200 code reveals the content and attaches listeners; on any other code no views
        // are filled and the three click targets get no listener.
        if (baseBean.getCode()!= 200){
            return;
        }else{
            nsView.setVisibility(View.VISIBLE);
            commonTitle.setText(baseBean.getData().getHotTypeText());
            GlideUtils.GlideDefaultDetailImage(this,baseBean.getData().getImgUrl(),0,ivVideo);
            tvVideoName.setText(baseBean.getData().getTitle());
            tvStarNum.setText(baseBean.getData().getClickCount());
            tvType.setText(baseBean.getData().getHotTypeText());
            tvTypeName.setText(baseBean.getData().getHotName());
            // Example: a participants count of 12 is shown as "12人使用".
            tvUseNum.setText(baseBean.getData().getParticipantsCount()+"人使用");
            tvReason.setText("推荐理由：\n"+ baseBean.getData().getHotReason());

            // The two side images load only when the list has exactly two URLs; with 1 or 3
            // entries neither view is touched here.
            if (baseBean.getData().getHotUrlList().size()==2){
                GlideUtils.GlideDefaultDetailImage(this,baseBean.getData().getHotUrlList().get(0),0,ivLeft);
                GlideUtils.GlideDefaultDetailImage(this,baseBean.getData().getHotUrlList().get(1),0,ivRight);
            }

            // Each listener captures this response bean, so it keeps acting on this response's
            // data until a new listener replaces it.
            flVideo.setOnClickListener(new DetailActivity$1(this, baseBean));

            commonRightIv.setOnClickListener(new DetailActivity$2(this, baseBean));

            llGotoDouyin.setOnClickListener(new DetailActivity$3(this, baseBean));

        }
    }

    @Override
    public void onError(Throwable throwable) {
        // An error only hides the loading indicator; no views are filled and no listeners are set.
        dismiss();
    }

    @Override
    public void onOver() {

    }

    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // @OnClick binds only the back view to this method, so this case is the only one
            // handled.
            case R.id.common_back:
                finishActivity();
                break;
        }
    }
}
