/*
 * The picked good, area, days and the budget inputs are held in fields and drawn on screen as they
 * change. Results arrive by two routes: EventBus messages (album pictures, upload end or failure,
 * the good picked on MyGoodsActivity) and onRequestSucess, which serves the city list, the area
 * picker's choice and the release answer, told apart by the data's type and the submitting flag.
 * Pictures are added to selectPhotoList and uploaded at once; the shared callback fills in each
 * one's remote URL, which submit joins into the request. A successful release with an order number
 * opens the cashier and closes this screen.
 */
package yifan.xiaohongyi.com.activity.release;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.MyGoodsActivity;
import yifan.xiaohongyi.com.activity.business.fragment.GoodsListFragment;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.activity.presenter.ReleaseDaiHuoPresenter;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Publishes a goods-selling (带货) task: one of my audited goods (picked on MyGoodsActivity, which
 * sends it back as EventBus what 12), the area, the number of promoters, the days, the commission
 * per promoter, pictures, the service promises, the task name and the contact. The server places
 * the order (ReleaseDaiHuoPresenter) and the cashier opens to pay it (order_type 1).
 */
public class ReleaseDaiHuoTaskActivity extends BaseActivity<ReleaseDaiHuoPresenter> implements CallBackListener<BaseBean> {

    /** The picker flag of the area (echoed back as the message of the picker's result). */
    static final int FLAG_AREA = 1;
    /** The days a task may run. */
    static final String[] DAYS = {"3", "7", "15", "30"};
    /** 带货 is adMode 0. */
    static final String AD_MODE_DAIHUO = "0";

    ImageView commonBack;
    TextView commonTitle;
    RelativeLayout commonLayout;
    RecyclerView releaseRecyclerService;
    RecyclerView releaseRecyclerImg;
    TextView includeReleaseGoodsAdd;
    EditText taskName;
    EditText includeReleaseGoodsCount;
    EditText includeReleaseGoodsPrice;
    TextView includeReleaseGoodsDays;
    TextView includeReleaseArea;
    LinearLayout goodsItem;
    ImageView includeGoodsItemIcon;
    TextView releaseGoodsItemTitle;
    TextView releaseGoodsItemPrice;
    ImageView releaseGoodsItemDelete;
    TextView releaseSubmitPrice;
    ImageView releaseSubmitPriceRule;
    TextView releaseSubmitBtn;
    EditText tvWechatNo;
    EditText tvTel;

