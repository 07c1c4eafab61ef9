/*
 * Lets the user change the nickname stored in a PersonalInfoBean received as the serializable
 * extra "bean". initData passes the header views to the presenter and prefills the input from the
 * bean. Tapping common_right trims the input, checks it with the framework's nickNameParse, writes
 * it into the same bean and sends the whole bean to presenter.updateUserInfo. A response with code
 * 200 sets RESULT_OK and finishes. onError and onOver only hide the loading indicator.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.RecomposeNickNamePresenter;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 修改用户名
 */

public class RecomposeNickNameActivity extends BaseActivity<RecomposeNickNamePresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.inputNickName)
    EditText inputNickName;

    PersonalInfoBean personalBean;

    @SingleClick
    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.common_right:
                // trim means input made only of spaces counts as empty and gets the "please enter"
                // toast.
                String nickName = inputNickName.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    // Fully qualified because android.text.TextUtils is imported under the same
                    // simple name.
                    boolean result = yifan.xiaohongyi.com.framework.utils.TextUtils.nickNameParse(nickName);
                    if (result) {
                        // Without a bean there is nothing to update, so the click ends silently
                        // with no request and no loading shown.
                        if (personalBean == null) break;
                        // Mutates the bean held by this activity before the request. A failed
                        // request leaves the new nickname in that object anyway.
                        personalBean.setNickName(nickName);
                        showLoading();
                        presenter.updateUserInfo(personalBean);
                    } else
                        ToastUtil.toastLong("3-16个字以内，仅支持汉字、字母数字或下划线");
                } else ToastUtil.toastLong("请输入昵称");
                break;
        }
    }

    @Override
    protected RecomposeNickNamePresenter createPresenter() {
        return new RecomposeNickNamePresenter(this);
    }


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // The cast yields null when "bean" is absent. initData then skips prefilling and saving
        // does nothing. getExtras itself must not be null.
        personalBean = (PersonalInfoBean) bundle.getSerializable("bean");
    }

    @Override
    protected void initData() {
        // Passes the header views to the presenter, whose setup code handles the title and right
        // button.
        presenter.initView(this,commonTitle, commonBack, commonRight, commonLayout);
        if (personalBean != null) {
            String nickName = personalBean.getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                inputNickName.setText(nickName + "");
                // Caret goes after the prefilled name, e.g. position 4 for a four-character name.
                inputNickName.setSelection(nickName.length());
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recomposenickname;
    }

    @Override
    public void onRequestSucess(BaseBean data) {
        // Hides loading before any check, so a null body or a non-200 code still clears the
        // indicator while the screen stays open.
        dismiss();
        if (data == null) return;
        if (data.getCode() == 200) {
            // RESULT_OK tells a caller that used startActivityForResult that the nickname was
            // saved.
            setResult(RESULT_OK);
            finish();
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

    @Override
    protected String setTitle() {
        return null;
    }
}
