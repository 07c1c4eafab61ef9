/*
 * Order form for one product. It takes the product id, spec, invite code and quantity from the
 * intent, or a full ShopInfoBean, then asks the presenter for the user's default address and the
 * product details. Every reply arrives at onRequestSucess, which handles it by the runtime type of
 * its data: an address fills the address block, product info redraws the form, and an order result
 * opens the payment screen. The quantity buttons change buyCount, which updatePrice turns into the
 * total. Another address can be chosen in AddressListActivity and comes back through
 * onActivityResult, and a FINISH_ACTIVITY event closes the screen.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.activity.presenter.InputOrderPresenter;
import yifan.xiaohongyi.com.activity.web.bean.ShopInfoBean;
import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.payUtils.PayUtils;

/**
 * 功能：填写订单 Activity
 */

public class InputOrderActivity extends BaseActivity<InputOrderPresenter>
        implements CallBackListener<BaseBean<Object>> {

    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.order_tv_address_name)
    TextView orderTvAddressName;
    @BindView(R.id.order_tv_phone)
    TextView orderTvPhone;
    @BindView(R.id.order_tv_address_detail)
    TextView orderTvAddressDetail;
    @BindView(R.id.order_tv_address_add)
    TextView orderTvAdd;

    @BindView(R.id.order_iv_good_img)
    ImageView orderIvGoodImg;
    @BindView(R.id.order_tv_award)
    TextView orderTvAward;
    @BindView(R.id.order_tv_poster_price)
    TextView orderTvPosterPrice;
    @BindView(R.id.order_tv_goods_name)
    TextView orderTvGoodsName;
    @BindView(R.id.order_tv_goods_guige)
    TextView orderTvGoodsGuige;
    @BindView(R.id.order_tv_goods_price)
    TextView orderTvGoodsPrice;
    @BindView(R.id.order_tv_count)
    TextView orderTvCount;

    @BindView(R.id.order_iv_icon)
    ImageView orderIvIcon;
    @BindView(R.id.order_edit_remark)
    EditText orderRemark;

    @BindView(R.id.order_iv_alipay)
    ImageView orderIvAlipay;
    @BindView(R.id.order_iv_balance)
    ImageView orderIvBalance;
    @BindView(R.id.order_tv_alipay)
    TextView orderTvAlipay;
    @BindView(R.id.order_tv_balance)
    TextView orderTvBalance;

    @BindView(R.id.order_tv_total_price)
    TextView orderTvTotalPrice;

    /**
     * Null until the default address arrives or the user picks one; createOrder refuses to run
     * while it is null.
     */
    AddressBean addressBean;
    PayUtils payUtils;
    String mId, mInviteCode, mGuige;
    ShopInfoBean mBean;
    /** 购买数量 */
    int buyCount = 1;

    /**
     * 0 selects the Alipay icon and 1 the balance icon, as set by changePayWay.
     */
    int payWay;
    String mOrderNo = "";
    /**
     * The request and result codes are both 100; AddressListActivity must finish with result 100
     * and put the address under INTENT_KEY_BEAN.
     */
    public static final int INTENT_REQUEST_CODE = 100;
    public static final int INTENT_RESULT_CODE = 100;
    public static final String INTENT_KEY_BEAN = "address_bean";
    public static final String INTENT_KEY_BUY_COUNT = "buy_count";
    public static final String INTENT_KEY_GOODID = "id";
    public static final String INTENT_KEY_INVITEID = "invite";
    public static final String INTENT_KEY_GUIGEID = "gid";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_input_order;
    }

    @Override
    protected InputOrderPresenter createPresenter() {
        return new InputOrderPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent arguments) {
        if (null != arguments) {
            mId = arguments.getStringExtra(INTENT_KEY_GOODID);
            mInviteCode = arguments.getStringExtra(INTENT_KEY_INVITEID);
            mGuige = arguments.getStringExtra(INTENT_KEY_GUIGEID);
            // Defaults to 1 when the extra is missing.
            buyCount = arguments.getIntExtra(INTENT_KEY_BUY_COUNT, 1);
        }
        // Runs after the separate extras, so a ShopInfoBean extra overrides them; buy_count 2 with
        // guigesums 3 leaves buyCount at 3.
        getIntentData();
    }

    @Override
    protected void initData() {
        // 注册 Event bus
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(mId)) {
            ToastUtil.toastLong("获取商品信息失败");
            finish();
        }
        commonRight.setVisibility(View.GONE);
        commonTitle.setText("填写订单");
        orderTvCount.setText(buyCount + "");
        payUtils = new PayUtils();
        // One loading dialog covers both requests, and the first reply to arrive dismisses it.
        showLoading(false);
        // The user id comes from shared preferences under "u_id", or an empty string if none is
        // stored.
        presenter.getDefaultAddress(SPUtils.getInstance(this).getString("u_id", ""));
        presenter.getGoodDetail(mId);
        // Runs now, using the product from the intent if there is one, and again when the product
        // details arrive.
        initView();
    }

    @Override
    protected String setTitle() {
        return "填写订单";
    }

    private void initView() {

        // Any exception here, such as an empty image list making get(0) throw, is swallowed, so
        // changePayWay below still runs.
        try {
            orderTvGoodsGuige.setText(
                    yifan.xiaohongyi.com.framework.utils.TextUtils.nullParser(mGuige, ""));
            if (null != mBean) {
                orderTvPosterPrice.setText("+¥0.00");
                orderTvGoodsName.setText(mBean.getParam().getGoodName());
                orderTvGoodsPrice.setText(mBean.getParam().getGoodPriceSell() + "");
                orderTvTotalPrice.setText("¥" + mBean.getParam().getGoodPriceSell());
                // updatePrice then overwrites the total set above with the unit price times
                // buyCount.
                updatePrice();
                Glide.with(this).
                        load(mBean.getParam().getGoodImageUrlList().get(0)).
                        into(orderIvGoodImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each run resets the payment choice to Alipay, including the run after the product
        // details load.
        changePayWay(0);
    }

    @Override
    public void onRequestSucess(BaseBean<Object> bean) {
        // The same listener serves the address, product and order-creation requests, and every
        // branch dismisses the loading dialog.
        if (null != bean) {
            if (bean.getCode() == 200) {
                Object object = bean.getData();
                if (null != object) {
                    if (object instanceof AddressBean) {
                        addressBean = (AddressBean) object;
                        updateAddress();
                    } else if (object instanceof ReleaseResponseBean) {
                        payOrder((ReleaseResponseBean) object);
                    } else if (object instanceof ShopInfoBean) {
                        mBean = (ShopInfoBean) object;
                        initView();
                    }
                }
                dismiss();
            } else {
                dismiss();
                ToastUtil.toastLong(bean.getMessage() + "");
            }
        } else {
            dismiss();
        }
    }


    private void updateAddress() {
        if (null != addressBean) {
            orderTvAdd.setVisibility(View.GONE);
            orderTvAddressName.setVisibility(View.VISIBLE);
            orderTvPhone.setVisibility(View.VISIBLE);
            orderTvAddressDetail.setVisibility(View.VISIBLE);

            orderTvAddressName.setText(addressBean.getName());
            orderTvPhone.setText(addressBean.getMobile());
            // Address and detail are joined with no separator.
            orderTvAddressDetail.setText(addressBean.getAddress() + addressBean.getDetail());
        }
    }

    private void payOrder(ReleaseResponseBean responseBean) {
        if (null == responseBean) {
            return;
        }
        // Stored in mOrderNo, and an empty or null order number means no payment screen opens.
        mOrderNo = responseBean.getOrderNo();

        if (TextUtils.isEmpty(mOrderNo)) {
            return;
        }
        String remark = orderRemark.getText().toString();

        Intent intent = new Intent(this, PayMentOrderActivity.class);
        intent.putExtra("order_no",
                mOrderNo);
        intent.putExtra("order_type",
                0);
        // Opened with startActivity, so this form stays in the back stack until a FINISH_ACTIVITY
        // event closes it.
        startActivity(intent);
    }


    @Override
    public void onError(Throwable e) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    @OnClick({R.id.common_back, R.id.order_iv_alipay, R.id.order_tv_alipay,
            R.id.order_iv_balance, R.id.order_tv_balance, R.id.order_tv_address_add,
            R.id.order_iv_right, R.id.order_submit, R.id.order_tv_plus, R.id.order_tv_subtract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // 支付宝
            case R.id.order_iv_alipay:
            case R.id.order_tv_alipay:
                changePayWay(0);
                break;
            // 余额
            case R.id.order_iv_balance:
            case R.id.order_tv_balance:
                changePayWay(1);
                break;
            case R.id.order_iv_right:
            case R.id.order_tv_address_add:
                gotoAddress();
                break;
            case R.id.order_submit:
                // Logs the analytics event before the checks in createOrder, so it counts taps,
                // not orders created.
                MobclickAgent.onEvent(InputOrderActivity.this, "1001-3", "确认下单");
                createOrder();
                break;
            case R.id.order_tv_plus:
                // No upper limit; each tap adds one and recomputes the total.
                buyCount = buyCount + 1;
                updatePrice();
                break;
            case R.id.order_tv_subtract:
                // The count never drops below 1; at 1 a tap does nothing.
                if (buyCount > 1) {
                    buyCount = buyCount - 1;
                    updatePrice();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(Message event) {
        switch (event.what) {
            case EventBusConstant.FINISH_ACTIVITY:
                finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * No order is made while goods details have not loaded (mBean is null). The quantity is taken
     * from the displayed count, which updatePrice keeps equal to buyCount.
     */
    private void createOrder() {
        try {
            // The address is checked first, so with neither loaded the user sees only the address
            // prompt.
            if (null == addressBean) {
                ToastUtil.toastLong("请先设置收获地址");
                return;
            }
            if (null == mBean) {
                ToastUtil.toastLong("获取商品信息失败");
                return;
            }
            String remark = orderRemark.getText().toString();
            showLoading();
            // The spec sent is mBean's guigetext, not the mGuige extra shown in the spec field.
            presenter.createOrder(this, mBean.getParam().getGoodId(),
                    orderTvCount.getText().toString(),
                    mBean.getParam().getGuigetext(), remark, addressBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changePayWay(int which) {
        // Exactly one icon is selected for 0 or 1; any other value clears both.
        orderIvAlipay.setSelected(0 == which);
        orderIvBalance.setSelected(1 == which);
        payWay = which;
    }

    /**
     * Uses BigDecimal so the total has no binary float error, for example 19.90 × 3 shows ￥59.70.
     * The total is shown only once mBean is loaded, and an unparsable price string throws
     * NumberFormatException.
     */
    private void updatePrice() {
        if (null == mBean) {
            orderTvCount.setText(buyCount + "");
            return;
        }
        BigDecimal num = new BigDecimal(buyCount);
        BigDecimal price = new BigDecimal(mBean.getParam().getGoodPriceSell());
        price = price.multiply(num);
        // BigDecimal keeps the price's scale, so a price of 12.5 times 2 shows ￥25.0.
        orderTvTotalPrice.setText("￥" + price);
        orderTvCount.setText(buyCount + "");
    }

    private void gotoAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        // Opened for a result, so the chosen address comes back through onActivityResult with
        // INTENT_REQUEST_CODE.
        intent.putExtra("source", 100);
        startActivityForResult(intent, INTENT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, including cancel, leaves the current address as it was.
        if (INTENT_REQUEST_CODE == requestCode && resultCode == INTENT_RESULT_CODE) {
            addressBean = (AddressBean) data.getSerializableExtra(INTENT_KEY_BEAN);
            updateAddress();
        }
    }

    private void getIntentData() {

        // Expects the intent to have extras; "shopInfoBean" carries the full product, so no
        // details are needed before the form draws.
        if (getIntent().getExtras().containsKey("shopInfoBean")) {
            mBean = (ShopInfoBean) getIntent().getSerializableExtra("shopInfoBean");
            LogUtils.e("lee", mBean.getParam().getGoodName());
            mId=mBean.getParam().getGoodId();
            // The quantity comes from the bean's guigesums, replacing the buy_count extra.
            buyCount=mBean.getParam().getGuigesums();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册 Event bus
        EventBus.getDefault().unregister(this);
    }
}
