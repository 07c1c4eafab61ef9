/*
 * Lists the user's goods or, when opened from the release screen, lets the user pick one. The mode
 * read from the intent decides the title, whether the confirm button shows and the empty-list
 * text. The presenter sets up the list in initView and loads it with the user id stored under
 * "u_id". Goods are added through AddGoodsActivity, and an OK result reloads the list. Each reply
 * reaches onRequestSucess, which switches between the list and the empty hint.
 */
package yifan.xiaohongyi.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.business.fragment.GoodsListFragment;
import yifan.xiaohongyi.com.activity.presenter.MyGoodsPresenter;
import yifan.xiaohongyi.com.activity.release.AddGoodsActivity;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * My goods (我的橱窗) in a two-column grid. Extra "last_page" (GoodsListFragment.INTENT_KEY_SOURCE)
 * picks the mode: 0 (default) lists my goods (a tap on an audited one opens its buyer orders) and
 * offers to add one; 1 is the picker of the 带货 release screen, where the user selects one audited
 * good and confirms, and the presenter sends it back (EventBus what 12) and closes this screen.
 */
public class MyGoodsActivity extends BaseActivity<MyGoodsPresenter> implements CallBackListener<BaseBean<List<MyGoodsBean>>> {

    /**
     * Request code that onActivityResult matches; results carrying any other code are ignored.
     */
    private static final int REQUEST_ADD_GOODS = 100;

    RecyclerView goodsRecycler;
    TextView goodsEmpty;
    TextView commonRight;
    TextView goodsBtn;

    /**
     * Starts in the "mine" mode, which is also the fallback when the extra is absent.
     */
    int lastpage = GoodsListFragment.INTENT_VALUE_SOURCE_MINE;
    String userId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_goods;
    }

    @Override
    protected String setTitle() {
        // Depends only on lastpage, so the result differs according to whether
        // parseArgumentsFromIntent has already run.
        return lastpage == GoodsListFragment.INTENT_VALUE_SOURCE_RELEASE ? "选择商品" : "我的橱窗";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        lastpage = intent.getIntExtra(GoodsListFragment.INTENT_KEY_SOURCE, GoodsListFragment.INTENT_VALUE_SOURCE_MINE);
    }

    @Override
    protected MyGoodsPresenter createPresenter() {
        return new MyGoodsPresenter(this);
    }

    @Override
    protected void initData() {
        // The title is set in onCreate before the mode is read, so it is set again here.
        ((TextView) findViewById(R.id.common_title)).setText(setTitle());
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        goodsRecycler = findViewById(R.id.goods_recycler);
        goodsEmpty = findViewById(R.id.goods_empty);
        commonRight = findViewById(R.id.common_right);
        goodsBtn = findViewById(R.id.goods_btn);

        boolean selectMode = lastpage == GoodsListFragment.INTENT_VALUE_SOURCE_RELEASE;
        // The confirm button is set up in both modes but shown only in select mode, and its click
        // hands the choice to presenter.sureSelected.
        commonRight.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        commonRight.setText("确定");
        commonRight.setOnClickListener(v -> presenter.sureSelected());
        goodsBtn.setText("上架商品");
        // The add button works in both modes, and its result returns through onActivityResult
        // under REQUEST_ADD_GOODS.
        goodsBtn.setOnClickListener(v -> startActivityForResult(new Intent(this, AddGoodsActivity.class), REQUEST_ADD_GOODS));

        // When nothing is stored under "u_id", an empty id is passed on as is.
        userId = SPUtils.getInstance(this).getString("u_id", "");
        // initView gives the presenter the list and the mode before the first loadData call.
        presenter.initView(this, goodsRecycler, lastpage);
        showLoading();
        presenter.loadData(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add screen triggers a reload. A canceled add leaves the list
        // as it was.
        if (requestCode == REQUEST_ADD_GOODS && resultCode == Activity.RESULT_OK) {
            showLoading();
            presenter.loadData(userId);
        }
    }

    @Override
    public void onRequestSucess(BaseBean<List<MyGoodsBean>> bean) {
        dismiss();
        if (bean == null) {
            return;
        }
        // A non-200 code shows the server message and keeps the list and the hint as they were.
        if (bean.getCode() != 200) {
            ToastUtil.toastShort(bean.getMessage());
            return;
        }
        // Null and empty data count the same: both hide the list and show the hint. The list
        // contents themselves are not set in this method.
        boolean empty = bean.getData() == null || bean.getData().isEmpty();
        goodsRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        goodsEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The hint text follows the mode: select mode says there are no goods to choose, and mine
        // mode says none are listed.
        goodsEmpty.setText(lastpage == GoodsListFragment.INTENT_VALUE_SOURCE_RELEASE
                ? "您还没有可选的商品" : "您还没有上架商品");
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        ToastUtil.toastShort("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
