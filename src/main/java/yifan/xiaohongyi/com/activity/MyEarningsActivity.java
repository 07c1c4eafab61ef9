/*
 * Shows the user's earnings summary and a list of income per account. initData binds the views,
 * shows the loading indicator and asks the presenter for the data, having handed it this activity
 * as the callback. The reply arrives in onRequestSucess, which fills the four totals through money
 * and builds a new list adapter. onRequestSucess, onError and onOver each dismiss the loading
 * indicator, so whichever callback comes first removes it.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.MyEarningsAdapter;
import yifan.xiaohongyi.com.activity.presenter.MyEarningsPresenter;
import yifan.xiaohongyi.com.bean.EarningsBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * My earnings (我的收益): today's, yesterday's, total and pending income, and the income of each
 * account type (settled and unsettled) in a MyEarningsAdapter list.
 */
public class MyEarningsActivity extends BaseActivity<MyEarningsPresenter> implements CallBackListener<BaseBean<EarningsBean>> {

    TextView tvTodayIncome;
    TextView tvYesterdayIncome;
    TextView tvTotalIncome;
    TextView tvWaitIncome;
    RecyclerView recyclerView;
    MyEarningsAdapter adapter;
    List<EarningsBean.ListIncomeBean> incomeList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_earnings;
    }

    @Override
    protected String setTitle() {
        return "我的收益";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected MyEarningsPresenter createPresenter() {
        return new MyEarningsPresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        tvTodayIncome = findViewById(R.id.tv_today_income);
        tvYesterdayIncome = findViewById(R.id.tv_yesterday_income);
        tvTotalIncome = findViewById(R.id.tv_total_income);
        tvWaitIncome = findViewById(R.id.tv_wait_income);
        recyclerView = findViewById(R.id.earnings_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list takes no part in nested scrolling with a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        showLoading();
        // The presenter receives this activity through initData before getEarning makes the
        // request.
        presenter.initData(this);
        presenter.getEarning();
    }

    @Override
    public void onRequestSucess(BaseBean<EarningsBean> bean) {
        dismiss();
        // A null reply is dropped with no toast, after the indicator is already gone.
        if (bean == null) {
            return;
        }
        // The presenter passes every reply on, so the code is checked here.
        if (bean.getCode() != 200 || bean.getData() == null) {
            ToastUtil.toastShort(bean.getMessage());
            return;
        }
        EarningsBean data = bean.getData();
        tvTodayIncome.setText(money(data.getTodayInCome()));
        tvYesterdayIncome.setText(money(data.getYesterdayInCome()));
        tvTotalIncome.setText(money(data.getTotalAddInCome()));
        tvWaitIncome.setText(money(data.getWaitInCome()));
        // A missing income list becomes an empty one, so the adapter gets a non-null list and
        // shows no rows.
        incomeList = data.getListIncome() != null ? data.getListIncome() : new ArrayList<>();
        // Each reply builds a new adapter over the new list rather than updating the old one.
        adapter = new MyEarningsAdapter(incomeList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null or empty values fall back to "0.00": a todayInCome of "" shows 0.00, while "12.5" is
     * shown unchanged because the text is not reformatted.
     */
    private static String money(String value) {
        return TextUtils.isEmpty(value) ? "0.00" : value;
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // A failed request shows a fixed network toast, and the figures keep whatever they held.
        ToastUtil.toastShort("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
