/*
 * parseArgumentsFromIntent chooses edit or add mode from the type of the "bean" extra. initData
 * binds the views, pre-fills them in edit mode, and wires the default toggle, the region picker
 * and the save button. save checks the fields in a fixed order and stops at the first bad one with
 * a toast; otherwise it writes the values into the same bean and sends it through
 * presenter.createAddress in both modes. The presenter replies through the CallBackListener
 * methods, and each of them dismisses the loading dialog. Only a reply with code 200 closes the
 * screen with RESULT_OK, which AddressListActivity uses to reload its list.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.AddressAddPresenter;
import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Adds a shipping address, or edits the one given as extra "bean": recipient, phone, region (from
 * the city picker), street address and whether it is the default. Saved, it returns RESULT_OK.
 */
public class AddressAddActivity extends BaseActivity<AddressAddPresenter> implements CallBackListener<BaseBean<Object>> {

    public static final String INTENT_KEY_BEAN = "bean";

    EditText etName;
    EditText etMobile;
    TextView tvRegion;
    EditText etDetail;
    ImageView ivDefault;
    TextView tvSave;

    /** The address being edited, or a new one. */
    AddressBean bean;
    /**
     * True only when the extra is an AddressBean. A missing extra, or one of another type, means a
     * new address.
     */
    boolean isEdit;
    /**
     * Changes when the icon is tapped, but is copied into bean only by save, so leaving without
     * saving changes nothing.
     */
    boolean isDefault;
    CityPickerView cityPicker;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected String setTitle() {
        return "新增收货地址";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Object extra = intent.getSerializableExtra(INTENT_KEY_BEAN);
        isEdit = extra instanceof AddressBean;
        bean = isEdit ? (AddressBean) extra : new AddressBean();
    }

    @Override
    protected AddressAddPresenter createPresenter() {
        return new AddressAddPresenter(this);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.common_title)).setText(isEdit ? "编辑收货地址" : "新增收货地址");
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        etName = findViewById(R.id.et_name);
        etMobile = findViewById(R.id.et_mobile);
        tvRegion = findViewById(R.id.tv_region);
        etDetail = findViewById(R.id.et_detail);
        ivDefault = findViewById(R.id.iv_default);
        tvSave = findViewById(R.id.tv_save);

        if (isEdit) {
            etName.setText(bean.getName());
            etMobile.setText(bean.getMobile());
            // save writes the picked region into the bean's address, so in edit mode the region
            // row shows that stored text back.
            tvRegion.setText(bean.getAddress());
            etDetail.setText(bean.getDetail());
        }
        // Set from the bean in both modes, so an address that is already the default opens with
        // its icon selected.
        isDefault = bean.getIsDefault() == 1;
        ivDefault.setSelected(isDefault);
        ivDefault.setOnClickListener(v -> {
            isDefault = !isDefault;
            ivDefault.setSelected(isDefault);
        });

        // Initialised once here. Each tap on the region row reconfigures and reuses this same
        // picker.
        cityPicker = new CityPickerView();
        cityPicker.init(this);
        tvRegion.setOnClickListener(v -> showCityPicker());
        tvSave.setOnClickListener(v -> save());
    }

    private void showCityPicker() {
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityConfig.setDefaultProvinceName("北京市");
        cityConfig.setProvinceCyclic(false);
        cityConfig.setCityCyclic(false);
        cityConfig.setDistrictCyclic(false);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                StringBuilder region = new StringBuilder();
                if (province != null && province.getName() != null) {
                    region.append(province.getName());
                }
                // The province name comes first, then the city unless it has the same name. 北京市
                // with 北京市 gives "北京市", and 广东省 with 广州市 gives "广东省广州市". The district is never
                // added.
                if (city != null && city.getName() != null && !city.getName().equals(province != null ? province.getName() : null)) {
                    region.append(city.getName());
                }
                tvRegion.setText(region.toString());
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * The checks run in order (name, phone, region, detail), and only the first failing field gets
     * a toast.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String region = tvRegion.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShort("请输入收货人姓名");
            return;
        }
        // This is the app's own TextUtils, not Android's. An empty or malformed number fails here.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(mobile)) {
            ToastUtil.toastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            ToastUtil.toastShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.toastShort("请输入详细地址");
            return;
        }
        bean.setName(name);
        bean.setMobile(mobile);
        bean.setAddress(region);
        bean.setDetail(detail);
        bean.setIsDefault(isDefault ? 1 : 0);
        // The owner id comes from the "u_id" preference. If that preference is missing, "" is
        // sent.
        bean.setUserId(SPUtils.getInstance(this).getString("u_id", ""));
        // Every callback below calls dismiss, so this dialog closes whether the request succeeds,
        // fails or ends.
        showLoading();
        // The same call is made for both a new address and an edited one. Only the bean's contents
        // differ.
        presenter.createAddress(bean);
    }

    @Override
    public void onRequestSucess(BaseBean<Object> reply) {
        dismiss();
        // A non-200 reply shows the server's message and leaves the screen open for another try. A
        // null reply only closes the dialog.
        if (reply != null && reply.getCode() == 200) {
            ToastUtil.toastShort("保存成功");
            setResult(RESULT_OK);
            finish();
        } else if (reply != null) {
            ToastUtil.toastShort(reply.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        ToastUtil.toastShort("网络异常，请稍后重试");
    }

    @Override
    public void onOver() {
        dismiss();
    }
}
