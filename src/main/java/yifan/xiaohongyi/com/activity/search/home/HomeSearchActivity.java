/*
 * Search screen that reads which list to search from the "intent" extra, hands its views to the
 * presenter to set up, and starts a search when the keyboard's search action is pressed. Results
 * reach the lists through the presenter's observable lists. This screen only shows a loading
 * indicator when a search starts and dismisses it when the presenter reports a response or an
 * error. The back button sends a back key press.
 */
package yifan.xiaohongyi.com.activity.search.home;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class HomeSearchActivity extends BaseActivity<HomeSearchPresenter> implements CallBackListener<BaseBean<HomeSearchBean>> {


    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    protected HomeSearchPresenter createPresenter() {
        return new HomeSearchPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initData() {
        // Expected to be "home" or "square". The same value chooses the list setup in the
        // presenter and the search call below, so the two stay in step.
        String intent = getIntent().getStringExtra("intent");
        presenter.initData(this, smart, recycler, recycler2, intent);

        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = searchEt.getText().toString();
                if (s.isEmpty()) {
                    ToastUtil.showToast(HomeSearchActivity.this, "请输入搜索文本");
                    // Empty text starts no request and turns off pull-to-refresh and load-more
                    // until a later search succeeds and turns them on again.
                    smart.setEnableRefresh(false);
                    smart.setEnableLoadMore(false);
                } else {
                    if (intent.equalsIgnoreCase("home")) {
                        presenter.searchData(s);
                    } else if (intent.equalsIgnoreCase("square")) {
                        presenter.searchSquareData(s);
                    }
                    showLoading();
                }

            }
            // Returning false lets the editor go on with its own handling of the action after the
            // search has been started.
            return false;
        });


    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        //模拟返回键
        new Thread() {
            @Override
            public void run() {
                Instrumentation inst = new Instrumentation();
                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
            }
        }.start();
    }

    @Override
    public void onRequestSucess(BaseBean<HomeSearchBean> baseBean) {
        // Any response ends the loading indicator, whatever its code. The list data itself is
        // applied by the presenter, not here.
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {

    }

    @Override
    protected String setTitle() {
        return null;
    }
}
