/*
 * Lets the user view and edit a personal introduction (the synopsis) held in the profile. initData
 * first tries the profile cached in SPUtils under "personal_" plus the stored u_id, and only when
 * that is absent asks the presenter for it while showing a loading indicator. The profile, cached
 * or fetched, is kept in personalBean, which the save button edits and passes to
 * presenter.updateUserInfo. onRequestSucess handles both kinds of reply: profile data fills the
 * edit box, while any other successful reply closes the screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.PersonalInformationPresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * 简介
 */
public class PersonIntroductionActivity extends BaseActivity<PersonalInformationPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.intro_et)
    EditText introEt;
    @BindView(R.id.intro_btn)
    TextView introBtn;
    /**
     * Null until the cache or a server reply supplies it; the save button does nothing while it is
     * null.
     */
    PersonalInfoBean personalBean;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_introduction;
    }

    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    /**
     * Nothing is read from the intent; the user id comes from SPUtils instead.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return "简介";
    }

    @Override
    protected void initData() {
        try {
            commonTitle.setText("简介");
            personalBean = SPUtils.getInstance(this).getBean("personal_"+SPUtils.getInstance(this).getString("u_id",""),PersonalInfoBean.class);
            presenter.initData(this);
            if (personalBean==null) {
                showLoading(false);
                presenter.getUserInfo();
            }else {
                String synopsis = personalBean.getSynopsis();
                introEt.setText(synopsis);
                // Puts the cursor after the text, e.g. a 12-character synopsis gives selection 12;
                // a null or empty one gives 0 without calling length on null.
                introEt.setSelection(!TextUtils.isEmpty(synopsis)?synopsis.length():0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        try {
            dismiss();
            // A null bean or a code other than 200 only hides the loading indicator and leaves the
            // screen as it is.
            if (bean!=null && bean.getCode()== 200) {
                Object data = bean.getData();
                if (data instanceof PersonalInfoBean) {
                    personalBean = (PersonalInfoBean) data;
                    String synopsis = personalBean.getSynopsis();
                    introEt.setText(synopsis);
                    introEt.setSelection(TextUtils.isEmpty(synopsis)?0:synopsis.length());
                }else {
                    // A successful reply whose data is not a PersonalInfoBean closes the screen.
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @OnClick({R.id.common_back, R.id.intro_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.intro_btn:
                // Trimmed first, so input made only of spaces counts as empty and triggers the
                // prompt.
                String introStr = introEt.getText().toString().trim();
                if (TextUtils.isEmpty(introStr)) {
                    ToastUtil.toastLong("请输入简介");
                    return;
                }
                // personalBean is still null if the profile load failed or has not returned yet,
                // so saving is skipped at that point.
                if (personalBean == null) {
                    return;
                }
                showLoading();
                // The in-memory bean is changed before the request is sent, so personalBean holds
                // the new text even if the update then fails.
                personalBean.setSynopsis(introStr);
                presenter.updateUserInfo(personalBean);
                break;
        }
    }
}
