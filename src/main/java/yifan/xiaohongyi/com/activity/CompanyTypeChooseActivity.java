/*
 * Shows a grid of fixed choices in one of two modes chosen by the intent's "type" extra. In
 * industry mode (VALUE_TYPE_COMPANY) a tap returns the item's text as the "data" result and
 * finishes at once. In label mode the user toggles up to three items from mlist2, pre-checked from
 * the PersonalInfoBean's current tag string; the confirm button joins the selection with "|",
 * stores it in the bean and passes the bean to presenter.updateUserInfo. On a reply with code 200,
 * onRequestSucess returns that same joined string as "data".
 */
package yifan.xiaohongyi.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.WorkCompanyChooseAdapter;
import yifan.xiaohongyi.com.activity.presenter.CompanyTypeChoosePresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class CompanyTypeChooseActivity extends BaseActivity<CompanyTypeChoosePresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    Context mcontext;
    WorkCompanyChooseAdapter adapter;
    String chooseLaber = "";
    Gson gson;
    String userid = "";
    String mediaType = "";
    int type = 0;
    /**
     * Mode values for type; initData and the click handlers treat any value other than
     * VALUE_TYPE_COMPANY as label mode, but initList pre-checks existing tags only for
     * VALUE_TYPE_USER_LABEL.
     */
    public static int VALUE_TYPE_COMPANY = 0;
    public static int VALUE_TYPE_USER_LABEL = 1;
    @BindView(R.id.type_tip)
    TextView tvTips;
    String tips1 = "请选择您所在的行业，来完善您的个人资料";
    String tips2 = "请选择适合您的标签，最多选三个";
    String[] mlist = new String[]{"IT行业", "贸易批发", "工业制造", "广告设计", "文化教育", "科研服务",
            "电商行业", "零售百货", "房产建设", "金融保险", "餐饮行业", "交通运输", "咨询中介", "农林牧渔",
            "视频饮料", "物业租赁", "家居建材", "服装服饰", "医疗行业", "政府与公共服务", "休闲娱乐",
            "烟酒行业", "游戏行业", "电子家电", "旅游酒店", "能源采矿", "美容健身", "通讯运营商", "其他"};

    String[] mlist2 = new String[]{"萌娃", "生活", "萌宠", "美妆", "健康", "美食", "旅行", "时尚", "科技", "猎奇", "游戏", "电商"};
    /**
     * Used as a set of selected label texts, with key and value the same string; its size enforces
     * the selection limit and its keys build the saved tag string.
     */
    Map<String, String> selectedMap = new HashMap<>();
    PersonalInfoBean personalBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // A missing type extra falls back to industry mode; the bean is only read in label mode.
        type = bundle.getInt("type", VALUE_TYPE_COMPANY);
        personalBean = (PersonalInfoBean) bundle.getSerializable("bean");
    }

    @Override
    protected CompanyTypeChoosePresenter createPresenter() {
        return new CompanyTypeChoosePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_type_choose;
    }

    @Override
    protected void initData() {
        userid = SPUtils.getInstance(CompanyTypeChooseActivity.this).getString("u_id", "");
        presenter.initData(this);
        commonTitle.setText(type == VALUE_TYPE_COMPANY ? "所在行业" : "选择标签");
        commonRight.setVisibility(type == VALUE_TYPE_COMPANY ? View.GONE : View.VISIBLE);
        commonRight.setText("确定");
        if (type != VALUE_TYPE_COMPANY) {
            tvTips.setText(tips2);
            initList(mlist2);
        } else {
            tvTips.setText(tips1);
            initList(mlist);
        }
        int span = type == VALUE_TYPE_COMPANY ? 4 : 6;
        GridLayoutManager layoutManage = new GridLayoutManager(mcontext, span);
        recycleview.setLayoutManager(layoutManage);
        // initList has already filled mData, so the first layout already shows any pre-checked
        // labels.
        adapter = new WorkCompanyChooseAdapter(mcontext, mData);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new WorkCompanyChooseAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                if (type == VALUE_TYPE_COMPANY) {
                    // The position indexes mlist directly, which matches mData because initList
                    // added one item per mlist entry in the same order.
                    chooseLaber = mlist[i];
                    Intent intent = new Intent();
                    intent.putExtra("data", chooseLaber);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    WorkCompanyChooseAdapter.ItemBean bean = mData.get(i);
                    // at most three labels may be selected
                    if (selectedMap.size() > 2) {
                        // With three labels already selected (size 3 > 2), only a tap on an
                        // unchecked item is refused; a checked item still passes so it can be
                        // deselected.
                        if (!bean.isCheck()) {
                            ToastUtil.toastLong("最多只能选三个");
                            return;
                        }
                    }
                    bean.setCheck(!bean.isCheck());
                    // selectedMap is kept in step with the item's check flag: the text is removed
                    // if present, otherwise added.
                    if (selectedMap.containsKey(bean.getText()))
                        selectedMap.remove(bean.getText());
                    else
                        selectedMap.put(bean.getText(), bean.getText());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initList(String[] mlist) {
        try {
            // Existing tags are matched by substring, e.g. a tag of "美妆|旅行" pre-checks 美妆 and 旅行
            // and seeds selectedMap with both, so confirming without changes saves the same
            // labels. If personalBean is null, the exception is caught before any item is added
            // and the grid stays empty.
            String tag = type == VALUE_TYPE_USER_LABEL ? personalBean.getUserTag() : "";

            for (int i = 0; i < mlist.length; i++) {
                String s = mlist[i];
                if (TextUtils.isEmpty(tag))
                    mData.add(new WorkCompanyChooseAdapter.ItemBean(s, false));
                else {
                    if (tag.contains(s)) {
                        selectedMap.put(s, s);
                        mData.add(new WorkCompanyChooseAdapter.ItemBean(s, true));
                    } else
                        mData.add(new WorkCompanyChooseAdapter.ItemBean(s, false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }

    /**
     * Field initializers run before initData, so mData exists when initList adds to it even though
     * it is declared here.
     */
    private List<WorkCompanyChooseAdapter.ItemBean> mData = new ArrayList<WorkCompanyChooseAdapter.ItemBean>();
    String userLabel = "";

    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // commonRight is hidden in industry mode, and this check also makes its click do
                // nothing there.
                if (type != VALUE_TYPE_COMPANY) {
                    userLabel = "";
                    // HashMap iteration order is unspecified, so the joined labels may come out in
                    // any order.
                    Iterator entries = selectedMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = entry.getKey().toString();
                        userLabel += key + "|";
                    }
                    if (!TextUtils.isEmpty(userLabel)) {
                        // Drops the trailing separator: keys 美妆 and 旅行 give "美妆|旅行|", cut to
                        // "美妆|旅行".
                        userLabel = userLabel.substring(0, userLabel.length() - 1);
                        personalBean.setUserTag(userLabel);
                        // userLabel must stay set after this call, because onRequestSucess sends
                        // it back as the result.
                        presenter.updateUserInfo(personalBean);
                    } else
                        ToastUtil.toastLong("您还未选择任何一个标签");
                }
                break;
        }
    }

    @Override
    public void onRequestSucess(BaseBean message) {
        if (message != null) {
            try {
                // Only code 200 counts as success; any other code shows the server message and
                // keeps the screen open, and a null message is ignored.
                if (message.getCode() == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("data", userLabel);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.toastLong(message.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
