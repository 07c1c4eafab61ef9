/*
 * Shows a business audit form inside a fragment. BaseFragment inflates the layout, ButterKnife
 * binds the detail fields and the two check images, and the bindings are released when the view is
 * destroyed. newInstance stores a title under PARAM in the arguments, but nothing in this class
 * reads that title or fills the bound views.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.BusinessAuditPresenter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class BusinessAuditFragment extends BaseFragment<BusinessAuditPresenter> implements CallBackListener<BaseBean> {


    /**
     * This is the argument key newInstance writes the title under. Code that reads getArguments()
     * must use the same key.
     */
    public static final String PARAM = "title";
    /**
     * Set in onCreateView and used once in onDestroyView. It is null if the view was never
     * created.
     */
    Unbinder unbinder;
    @BindView(R.id.businessName)
    TextView businessName;
    @BindView(R.id.selectHangye)
    TextView selectHangye;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.cardNum)
    TextView cardNum;
    @BindView(R.id.haveCheck)
    ImageView haveCheck;
    @BindView(R.id.noHaveCheck)
    ImageView noHaveCheck;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.doorNum)
    TextView doorNum;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.permit)
    TextView permit;
    @BindView(R.id.image)
    ImageView image;

    /**
     * Putting the title in the arguments bundle rather than a field lets it survive the fragment
     * being recreated by the system.
     */
    public static BusinessAuditFragment newInstance(String title) {
        BusinessAuditFragment fragment = new BusinessAuditFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BusinessAuditPresenter createPresenter() {
        return new BusinessAuditPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding needs the inflated view, so this relies on BaseFragment's onCreateView
        // returning it rather than null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a fresh unbinder, so each view lifecycle unbinds once. Calling
        // unbind twice on the same unbinder throws.
        unbinder.unbind();
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initData() {

    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_businessaudit;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public void onRequestSucess(BaseBean obj) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onOver() {

    }
}
