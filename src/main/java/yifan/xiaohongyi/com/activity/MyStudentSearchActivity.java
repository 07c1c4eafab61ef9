/*
 * Searches the user's list by keyword and shows the paged results in a RecyclerView that the
 * presenter fills. Typing only swaps the icon between search and clear, and empties the
 * presenter's list when the box becomes empty. A request goes out only when the keyboard's search
 * action fires or the refresh layout asks for a refresh or another page. search() records the page
 * and passes the keyword to the presenter, which answers through onRequestSucess, onError and
 * onOver. The shared page field decides which page the next load-more asks for.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyStudentItemPrensenterNew2;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyStudentSearchActivity extends BaseActivity<MyStudentItemPrensenterNew2>
        implements CallBackListener<BaseBean<YiZuBean>>, OnRefreshLoadMoreListener{

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.my_recycle)
    RecyclerView myRecycle;
    @BindView(R.id.smarrefreshlayout)
    SmartRefreshLayout smarrefreshlayout;

    /**
     * Re-read from the edit box on every search() call, so a load-more always uses the current
     * text, not the text of the first search.
     */
    String keyWord;
    /**
     * Written by search(), onLoadMore, onRefresh, afterTextChanged (reset to 0) and by a
     * successful response; e.g. a response reporting page 2 makes the next load-more request page
     * 3.
     */
    int page = 1;
    boolean hasNextPage = false;
    @Override
    protected String setTitle() {
        return "我的蚁族-搜索";
    }

    @Override
    protected MyStudentItemPrensenterNew2 createPresenter() {
        return new MyStudentItemPrensenterNew2(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("搜索");
        // The presenter is handed the RecyclerView here; the rest of this class reaches the
        // results only through presenter.getList(), which may be null.
        presenter.initView(this,myRecycle);
        smarrefreshlayout.setOnRefreshLoadMoreListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
            int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit resets page to 0, so a load-more before a new search computes page 1.
                page = 0;
                if (s != null) {
                    // Empty text shows the search icon and drops old results; non-empty text shows
                    // the close icon, which onViewClicked treats as "clear".
                    if (TextUtils.isEmpty(s.toString())) {
                        searchImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_grey));
                        if (presenter.getList() != null) {
                            presenter.getList().clear();
                        }
                    } else {
                        searchImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close_black));
                    }
                } else {
                    searchImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_search_grey));
                    if (presenter.getList() != null) {
                        presenter.getList().clear();
                    }
                }

            }
        });

        // The IME search action starts a fresh query at page 1 with the loading dialog; returning
        // false leaves the editor's default action handling in place.
        searchEdit.setOnEditorActionListener(( v,  actionId,  event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索后 逻辑
                search(1,true);
            }
            return false;
        });
    }

    @Override
    public void onRequestSucess(BaseBean<YiZuBean> bean) {
        try {
            dismiss();
            // Only code 200 is success; any other code toasts the server message. On success,
            // load-more is enabled only while the server reports a next page, and page is synced
            // to the server's current page.
            if (bean.getCode()==200) {
                if (bean.getData()!=null){
                    YiZuBean yiZuBean = bean.getData();
                    smarrefreshlayout.setEnableLoadMore(yiZuBean.isHasNextPage());
                    page = yiZuBean.getCurrentPage();
                }
            } else
                ToastUtil.toastLong(bean.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Besides hiding the dialog, both indicators must be stopped or the layout stays in its
        // loading state after a failed request.
        dismiss();
        smarrefreshlayout.finishLoadMore();
        smarrefreshlayout.finishRefresh();
    }

    @Override
    public void onOver() {
        smarrefreshlayout.finishLoadMore();
        smarrefreshlayout.finishRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_student_search;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent arguments) {

    }

    /**
     * On the search icon, non-empty text is cleared along with the results; with empty text the
     * user is prompted to type instead.
     */
    @OnClick({R.id.common_back, R.id.search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.search_img:
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    // Setting empty text also fires afterTextChanged, which resets page and the
                    // icon.
                    searchEdit.setText("");
                    if (presenter.getList() != null) {
                        presenter.getList().clear();
                    }
                } else {
                    ToastUtil.showToast(this, "请输入昵称");
                }
                break;
        }
    }

    /**
     * With an empty keyword no request is made, so both indicators are ended here because no
     * callback will arrive to end them.
     */
    private void search(int page, boolean isLoading) {
        keyWord = searchEdit.getText().toString();
        if (!keyWord.isEmpty()) {
            this.page = page;
            presenter.searchUserDataV2(keyWord, this.page);
            if (isLoading) {
                showLoading();
            }

        } else {
            ToastUtil.showToast(this, "请输入昵称");
            smarrefreshlayout.finishRefresh();
            smarrefreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // A pending refresh is ended first so only one indicator runs; the page then advances from
        // its last value.
        smarrefreshlayout.finishRefresh();
        page++;
        search(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh always restarts from page 1, closing any pending load-more first.
        smarrefreshlayout.finishLoadMore();
        page = 1;
        search(page, false);
    }
}
