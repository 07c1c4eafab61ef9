/*
 * Specs enter as a serializable list extra, are copied into guigeList without nulls or repeats,
 * and the presenter, given that list and the recycler, shows them and takes additions. New specs
 * come from the add button or the keyboard's done, send or Enter key, both through addGuige.
 * Confirming sends a fresh copy of the presenter's data back as a string list under the same key.
 */
package yifan.xiaohongyi.com.activity.release;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.AddGoodGuigePresenter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The specs (规格) of a good, for AddGoodsActivity / AddGoodsNewActivity: extra "guige" holds the
 * specs already entered; the user adds (no duplicates) and deletes specs, and 确定 returns
 * RESULT_OK with the list in "guige".
 */
public class AddGoodGuigeActivity extends BaseActivity<AddGoodGuigePresenter> implements CallBackListener<BaseBean> {

    public static final String INTENT_KEY_GUIGE = "guige";

    EditText etGuige;
    TextView tvAdd;
    RecyclerView recycler;
    TextView tvSure;
    /** A copy of the caller's specs, so leaving without 确定 changes nothing there. */
    ArrayList<String> guigeList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_good_guige;
    }

    @Override
    protected String setTitle() {
        return "商品规格";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void parseArgumentsFromIntent(Intent intent) {
        // Any extra that is not an ArrayList is ignored, leaving the list empty; each element is
        // kept as its toString, so non-string items still become specs.
        Serializable extra = intent.getSerializableExtra(INTENT_KEY_GUIGE);
        if (extra instanceof ArrayList) {
            for (Object item : (ArrayList<Object>) extra) {
                // Nulls and repeats are dropped while copying, e.g. ["红色", "红色", null] becomes
                // ["红色"].
                if (item != null && !guigeList.contains(item.toString())) {
                    guigeList.add(item.toString());
                }
            }
        }
    }

    @Override
    protected AddGoodGuigePresenter createPresenter() {
        return new AddGoodGuigePresenter(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.common_back).setOnClickListener(v -> finishActivity());
        etGuige = findViewById(R.id.et_guige);
        tvAdd = findViewById(R.id.tv_add);
        recycler = findViewById(R.id.guige_recycler);
        tvSure = findViewById(R.id.tv_sure);

        presenter.initView(this, recycler, guigeList);
        etGuige.setHint("请输入商品规格，如：红色 XL");
        tvAdd.setOnClickListener(v -> addGuige());
        etGuige.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter is checked only on its key-down event, so one press adds once even though
                // the key also sends a key-up.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    addGuige();
                    // Returning true marks the action as handled for the editor.
                    return true;
                }
                return false;
            }
        });
        tvSure.setOnClickListener(v -> sure());
    }

    private void addGuige() {
        // Trimming makes a blank or spaces-only entry count as empty and get the prompt instead of
        // being added.
        String guige = etGuige.getText().toString().trim();
        if (TextUtils.isEmpty(guige)) {
            ToastUtil.toastShort("请输入商品规格");
            return;
        }
        // The presenter refuses a duplicate with its own message.
        if (presenter.addGuige(guige)) {
            // The field is cleared only when the presenter accepted the spec, so a refused
            // duplicate stays visible for editing.
            etGuige.setText("");
        }
    }

    private void sure() {
        ArrayList<String> data = presenter.getData();
        // Confirming with no specs is refused, so the caller never gets RESULT_OK with an empty
        // list.
        if (data == null || data.isEmpty()) {
            ToastUtil.toastShort("请添加商品规格！");
            return;
        }
        Intent intent = new Intent();
        // The result carries its own copy, so later changes to the presenter's list cannot reach
        // the caller's data.
        intent.putStringArrayListExtra(INTENT_KEY_GUIGE, new ArrayList<>(data));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onOver() {
    }
}
