/*
 * Search screen with the same layout, fields and flow as the other student search activity, backed
 * by MyStudentItemPrensenter. Typing swaps the search and clear icons and empties the presenter's
 * list when the text becomes empty. The keyboard search action, pull-to-refresh and load-more all
 * pass through search(). search() checks the keyword, stores the requested page and may show the
 * loading dialog. The success callback syncs page and the load-more switch with the server's
 * paging data.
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
import yifan.xiaohongyi.com.activity.presenter.MyStudentItemPrensenter;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyStudentSearchNewActivity extends BaseActivity<MyStudentItemPrensenter>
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
     * Re-read from the edit box on each search() call.
     */
    String keyWord;
    /**
     * Page counter shared by search(), the refresh callbacks, afterTextChanged and the success
     * callback.
     */
    int page = 1;
    boolean hasNextPage = false;
    @Override
    protected String setTitle() {
        return "我的蚁族-搜索";
    }

    @Override
    protected MyStudentItemPrensenter createPresenter() {
        return new MyStudentItemPrensenter(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("搜索");
        // The RecyclerView goes to the presenter; its list is reached only through getList(),
        // which may be null.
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
                // Any edit sets page to 0, so a load-more before the next search works out page 1.
                page = 0;
                if (s != null) {
                    // Empty text means search icon and cleared results; otherwise the close icon,
                    // which the click handler uses to clear the box.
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

        // The IME search action starts at page 1 with the loading dialog; returning false keeps
        // the editor's default handling.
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
            // Code 200 updates load-more from the server's next-page flag and sets page to the
            // server's current page; other codes toast the message.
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
     * Back closes the screen; the search icon clears non-empty text and results, or prompts for
     * input when the box is empty.
     */
    @OnClick({R.id.common_back, R.id.search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.search_img:
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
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
     * An empty keyword shows the prompt and ends both indicators itself, since no response
     * callback follows.
     */
    private void search(int page, boolean isLoading) {
        keyWord = searchEdit.getText().toString();
        if (!keyWord.isEmpty()) {
            this.page = page;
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
        // Ends any refresh before moving to the next page.
        smarrefreshlayout.finishRefresh();
        page++;
        search(page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh goes back to page 1 after ending any load-more.
        smarrefreshlayout.finishLoadMore();
        page = 1;
        search(page, false);
    }
}
