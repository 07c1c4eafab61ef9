/*
 * The three index fields fangshi, xingtai and pingtai hold one choice per group, -1 until picked,
 * and every click writes one of them and then redraws all tiles from them. On submit they are
 * checked, the login is checked, and a phone dialog collects contact and SMS code; its submit
 * builds the request map from the indices and hands it, with both dialogs, to the presenter, which
 * reports the outcome itself. The area comes from the extras or, failing that, from saved
 * preferences. The option lists fetched at start may replace the built-in codes for form and
 * platform.
 */
package yifan.xiaohongyi.com.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.presenter.ReleaseChoicePresenter;
import yifan.xiaohongyi.com.bean.ReleaseDataBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * The quick publish form (发布需求): the user picks a cooperation method (推广 / 带货 / 引流), a
 * content form (短视频 / 直播 / 图文) and a platform (抖音 / 快手 / 微博 / 微信), describes the need
 * and submits; a dialog then asks for name, phone and SMS code, and the request goes to the server
 * (ReleaseChoicePresenter), after which customer service calls back. Extras city and cityCode give
 * the area of the request.
 */
public class ReleaseChoiceActivity extends BaseActivity<ReleaseChoicePresenter> implements CallBackListener<BaseBean> {

    ImageView commonBack;
    TextView searchEt;
    LinearLayout commonSearchLayout;
    TextView commonTitle;
    TextView commonRight;
    ImageView commonRightIv;
    LinearLayout commonLayoutRight;
    TextView tvMessageCount;
    RelativeLayout commonLayout;
    TextView tvBanner;
    RelativeLayout rlClose;
    RelativeLayout rlReleaseBg;
    ImageView ivFangshiBg11;
    ImageView ivTuiguang;
    ImageView ivFangshiBg12;
    RelativeLayout rlFangshiBg1;
    ImageView ivFangshiBg21;
    ImageView ivDaihuo;
    ImageView ivFangshiBg22;
    RelativeLayout rlFangshiBg2;
    ImageView ivFangshiBg31;
    ImageView ivYinliu;
    ImageView ivFangshiBg32;
    RelativeLayout rlFangshiBg3;
    ImageView ivXingtaiBg11;
    ImageView ivXingtaiBg12;
    RelativeLayout rlXingtaiBg1;
    ImageView ivXingtaiBg21;
    ImageView ivXingtaiBg22;
    RelativeLayout rlXingtaiBg2;
    ImageView ivXingtaiBg31;
    ImageView ivXingtaiBg32;
    RelativeLayout rlXingtaiBg3;
    ImageView ivPingtaiBg11;
    ImageView ivDouyin;
    TextView tvPingtaiBg1;
    ImageView ivPingtaiBg12;
    RelativeLayout rlPingtaiBg1;
    RelativeLayout rlPingtaiBg5;
    RelativeLayout rlPingtaiBg6;
    ImageView rlPingtaiBg21;
    ImageView ivKuaishou;
    ImageView ivPingtaiBg22;
    RelativeLayout rlPingtaiBg2;
    ImageView rlPingtaiBg31;
    ImageView ivWeibo;
    ImageView ivPingtaiBg32;
    RelativeLayout rlPingtaiBg3;
    ImageView rlPingtaiBg41;
    ImageView ivWeChat;
    ImageView ivPingtaiBg42;
    RelativeLayout rlPingtaiBg4;
    EditText editDetails;
    TextView tvSubmit;

    /** The cooperation methods of the three tiles and their adMode (0 带货, 1 推广, 2 引流). */
    static final String[] FANGSHI_NAMES = {"推广", "带货", "引流"};
    /**
     * Indexed like FANGSHI_NAMES, so tile 0 推广 sends "1", tile 1 带货 sends "0" and tile 2 引流 sends
     * "2".
     */
    static final String[] FANGSHI_CODES = {"1", "0", "2"};
    /** The content forms of the three tiles and their showType. */
    static final String[] XINGTAI_NAMES = {"短视频", "直播", "图文"};
    /**
     * These codes, like PINGTAI_CODES below, are only the fallback; buildOrder prefers the
     * server's code of the same name through codeOf.
     */
    static final String[] XINGTAI_CODES = {"1", "2", "3"};
    /** The platforms of the four tiles and their mediaChannel. */
    static final String[] PINGTAI_NAMES = {"抖音", "快手", "微博", "微信"};
    static final String[] PINGTAI_CODES = {"DOUYIN", "KUAISHOU", "WEIBO", "WEIXIN"};

    /** The chosen tile of each group, -1 for none. */
    int fangshi = -1;
    int xingtai = -1;
    int pingtai = -1;

