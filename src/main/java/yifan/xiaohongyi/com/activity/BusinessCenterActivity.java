package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.BusinessCenterPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The e-commerce centre (电商中心): the city channels, searched by city name (first the user's own
 * city, from the "city" preference). An opened channel shows its operator; an open one can be
 * applied for through the presenter's dialog; a closed one says it is not open yet.
 */
public class BusinessCenterActivity extends BaseActivity<BusinessCenterPresenter> implements CallBackListener {

    EditText etCity;
    TextView tvSearch;
    RecyclerView recyclerView;
    TextView tvEmpty;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_center;
    }

    @Override
    protected String setTitle() {
        return "电商中心";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected BusinessCenterPresenter createPresenter() {
        return new BusinessCenterPresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        etCity = findViewById(R.id.et_city);
        tvSearch = findViewById(R.id.tv_search);
        recyclerView = findViewById(R.id.center_recycler);
        tvEmpty = findViewById(R.id.tv_empty);

        presenter.initView(this, recyclerView);
        etCity.setHint("请输入城市名称");
        etCity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may come with a null event. For the hardware Enter key only
                // ACTION_DOWN counts, so one press does not search twice on down and up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    // Returning true consumes the action, so the keyboard does nothing more with
                    // it.
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(v -> search());

        // With no stored city this is "", and the first load runs with an empty name.
        String city = SPUtils.getInstance(this).getString("city", "");
        etCity.setText(city);
        // Puts the caret after the prefilled city so the user can edit it at once.
        etCity.setSelection(etCity.getText().length());
        load(city);
    }

    private void search() {
        // Trimmed, so input of only spaces searches like an empty name.
        load(etCity.getText().toString().trim());
    }

    private void load(String cityName) {
        showLoading();
        presenter.loadData(cityName);
    }

    @Override
    public void onRequestSucess(Object obj) {
        dismiss();
        // Both the city list and the apply reply arrive here; only the list (List data) changes
        // what is shown. Null data keeps the old rows (the presenter says "暂无数据").
        if (obj instanceof BaseBean && ((BaseBean) obj).getCode() == 200
                && ((BaseBean) obj).getData() instanceof List) {
            boolean empty = ((List) ((BaseBean) obj).getData()).isEmpty();
            tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // The rows from the last good load stay on screen.
        ToastUtil.toastShort("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
