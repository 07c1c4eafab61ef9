/*
 * Shows a vertical list built from the details object passed in through the intent, under a common
 * title bar whose back icon triggers finishActivity. initData reads a MyDetailsBean from the
 * serializable extra "data", sets up the RecyclerView with a divider, and hands the bean to
 * PersonalDetailsAdapter. ButterKnife.bind in onCreate fills the @BindView fields and connects the
 * back-icon handler.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.PersonalDetailsAdapter;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;

/**
 *  个人信息列表
 */
public class PersonalDetailsActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife's generated binding from the activity's layout, which
     * assigns them directly, so they cannot be private.
     */
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Returns null; the visible title text is set on commonTitle in initData instead.
     */
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_details;
    }

    /**
     * Left empty; the intent extra is read later in initData through getIntent.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; the returned Unbinder is discarded,
        // so this class never releases the bindings.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("媒体");
        // Casts whatever is stored under "data". An absent extra yields null, which is passed to
        // the adapter unchanged, and an extra of another type throws ClassCastException.
        MyDetailsBean readerList = (MyDetailsBean) getIntent().getSerializableExtra("data");
        recycler.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Spaces rows with a 10 dp gap, converted to pixels by dip2px, drawn in color_F6F6F6.
        recycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, dip2px(this, 10), getResources().getColor(R.color.color_F6F6F6)));
        PersonalDetailsAdapter delAdapter = new PersonalDetailsAdapter(PersonalDetailsActivity.this, readerList);
        recycler.setAdapter(delAdapter);
    }

    /**
     * Called by the generated binding's debounced listener on the back icon.
     */
    @OnClick(R.id.common_back)
    public void onViewClicked() {
        finishActivity();
    }
}