    MyGoodsBean selectedGoods;
    String areaName;
    String areaCode;
    String days;
    boolean areaLoaded;
    /** True from submit until the server answers it. */
    boolean submitting;
    /** The task pictures; shared with the presenter's picture list. */
    List<PictureBean> selectPhotoList = new ArrayList<>();
    List<ReleaseMsgBean.MapListBean.ItemBean> dayItems = new ArrayList<>();
    UploadPicture.UploadPicSuccess onImgCallBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_release_dai_huo_task;
    }

    @Override
    protected String setTitle() {
        return "发布带货任务";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Registering here, before initData, means a good picked on MyGoodsActivity is delivered
        // to this screen; the isRegistered check matters because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected ReleaseDaiHuoPresenter createPresenter() {
        return new ReleaseDaiHuoPresenter(this);
    }

    @Override
    protected void initData() {
        // PhotoCount.photoPaths is a shared static list; clearing it keeps pictures picked for
        // another screen from being added here.
        PhotoCount.photoPaths.clear();
        commonTitle.setText("发布带货任务");
        // The presenter sets up both recyclers first, then gets the picture list, which starts
        // empty.
        presenter.initView(this, releaseRecyclerService, releaseRecyclerImg);
        presenter.updateImgAdapter(selectPhotoList);
        initUploadListener();
        // The day choices are built locally, e.g. code "7" with label "7天", so the picker needs no
        // server data.
        for (String day : DAYS) {
            ReleaseMsgBean.MapListBean.ItemBean item = new ReleaseMsgBean.MapListBean.ItemBean();
            item.setCode(day);
            item.setName(day + "天");
            dayItems.add(item);
        }
        // Starts with no good, which hides the good row and shows the add button.
        showGoods(null);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        };
        // One watcher on both fields recomputes the budget after every edit to either of them.
        includeReleaseGoodsCount.addTextChangedListener(priceWatcher);
        includeReleaseGoodsPrice.addTextChangedListener(priceWatcher);
        updateTotal();
        // The city list of the area picker.
        presenter.loadData();
    }

    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.include_release_area:
                // Until a non-empty city list has arrived, a tap asks for it again instead of
                // opening an empty picker.
                if (!areaLoaded) {
                    ToastUtil.toastShort("地区数据加载中，请稍后再试");
                    presenter.loadData();
                } else {
                    presenter.showPickerView(FLAG_AREA);
                }
                break;
            case R.id.include_release_goods_add:
                Intent intent = new Intent(this, MyGoodsActivity.class);
                // The source extra tells the goods list it is picking for a release; the choice
                // comes back as an EventBus message, not as an activity result.
                intent.putExtra(GoodsListFragment.INTENT_KEY_SOURCE, GoodsListFragment.INTENT_VALUE_SOURCE_RELEASE);
                startActivity(intent);
                break;
            case R.id.release_goods_days:
                // The current days value is marked before the dialog opens so the previous choice
                // shows as checked.
                for (ReleaseMsgBean.MapListBean.ItemBean item : dayItems) {
                    item.setSelected(TextUtils.equals(item.getCode(), days));
                }
                DialogInstance.showBottomCheckDialog_oneBtn(getSupportFragmentManager(), false, this, "推广天数", dayItems,
                        new DialogInstance.DialogClickCallBack() {
                            @Override
                            public void Clicked(List<ReleaseMsgBean.MapListBean.ItemBean> data) {
                                if (data == null) {
                                    return;
                                }
                                // If several items come back selected, the last one wins; a null
                                // result leaves the days unchanged.
                                for (ReleaseMsgBean.MapListBean.ItemBean item : data) {
                                    if (item.isSelected()) {
                                        days = item.getCode();
                                        includeReleaseGoodsDays.setText(item.getName());
                                    }
                                }
                            }
                        });
                break;
            case R.id.release_goods_item_delete:
                showGoods(null);
                break;
            case R.id.release_submit_btn:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the chosen good (or the "add goods" button when there is none).
     */
    private void showGoods(MyGoodsBean goods) {
        selectedGoods = goods;
        goodsItem.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        includeReleaseGoodsAdd.setVisibility(goods == null ? View.VISIBLE : View.GONE);
        if (goods != null) {
            releaseGoodsItemTitle.setText(goods.getGoodName());
            // Shows the selling price, or the base price when no selling price is set.
            releaseGoodsItemPrice.setText("¥" + (goods.getGoodPriceSell() != null ? goods.getGoodPriceSell() : goods.getGoodPrice()));
            GlideUtils.GlideDefaultSquareImage(this, goods.getGoodImage(), 5, includeGoodsItemIcon);
        }
    }

    /**
     * The budget: commission per promoter times the number of promoters.
     */
    private void updateTotal() {
        // Any empty or unparsable field gives 0, e.g. count "abc" → NumberFormatException → ¥0.00.
        BigDecimal total = BigDecimal.ZERO;
        try {
            String count = includeReleaseGoodsCount.getText().toString().trim();
            String price = includeReleaseGoodsPrice.getText().toString().trim();
            if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(price)) {
                // Example: price "12.5" and count "3" give 37.5, shown as ¥37.50; rounding is
                // half-up, so 0.125 × 1 shows ¥0.13.
                total = new BigDecimal(price).multiply(new BigDecimal(count));
            }
        } catch (NumberFormatException e) {
            total = BigDecimal.ZERO;
        }
        releaseSubmitPrice.setText("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private void initUploadListener() {
        // The callback matches uploads by local path against selectPhotoList, so pictures must be
        // added to that list before they are uploaded.
        onImgCallBack = PictureUploads.callback(this, selectPhotoList);
    }

    private void addPictures(List<PictureBean> pictures) {
        // Empty lists come from a cancelled camera or an unrelated request code, and must not open
        // the loading view.
        if (pictures.isEmpty()) {
            return;
        }
        selectPhotoList.addAll(pictures);
        presenter.updateImgAdapter(selectPhotoList);
        // Only the new pictures are uploaded; the loading view closes on an upload-finish or fail
        // event or in the callback's failure branch.
        showLoading(false);
        presenter.uploadOssPic(pictures, onImgCallBack);
    }

    @Subscribe
    public void onEvent(Message message) {
        switch (message.what) {
            case EventBusConstant.UPLOAD_IMAGE_FINISH:
            case EventBusConstant.UPLOAD_FILE_FAIL:
                // EventBus delivers on the posting thread by default, so view work is moved to the
                // UI thread.
                runOnUiThread(this::dismiss);
                break;
            case EventBusConstant.SELECT_PIC_COMPLETE: // pictures picked from the album
                // A copy is taken and the shared list cleared at once, so the same picks are not
                // added again by a later event.
                final ArrayList<PictureBean> picked = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                PhotoCount.photoPaths.clear();
                runOnUiThread(() -> addPictures(picked));
                break;
            case EventBusConstant.SELECT_GOOD_COMPLETE: // the good picked on MyGoodsActivity
                // Any other payload for this event is ignored.
                if (message.obj instanceof MyGoodsBean) {
                    final MyGoodsBean goods = (MyGoodsBean) message.obj;
                    runOnUiThread(() -> showGoods(goods));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes through here; fromCamera yields a picture only for request 0
        // with a non-cancelled result.
        addPictures(PictureUploads.fromCamera(requestCode, resultCode));
    }

    /**
     * Checks run in form order and stop at the first failure; the WeChat field is optional and
     * sent as typed.
     */
    private void submit() {
        if (selectedGoods == null) {
            ToastUtil.toastShort("请选择您要推广的商品");
            return;
        }
        if (TextUtils.isEmpty(areaName)) {
            ToastUtil.toastShort("请选择投放区域");
            return;
        }
        String count = includeReleaseGoodsCount.getText().toString().trim();
        // Count and commission must parse as numbers above zero, so "0", "-1" or "1a" are refused
        // with the same prompt as an empty field.
        if (TextUtils.isEmpty(count) || !isPositive(count)) {
            ToastUtil.toastShort("请输入推广人数");
            return;
        }
        if (TextUtils.isEmpty(days)) {
            ToastUtil.toastShort("请选择推广天数");
            return;
        }
        String price = includeReleaseGoodsPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price) || !isPositive(price)) {
            ToastUtil.toastShort("请输入推广佣金");
            return;
        }
        String name = taskName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShort("请输入任务名称");
            return;
        }
        String tel = tvTel.getText().toString().trim();
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
            ToastUtil.toastShort("请输入正确的手机号");
            return;
        }
        // With pictures chosen but not one remote URL yet, submitting waits for the uploads; with
        // no pictures the task is sent with an empty image string.
        String images = PictureUploads.remoteUrls(selectPhotoList);
        if (!selectPhotoList.isEmpty() && images.isEmpty()) {
            ToastUtil.toastShort("图片正在上传，请稍后");
            return;
        }
        ReleaseBean bean = new ReleaseBean();
        bean.setUserId(SPUtils.getInstance(this).getString("u_id", ""));
        bean.setAdMode(AD_MODE_DAIHUO);
        bean.setGoodId(selectedGoods.getId());
        bean.setOrderName(name);
        bean.setLocalArea(areaName);
        bean.setLocalAreaCode(areaCode);
        bean.setGoodStock(count);
        bean.setGoodDay(days);
        bean.setGoodAwardAmount(price);
        bean.setTaskFileImg(images);
        bean.setLinkMobile(tel);
        bean.setLinkWx(tvWechatNo.getText().toString().trim());
        // The flag is set before the request so onRequestSucess and onError can tell the release
        // answer from other responses.
        showLoading(false);
        submitting = true;
        presenter.releaseTask(bean);
    }

    /**
     * new BigDecimal throws on text that is not a number, which is reported as not positive.
     */
    private static boolean isPositive(String number) {
        try {
            return new BigDecimal(number).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestSucess(BaseBean bean) {
        if (bean == null) {
            return;
        }
        // The three kinds of answer are told apart in order: option data, then the picker's map,
        // then the release answer.
        Object data = bean.getData();
        if (data instanceof ReleaseMsgBean) {
            // The release options: the area picker's cities.
            List<ReleaseMsgBean.ListCityBean> cities = ((ReleaseMsgBean) data).getListCity();
            // Once a non-empty city list has arrived, areaLoaded stays true even if a later load
            // brings none.
            areaLoaded = areaLoaded || (cities != null && !cities.isEmpty());
            return;
        }
        if (data instanceof Map) {
            // The area picker's choice; the message is the flag.
            if (String.valueOf(FLAG_AREA).equals(bean.getMessage())) {
                Map<String, String> area = (Map<String, String>) data;
                areaName = area.get("address");
                areaCode = area.get("code");
                includeReleaseArea.setText(areaName);
            }
            return;
        }
        // Any other answer that arrives while no release is pending is ignored.
        if (!submitting) {
            return;
        }
        submitting = false;
        dismiss();
        // A code other than 200 leaves the form as filled, with the server's message shown, so the
        // user can correct and resubmit.
        if (bean.getCode() != 200) {
            ToastUtil.toastShort(bean.getMessage());
            return;
        }
        // A release answer without an order number counts as published with nothing to pay, and
        // the screen simply closes.
        String orderNo = data instanceof ReleaseResponseBean ? ((ReleaseResponseBean) data).getOrderNo() : null;
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastShort("发布成功");
            finish();
            return;
        }
        // The task is paid on the cashier (published task: order_type 1).
        ToastUtil.toastShort("发布成功，请支付");
        Intent intent = new Intent(this, PayMentOrderActivity.class);
        intent.putExtra(PayMentOrderActivity.INTENT_KEY_ORDERNO, orderNo);
        intent.putExtra(PayMentOrderActivity.KEY_ORDER_TYPE, PayMentOrderActivity.VALUE_ORDER_TYPE_MYRELEASE);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // Only a failure while a release is pending is announced; other failed loads just close
        // the loading view.
        dismiss();
        if (submitting) {
            submitting = false;
            ToastUtil.toastShort("网络异常，请稍后重试");
        }
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching the destroyed screen, and clearing the shared
        // picture list keeps its picks from reaching the next one.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PhotoCount.photoPaths.clear();
    }
}
