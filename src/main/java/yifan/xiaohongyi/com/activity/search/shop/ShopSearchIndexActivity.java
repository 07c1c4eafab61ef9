/*
 * Search entry screen. It loads the saved keyword history, shows it in searchHistory and opens
 * ShopSearchActivity with a chosen keyword. A keyword typed in searchEt, sent by the keyboard
 * action or the common_right button, is trimmed. An empty one is rejected with a toast; otherwise
 * it is added to history and searched. A tapped history entry is searched without being re-added.
 * mHistoryArray is shared with the adapter and saved through SPUtils under a key built from the
 * stored "u_id". getHistory runs first because it sets that key for later saves and clears.
 */
package yifan.xiaohongyi.com.activity.search.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.AutoLayoutManager;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * 商品历史搜索界面
 */

public class ShopSearchIndexActivity extends BaseActivity<ShopSearchPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.search_history)
    RecyclerView searchHistory;

    HistoryAdapter mAdapterHistory;
    /**
     * "search_history_" followed by the stored u_id, e.g. u_id "42" gives "search_history_42";
     * just the prefix when no u_id is stored.
     */
    String mHistoryKey; //历史搜索
    /**
     * The same list object the adapter displays, so editing it and notifying the adapter updates
     * the screen; null when getHistory failed or after clearHistory.
     */
    List<String> mHistoryArray;

    @Override
    protected ShopSearchPresenter createPresenter() {
        return new ShopSearchPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_search_index;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return "搜索商品";
    }

    @Override
    protected void initData() {
        mHistoryArray = getHistory();
        AutoLayoutManager manager = new AutoLayoutManager();
        manager.setAutoMeasureEnabled(true);
        searchHistory.setLayoutManager(manager);
        mAdapterHistory = new HistoryAdapter(this, mHistoryArray);
        // Reads mHistoryArray at tap time, so entries appended later by addHistory are found by
        // position.
        mAdapterHistory.setListener(position -> {
            gotoSearch(mHistoryArray.get(position));
        });
        searchHistory.setAdapter(mAdapterHistory);

        // 编辑框监听
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Send, search and done actions and a raw Enter key-down all start a search, whichever
            // of these the keyboard reports.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String string = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtil.toastLong("搜索内容不能为空");
                } else {
                    addHistory(string);
                    gotoSearch(string);
                }
            }
            // Returning false leaves the event unconsumed, so default handling of the action can
            // still run.
            return false;
        });
    }

    private void gotoSearch(String keyWord) {
        // Empty keywords open nothing, including an empty history entry.
        if (!TextUtils.isEmpty(keyWord)) {
            Intent intent = new Intent(this, ShopSearchActivity.class);
            intent.putExtra("keyword", keyWord);
            startActivity(intent);
        }
    }

    @Override
    public void onOver() {

    }


    /***************** 搜索历史 *******************************************/

    private void addHistory(String keyWord) {
        // Ignores blank input such as "  " through the second, trimmed check.
        try {
            if (TextUtils.isEmpty(keyWord) || TextUtils.isEmpty(keyWord.trim())) {
                return;
            }
            // A fresh list is handed to the adapter too, which must hold the same list.
            if (mHistoryArray == null) {
                mHistoryArray = new ArrayList<>();
                mAdapterHistory.setData(mHistoryArray);
            }
            // Duplicates are skipped: searching "shoes" twice stores it once, and new words go to
            // the end. contains is case-sensitive, so "Shoes" is stored separately.
            if (!mHistoryArray.contains(keyWord)) {
                mHistoryArray.add(keyWord);
                mAdapterHistory.notifyDataSetChanged();
                // The whole list is rewritten after each new entry.
                restoreHistory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void restoreHistory() {
        try {
            // A null or empty list is never written; clearHistory removes the key instead.
            if (mHistoryArray == null || mHistoryArray.size() == 0) {
                return;
            }
            SPUtils.getInstance(this).putList(mHistoryKey, mHistoryArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<String> getHistory() {
        try {
            // The key is set before the list is read, so restoreHistory and clearHistory have it
            // even if the read throws.
            mHistoryKey = "search_history_" + SPUtils.getInstance(this).getString("u_id", "");
            mHistoryArray = SPUtils.getInstance(this).getListBean(mHistoryKey, List.class);
            return mHistoryArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private void clearHistory() {
        // Removes the saved list, then drops the in-memory one; the next addHistory creates a new
        // list and hands it to the adapter.
        SPUtils.getInstance(this).remove(mHistoryKey);
        mHistoryArray = null;
        mAdapterHistory.setData(mHistoryArray);
        mAdapterHistory.notifyDataSetChanged();
    }


    @Override
    public void onRequestSucess(BaseBean baseBean) {

    }

    @Override
    public void onError(Throwable e) {

    }


    @OnClick({R.id.common_back, R.id.common_right, R.id.search_clear})
    public void onViewClicked(View view) {
        // The bound views all route here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // Applies the same empty check as the keyboard action before saving and searching.
                String string = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtil.toastLong("搜索内容不能为空");
                } else {
                    addHistory(string);
                    gotoSearch(string);
                }
                break;
            case R.id.search_clear:
                clearHistory();
                break;
        }
    }

}
