/*
 * Runs a media-account verification form for three account kinds: short video, live and graphic.
 * The activity first calls initData and loadView to store the title and form views in fields. It
 * then calls one of the load methods to fill the form from a bean, and on submit the matching
 * check method. Each check method validates the inputs, fills the shared saveMediumJson field and
 * calls savePlarform. On success savePlarform posts an update event, tells a crawler endpoint
 * through commitPlatId, reports to the view and finishes the activity through mHandler. showPopImg
 * and uploadOssPic handle picking and uploading images.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.bean.SaveMediumJson;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.BaseStringBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.activity.WatchImageActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * Presenter whose view callback type is CallBackListener<BaseBean>. It keeps direct references to
 * the screen's views, and most methods below read them, so loadView must run before any load or
 * check method.
 */
public class MediumApprovePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    /**
     * Host screen, used as the context for image loading, preferences and intents, and finished by
     * mHandler after a successful save. Both initData and loadView set it.
     */
    Activity activity;
    TextView title;
    ImageView mediumIcon;
    RelativeLayout addLayout;
    /**
     * Fan-screenshot section, shown only when a load method finds a non-zero isFansUrl.
     */
    LinearLayout addFansLayout;
    TextView content;
    /**
     * _amendIdea2 is a second notice view. Only loadGraphicData uses it, in place of amendIdea,
     * for an isReal 2 graphic account in fans-count mode.
     */
    TextView amendIdea, _amendIdea2;
    /**
     * Every branch of every load method makes this view visible.
     */
    TextView get;
    ImageView personIcon;
    /**
     * Minimum and maximum quote inputs. Their text is sent as typed, and the check methods only
     * test that it is not empty.
     */
    EditText startInput, endInput;
    /**
     * A single payload reused by every check method and by savePlarform. Fields set during one
     * attempt stay until a later attempt overwrites them, so an attempt that fails validation
     * midway leaves the object partly filled.
     */
    SaveMediumJson saveMediumJson = new SaveMediumJson();
    /**
     * Created on the first showPopImg call and kept for later calls.
     */
    private CameraUtil cameraUtil;
    /**
     * Shows the sample fan screenshot in fans-count mode.
     */
    ImageView fansImag;
    /**
     * The isReal 2 branches set this label to the re-verify text, and nothing in this class sets
     * it back.
     */
    TextView tvApprove;
    /**
     * Note shown together with the fan section and hidden in link mode.
     */
    TextView fansBeizhu;
    /**
     * Dual-use input. It normally holds the homepage link, but becomes a numeric fan-count field
     * limited to 8 characters when a load method sees a non-zero isFansUrl.
     */
    EditText edtFans;
    EditText edtName;
    EditText edtUserNo;
    /**
     * Uploader created lazily by either uploadOssPic overload and shared by both.
     */
    private UploadPicture mImgUpUtils;

    /**
     * The listener goes to the base presenter, and savePlarform later reports through the base
     * class's mView.
     */
    public MediumApprovePresenter(CallBackListener<BaseBean> c) {
        super(c);
    }


    /**
     * Sets the title to the fixed media-verification heading and stores the activity. loadView
     * stores the activity again, so the two calls can run in either order as far as that field is
     * concerned.
     */
    public void initData(Activity activity, TextView title) {
        this.activity = activity;
        this.title = title;
        title.setText("媒体认证");


    }

    /**
     * Only stores view references and reads none of them. The caller must therefore pass the
     * screen's real views before any load or check method, because those methods dereference these
     * fields. The amendIdea2 argument is kept in the _amendIdea2 field.
     */
    public void loadView(Activity activity, ImageView mediumIcon, EditText edtFans, EditText edtName, EditText edtUserNo, EditText
            startInput, EditText endInput, RelativeLayout addLayout, LinearLayout addFansLayout, TextView get, TextView content, ImageView
                             personIcon,
                         ImageView fansImag, TextView amendIdea, TextView amendIdea2, TextView fansBeizhu, TextView tvApprove) {
        this.activity = activity;
        this.mediumIcon = mediumIcon;
        this.edtFans = edtFans;
        this.edtName = edtName;
        this.edtUserNo = edtUserNo;
        this.startInput = startInput;
        this.endInput = endInput;
        this.addLayout = addLayout;
        this.addFansLayout = addFansLayout;
        this.get = get;
        this.content = content;
        this.personIcon = personIcon;
        this.fansImag = fansImag;
        this.amendIdea = amendIdea;
        this._amendIdea2 = amendIdea2;
        this.fansBeizhu = fansBeizhu;
        this.tvApprove = tvApprove;
    }


    /**
     * Fills the form for a short-video account and takes one of three paths. For isReal 2 it
     * prefills the saved values, shows the notice with a red start and sets the re-verify label.
     * Otherwise, a non-zero isFansUrl turns edtFans into a fan-count input and shows sample
     * images. Otherwise the form is prefilled for a homepage link.
     */
    public void loadVideoData(MyMediumBean.ShotVideoBean mediumBean) {
        Log.e(TAG, "loadVideoData: " + mediumBean.getCenterImg());
        // In the isReal 2 branch the saved account values go back into the inputs, so the user
        // edits them instead of starting from an empty form.
        if (mediumBean.getIsReal() == 2) {
            GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
            // The stored homepage link goes into edtFans through nullParser, with an empty-string
            // fallback.
            edtFans.setText(TextUtils.nullParser(mediumBean.getMediaUrl(), ""));
            edtName.setText(mediumBean.getMediaNick());
            startInput.setText(mediumBean.getMediaPriceMin());
            endInput.setText(mediumBean.getMediaPriceMax());
            // Shows the account's own homepage screenshot when it has one and the sample image
            // otherwise, so personIcon gets a load call in both cases.
            if (!android.text.TextUtils.isEmpty(mediumBean.getCenterImg())) {
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getCenterImg(), 0, personIcon);
            } else {
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
            }
            addFansLayout.setVisibility(View.GONE);
            get.setVisibility(View.VISIBLE);
            fansBeizhu.setVisibility(View.GONE);
            amendIdea.setVisibility(View.VISIBLE);
            // Re-applies the text already in amendIdea with its first four characters in red. That
            // text must have at least four characters, because the span ends at index 4.
            amendIdea.setText(updateTextColor(amendIdea));
            tvApprove.setText("重新认证");
            // The label over edtFans reads homepage link here. The fans branch below sets it to
            // fan count instead.
            content.setText("主页链接");

        } else {
            amendIdea.setVisibility(View.GONE);
            // A non-zero isFansUrl means fans-count mode. Here the nickname, price and edtFans
            // inputs are not filled from the bean, and sample images go into both image slots for
            // the user to replace.
            if (mediumBean.getIsFansUrl() != 0) {
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                addFansLayout.setVisibility(View.VISIBLE);
                get.setVisibility(View.VISIBLE);
                content.setText("粉丝量");
                // The input type, hint and length filter stay on the EditText after this call, and
                // the link branch never resets them. LengthFilter(8) allows counts up to
                // 99,999,999.
                edtFans.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                edtFans.setHint("请输入粉丝量");
                edtFans.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                fansBeizhu.setVisibility(View.VISIBLE);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleFansImg(), 0, fansImag);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);

            } else {
                // Link mode is prefilled exactly like the isReal 2 branch, but without the notice
                // or the re-verify label.
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                edtFans.setText(TextUtils.nullParser(mediumBean.getMediaUrl(), ""));
                edtName.setText(mediumBean.getMediaNick());
                startInput.setText(mediumBean.getMediaPriceMin());
                endInput.setText(mediumBean.getMediaPriceMax());
                if (!android.text.TextUtils.isEmpty(mediumBean.getCenterImg())) {
                    GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getCenterImg(), 0, personIcon);
                } else {
                    GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
                }

                addFansLayout.setVisibility(View.GONE);
                get.setVisibility(View.VISIBLE);
                fansBeizhu.setVisibility(View.GONE);
                content.setText("主页链接");
            }
        }

    }


    /**
     * 放大图片
     *
     * @param imgUrl
     */
    public void openBigImg(String imgUrl) {
        // Opens a single image in the full-screen viewer. A null or empty URL only shows a
        // try-again-later toast.
        if (!android.text.TextUtils.isEmpty(imgUrl)) {
            // Any value without the substring http is treated as a relative path and gets the
            // fixed static host prepended. For example, a stored key img/a.jpg becomes that host
            // followed by img/a.jpg.
            if (!imgUrl.contains("http")) {
                imgUrl = "https://media-static.example/" + imgUrl;
            }
            List<String> list = new ArrayList<>();

            list.add(imgUrl);
            Intent intent = new Intent(activity, WatchImageActivity.class);
            // The viewer expects an ArrayList extra, hence the cast of the freshly built list.
            // Position 0 selects its only element.
            intent.putExtra(WatchImageActivity.INTENT_KEY_LIST, (ArrayList<String>) list);
            intent.putExtra(WatchImageActivity.INTENT_KEY_POSITION, 0);
            activity.startActivity(intent);
        } else {
            ToastUtil.toastLong("请稍后重试");
        }


    }


    /**
     * Runs the same three-way fill as loadVideoData for a live account, except that the isReal 2
     * branch leaves the label over edtFans unchanged.
     */
    public void loadLiveData(MyMediumBean.LiveBean mediumBean) {
        Log.e(TAG, "loadLiveData: " + mediumBean.getId());
        if (mediumBean.getIsReal() == 2) {
            GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
            edtFans.setText(TextUtils.nullParser(mediumBean.getMediaUrl(), ""));
            edtName.setText(mediumBean.getMediaNick());
            startInput.setText(mediumBean.getMediaPriceMin());
            endInput.setText(mediumBean.getMediaPriceMax());
            if (!android.text.TextUtils.isEmpty(mediumBean.getCenterImg())) {
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getCenterImg(), 0, personIcon);
            } else {
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
            }

            addFansLayout.setVisibility(View.GONE);
            get.setVisibility(View.VISIBLE);
            fansBeizhu.setVisibility(View.GONE);
            amendIdea.setVisibility(View.VISIBLE);
            amendIdea.setText(updateTextColor(amendIdea));
            tvApprove.setText("重新认证");

        } else {

            amendIdea.setVisibility(View.GONE);
            if (mediumBean.getIsFansUrl() != 0) {
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                addFansLayout.setVisibility(View.VISIBLE);
                get.setVisibility(View.VISIBLE);
                content.setText("粉丝量");
                edtFans.setHint("请输入粉丝量");
                edtFans.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                edtFans.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                fansBeizhu.setVisibility(View.VISIBLE);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleFansImg(), 0, fansImag);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);

            } else {
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                edtFans.setText(TextUtils.nullParser(mediumBean.getMediaUrl(), ""));
                edtName.setText(mediumBean.getMediaNick());
                startInput.setText(mediumBean.getMediaPriceMin());
                endInput.setText(mediumBean.getMediaPriceMax());
                if (!android.text.TextUtils.isEmpty(mediumBean.getCenterImg())) {
                    GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getCenterImg(), 0, personIcon);
                } else {
                    GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
                }

                addFansLayout.setVisibility(View.GONE);
                get.setVisibility(View.VISIBLE);
                fansBeizhu.setVisibility(View.GONE);
                content.setText("主页链接");
            }

        }


    }

    /**
     * Fills the form for a graphic account. Unlike the other two loaders, the isReal 2 branch also
     * checks isFansUrl. It first prefills the saved values; in fans-count mode it then switches
     * edtFans to numeric input, loads the sample fan and homepage images over the saved ones, and
     * moves the notice from amendIdea to _amendIdea2.
     */
    public void loadGraphicData(MyMediumBean.GraphicBean mediumBean) {
        if (mediumBean.getIsReal() == 2) {

            GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
            edtFans.setText(TextUtils.nullParser(mediumBean.getMediaUrl(), ""));
            edtName.setText(mediumBean.getMediaNick());
            startInput.setText(mediumBean.getMediaPriceMin());
            endInput.setText(mediumBean.getMediaPriceMax());
            if (!android.text.TextUtils.isEmpty(mediumBean.getCenterImg())) {
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getCenterImg(), 0, personIcon);
            } else {
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
            }

            // addFansLayout is left alone at this point, because the isFansUrl check below decides
            // its visibility.
            get.setVisibility(View.VISIBLE);
            fansBeizhu.setVisibility(View.GONE);
            amendIdea.setVisibility(View.VISIBLE);
            tvApprove.setText("重新认证");

            amendIdea.setText(updateTextColor(amendIdea));
            // _amendIdea2 is hidden by default and shown only in the fans-count case below.
            _amendIdea2.setVisibility(View.GONE);


            if (mediumBean.getIsFansUrl() != 0) {
                addFansLayout.setVisibility(View.VISIBLE);
                get.setVisibility(View.VISIBLE);
                content.setText("粉丝量");
                edtFans.setHint("请输入粉丝量");
                edtFans.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                edtFans.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                fansBeizhu.setVisibility(View.VISIBLE);
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleFansImg(), 0, fansImag);
                // Replaces the saved homepage screenshot loaded above with the sample image.
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
                amendIdea.setVisibility(View.GONE);
                _amendIdea2.setVisibility(View.VISIBLE);
                // The styled text is built from amendIdea's text, so _amendIdea2 shows the same
                // notice with the red start while amendIdea stays hidden.
                _amendIdea2.setText(updateTextColor(amendIdea));

            } else {
                // Link mode keeps the prefilled link, and the label over edtFans is not changed in
                // this branch.
                addFansLayout.setVisibility(View.GONE);

            }


        } else {


            // Accounts other than isReal 2 get the same fans/link split as the other loaders.
            amendIdea.setVisibility(View.GONE);
            Log.e(TAG, "loadGraphicData: " + mediumBean.getId());
            if (mediumBean.getIsFansUrl() != 0) {
                addFansLayout.setVisibility(View.VISIBLE);
                get.setVisibility(View.VISIBLE);
                content.setText("粉丝量");
                edtFans.setHint("请输入粉丝量");
                edtFans.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                edtFans.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                fansBeizhu.setVisibility(View.VISIBLE);
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleFansImg(), 0, fansImag);
                GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);

            } else {
                GlideUtils.GlideDefaultSquareImage(activity, mediumBean.getMediaIcon(), 10, mediumIcon);
                edtFans.setText(TextUtils.nullParser(mediumBean.getMediaUrl(), ""));
                edtName.setText(mediumBean.getMediaNick());
                startInput.setText(mediumBean.getMediaPriceMin());
                endInput.setText(mediumBean.getMediaPriceMax());
                if (!android.text.TextUtils.isEmpty(mediumBean.getCenterImg())) {
                    GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getCenterImg(), 0, personIcon);
                } else {
                    GlideUtils.GlideMediaDefaultDetailImage(activity, mediumBean.getExampleCenterImg(), 0, personIcon);
                }

                addFansLayout.setVisibility(View.GONE);
                get.setVisibility(View.VISIBLE);
                fansBeizhu.setVisibility(View.GONE);
                content.setText("主页链接");
            }

        }


    }


    /**
     * 小视频提交认证
     *
     * @param shotVideoBean
     * @param centerImgIsUp
     * @param fansImgIsUp
     * @param imgCenterUrl
     * @param imgFansUrl
     * @param MediaCode
     */
    public void checkVideoPlarfform(MyMediumBean.ShotVideoBean shotVideoBean, boolean
            centerImgIsUp, boolean fansImgIsUp, String imgCenterUrl, String imgFansUrl, String MediaCode, LoadingDialog loadingDialog) {
        // Validation runs in a fixed order and stops at the first failure: nickname, edtFans,
        // minimum price, maximum price, centerImgIsUp, imgCenterUrl, then fansImgIsUp and
        // imgFansUrl in fans-count mode. Each failure dismisses loadingDialog, shows a toast and
        // returns before savePlarform, so only a form that passes every check is sent. The isReal
        // 2 branch does not look at isFansUrl.
        if (shotVideoBean.getIsReal() == 2) {
            String accountName = edtName.getText().toString();
            if (android.text.TextUtils.isEmpty(accountName)) {
                loadingDialog.dismiss();
                ToastUtil.toastLong("请输入账户昵称");
                return;
            }
            saveMediumJson.setMediaNick(accountName);

            String accountNumber = edtFans.getText().toString();
            if (android.text.TextUtils.isEmpty(accountNumber)) {
                ToastUtil.toastLong("请输入主页链接");
                loadingDialog.dismiss();
                return;
            }
            // In link mode the fan count cannot be edited, so the bean's stored number is sent as
            // text. For example, a stored value of 1200 becomes "1200".
            saveMediumJson.setMediaFans(shotVideoBean.getMediaFans() + "");
            saveMediumJson.setMediaUrl(accountNumber);


            String minPrice = startInput.getText().toString();

            if (android.text.TextUtils.isEmpty(minPrice)) {
                ToastUtil.toastLong("请输入最低报价");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaPriceMin(minPrice);
            String maxPrice = endInput.getText().toString();
            if (android.text.TextUtils.isEmpty(maxPrice)) {
                ToastUtil.toastLong("请输入最高报价");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaPriceMax(maxPrice);
            // The upload flag is checked before the URL, so when both are missing the user sees
            // the upload-a-new-image toast.
            if (!centerImgIsUp) {
                ToastUtil.toastLong("请上传新的图片");
                loadingDialog.dismiss();
                return;
            }
            if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                ToastUtil.toastLong("请上传图片");
                loadingDialog.dismiss();
                return;
            }

            saveMediumJson.setCenterImg(imgCenterUrl);
            // The user id comes from preferences under u_id with an empty fallback. An empty id is
            // not rejected here.
            String userId = SPUtils.getInstance(activity).getString("u_id", "");
            saveMediumJson.setUserId(userId);
            saveMediumJson.setMediaCode(shotVideoBean.getMediaCode());
            saveMediumJson.setMediaId(shotVideoBean.getMediaId());
            // The stored fan screenshot is reused because this branch asks for no new one. mediaNo
            // takes the bean's id.
            saveMediumJson.setFansImg(shotVideoBean.getFansImg());
            saveMediumJson.setMediaNo(shotVideoBean.getId());

        } else {

            // Hides the notice as soon as the submit starts, before validation, and it stays
            // hidden even if validation then fails.
            amendIdea.setVisibility(View.GONE);
            if (shotVideoBean.getIsFansUrl() != 0) {
                // Re-asserts the fan section's visibility for this mode, the same state
                // loadVideoData set.
                addFansLayout.setVisibility(View.VISIBLE);
                fansBeizhu.setVisibility(View.VISIBLE);
                String accountName = edtName.getText().toString();
                if (android.text.TextUtils.isEmpty(accountName)) {
                    ToastUtil.toastLong("请输入账户昵称");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaNick(accountName);

                String accountNumber = edtFans.getText().toString();
                if (android.text.TextUtils.isEmpty(accountNumber)) {
                    ToastUtil.toastLong("请粉丝数量");
                    loadingDialog.dismiss();
                    return;
                }
                // In fans-count mode edtFans holds the typed count, so that text becomes mediaFans
                // and mediaUrl is set to an empty string.
                saveMediumJson.setMediaFans(accountNumber);
                saveMediumJson.setMediaUrl("");

                String minPrice = startInput.getText().toString();
                if (android.text.TextUtils.isEmpty(minPrice)) {
                    ToastUtil.toastLong("请输入最低报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMin(minPrice);
                String maxPrice = endInput.getText().toString();
                if (android.text.TextUtils.isEmpty(maxPrice)) {
                    ToastUtil.toastLong("请输入最高报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMax(maxPrice);
                if (!centerImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                    ToastUtil.toastLong("请上传图片");
                    loadingDialog.dismiss();
                    return;
                }
                // Fans-count mode also needs a newly uploaded fan screenshot, and its URL replaces
                // the bean's fansImg below.
                if (!fansImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgFansUrl)) {
                    ToastUtil.toastLong("请上传图片");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setCenterImg(imgCenterUrl);
                String userId = SPUtils.getInstance(activity).getString("u_id", "");
                saveMediumJson.setUserId(userId);
                saveMediumJson.setMediaCode(shotVideoBean.getMediaCode());
                saveMediumJson.setMediaId(shotVideoBean.getMediaId());
                saveMediumJson.setFansImg(imgFansUrl);
                saveMediumJson.setMediaNo(shotVideoBean.getId());


            } else {
                // Link mode follows the same rules and order as the isReal 2 branch.
                String accountName = edtName.getText().toString();
                if (android.text.TextUtils.isEmpty(accountName)) {
                    ToastUtil.toastLong("请输入账户昵称");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaNick(accountName);

                String accountNumber = edtFans.getText().toString();
                if (android.text.TextUtils.isEmpty(accountNumber)) {
                    ToastUtil.toastLong("请输入主页链接");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaFans(shotVideoBean.getMediaFans() + "");
                saveMediumJson.setMediaUrl(accountNumber);

                String minPrice = startInput.getText().toString();
                if (android.text.TextUtils.isEmpty(minPrice)) {
                    ToastUtil.toastLong("请输入最低报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMin(minPrice);
                String maxPrice = endInput.getText().toString();
                if (android.text.TextUtils.isEmpty(maxPrice)) {
                    ToastUtil.toastLong("请输入最高报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMax(maxPrice);
                if (!centerImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                    ToastUtil.toastLong("请上传图片");
                    loadingDialog.dismiss();
                    return;
                }

                saveMediumJson.setCenterImg(imgCenterUrl);
                String userId = SPUtils.getInstance(activity).getString("u_id", "");
                saveMediumJson.setUserId(userId);
                saveMediumJson.setMediaCode(shotVideoBean.getMediaCode());
                saveMediumJson.setMediaId(shotVideoBean.getMediaId());
                saveMediumJson.setFansImg(shotVideoBean.getFansImg());
                saveMediumJson.setMediaNo(shotVideoBean.getId());
            }

        }

        // Reached only when every check in the chosen branch passed. MediaCode is the caller's
        // argument and is used only for the crawler call, while the payload's own mediaCode comes
        // from the bean.
        savePlarform(saveMediumJson, MediaCode);
    }

    /**
     * 直播
     */
    public void checkLive(MyMediumBean.LiveBean liveBean, boolean
            centerImgIsUp, boolean fansImgIsUp, String imgCenterUrl, String imgFansUrl, String MediaCode, LoadingDialog loadingDialog) {
        // Submits a live account with the same branches and validation order as
        // checkVideoPlarfform.
        if (liveBean.getIsReal() == 2) {
            String accountName = edtName.getText().toString();
            if (android.text.TextUtils.isEmpty(accountName)) {
                ToastUtil.toastLong("请输入账户昵称");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaNick(accountName);

            String accountNumber = edtFans.getText().toString();
            if (android.text.TextUtils.isEmpty(accountNumber)) {
                ToastUtil.toastLong("请输入主页链接");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaFans(liveBean.getMediaFans() + "");
            saveMediumJson.setMediaUrl(accountNumber);

            String minPrice = startInput.getText().toString();
            if (android.text.TextUtils.isEmpty(minPrice)) {
                ToastUtil.toastLong("请输入最低报价");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaPriceMin(minPrice);
            String maxPrice = endInput.getText().toString();
            if (android.text.TextUtils.isEmpty(maxPrice)) {
                ToastUtil.toastLong("请输入最高报价");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaPriceMax(maxPrice);
            if (!centerImgIsUp) {
                ToastUtil.toastLong("请上传新的图片");
                loadingDialog.dismiss();
                return;
            }
            if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                ToastUtil.toastLong("请上传图片");
                loadingDialog.dismiss();
                return;
            }

            saveMediumJson.setCenterImg(imgCenterUrl);
            String userId = SPUtils.getInstance(activity).getString("u_id", "");
            saveMediumJson.setUserId(userId);
            saveMediumJson.setMediaCode(liveBean.getMediaCode());
            saveMediumJson.setMediaId(liveBean.getMediaId());
            saveMediumJson.setFansImg(liveBean.getFansImg());
            saveMediumJson.setMediaNo(liveBean.getId());

        } else {
            amendIdea.setVisibility(View.GONE);
            if (liveBean.getIsFansUrl() != 0) {
                addFansLayout.setVisibility(View.VISIBLE);
                fansBeizhu.setVisibility(View.VISIBLE);
                String accountName = edtName.getText().toString();
                if (android.text.TextUtils.isEmpty(accountName)) {
                    ToastUtil.toastLong("请输入账户昵称");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaNick(accountName);

                String accountNumber = edtFans.getText().toString();
                if (android.text.TextUtils.isEmpty(accountNumber)) {
                    ToastUtil.toastLong("请输入粉丝数量");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaFans(accountNumber);
                saveMediumJson.setMediaUrl("");
                String minPrice = startInput.getText().toString();
                if (android.text.TextUtils.isEmpty(minPrice)) {
                    ToastUtil.toastLong("请输入最低报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMin(minPrice);
                String maxPrice = endInput.getText().toString();
                if (android.text.TextUtils.isEmpty(maxPrice)) {
                    ToastUtil.toastLong("请输入最高报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMax(maxPrice);
                if (!centerImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                    ToastUtil.toastLong("请上传图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (!fansImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgFansUrl)) {
                    ToastUtil.toastLong("请上传图片");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setCenterImg(imgCenterUrl);
                String userId = SPUtils.getInstance(activity).getString("u_id", "");
                saveMediumJson.setUserId(userId);
                saveMediumJson.setMediaCode(liveBean.getMediaCode());
                saveMediumJson.setMediaId(liveBean.getMediaId());
                saveMediumJson.setFansImg(imgFansUrl);
                saveMediumJson.setMediaNo(liveBean.getId());

            } else {
                String accountName = edtName.getText().toString();
                if (android.text.TextUtils.isEmpty(accountName)) {
                    ToastUtil.toastLong("请输入账户昵称");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaNick(accountName);

                String accountNumber = edtFans.getText().toString();
                if (android.text.TextUtils.isEmpty(accountNumber)) {
                    ToastUtil.toastLong("请输入主页链接");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaFans(liveBean.getMediaFans() + "");
                saveMediumJson.setMediaUrl(accountNumber);

                String minPrice = startInput.getText().toString();
                if (android.text.TextUtils.isEmpty(minPrice)) {
                    ToastUtil.toastLong("请输入最低报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMin(minPrice);
                String maxPrice = endInput.getText().toString();
                if (android.text.TextUtils.isEmpty(maxPrice)) {
                    ToastUtil.toastLong("请输入最高报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMax(maxPrice);
                if (!centerImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                    ToastUtil.toastLong("请上传图片");
                    loadingDialog.dismiss();
                    return;
                }

                // Only the link-mode branches of the live and graphic submits reject a bean
                // without a media code before saving. The toast says a media parameter is missing.
                if (android.text.TextUtils.isEmpty(liveBean.getMediaCode())) {
                    ToastUtil.toastLong("缺少媒体参数");
                    loadingDialog.dismiss();
                    return;
                }


                saveMediumJson.setCenterImg(imgCenterUrl);
                String userId = SPUtils.getInstance(activity).getString("u_id", "");
                saveMediumJson.setUserId(userId);
                saveMediumJson.setMediaCode(liveBean.getMediaCode());
                saveMediumJson.setMediaId(liveBean.getMediaId());
                saveMediumJson.setFansImg(liveBean.getFansImg());
                saveMediumJson.setMediaNo(liveBean.getId());

            }

        }


        savePlarform(saveMediumJson, MediaCode);
    }


    /**
     * 图文
     *
     * @param graphicBean
     * @param centerImgIsUp
     * @param fansImgIsUp
     * @param imgCenterUrl
     * @param imgFansUrl
     * @param MediaCode
     */
    public void checkGraphic(MyMediumBean.GraphicBean graphicBean, boolean
            centerImgIsUp, boolean fansImgIsUp, String imgCenterUrl, String imgFansUrl, String MediaCode, LoadingDialog loadingDialog) {
        // Submits a graphic account. Unlike the other two, its isReal 2 branch reads isFansUrl to
        // decide how the edtFans text is stored and whether a newly uploaded fan image is used.
        if (graphicBean.getIsReal() == 2) {
            String accountName = edtName.getText().toString();
            if (android.text.TextUtils.isEmpty(accountName)) {
                ToastUtil.toastLong("请输入账户昵称");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaNick(accountName);

            String accountNumber = edtFans.getText().toString();
            if (android.text.TextUtils.isEmpty(accountNumber)) {
                // getMediaCode() must not be null here, or equalsIgnoreCase throws. For WEIXIN,
                // the toast asks for a fan count, but outside fans-count mode the value is stored as mediaUrl.
                if (graphicBean.getMediaCode().equalsIgnoreCase("WEIXIN")) {
                    ToastUtil.toastLong("请输入粉丝数量");
                } else {
                    ToastUtil.toastLong("请输入主页链接");
                }
                loadingDialog.dismiss();
                return;
            }
            // Worked cases: with isFansUrl 1 and 5000 typed, mediaFans is 5000 and mediaUrl is
            // empty. With isFansUrl 0 and a link typed, mediaUrl is that link and mediaFans is the
            // bean's stored count.
            boolean fansMode = graphicBean.getIsFansUrl() != 0;
            saveMediumJson.setMediaFans(fansMode ? accountNumber : graphicBean.getMediaFans() + "");
            saveMediumJson.setMediaUrl(fansMode ? "" : accountNumber);

            String minPrice = startInput.getText().toString();
            if (android.text.TextUtils.isEmpty(minPrice)) {
                ToastUtil.toastLong("请输入最低报价");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaPriceMin(minPrice);
            String maxPrice = endInput.getText().toString();
            if (android.text.TextUtils.isEmpty(maxPrice)) {
                ToastUtil.toastLong("请输入最高报价");
                loadingDialog.dismiss();
                return;
            }
            saveMediumJson.setMediaPriceMax(maxPrice);
            // Unlike the non-isReal fans-count branch below, a missing new fan image does not
            // block this submit.
            if (!centerImgIsUp) {
                ToastUtil.toastLong("请上传新的图片");
                loadingDialog.dismiss();
                return;
            }
            if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                ToastUtil.toastLong("请上传图片");
                loadingDialog.dismiss();
                return;
            }


            saveMediumJson.setCenterImg(imgCenterUrl);
            String userId = SPUtils.getInstance(activity).getString("u_id", "");
            saveMediumJson.setUserId(userId);
            saveMediumJson.setMediaCode(graphicBean.getMediaCode());
            saveMediumJson.setMediaId(graphicBean.getMediaId());
            // In fans-count mode with a new upload, the fan image is imgFansUrl. In every other
            // case the bean's stored fansImg is kept, so a new upload alone is ignored in link
            // mode.
            saveMediumJson.setFansImg(fansMode && fansImgIsUp ? imgFansUrl : graphicBean.getFansImg());
            saveMediumJson.setMediaNo(graphicBean.getId());


        } else {
            // For accounts other than isReal 2, every image failure shows the upload-a-new-image
            // toast, and empty URLs get that same message too.
            amendIdea.setVisibility(View.GONE);
            if (graphicBean.getIsFansUrl() != 0) {
                addFansLayout.setVisibility(View.VISIBLE);
                fansBeizhu.setVisibility(View.VISIBLE);
                String accountName = edtName.getText().toString();
                if (android.text.TextUtils.isEmpty(accountName)) {
                    ToastUtil.toastLong("请输入账户昵称");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaNick(accountName);

                String accountNumber = edtFans.getText().toString();
                if (android.text.TextUtils.isEmpty(accountNumber)) {
                    ToastUtil.toastLong("请输入粉丝数量");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaFans(accountNumber);
                saveMediumJson.setMediaUrl("");

                String minPrice = startInput.getText().toString();
                if (android.text.TextUtils.isEmpty(minPrice)) {
                    ToastUtil.toastLong("请输入最低报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMin(minPrice);
                String maxPrice = endInput.getText().toString();
                if (android.text.TextUtils.isEmpty(maxPrice)) {
                    ToastUtil.toastLong("请输入最高报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMax(maxPrice);
                if (!centerImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (!fansImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgFansUrl)) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setCenterImg(imgCenterUrl);
                String userId = SPUtils.getInstance(activity).getString("u_id", "");
                saveMediumJson.setUserId(userId);
                saveMediumJson.setMediaCode(graphicBean.getMediaCode());
                saveMediumJson.setMediaId(graphicBean.getMediaId());
                saveMediumJson.setFansImg(imgFansUrl);
                saveMediumJson.setMediaNo(graphicBean.getId());

            } else {
                String accountName = edtName.getText().toString();
                if (android.text.TextUtils.isEmpty(accountName)) {
                    ToastUtil.toastLong("请输入账户昵称");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaNick(accountName);

                String accountNumber = edtFans.getText().toString();
                if (android.text.TextUtils.isEmpty(accountNumber)) {
                    ToastUtil.toastLong("请输入主页链接");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaFans(graphicBean.getMediaFans() + "");
                saveMediumJson.setMediaUrl(accountNumber);

                String minPrice = startInput.getText().toString();
                if (android.text.TextUtils.isEmpty(minPrice)) {
                    ToastUtil.toastLong("请输入最低报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMin(minPrice);
                String maxPrice = endInput.getText().toString();
                if (android.text.TextUtils.isEmpty(maxPrice)) {
                    ToastUtil.toastLong("请输入最高报价");
                    loadingDialog.dismiss();
                    return;
                }
                saveMediumJson.setMediaPriceMax(maxPrice);
                if (!centerImgIsUp) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgCenterUrl)) {
                    ToastUtil.toastLong("请上传新的图片");
                    loadingDialog.dismiss();
                    return;
                }

                // As in checkLive's link branch, an empty media code stops the submit before the
                // payload is finished.
                if (android.text.TextUtils.isEmpty(graphicBean.getMediaCode())) {
                    ToastUtil.toastLong("缺少媒体参数");
                    loadingDialog.dismiss();
                    return;
                }

                saveMediumJson.setCenterImg(imgCenterUrl);
                String userId = SPUtils.getInstance(activity).getString("u_id", "");
                saveMediumJson.setUserId(userId);
                saveMediumJson.setMediaCode(graphicBean.getMediaCode());
                saveMediumJson.setMediaId(graphicBean.getMediaId());
                saveMediumJson.setFansImg(graphicBean.getFansImg());
                saveMediumJson.setMediaNo(graphicBean.getId());
            }

        }


        savePlarform(saveMediumJson, MediaCode);
    }

    /**
     * Any message sent here finishes the activity, because handleMessage reads neither what nor
     * arg1. The no-argument Handler binds to the looper of the thread that creates the presenter,
     * so the finish runs later on that thread's queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            activity.finish();
        }
    };

    /**
     * Sends the payload through the base presenter's addSubscription using the API service's save
     * call. The observer below turns a success into the event broadcast, the crawler call, the
     * view callback and the queued finish.
     */
    public void savePlarform(final SaveMediumJson saveMediumJson, final String mediaCode) {
        addSubscription(mApiService.getSavePlarformNew(saveMediumJson), new Observer<BaseStringBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseStringBean x) {
                // The response's data string is taken as the new platform id and passed to the
                // crawler.
                String plarformId = x.getData();

                // Posts a plain Message with what set to UPDATE_MEDIA on the default EventBus, so
                // any subscriber for Message objects receives it.
                Message message = new Message();
                message.what = EventBusConstant.UPDATE_MEDIA;
                EventBus.getDefault().post(message);
                // The crawler gets the link stored in the payload. After a fans-count submit that
                // link is the empty string.
                commitPlatId(plarformId, mediaCode, saveMediumJson.getMediaUrl());
                // The view receives an empty BaseBean, and the response itself is not forwarded.
                mView.onRequestSucess(new BaseBean<>());
                Message msgs = new Message();
                // The finish is queued rather than done inline, so it runs after this callback
                // returns. mHandler never reads the value 88.
                msgs.arg1 = 88;
                mHandler.sendMessage(msgs);
            }

            @Override
            public void onError(Throwable e) {
                // On error only the view is told: no event is posted, the crawler is not called
                // and the screen stays open.
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                // The view is told that the request has ended.
                mView.onOver();
            }

        });
    }


    /**
     * 把上传资料返回的id传送给爬虫 请求接口
     */
    public void commitPlatId(String platId, String mediaCode, String mediaUrl) {

        // Fires one asynchronous HTTP call to the crawler base URL. For the one media code tested
        // below, case-insensitively, it POSTs JSON with url, media_code, user_id and platform_id
        // to a fixed sub-path. For every other code it sends a GET with the same values in the
        // query string.
        String baseUrl = RequestUrlMap.BaseCrawlerUrl;
        // Worked example: mediaCode ABC and mediaUrl "a b" give the tag abc?url=a%20b. mediaCode
        // must be non-null, because toLowerCase is called on it before any branch.
        String tag = mediaCode.toLowerCase() + "?url=" + android.net.Uri.encode(mediaUrl);
        // A new client is built for each call.
        OkHttpClient client = new OkHttpClient();// 创建OKHTTPClient对象
        Request request = null;

        if (mediaCode.equalsIgnoreCase("WEISHI")) {
            try {
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", mediaUrl);
                jsonObject.put("media_code", mediaCode);
                jsonObject.put("user_id", SPUtils.getInstance(activity).getString("u_id", ""));
                jsonObject.put("platform_id", platId);
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                request = new Request.Builder().url(baseUrl + "weishi/").post(body).build(); // 创建 request
                Log.i("test", "url=" + request.url().toString());
                Log.i("test", "url=" + jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The full GET URL is the base plus the tag plus
            // &media_code=ABC&user_id=<u_id>&platform_id=<id>. Only the link is encoded, and the
            // media code keeps its original case here while the path part is lowercased.
            String strJson = baseUrl + tag + "&media_code=" + mediaCode + "&user_id=" + SPUtils.getInstance(activity).getString("u_id", "")
                    + "&platform_id=" + platId;// 构建 URL
            Log.i("test", "token_url=" + strJson);
            request = new Request.Builder().url(strJson).build(); // 创建 request
        }

        // enqueue returns at once. The callbacks run on OkHttp's background threads and touch no
        // views, and onFailure does nothing, so a failed call is not shown to the user.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, and the body is only logged.
                Log.i("response===========>", response.body().string());
            }


        });

    }


    /**
     * 照相相册选择
     */

    public void showPopImg(final int selectCound) {

        // Offers take photo, choose from album and cancel. selectCound is passed on to the album
        // picker as its count extra.
        String textPhoto = "拍照";
        String textFromCamera = "相册";
        String cancel = "取消";
        String[] strs = new String[]{textPhoto, textFromCamera, cancel};
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(activity);
        }
        // ClickedLeft runs the photo path and ClickedRight runs the album path.
        DialogInstance.showDialogThreeBtn(activity, "拍照", "从手机相册选择", "取消", new DialogInstance.DialogTwoButtonClick() {
            @Override
            public void ClickedLeft() {
                // The photo path needs both storage-read and camera permission. If either check
                // returns false, the tap ends here without a capture.
                boolean checkPermission = CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!checkPermission) {
                    return;
                }

                if (!CheckComappPermission.checkPermission(activity, Manifest.permission.CAMERA)) {
                    return;
                }
                if (cameraUtil != null) {
                    cameraUtil.Photograph();
                }

            }

            @Override
            public void ClickedRight() {
                // The album path needs only storage-read permission. The picker is started with
                // startActivity, not for a result, with scaleX 4, scaleY 3 and fixed activityId,
                // type and tag extras.
                boolean checkPermission = CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (checkPermission) {
                    Intent intent = new Intent(activity, PictureListActivity.class);
                    intent.putExtra("count", selectCound);
                    intent.putExtra("activityId", 0);
                    intent.putExtra("type", 1);
                    intent.putExtra("scaleX", 4);
                    intent.putExtra("scaleY", 3);
                    intent.putExtra("tag", 1);
                    activity.startActivity(intent);

                }
            }

            // Required by the callback interface and ignored.
            @Override
            public void onShowChange(boolean bol) {

            }
        });

    }


    /**
     * 上传oss 图片
     */
    public void uploadOssPic(List<PictureBean> oldBeans, UploadPicture.UploadPicSuccess upSuccess) {
        // This overload uploads under a fixed folder prefix. upLoad is called with 0 as its last
        // argument, and then upSuccess is registered on the same shared uploader.
        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        mImgUpUtils.upLoad(oldBeans, "releaseOrder/Ceshi_images/", 0);

        mImgUpUtils.loadSuccess(upSuccess);
    }

    /**
     * 上传oss 图片
     */
    public void uploadOssPic(List<PictureBean> oldBeans, String ossPath, UploadPicture.UploadPicSuccess upSuccess) {

        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        // Same as the overload above, but the caller chooses the path prefix.
        mImgUpUtils.upLoad(oldBeans, ossPath, 0);

        mImgUpUtils.loadSuccess(upSuccess);
    }

    /**
     * 将文字的前四个字设置为红色
     */
    public SpannableStringBuilder updateTextColor(TextView textView) {

        // Builds a styled copy of the view's current text with characters 0 to 3 in red and leaves
        // the view itself unchanged. Text shorter than four characters makes setSpan throw
        // IndexOutOfBoundsException.
        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
        style.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 把json格式的输入流里面的数据转成字符串
     *
     * @param inStream
     * @return
     * @throws IOException
     */
    public static String parserInputStream(InputStream inStream) throws IOException {

        // Reads with the platform default charset and drops line breaks when joining lines. For
        // example, {, "a":1 and } on three lines become {"a":1}.
        InputStreamReader inputStreamReader = new InputStreamReader(inStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringWriter writer = new StringWriter();
        String line = null;
        while ((line = bufferedReader.readLine()) != null) {
            writer.write(line);
        }
        // Closing the BufferedReader also closes the wrapped reader and inStream.
        bufferedReader.close();
        writer.close();
        return writer.toString();
    }
}
