/*
 * Hosts a screen whose title, right-hand icon, RecyclerView and SmartRefreshLayout are handed to
 * StudentSharePresenter in initData. The activity itself only supplies the layout, creates a
 * presenter tied to itself and handles two taps: the back arrow closes the screen and the right
 * icon opens ReleaseShareActivity.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.StudentSharePresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class StudentShareActivity extends BaseActivity<StudentSharePresenter> implements CallBackListener<BaseBean> {


    /**
     * Filled in by the binding class from views in activity_student_share; these fields are null
     * before binding runs and again after unbind.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;


    @Override
    protected String setTitle() {
        return null;
    }


    /**
     * Only the two ids listed in OnClick are wired to this method; any other id falls through the
     * switch without effect.
     */
    @SingleClick
    @OnClick({R.id.common_back, R.id.common_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:

                finish();
                break;
            case R.id.common_right_iv:
                // Starts the new screen on top of this one without finishing it, so going back
                // from ReleaseShareActivity returns here.
                Intent intent = new Intent(StudentShareActivity.this, ReleaseShareActivity.class);
                startActivity(intent);
                break;
        }

    }


    @Override
    protected StudentSharePresenter createPresenter() {

        return new StudentSharePresenter(this);
    }

    @Override
    protected void initData() {
        // Relies on the bound views being non-null; running this before view binding would hand
        // null views to the presenter.
        presenter.initViewData(this, commonTitle, commonRightIv, recycler, smarrefreshlayout);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_student_share;
    }


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    /**
     * Request results, errors and completion reported through these three callbacks are not acted
     * on by this activity, since all three bodies are empty.
     */
    @Override
    public void onRequestSucess(BaseBean data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }
}