    String city;
    String cityCode;
    /** The option lists from the server (adOrder/dict); filled in the background. */
    ReleaseDataBean releaseDataBean = new ReleaseDataBean();
    BaseDialog phoneDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_release_choice;
    }

    @Override
    protected String setTitle() {
        return "发布需求";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // An empty or absent extra falls back to the saved city, and that to an empty string, so
        // city and cityCode end up null only if the preference lookup yields null.
        city = intent.getStringExtra("city");
        cityCode = intent.getStringExtra("cityCode");
        if (TextUtils.isEmpty(city)) {
            city = SPUtils.getInstance(this).getString("city", "");
        }
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = SPUtils.getInstance(this).getString("cityCode", "");
        }
    }

    @Override
    protected ReleaseChoicePresenter createPresenter() {
        return new ReleaseChoicePresenter(this);
    }

    @Override
    protected void initData() {
        commonSearchLayout.setVisibility(View.GONE);
        commonRight.setVisibility(View.GONE);
        commonRightIv.setVisibility(View.GONE);
        tvMessageCount.setVisibility(View.GONE);
        tvBanner.setText("提交需求后，客服将在24小时内与您联系");
        tvPingtaiBg1.setText(PINGTAI_NAMES[0]);
        // Two spare platform tiles have no platform yet.
        rlPingtaiBg5.setVisibility(View.INVISIBLE);
        rlPingtaiBg6.setVisibility(View.INVISIBLE);
        editDetails.setHint("请简单描述您的需求，如产品、预算、期望效果等");
        // With all indices at -1 this first draw shows every tile's plain background.
        showSelection();

        // The options arrive later; if the user submits before they do, codeOf uses the built-in
        // codes.
        presenter.getReleaseData(releaseDataBean);
    }

    /**
     * Every handled click ends in showSelection, so the tiles always reflect the current indices,
     * including after back, close or submit clicks that change none of them.
     */
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.rl_close:
                tvBanner.setVisibility(View.GONE);
                rlClose.setVisibility(View.GONE);
                break;
            // A click on an already chosen tile sets the same index again; choices can be changed
            // but not cleared.
            case R.id.rl_fangshi_bg1:
                fangshi = 0;
                break;
            case R.id.rl_fangshi_bg2:
                fangshi = 1;
                break;
            case R.id.rl_fangshi_bg3:
                fangshi = 2;
                break;
            case R.id.rl_xingtai_bg1:
                xingtai = 0;
                break;
            case R.id.rl_xingtai_bg2:
                xingtai = 1;
                break;
            case R.id.rl_xingtai_bg3:
                xingtai = 2;
                break;
            case R.id.rl_pingtai_bg1:
                pingtai = 0;
                break;
            case R.id.rl_pingtai_bg2:
                pingtai = 1;
                break;
            case R.id.rl_pingtai_bg3:
                pingtai = 2;
                break;
            case R.id.rl_pingtai_bg4:
                pingtai = 3;
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
        showSelection();
    }

    /**
     * Each tile has a plain (x_1) and a chosen (x_2) background; the chosen tile of each group shows
     * the second.
     */
    private void showSelection() {
        // Each group compares one index against each tile position, so at most one tile per group
        // is drawn as chosen.
        select(fangshi == 0, rlFangshiBg1, ivFangshiBg11, ivFangshiBg12);
        select(fangshi == 1, rlFangshiBg2, ivFangshiBg21, ivFangshiBg22);
        select(fangshi == 2, rlFangshiBg3, ivFangshiBg31, ivFangshiBg32);
        select(xingtai == 0, rlXingtaiBg1, ivXingtaiBg11, ivXingtaiBg12);
        select(xingtai == 1, rlXingtaiBg2, ivXingtaiBg21, ivXingtaiBg22);
        select(xingtai == 2, rlXingtaiBg3, ivXingtaiBg31, ivXingtaiBg32);
        select(pingtai == 0, rlPingtaiBg1, ivPingtaiBg11, ivPingtaiBg12);
        // The plain backgrounds of platform tiles 2 to 4 are the fields named rlPingtaiBg21,
        // rlPingtaiBg31 and rlPingtaiBg41.
        select(pingtai == 1, rlPingtaiBg2, rlPingtaiBg21, ivPingtaiBg22);
        select(pingtai == 2, rlPingtaiBg3, rlPingtaiBg31, ivPingtaiBg32);
        select(pingtai == 3, rlPingtaiBg4, rlPingtaiBg41, ivPingtaiBg42);
        // Only the cooperation and platform icons and the 抖音 label have a selected state; the form
        // tiles change only their backgrounds.
        ivTuiguang.setSelected(fangshi == 0);
        ivDaihuo.setSelected(fangshi == 1);
        ivYinliu.setSelected(fangshi == 2);
        ivDouyin.setSelected(pingtai == 0);
        tvPingtaiBg1.setSelected(pingtai == 0);
        ivKuaishou.setSelected(pingtai == 1);
        ivWeibo.setSelected(pingtai == 2);
        ivWeChat.setSelected(pingtai == 3);
    }

    /**
     * Hiding one background and showing the other keeps exactly one of the two visible per tile.
     */
    private static void select(boolean chosen, View tile, View plain, View chosenBg) {
        tile.setSelected(chosen);
        plain.setVisibility(chosen ? View.GONE : View.VISIBLE);
        chosenBg.setVisibility(chosen ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        // The checks run in form order and stop at the first gap, so the user is told about one
        // missing item at a time.
        if (fangshi < 0) {
            ToastUtil.toastShort("请选择合作方式");
            return;
        }
        if (xingtai < 0) {
            ToastUtil.toastShort("请选择内容形式");
            return;
        }
        if (pingtai < 0) {
            ToastUtil.toastShort("请选择投放平台");
            return;
        }
        if (TextUtils.isEmpty(editDetails.getText().toString().trim())) {
            ToastUtil.toastShort("请输入您的需求描述");
            return;
        }
        // A missing saved u_id means no login; the form keeps its choices while the login screen
        // opens.
        if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("u_id", ""))) {
            ToastUtil.toastShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The dialog is kept in phoneDialog so the presenter can close it after a successful
        // release.
        phoneDialog = DialogInstance.showPhoneAuthentication(this, true, new DialogInstance.PhoneAuthenticationClick() {
            @Override
            public void ClickSubmit(String name, String phone, String code, LinearLayout errorMessage) {
                errorMessage.setVisibility(View.GONE);
                // The loading dialog is opened before the presenter call and passed in with it, so
                // the presenter closes it when its request ends.
                showLoading(false);
                presenter.ReleaseOrder(ReleaseChoiceActivity.this, buildOrder(name, phone, code), errorMessage,
                        phoneDialog, loadingDialog);
            }

            @Override
            public void ClickedSendCode(String phone, CountDownTimerUtils timerUtils) {
                showLoading(false);
                // The countdown utility goes to the presenter, which can then drive the resend
                // timer for the code button.
                presenter.sendCode(phone, timerUtils, loadingDialog);
            }
        });
    }

    /**
     * The request as the server takes it (adOrder/release/order).
     */
    Map<String, String> buildOrder(String name, String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance(this).getString("u_id", ""));
        // With fangshi 1 (带货) this puts adMode "0" and adModeText "带货"; an index of -1 here would
        // throw, which submit's checks prevent.
        map.put("adMode", FANGSHI_CODES[fangshi]);
        map.put("adModeText", FANGSHI_NAMES[fangshi]);
        // Only the code may come from the server; showTypeText always carries the built-in name.
        map.put("showType", codeOf(releaseDataBean.getShowType(), XINGTAI_NAMES[xingtai], XINGTAI_CODES[xingtai]));
        map.put("showTypeText", XINGTAI_NAMES[xingtai]);
        map.put("mediaChannel", codeOf(releaseDataBean.getMediaChannel(), PINGTAI_NAMES[pingtai], PINGTAI_CODES[pingtai]));
        map.put("remark", editDetails.getText().toString().trim());
        map.put("linkName", name);
        map.put("linkMobile", phone);
        map.put("code", code);
        // Null city or code is sent as an empty string so the map never holds a null value.
        map.put("localArea", city == null ? "" : city);
        map.put("localAreaCode", cityCode == null ? "" : cityCode);
        return map;
    }

    /**
     * The server's code of the option named name (from adOrder/dict), or the default code when the
     * list has not arrived or lacks it.
     */
    static String codeOf(List<ReleaseMsgBean.MapListBean.ItemBean> options, String name, String defaultCode) {
        if (options != null) {
            // The first matching item wins, in list order.
            for (ReleaseMsgBean.MapListBean.ItemBean item : options) {
                if (item != null && item.getName() != null && item.getCode() != null
                        && (item.getName().equals(name) || item.getName().contains(name))) {
                    return item.getCode();
                }
            }
        }
        // Also the result for an empty list, so the request always has a code.
        return defaultCode;
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // The presenter reports results itself (toasts, the dialog's error line, finishing).
    }

    @Override
    public void onError(Throwable e) {
        // Closes any loading view when a request fails or ends; messages come from the presenter.
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
