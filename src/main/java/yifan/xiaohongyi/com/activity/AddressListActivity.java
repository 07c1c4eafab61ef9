/*
 * Loads the user's addresses through the presenter using the stored "u_id". Every reply goes to
 * the single onRequestSucess, which tells a list reply from a set-default reply by whether the
 * data is a List. The row callbacks either open the add/edit screen through the presenter, send a
 * set-default request, or, in pick mode, return the tapped bean. mData is shared with the adapter
 * and refilled in place. onActivityResult reloads the list when the add/edit screen comes back
 * with RESULT_OK.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.AddressAdapter;
import yifan.xiaohongyi.com.activity.presenter.AddressListPresenter;
import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * My shipping addresses (收货地址): list, add, edit and set the default. Opened with extra source
 * 100 (from the order screen) it is a picker: a tapped address goes back with result code 100 and
 * the Serializable extra address_bean.
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter> implements CallBackListener {

    public static final String INTENT_KEY_SOURCE = "source";
    /** The source value of the order screen: pick an address and return it. */
    public static final int VALUE_SOURCE_PICK = 100;
    /**
     * Happens to be the same number as VALUE_SOURCE_PICK. The order screen tells a picked address
     * apart by this result code.
     */
    public static final int RESULT_CODE_PICKED = 100;
    public static final String INTENT_KEY_BEAN = "address_bean";
    /** The request code AddressListPresenter.gotoAddAddress uses. */
    private static final int REQUEST_CODE_EDIT = 100;

    RecyclerView recyclerView;
    TextView tvEmpty;
    TextView tvAdd;
    AddressAdapter adapter;
    /**
     * The adapter gets this same list through setmData, so clearing and refilling it, then calling
     * notifyDataSetChanged, updates the rows.
     */
    List<AddressBean> mData = new ArrayList<>();
    int source;
    String userId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected String setTitle() {
        return "收货地址";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing extra gives 0, which is the plain manage mode.
        source = intent.getIntExtra(INTENT_KEY_SOURCE, 0);
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter(this);
    }

    boolean isPickMode() {
        return source == VALUE_SOURCE_PICK;
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        recyclerView = findViewById(R.id.address_recycler);
        tvEmpty = findViewById(R.id.address_empty);
        tvAdd = findViewById(R.id.address_add);
        userId = SPUtils.getInstance(this).getString("u_id", "");

        presenter.initView(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AddressAdapter(this, new AddressAdapter.OnItemClickListener() {
            @Override
            public void onEdit(int position) {
                // Passing the row's bean opens the add/edit screen in edit mode for that address.
                presenter.gotoAddAddress(mData.get(position));
            }

            @Override
            public void onDetele(int position) {
                // The server offers no way to delete an address.
                ToastUtil.toastShort("暂不支持删除地址，您可以编辑修改该地址");
            }

            @Override
            public void onDefaultSet(int position) {
                AddressBean bean = mData.get(position);
                // Tapping the current default sends no request and shows no loading dialog.
                if (bean.getIsDefault() == 1) {
                    return;
                }
                showLoading();
                presenter.setDefault(bean);
            }

            @Override
            public void onClick(int position) {
                AddressBean bean = mData.get(position);
                // In pick mode, a tap returns the address and closes the screen. Otherwise it
                // opens the address for editing, like onEdit.
                if (isPickMode()) {
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_KEY_BEAN, bean);
                    setResult(RESULT_CODE_PICKED, intent);
                    finish();
                } else {
                    presenter.gotoAddAddress(bean);
                }
            }
        });
        adapter.setmData(mData);
        recyclerView.setAdapter(adapter);
        tvAdd.setText("+ 新增收货地址");
        // null opens the add/edit screen with no bean, which there means a new address.
        tvAdd.setOnClickListener(v -> presenter.gotoAddAddress(null));

        load();
    }

    private void load() {
        // Each callback dismisses the loading dialog, including the set-default path, which shows
        // it again through this reload.
        showLoading();
        presenter.loadData(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save reloads the list. Going back from the add/edit screen without saving leaves
        // the list as it is.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
            load();
        }
    }

    @Override
    public void onRequestSucess(Object obj) {
        dismiss();
        // A reply that is not a BaseBean is dropped after the dialog closes.
        if (!(obj instanceof BaseBean)) {
            return;
        }
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() != 200) {
            ToastUtil.toastShort(bean.getMessage());
            return;
        }
        // List data is the address list. Entries that are not AddressBean are skipped, and an
        // empty result shows the empty text instead of the list.
        if (bean.getData() instanceof List) {
            // The address list.
            mData.clear();
            for (Object item : (List) bean.getData()) {
                if (item instanceof AddressBean) {
                    mData.add((AddressBean) item);
                }
            }
            adapter.notifyDataSetChanged();
            boolean empty = mData.isEmpty();
            tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            // A new default was saved: the server has moved the default, so reload.
            ToastUtil.toastShort("已设为默认地址");
            load();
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
