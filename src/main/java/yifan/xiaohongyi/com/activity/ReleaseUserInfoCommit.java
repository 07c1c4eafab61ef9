/*
 * Collects identity details (name, ID number, address), ID-card and license photos, goods and task
 * photos and a goods link, depending on the page type passed in the intent, and submits them
 * through the presenter as one flat map. Nine image slots live in one list of single-key maps:
 * indexes 0–2 hold the two ID-card sides and the license, 3–5 the goods images and 6–8 the task
 * images, and an empty string means no image. Tapping a slot records its index and target view,
 * and the presenter's picker hands a photo back through onActivityResult or an EventBus message.
 * The upload callback then writes the resulting URL into whichever slot is recorded when it
 * completes. Text watchers and slot taps recompute whether submit is enabled, submit validates
 * everything again before sending, and every click first passes an advice that drops fast repeat
 * taps.
 */
package yifan.xiaohongyi.com.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.ReleaseUserInfoCommitPresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.aop.SingleClickAspect;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Also serves as the presenter's request listener, and all three outcomes (success, error,
 * completion) only dismiss the loading dialog, so the screen stays open after a submit.
 */
public class ReleaseUserInfoCommit extends BaseActivity<ReleaseUserInfoCommitPresenter> implements CallBackListener<BaseBean> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.iv_card_before)
    ImageView ivCardBefore;
    @BindView(R.id.iv_card_end)
    ImageView ivCardEnd;
    @BindView(R.id.iv_card_qiye)
    ImageView ivCardQiye;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rl_card_before)
    RelativeLayout rlCardBefore;
    @BindView(R.id.rl_card_end)
    RelativeLayout rlCardEnd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_user_no)
    EditText etUserNo;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rl_goods1)
    RelativeLayout rlGoods1;
    @BindView(R.id.rl_goods2)
    RelativeLayout rlGoods2;
    @BindView(R.id.rl_goods3)
    RelativeLayout rlGoods3;
    @BindView(R.id.rl_task1)
    RelativeLayout rlTask1;
    @BindView(R.id.rl_task2)
    RelativeLayout rlTask2;
    @BindView(R.id.rl_task3)
    RelativeLayout rlTask3;


    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_example)
    ImageView ivExample;
    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.et_goods_link)
    EditText etGoodsLink;
    @BindView(R.id.radio_topic1)
    RadioButton radioTopic1;
    @BindView(R.id.radio_topic2)
    RadioButton radioTopic2;


    @BindView(R.id.iv_goods1)
    ImageView ivGoods1;
    /**
     * Each close button becomes visible after a successful upload to its slot; tapping it puts the
     * placeholder back and empties that slot's URL.
     */
    @BindView(R.id.iv_goods1_close)
    ImageView ivGoods1Close;
    @BindView(R.id.iv_goods2)
    ImageView ivGoods2;
    @BindView(R.id.iv_goods2_close)
    ImageView ivGoods2Close;
    @BindView(R.id.iv_goods3)
    ImageView ivGoods3;
    @BindView(R.id.iv_goods3_close)
    ImageView ivGoods3Close;
    @BindView(R.id.iv_task1)
    ImageView ivTask1;
    @BindView(R.id.iv_task1_close)
    ImageView ivTask1Close;
    @BindView(R.id.iv_task2)
    ImageView ivTask2;
    @BindView(R.id.iv_task2_close)
    ImageView ivTask2Close;
    @BindView(R.id.iv_task3)
    ImageView ivTask3;
    @BindView(R.id.iv_task3_close)
    ImageView ivTask3Close;
    @BindView(R.id.iv_upload2)
    ImageView ivUpload2;
    @BindView(R.id.iv_shuiyin)
    ImageView iv_shuiyin1;
    @BindView(R.id.iv_shuiyin2)
    ImageView iv_shuiyin2;
    @BindView(R.id.ll_upload2)
    LinearLayout llUpload2;
    /**
     * The success and fail overlays exist only for the two ID-card sides (slots 0 and 1); the
     * upload callback toggles them, and the license slot 2 has no overlay.
     */
    @BindView(R.id.rl_card_before_fail)
    RelativeLayout rlCardBeforeFail;
    @BindView(R.id.rl_card_before_success)
    RelativeLayout rlCardBeforeSuccess;
    @BindView(R.id.rl_card_end_fail)
    RelativeLayout rlCardEndFail;
    @BindView(R.id.rl_card_end_success)
    RelativeLayout rlCardEndSuccess;
    @BindView(R.id.tv_upload2)
    TextView tvUpload2;


    /**
     * The image view that receives both the local preview and the uploaded image for the slot
     * tapped last; it is shared across the picker round trip, so it must be set on every slot tap.
     */
    ImageView targetImageView;
    /**
     * Toggled by the two topic radio buttons and sent as "1" or "0" under goodTopic.
     */
    private Boolean isTopic = false;
    /**
     * Value 4 shows both sections, and any value other than 2 or 4 falls through to the card-info
     * layout in initData.
     */
    int PageType = 0;//入驻页面标识符   1  入驻页面  2  商品添加 页面
    boolean showCommitBtn = false;
    /**
     * Passed to the presenter's picker popup on every slot tap and never changed in this class.
     */
    int MaxCount = 1;
    /**
     * Index 0–8 into mImageUrlList, set on each slot tap or close tap and read later by the upload
     * callbacks, so an upload finishing after another slot was tapped lands in the newer slot.
     */
    int currentUploadPosition = 0;

    //自定义过滤器
    InputFilter inputFilter = new InputFilter() {

        // Matches any single character outside ASCII letters, digits, underscore and the CJK
        // unified ideograph range; one hit anywhere in the inserted text rejects the whole
        // insertion.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        // Returning null keeps the inserted text as typed, while returning "" drops it; for
        // example, pasting "ab c" finds the space and inserts nothing.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {

                return null;

            } else {
                // The toast names letters, digits and Chinese only, but underscore also passes the
                // pattern.
                ToastUtil.toastShort("只能输入汉字,英文，数字");
                return "";

            }
        }
    };

    @Override
    protected ReleaseUserInfoCommitPresenter createPresenter() {
        return new ReleaseUserInfoCommitPresenter(this);
    }

    /**
     * Registers for EventBus, requests missing permissions and resets the six photo tiles, then
     * lays out the sections for the page type, and only then creates the nine-slot list and upload
     * callback.
     */
    @Override
    protected void initData() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a second
        // initData call from throwing; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkPermission();
        initImageCorner();
        WindowManager wm = this.getWindowManager();
        try {
            // A missing "type" extra gives 0, which takes the default branch and shows the card
            // section like type 1, but showCommitBtn handles only 1, 2 and 4, so submit stays off
            // for 0.
            PageType = getIntent().getIntExtra("type", 0);
            order_id = getIntent().getStringExtra("orderId");
            switch (PageType) {
                default:
                    commonTitle.setText("对接服务信息");
                    initUserInfoView(wm);
                    break;
                case 2:
                    commonTitle.setText("商品资料");
                    initGoodsView(wm);
                    break;
                case 4:
                    commonTitle.setText("对接服务商信息及商品");
                    initUserInfoView(wm);
                    initGoodsView(wm);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The watchers call showCommitBtn, which indexes mImageUrlList for types 1, 2 and 4, so no
        // watched text may change before initUploadListener below has built the list.
        setTextChangeListener(etName);
        setTextChangeListener(etAddress);
        setTextChangeListener(etUserNo);
        setTextChangeListener(etGoodsLink);
        setTextChangeListener(editContent);
        // The character filter runs alongside a cap of 12 characters on the topic content.
        editContent.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(12)});
        // Fills all nine slots with an empty URL before any tap or upload can read them.
        initUploadListener();
    }

    /**
     * Resets every goods and task tile to the add-image placeholder with corner radius 4; the
     * close handlers reuse the same call to restore a tile.
     */
    private void initImageCorner() {
        GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 4, ivGoods1);
        GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 4, ivGoods2);
        GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 4, ivGoods3);
        GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 4, ivTask1);
        GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 4, ivTask2);
        GlideUtils.GlideLocalImage(mContext, R.mipmap.icon_add_image, 4, ivTask3);
    }

    /**
     * Makes the goods and task rows three square tiles each, using screen width / 3 minus 16 dp,
     * with a 10 dp right gap after the first two tiles only.
     */
    private void initGoodsView(WindowManager wm) {
        llGoodsInfo.setVisibility(View.VISIBLE);
        // If the screen is 1080 px wide and dip2px(mContext, 16) gives 48, each tile is 360 − 48 =
        // 312 px square.
        int width = wm.getDefaultDisplay().getWidth() / 3 - dip2px(mContext, 16);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.width = width;
        linearParams.height = width;
        linearParams.setMargins(0, 0, dip2px(mContext, 10), 0);
        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams2.width = width;
        linearParams2.height = width;
        rlGoods1.setLayoutParams(linearParams);
        rlGoods2.setLayoutParams(linearParams);
        // The third tile of each row gets the parameters without a right margin, so the row ends
        // flush.
        rlGoods3.setLayoutParams(linearParams2);
        rlTask1.setLayoutParams(linearParams);
        rlTask2.setLayoutParams(linearParams);
        rlTask3.setLayoutParams(linearParams2);
    }

    /**
     * Sizes the two ID-card tiles side by side at a card-like aspect ratio and stretches the
     * example image across most of the width.
     */
    private void initUserInfoView(WindowManager wm) {
        llCardInfo.setVisibility(View.VISIBLE);
        // If the screen is 1080 px and dip2px(mContext, 38) gives 114, the width is 540 − 114 =
        // 426 px and the height (int)(426 × 0.612) = 260 px.
        int width = wm.getDefaultDisplay().getWidth() / 2 - dip2px(mContext, 38);
        LinearLayout.LayoutParams li = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        li.width = width;
        li.height = ((int) (width * 0.612));
        rlCardBefore.setLayoutParams(li);
        rlCardEnd.setLayoutParams(li);
        // With dip2px(mContext, 80) giving 240 on a 1080 px screen, the example is 840 px wide and
        // (int)(840 × 0.235) = 197 px tall.
        int width2 = wm.getDefaultDisplay().getWidth() - dip2px(mContext, 80);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.width = width2;
        ll.height = ((int) (width2 * 0.235));
        ll.setMargins(0, 0, 0, dip2px(mContext, 10));
        ivExample.setLayoutParams(ll);
    }

    //去除输入中的空格，并设置输入框的文字是否粗体
    private void setTextChangeListener(final EditText editText) {
        // One watcher per field strips spaces, bolds non-empty text and refreshes the submit
        // state.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Splitting on spaces and joining the pieces removes every space ("a b c" becomes
                // "abc"); setText then fires this watcher again with space-free text, and that
                // second pass runs the else branch.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    editText.setText(str1);
                } else {
                    // Bold marks a filled field and normal weight an empty one.
                    if (s.toString().length() > 0) {
                        editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    // Only space-free text reaches this point, so the submit state is computed
                    // once per edit, not for the intermediate text that still holds spaces.
                    showCommitBtn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_release_userinfo_commit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window up instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Fills the @BindView fields and wires the @OnClick handler below to the listed view ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Recomputes the showCommitBtn flag for the current page type and mirrors it on the submit
     * button; the submit handler also reads the flag and returns early while it is false.
     */
    private void showCommitBtn() {
        switch (PageType) {
            // Type 1 decides the button from the name, ID number and address fields being
            // non-empty.
            case 1:
                //入驻页面
                showCommitBtn = true;
                for (int i = 0; i < 3; i++) {
                    if (mImageUrlList.get(i).get("imageUrl").isEmpty()) {
                        showCommitBtn = false;
                        break;
                    }
                }
                if (!etName.getText().toString().isEmpty() && !etUserNo.getText().toString().isEmpty() && !etAddress.getText().toString().isEmpty()) {
                    showCommitBtn = true;
                } else {
                    showCommitBtn = false;
                }
                // Enabled means full opacity and clickable; disabled means half opacity and not
                // clickable.
                if (showCommitBtn) {
                    btnSubmit.setAlpha(1f);
                    btnSubmit.setClickable(true);

                } else {
                    btnSubmit.setAlpha(0.5f);
                    btnSubmit.setClickable(false);

                }

                break;
            // Type 2 needs at least one goods image, at least one task image and a non-empty goods
            // link, checked in that order with the flag carried between steps.
            case 2:
                showCommitBtn = false;
                // Slots 3–5 are the goods images; any single non-empty URL is enough.
                for (int i = 0; i < 3; i++) {
                    if (!mImageUrlList.get(i + 3).get("imageUrl").isEmpty()) {
                        showCommitBtn = true;
                        break;
                    }
                }
                if (showCommitBtn) {
                    showCommitBtn = false;
                    // Slots 6–8 are the task images, checked only when a goods image exists.
                    for (int i = 0; i < 3; i++) {
                        if (!mImageUrlList.get(i + 6).get("imageUrl").isEmpty()) {
                            showCommitBtn = true;
                            break;
                        }
                    }
                }
                if (showCommitBtn) {
                    showCommitBtn = false;
                    // The goods link is checked last, so an empty link disables submit even with
                    // all six images present.
                    if (etGoodsLink.getText().toString().isEmpty()) {
                        showCommitBtn = false;
                    } else {
                        showCommitBtn = true;
                    }
                }
                if (showCommitBtn) {
                    btnSubmit.setAlpha(1f);
                    btnSubmit.setClickable(true);
                } else {
                    btnSubmit.setAlpha(0.5f);
                    btnSubmit.setClickable(false);
                }
                break;
            // Type 4 first needs name, ID number and address, then repeats the type 2 goods, task
            // and link checks.
            case 4:
                showCommitBtn = true;
                for (int i = 0; i < 3; i++) {
                    if (mImageUrlList.get(i).get("imageUrl").isEmpty()) {
                        showCommitBtn = false;
                        break;
                    }
                }
                if (!etName.getText().toString().isEmpty() && !etUserNo.getText().toString().isEmpty() && !etAddress.getText().toString().isEmpty()) {
                    showCommitBtn = true;
                } else {
                    showCommitBtn = false;
                }
                if (showCommitBtn) {
                    showCommitBtn = false;
                    for (int i = 0; i < 3; i++) {
                        if (!mImageUrlList.get(i + 3).get("imageUrl").isEmpty()) {
                            showCommitBtn = true;
                            break;
                        }
                    }
                    if (showCommitBtn) {
                        showCommitBtn = false;
                        for (int i = 0; i < 3; i++) {
                            if (!mImageUrlList.get(i + 6).get("imageUrl").isEmpty()) {
                                showCommitBtn = true;
                                break;
                            }
                        }
                    }
                    if (showCommitBtn) {
                        showCommitBtn = false;
                        if (etGoodsLink.getText().toString().isEmpty()) {
                            showCommitBtn = false;
                        } else {
                            showCommitBtn = true;
                        }
                    }
                } else {
                    // With an identity field empty the button is dimmed here and the method
                    // returns before the shared update below.
                    btnSubmit.setAlpha(0.5f);
                    btnSubmit.setClickable(false);
                    return;
                }
                if (showCommitBtn) {
                    btnSubmit.setAlpha(1f);
                    btnSubmit.setClickable(true);
                } else {
                    btnSubmit.setAlpha(0.5f);
                    btnSubmit.setClickable(false);
                }
                break;
        }

    }

    /**
     * Static description of onViewClicked's execution, handed to SingleClickAspect so the advice
     * can read the method's annotation and arguments.
     */
    private static final JoinPoint.StaticPart onViewClickedJoinPoint;

    //为 onViewClicked 创建 aop 连接点的静态部分
    static {
        // The signature string names the declaring class, the single View parameter and the void
        // return, so it must be kept in line if onViewClicked's signature changes.
        Factory factory = new Factory("ReleaseUserInfoCommit.java", ReleaseUserInfoCommit.class);
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "yifan.xiaohongyi.com.activity.ReleaseUserInfoCommit",
                        "android.view.View", "view", "", "void"), 489);
    }

    /**
     * Every listed view routes here, and the handler only wraps the tap in a join point so the
     * single-click advice decides whether onViewClickedBody runs at all.
     */
    @SingleClick
    @OnClick({R.id.common_back, R.id.iv_card_qiye, R.id.rl_card_before, R.id.rl_card_end, R.id.btn_submit, R.id.rl_goods1, R.id.rl_goods2, R.id.rl_goods3,
            R.id.iv_goods1_close, R.id.iv_goods2_close, R.id.iv_goods3_close, R.id.rl_task1, R.id.rl_task2, R.id.rl_task3, R.id.iv_task1_close, R.id.iv_task2_close, R.id.iv_task3_close, R.id.radio_topic1, R.id.radio_topic2})
    public void onViewClicked(View view) {
        /** aop 设置 view 防止多次点击 **/
        JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
        // The same join point object is passed both as JoinPoint and as ProceedingJoinPoint; the
        // advice reads the clicked view and the method from it.
        ReleaseUserInfoCommit.onViewClickedAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedAroundAdvice(final ReleaseUserInfoCommit activity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        Object[] args = joinPoint1.getArgs();
        View click_view = null;
        // Takes the first View among the arguments; for onViewClicked that is the clicked view
        // itself.
        for (Object arg : args) {
            if (arg instanceof View) {
                click_view = (View) arg;
                break;
            }
        }
        // Without a view there is nothing to debounce against, so the click is dropped.
        if (click_view == null) {//参数中没有 view 时不处理
            return;
        }
        // Reflection on the signature gets the Method so its @SingleClick annotation and value can
        // be read.
        MethodSignature signature = (MethodSignature) joinPoint1.getSignature();
        Method method = signature.getMethod();
        //方法上是否有SingleClick
        // 防止多次点击
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value goes to XClickUtil together with the view, and the body runs only
        // when that call returns false.
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        //是否快速点击
        if (false == XClickUtil.isFastDoubleClick(click_view, singleClick.value())) {
            // The body gets the original view argument, not click_view, though both come from the
            // same argument.
            onViewClickedBody(activity, view, joinPoint1);
        }
    }

    /**
     * Static, so every field is reached through the activity parameter; each branch either arms a
     * slot for the picker, clears a slot, flips the topic flag, submits or closes the page.
     */
    private static final void onViewClickedBody(ReleaseUserInfoCommit activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.common_back:
                activity.finishActivity();
                break;
            // Slot taps record the slot index and its target view before the picked photo returns,
            // because the result handlers and upload callbacks read both fields later.
            case R.id.rl_task3:
                activity.currentUploadPosition = 8;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivTask3;
                activity.showCommitBtn();
                break;
            case R.id.rl_task2:
                activity.currentUploadPosition = 7;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivTask2;
                activity.showCommitBtn();
                break;
            case R.id.rl_task1:
                activity.currentUploadPosition = 6;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivTask1;
                activity.showCommitBtn();
                break;
            case R.id.rl_goods3:
                activity.currentUploadPosition = 5;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivGoods3;
                activity.showCommitBtn();
                break;
            case R.id.rl_goods2:
                activity.currentUploadPosition = 4;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivGoods2;
                activity.showCommitBtn();
                break;
            case R.id.rl_goods1:
                activity.currentUploadPosition = 3;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivGoods1;
                activity.showCommitBtn();
                break;
            // Submit builds a map starting with orderId, adds type-specific keys after validation,
            // and hands it to the presenter with the loading dialog shown.
            case R.id.btn_submit:
                try {
                    // The flag is the one showCommitBtn last computed, so a tap that gets through
                    // while the button is dimmed still does nothing.
                    if (!activity.showCommitBtn) {
                        return;
                    }
                    // The map is raw-typed, so any value type could go in; every value put here is
                    // a String.
                    Map map = new ArrayMap();
                    map.put("orderId", activity.order_id);
                    switch (activity.PageType) {
                        // Type 1 checks front ID, back ID, a Chinese-only name, the ID number
                        // format and the license, in that order, and stops at the first failure
                        // with a toast.
                        case 1:
                            if (activity.mImageUrlList.get(0).get("imageUrl").isEmpty()) {
                                ToastUtil.toastLong("请上传身份证正面照片");
                                return;
                            }
                            if (activity.mImageUrlList.get(1).get("imageUrl").isEmpty()) {
                                ToastUtil.toastLong("请上传身份证反面照片");
                                return;
                            }
                            // vd("") returns true because the pattern allows zero characters; the
                            // non-empty rule for the name comes from showCommitBtn.
                            if (!activity.vd(activity.etName.getText().toString())) {
                                ToastUtil.toastShort("请输入中文姓名");
                                return;
                            }
                            if (!TextUtils.isIDNumber(activity.etUserNo.getText().toString())) {
                                ToastUtil.toastLong("身份证号码格式错误");
                                return;
                            }


                            if (activity.mImageUrlList.get(2).get("imageUrl").isEmpty()) {
                                ToastUtil.toastLong("请上传营业执照照片");
                                return;
                            }

                            // Slots 0, 1 and 2 map to buttPersonA, buttPersonB and license; the
                            // three text fields follow.
                            map.put("buttPersonA", activity.mImageUrlList.get(0).get("imageUrl"));
                            map.put("buttPersonB", activity.mImageUrlList.get(1).get("imageUrl"));
                            map.put("license", activity.mImageUrlList.get(2).get("imageUrl"));
                            map.put("buttSite", activity.etAddress.getText().toString());
                            map.put("buttName", activity.etName.getText().toString());
                            map.put("buttIdNumber", activity.etUserNo.getText().toString());
                            break;
                        case 2:
                            // The goods and task URL fields are reset first so a repeated submit
                            // does not append to the previous join.
                            activity.goodsUrl = "";
                            activity.taskUrl = "";
                            // Joins the non-empty goods URLs with "|": slots 3 empty, 4 = A, 5 = B
                            // give "A|B", and a single image gives just its URL.
                            for (int i = 0; i < 3; i++) {
                                String s = activity.mImageUrlList.get(i + 3).get("imageUrl");
                                if (!s.isEmpty()) {
                                    if (!activity.goodsUrl.isEmpty()) {
                                        activity.goodsUrl = activity.goodsUrl + "|" + s;
                                    } else {
                                        activity.goodsUrl = activity.goodsUrl + s;
                                    }
                                }
                            }
                            for (int i = 0; i < 3; i++) {
                                String s = activity.mImageUrlList.get(i + 6).get("imageUrl");
                                if (!s.isEmpty()) {
                                    if (!activity.taskUrl.isEmpty()) {
                                        activity.taskUrl = activity.taskUrl + "|" + s;
                                    } else {
                                        activity.taskUrl = activity.taskUrl + s;
                                    }
                                }
                            }
                            // An empty joined string means all three slots of that group were
                            // empty.
                            if (activity.goodsUrl.isEmpty()) {
                                ToastUtil.toastLong("请添加商品图片");
                                return;
                            }
                            if (activity.taskUrl.isEmpty()) {
                                ToastUtil.toastLong("请添加任务图片");
                                return;
                            }
                            if (activity.etGoodsLink.getText().toString().isEmpty()) {
                                ToastUtil.toastLong("商品链接不能为空");
                                return;
                            }
                            // Task images go under taskFileImg and goods images under headShowImg.
                            map.put("taskFileImg", activity.taskUrl);
                            map.put("headShowImg", activity.goodsUrl);
                            map.put("goodLink", activity.etGoodsLink.getText().toString());
                            // The topic content goes in even when the topic flag is off, possibly
                            // as an empty string.
                            map.put("goodTopic", activity.isTopic ? "1" : "0");
                            map.put("goodTopicContent", activity.editContent.getText().toString());
                            break;
                        // Type 4 runs the type 1 identity checks first and then the type 2 image
                        // and link checks, all before any key is added.
                        case 4:
                            if (activity.mImageUrlList.get(0).get("imageUrl").isEmpty()) {
                                ToastUtil.toastLong("请上传身份证正面照片");
                                return;
                            }
                            if (activity.mImageUrlList.get(1).get("imageUrl").isEmpty()) {
                                ToastUtil.toastLong("请上传身份证反面照片");
                                return;
                            }
                            if (!activity.vd(activity.etName.getText().toString())) {
                                ToastUtil.toastShort("请输入中文姓名");
                                return;
                            }
                            if (!TextUtils.isIDNumber(activity.etUserNo.getText().toString())) {
                                ToastUtil.toastLong("身份证号码格式错误");
                                return;
                            }


                            if (activity.mImageUrlList.get(2).get("imageUrl").isEmpty()) {
                                ToastUtil.toastLong("请上传营业执照照片");
                                return;
                            }
                            // Type 4 joins into local strings instead of the goodsUrl and taskUrl
                            // fields, using the same "|" rule as type 2.
                            String goodsUrl = "";
                            String taskUrl = "";
                            for (int i = 0; i < 3; i++) {
                                String s = activity.mImageUrlList.get(i + 3).get("imageUrl");
                                if (!s.isEmpty()) {
                                    if (!goodsUrl.isEmpty()) {
                                        goodsUrl = goodsUrl + "|" + s;
                                    } else {
                                        goodsUrl = goodsUrl + s;
                                    }
                                }
                            }
                            for (int i = 0; i < 3; i++) {
                                String s = activity.mImageUrlList.get(i + 6).get("imageUrl");
                                if (!s.isEmpty()) {
                                    if (!taskUrl.isEmpty()) {
                                        taskUrl = taskUrl + "|" + s;
                                    } else {
                                        taskUrl = taskUrl + s;
                                    }
                                }
                            }
                            if (goodsUrl.isEmpty()) {
                                ToastUtil.toastLong("请添加商品图片");
                                return;
                            }
                            if (taskUrl.isEmpty()) {
                                ToastUtil.toastLong("请添加任务图片");
                                return;
                            }
                            if (activity.etGoodsLink.getText().toString().isEmpty()) {
                                ToastUtil.toastLong("商品链接不能为空");
                                return;
                            }
                            // The combined map carries all identity keys plus all goods keys under
                            // the same names the single-purpose types use.
                            map.put("buttPersonA", activity.mImageUrlList.get(0).get("imageUrl"));
                            map.put("buttPersonB", activity.mImageUrlList.get(1).get("imageUrl"));
                            map.put("license", activity.mImageUrlList.get(2).get("imageUrl"));
                            map.put("buttSite", activity.etAddress.getText().toString());
                            map.put("buttName", activity.etName.getText().toString());
                            map.put("buttIdNumber", activity.etUserNo.getText().toString());
                            map.put("taskFileImg", taskUrl);
                            map.put("headShowImg", goodsUrl);
                            map.put("goodLink", activity.etGoodsLink.getText().toString());
                            map.put("goodTopic", activity.isTopic ? "1" : "0");
                            map.put("goodTopicContent", activity.editContent.getText().toString());
                            break;
                    }

                    // The loading dialog shown here is dismissed by onRequestSucess, onError or
                    // onOver.
                    activity.showLoading(true);
                    activity.presenter.updateReleaseUserInfo(activity, map, activity.loadingDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The front ID slot is armed with the same index-and-target pairing as the other
            // slots.
            case R.id.rl_card_before:
                activity.currentUploadPosition = 0;
                activity.targetImageView = activity.ivCardBefore;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.showCommitBtn();

                break;
            case R.id.rl_card_end:
                activity.currentUploadPosition = 1;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivCardEnd;
                activity.showCommitBtn();

                break;
            // The license image view doubles as its own tap target and fills slot 2.
            case R.id.iv_card_qiye:
                activity.currentUploadPosition = 2;
                activity.presenter.showPopImg(activity, activity.getSupportFragmentManager(), activity.MaxCount);
                activity.targetImageView = activity.ivCardQiye;
                activity.showCommitBtn();
                break;
            // The radio buttons only set the flag; it is read at submit time.
            case R.id.radio_topic1:
                activity.isTopic = true;
                break;
            case R.id.radio_topic2:
                activity.isTopic = false;
                break;
            // Closing a goods or task image re-arms that slot as current, restores the
            // placeholder, hides the close button and writes an empty URL so the submit checks
            // treat the slot as unfilled again.
            case R.id.iv_goods1_close:
                activity.currentUploadPosition = 3;
                activity.targetImageView = activity.ivGoods1;
                GlideUtils.GlideLocalImage(activity.mContext, R.mipmap.icon_add_image, 4, activity.ivGoods1);
                activity.ivGoods1Close.setVisibility(View.GONE);
                // A fresh single-key map replaces the slot's map rather than editing it in place.
                Map<String, String> map = new ArrayMap();
                map.put("imageUrl", "");
                // The write uses currentUploadPosition just set to this slot, so the two lines
                // above must stay paired.
                activity.mImageUrlList.set(activity.currentUploadPosition, map);
                activity.showCommitBtn();

                break;
            case R.id.iv_goods2_close:
                activity.currentUploadPosition = 4;
                activity.targetImageView = activity.ivGoods2;
                GlideUtils.GlideLocalImage(activity.mContext, R.mipmap.icon_add_image, 4, activity.ivGoods2);
                activity.ivGoods2Close.setVisibility(View.GONE);
                Map<String, String> map2 = new ArrayMap();
                map2.put("imageUrl", "");
                activity.mImageUrlList.set(activity.currentUploadPosition, map2);
                activity.showCommitBtn();

                break;

            case R.id.iv_goods3_close:
                activity.currentUploadPosition = 5;
                activity.targetImageView = activity.ivGoods3;
                GlideUtils.GlideLocalImage(activity.mContext, R.mipmap.icon_add_image, 4, activity.ivGoods3);
                activity.ivGoods3Close.setVisibility(View.GONE);
                Map<String, String> map3 = new ArrayMap();
                map3.put("imageUrl", "");
                activity.mImageUrlList.set(activity.currentUploadPosition, map3);
                activity.showCommitBtn();

                break;
            case R.id.iv_task1_close:

                activity.currentUploadPosition = 6;
                activity.targetImageView = activity.ivTask1;
                GlideUtils.GlideLocalImage(activity.mContext, R.mipmap.icon_add_image, 4, activity.ivTask1);
                activity.ivTask1Close.setVisibility(View.GONE);
                Map<String, String> map4 = new ArrayMap();
                map4.put("imageUrl", "");
                activity.mImageUrlList.set(activity.currentUploadPosition, map4);
                activity.showCommitBtn();

                break;
            case R.id.iv_task2_close:

                activity.currentUploadPosition = 7;
                activity.targetImageView = activity.ivTask2;
                GlideUtils.GlideLocalImage(activity.mContext, R.mipmap.icon_add_image, 4, activity.ivTask2);
                activity.ivTask2Close.setVisibility(View.GONE);
                Map<String, String> map5 = new ArrayMap();
                map5.put("imageUrl", "");
                activity.mImageUrlList.set(activity.currentUploadPosition, map5);
                activity.showCommitBtn();

                break;
            case R.id.iv_task3_close:

                activity.currentUploadPosition = 8;
                activity.targetImageView = activity.ivTask3;
                GlideUtils.GlideLocalImage(activity.mContext, R.mipmap.icon_add_image, 4, activity.ivTask3);
                activity.ivTask3Close.setVisibility(View.GONE);
                Map<String, String> map6 = new ArrayMap();
                map6.put("imageUrl", "");
                activity.mImageUrlList.set(activity.currentUploadPosition, map6);
                activity.showCommitBtn();

                break;
        }
    }


    /**
     * Handles the camera return for request code 0; the photo path comes from CameraUtil's static
     * cameraPath, not from the intent data.
     */
    @Override
    @RequiresApi(api = 26)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case RESULT_CANCELED:
                        break;
                    // Any result other than a cancel is treated as a taken photo.
                    default:
                        String path = CameraUtil.cameraPath;
                        LogUtils.i("---", "path--" + path);
                        // An empty or null path skips preview, upload and loading.
                        if (!android.text.TextUtils.isEmpty(path)) {
                            PictureBean pictureBean = new PictureBean();
                            pictureBean.setPath(path);
                            List<PictureBean> pictureBeans = new ArrayList<>();
                            pictureBeans.add(pictureBean);
                            File file = new File(pictureBeans.get(0).getPath());

                            if (currentUploadPosition < 0 && currentUploadPosition > 8) {
                                GlideUtils.GlideDefaultOblongImage(mContext, pictureBeans.get(0).getPath(), 0, targetImageView);
                            } else {
                                GlideUtils.GlideDefaultOblongImage(mContext, pictureBeans.get(0).getPath(), 4, targetImageView);
                            }
                            // The two ID-card sides get the logo overlay and go up as a newly
                            // written file, while every other slot uploads the photo as-is.
                            if (currentUploadPosition == 0 || currentUploadPosition == 1) {
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(pictureBeans.get(0).getPath()));    //获得原图的Bitmap
                                    Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_image_logo);   //加载水印logo
                                    // The last path segment is the file name, which compressImage
                                    // trims and reuses, e.g. ".../DCIM/IMG_1.jpg" gives
                                    // "IMG_1.jpg".
                                    String[] split = pictureBeans.get(0).getPath().split("/");
                                    String s = "";
                                    if (split.length > 0) {
                                        s = split[split.length - 1];
                                    }
                                    // The logo is stretched to the full photo size and drawn at
                                    // 0,0, so it covers the whole photo.
                                    Bitmap bp = createWaterMaskBitmap(bitmap, imageScale(bitmap2, bitmap.getWidth(), bitmap.getHeight()), 0, 0);
                                    String path1 = compressImage(bp, s);

                                    // Both upload calls use the same folder prefix and
                                    // onImgCallBack, which resolves the slot from
                                    // currentUploadPosition when it fires.
                                    presenter.uploadFileOssPic(path1, "releaseCargo/cargoImages/", onImgCallBack);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                presenter.uploadOssPic(pictureBeans, "releaseCargo/cargoImages/", onImgCallBack);

                            }
                            // Loading is shown after the upload is started and is dismissed by the
                            // upload callback.
                            showLoading(true);
                        }

                        break;
                }
                break;
        }
    }


    /**
     * Creates the nine empty slots and the shared upload callback; both must exist before any tap,
     * text edit or photo result reaches them.
     */
    private void initUploadListener() {
        mImageUrlList = new ArrayList<>();
        // Nine entries, one per slot index 0–8; every entry always holds exactly the "imageUrl"
        // key.
        for (int i = 0; i < 9; i++) {
            Map<String, String> map2 = new ArrayMap();
            map2.put("imageUrl", "");
            mImageUrlList.add(map2);
        }
        // One callback instance serves every slot and learns the slot only from
        // currentUploadPosition when the upload finishes.
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                // Both callbacks touch views, so their work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        String objectKey = request.getObjectKey();
                        // The image URL is a fixed host prefix followed by the object key returned
                        // by the upload request.
                        String url = "https://images.example/" + objectKey;
                        request.getUploadFilePath();
                        // Slots 0–8 show the uploaded image with corner radius 4, and any other
                        // index would get radius 0.
                        switch (currentUploadPosition) {
                            case 0:
                                GlideUtils.GlideDefaultOblongImage(ReleaseUserInfoCommit.this.mContext, url, 4, targetImageView);
                                break;
                            case 1:
                                GlideUtils.GlideDefaultOblongImage(ReleaseUserInfoCommit.this.mContext, url, 4, targetImageView);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                GlideUtils.GlideDefaultOblongImage(ReleaseUserInfoCommit.this.mContext, url, 4, targetImageView);
                                break;
                            default:
                                GlideUtils.GlideDefaultOblongImage(ReleaseUserInfoCommit.this.mContext, url, 0, targetImageView);
                                break;
                        }

                        dismiss();
                        // The stored URL is built the same way as the preview URL, so the
                        // submitted value matches the image shown.
                        Map<String, String> map = new ArrayMap();
                        map.put("imageUrl", "https://images.example/" + objectKey);
                        mImageUrlList.set(currentUploadPosition, map);
                        // The ID sides show their success overlay and goods or task slots show
                        // their close button; slot 2 gets neither.
                        switch (currentUploadPosition) {
                            case 0:
                                rlCardBeforeSuccess.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                rlCardEndSuccess.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                ivGoods1Close.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                ivGoods2Close.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                ivGoods3Close.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                ivTask1Close.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                ivTask2Close.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                ivTask3Close.setVisibility(View.VISIBLE);
                                break;

                        }
                    }
                });
            }

            // On failure the slot's URL is left as it was, so an earlier successful image in that
            // slot still counts for submit.
            @Override
            public void onFail(PutObjectRequest request, ClientException e, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismiss();
                        // The ID sides show their fail overlay and goods or task slots hide their
                        // close button; slot 2 shows nothing.
                        switch (currentUploadPosition) {
                            case 0:
                                rlCardBeforeFail.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                rlCardEndFail.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                ivGoods1Close.setVisibility(View.GONE);
                                break;
                            case 4:
                                ivGoods2Close.setVisibility(View.GONE);
                                break;
                            case 5:
                                ivGoods3Close.setVisibility(View.GONE);
                                break;
                            case 6:
                                ivTask1Close.setVisibility(View.GONE);
                                break;
                            case 7:
                                ivTask2Close.setVisibility(View.GONE);
                                break;
                            case 8:
                                ivTask3Close.setVisibility(View.GONE);
                                break;

                        }
                    }
                });
            }
        };
    }

    /**
     * EventBus 回调：获取照片后上传
     */
    @Subscribe
    public void onEvent(Message messageEvent) {
        // EventBus delivers on the posting thread by default, so the dialog work below is posted
        // to the UI thread.
        LogUtils.i("---", "MyEventBusModel");
        switch (messageEvent.what) {
            // Codes 1 and 2 only close the loading dialog.
            case 1:
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                });
                break;
            case 3:
                // Code 3 carries picked photos in PhotoCount.photoPaths; taking a clone keeps the
                // upload's list apart from later changes to the static list.
                try {
                    ArrayList<PictureBean> pictureBeans = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                    showLoading(true);
                    // The ID sides use the same watermark-and-write path as the camera result,
                    // then return before the plain upload below.
                    if (currentUploadPosition == 0 || currentUploadPosition == 1) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(pictureBeans.get(0).getPath()));    //获得原图的Bitmap
                        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_image_logo);   //加载水印logo
                        String[] split = pictureBeans.get(0).getPath().split("/");
                        String s = "";
                        if (split.length > 0) {
                            s = split[split.length - 1];
                        }
                        Bitmap bp = createWaterMaskBitmap(bitmap, imageScale(bitmap2, bitmap.getWidth(), bitmap.getHeight()), 0, 0);
                        String path1 = compressImage(bp, s);

                        presenter.uploadFileOssPic(path1, "releaseCargo/cargoImages/", onImgCallBack);
                        return;
                    }
                    // Other slots preview the local file at once and upload the picked list; an
                    // empty list throws on get(0), which the catch below logs.
                    GlideUtils.GlideDefaultOblongImage(mContext, pictureBeans.get(0).getPath(), 4, targetImageView);
                    presenter.uploadOssPic(pictureBeans, "releaseCargo/cargoImages/", onImgCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData so EventBus stops delivering to this finished
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 判断是否为中文
     */
    public boolean vd(String username) {
        // The star makes the whole input match only when every character is in the CJK range, so
        // "张三" passes, "张3" fails and "" passes.
        String regex = "[\u4e00-\u9fa5]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(username);
        if (m.matches())
            return true;
        return false;
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of src, with src drawn at the origin and the
     * watermark drawn on top at the given offset; a null src gives null.
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }

        int width = src.getWidth();
        int height = src.getHeight();
        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 创建一个新的和SRC长度宽度一样的位图
        //将该图片作为画布
        Canvas canvas = new Canvas(newb);
        //在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        //在画布上绘制水印图片
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        // 保存
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        // The save and restore are a balanced pair with no canvas changes between them, so the
        // drawn pixels are already final.
        return newb;
    }

    /**
     * Scales src to exactly dstWidth × dstHeight with separate X and Y factors, so the aspect
     * ratio is not kept.
     */
    public static Bitmap imageScale(Bitmap src, int dstWidth, int dstHeight) {
        int width = src.getWidth();
        int height = src.getHeight();
        // A 200 × 100 logo scaled to a 4000 × 3000 photo gets factors 20 and 30.
        float scaleWidth = ((float) dstWidth) / width;
        float scaleHeight = ((float) dstHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix,
                true);
    }

    /**
     * Encodes the bitmap at full JPEG quality into memory, writes the bytes to a file in external
     * storage and returns that file's path, also stored in localURL.
     */
    public String compressImage(Bitmap image, String s) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps full detail, so this step re-encodes the image rather than shrinking
        // it.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Drops the last four characters as the extension: "IMG_1.jpg" gives "IMG_1", and a name
        // shorter than four characters throws.
        String tmp = s.substring(0, s.length() - 4);
        String path = "redAnt" + tmp + ".png";
        // "IMG_1.jpg" ends up as "redAntIMG_1.png" in the root of external storage, so two photos
        // with the same name overwrite each other.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // The path is recorded before the write, so it is returned even when opening or writing
        // the file fails.
        localURL = file.getAbsolutePath();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(baos.toByteArray());
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("=-=-=-=-=-", "compressImage: " + file);
        // The caller uploads whatever file is at this path.
        return localURL;
    }

    /**
     * Last path written by compressImage; its only reader is compressImage's own return.
     */
    private String localURL;
    /**
     * Pipe-joined goods URLs for type 2 submits, rebuilt from the slots on each submit.
     */
    private String goodsUrl;
    private String taskUrl;
    /**
     * Read from the "orderId" intent extra and sent with every submit; null when the extra is
     * absent.
     */
    private String order_id;
    /**
     * Slot list of nine single-key maps, created in initUploadListener and indexed by
     * currentUploadPosition.
     */
    private List<Map<String, String>> mImageUrlList;
    /**
     * Shared upload listener passed to both presenter upload methods.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;
    /**
     * Request code used both to ask for permissions and to recognise the reply.
     */
    private static final int PERMISSION_REQUEST = 1;
    /**
     * Camera and external-storage write are both needed: the camera flow produces the photo and
     * compressImage writes the watermarked copy to external storage.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Rebuilt on each check so only permissions still missing are requested.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * 检测所需的权限
     */
    private void checkPermission() {
        // Cleared first so a repeated check does not carry over entries from an earlier run.
        mPermissionList.clear();
        //判断哪些权限未授予
        for (int i = 0; i < permissions.length; i++) {
            // Each permission not yet granted is queued; when all are granted nothing is
            // requested.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        /**
         * 判断是否为空
         */
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
        } else {//请求权限方法
            //有权限没有通过，需要申请
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUEST);
        }
    }

    /**
     * 响应授权
     *
     * @param requestCode
     * @param permissions
     * @param paramArrayOfInt
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        if (requestCode == PERMISSION_REQUEST) {
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        }
    }
}
