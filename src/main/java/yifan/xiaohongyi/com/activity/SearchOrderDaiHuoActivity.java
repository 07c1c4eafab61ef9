/*
 * Lets the user search delivery orders by consignee name, either by typing a name or by tapping a
 * saved entry, and opens OrderDaiHuoManagerActivity with the text as the "key_word" extra. Search
 * history is a per-user list of strings kept through SPUtils under a key built from the stored
 * "u_id". initData loads that list through getHistory, which also sets mHistoryKey, so it must run
 * before addHistory or clearHistory write under that key. The keyboard action and the right header
 * button take the same path: trim, reject empty input with a toast, record the history entry, then
 * open the search. The clear icon deletes the stored list and empties the adapter.
 */
package yifan.xiaohongyi.com.activity;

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
import yifan.xiaohongyi.com.activity.presenter.SearchOrderDaiHuoPresenter;
import yifan.xiaohongyi.com.activity.search.shop.HistoryAdapter;
import yifan.xiaohongyi.com.framework.AutoLayoutManager;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class SearchOrderDaiHuoActivity extends BaseActivity<SearchOrderDaiHuoPresenter> implements CallBackListener<BaseBean> {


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
     * In-memory history. initData hands this same reference to mAdapterHistory, and addHistory
     * appends to it.
     */
    List<String> mHistoryArray;
    /**
     * Storage key for the history, set in getHistory. For example, u_id "42" gives
     * "search_order_history_42", so each signed-in user has a separate list.
     */
    String mHistoryKey;

    String orderNo;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Null when the caller does not supply an "orderNo" extra.
        orderNo = intent.getStringExtra("orderNo");
    }

    @Override
    protected String setTitle() {
        return "搜索订单";
    }

    @Override
    protected SearchOrderDaiHuoPresenter createPresenter() {
        return new SearchOrderDaiHuoPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_order_daihuo;
    }

    @Override
    protected void initData() {
        // Can return null when nothing is stored yet or reading fails. The adapter is then built
        // with a null list.
        mHistoryArray = getHistory();
        AutoLayoutManager aut = new AutoLayoutManager();
        // Auto-measure lets the history list size itself to its items inside the surrounding
        // layout.
        aut.setAutoMeasureEnabled(true);
        searchHistory.setLayoutManager(aut);
        mAdapterHistory = new HistoryAdapter(this, mHistoryArray);
        // Tapping a saved entry searches it directly without adding it to the history again.
        mAdapterHistory.setListener(new HistoryAdapter.CallBackListener() {
            @Override
            public void onClick(int position) {
                // 搜索历史
                gotoSearch(mHistoryArray.get(position));
            }
        });
        searchHistory.setAdapter(mAdapterHistory);
        searchEt.setHint("请输入收货人姓名");
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the Send or Done IME actions, or on a hardware Enter key-down. The null
                // check is needed because soft-keyboard actions can arrive without a KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String str = searchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        ToastUtil.toastLong("搜索内容不能为空");
                    } else {
                        // 记录 搜索 历史； 根据关键字跳转
                        addHistory(str);
                        gotoSearch(str);
                    }
                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs after the search starts.
                return false;
            }
        });
    }

    // 根据关键词搜索
    private void gotoSearch(String key_word) {
        // Guards the history-tap path as well, so an empty entry opens nothing.
        if (!TextUtils.isEmpty(key_word)) {
            Intent intent = new Intent(this, OrderDaiHuoManagerActivity.class);
            intent.putExtra("key_word", key_word);
            startActivity(intent);
        }
    }

    /**
     * Ignores blank input and skips exact duplicates, since contains is case-sensitive: "Li" and
     * "li" are both kept. New names go to the end of the list. The list is saved only when it
     * actually changed, and any exception is printed and swallowed.
     */
    private void addHistory(String str) {
        try {
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
                if (mHistoryArray == null) {
                    // Needed after clearHistory or an empty load, when the list is null.
                    mHistoryArray = new ArrayList<>();
                }
                if (!mHistoryArray.contains(str)) {
                    mHistoryArray.add(str);
                    restoreHistory();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreHistory() {
        try {
            // An empty list is never written, so clearing relies on remove in clearHistory rather
            // than on saving an empty list.
            if (mHistoryArray != null && mHistoryArray.size() != 0) {
                SPUtils.getInstance(this).putList(mHistoryKey, mHistoryArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private List<String> getHistory() {
        try {
            String u_id = SPUtils.getInstance(this).getString("u_id", "");
            mHistoryKey = "search_order_history_" + u_id;
            // Read back as a raw List, so the elements are whatever was stored under the key.
            mHistoryArray = SPUtils.getInstance(this).getListBean(mHistoryKey, List.class);
            return mHistoryArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 清空历史记录
     */
    private void clearHistory() {
        // Removes the stored key first, so the cleared state persists. The next addHistory then
        // starts a fresh list.
        SPUtils.getInstance(this).remove(mHistoryKey);
        mHistoryArray = null;
        mAdapterHistory.setData(mHistoryArray);
        mAdapterHistory.notifyDataSetChanged();
    }

    @Override
    public void onRequestSucess(BaseBean bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // Same validation and order as the keyboard action: the entry is recorded before
                // the results screen opens.
                String str = searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.toastLong("搜索内容不能为空");
                } else {
                    addHistory(str);
                    gotoSearch(str);
                }
                break;
            case R.id.search_clear:
                clearHistory();
                break;
        }
    }
}
