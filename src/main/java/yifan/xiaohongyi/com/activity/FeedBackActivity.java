/*
 * Collects a contact detail and a problem description from a logged-in user and submits them
 * through FeedBackPresenter. initData sets the title and reads the stored user id. A click on
 * submit validates login and both fields, shows loading, and sends a three-entry request map. The
 * answer returns through CallBackListener: code 200 shows thanks and closes the screen, other
 * codes show the server message, and errors or completion dismiss the loading indicator.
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

import java.util.HashMap;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.FeedBackPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.edit_my_message)
    EditText editMyMessage;
    @BindView(R.id.edit_my_question)
    EditText editMyQuestion;
    @BindView(R.id.btn_report_message)
    TextView btnReportMessage;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    /**
     * Snapshots of the two inputs, taken by haveMessageToSend and reused by the click handler to
     * build the request.
     */
    String input_message;
    String input_myquestion;
    /**
     * Empty until initData reads the stored "u_id"; an empty value blocks submission.
     */
    String userid = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initData() {
        commonTitle.setText("意见反馈");
        // A missing key yields "", which haveMessageToSend treats as not logged in.
        userid = SPUtils.getInstance(this).getString("u_id", "");
    }

    //验证是否输入了信息可以发送
    private boolean haveMessageToSend() {
        // Text is read before the checks and is not trimmed, so input of only spaces passes the
        // emptiness checks. The checks run login, then contact, then question, and only the first
        // failure is shown.
        input_message = editMyMessage.getText().toString();
        input_myquestion = editMyQuestion.getText().toString();
        if (TextUtils.isEmpty(userid)) {
            ToastUtil.toastLong("请先登录");
            return false;
        }
        if (TextUtils.isEmpty(input_message)) {
            ToastUtil.toastLong("请输入您的联系方式");
            return false;
        }
        if (TextUtils.isEmpty(input_myquestion)) {
            ToastUtil.toastLong("请输入您的问题情况");
            return false;
        }
        return true;
    }


    //进行网络请求
    private void postMyReportMessage(String input_message, String input_myquestion) {
        HashMap<String, String> feedPramas = new HashMap<>();  // 问题反馈界面
        feedPramas.put("userId", userid);//意见反馈人id
        feedPramas.put("contactMode", input_message);//意见反馈人联系方式
        feedPramas.put("des", input_myquestion);//意见反馈描述
        // The presenter's result arrives in onRequestSucess, onError or onOver.
        presenter.saveFeedBack(feedPramas);
    }


    @OnClick({R.id.common_back, R.id.btn_report_message})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_back) {
            finish();
        } else if (view.getId() == R.id.btn_report_message) {
            // Loading is shown only after validation passes, so a rejected tap leaves no indicator
            // to dismiss.
            if (haveMessageToSend()) {
                showLoading();
                postMyReportMessage(input_message, input_myquestion);
            }
        }
    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        // Anything thrown while reading the response, such as from a null bean, is caught and only
        // logged.
        try {
            if (baseBean.getCode() == 200) {
                ToastUtil.toastLong("提交成功 谢谢您的支持");
                finish();
            } else {
                ToastUtil.toastLong(baseBean.getMessage());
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
}
