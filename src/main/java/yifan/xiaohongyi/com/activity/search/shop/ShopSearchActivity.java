/*
 * Shows search results for the keyword passed in the "keyword" intent extra. initData puts the
 * keyword in the search box and hands the refresh layout and list to the presenter. If the keyword
 * is non-empty, it then starts the first search and shows a loading indicator. The presenter
 * reports each reply through the CallBackListener methods, which here only close that indicator.
 * Tapping the back icon or the search box sends a back key press.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * 商品搜索
 */

public class ShopSearchActivity extends BaseActivity<ShopSearchPresenter> implements CallBackListener<BaseBean<ShopSearchBean>> {
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Replaced in parseArgumentsFromIntent; getStringExtra gives null when the extra is absent,
     * and TextUtils.isEmpty treats null like "".
     */
    String keyword = "";

    @Override
    protected ShopSearchPresenter createPresenter() {
        return new ShopSearchPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        keyword = intent.getStringExtra("keyword");
    }


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initData() {
        searchEt.setText(keyword);
        // Must come before searchData, whose reply handlers use the refresh layout and adapter
        // stored here.
        presenter.initData(this, smart, recycler);
        if (!TextUtils.isEmpty(keyword)) {
            presenter.searchData(keyword);
            showLoading();
        }
    }

    @Override
    public void onOver() {
    }

    @Override
    public void onRequestSucess(BaseBean<ShopSearchBean> bean) {
        // Called for every reply, including non-200 codes, so the indicator closes either way.
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @OnClick({R.id.search_back, R.id.search_layout})
    public void onViewClicked() {
        // 模拟返回键
        new Thread(){
            @Override
            public void run() {
                // sendKeyDownUpSync waits until the key event is handled and may not be called on
                // the main thread, hence the separate thread.
                Instrumentation inst= new Instrumentation();
                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
            }
        }.start();
    }
}
