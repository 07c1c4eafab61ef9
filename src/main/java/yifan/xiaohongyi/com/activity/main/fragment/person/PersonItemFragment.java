/*
 * A profile list page that shows either the browsed tasks or the tasks the user published, chosen
 * by the position argument. newInstance packs the details bean, the position and the user id into
 * the fragment arguments. initData reads them back and hands them, with the bound list and
 * empty-state views, to the presenter, which does all the rendering. Views are bound in
 * onCreateView and released in onDestroyView, so initData relies on running between the two. The
 * request callbacks do nothing.
 */
package yifan.xiaohongyi.com.activity.main.fragment.person;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

/*
* 浏览过的任务与我的发单
* */
public class PersonItemFragment extends BaseFragment<PersonItemFragmentPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView recycler;
    Unbinder unbinder;
    private int position;
    public static final String PARAM = "title";
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * The bean is stored as Serializable under PARAM, so it is restored with the arguments when
     * the fragment is recreated. The presenter reads position 0 as browsed tasks and 1 as
     * published tasks.
     */
    public static PersonItemFragment newInstance(MyDetailsBean title, int position, String userId) {
        PersonItemFragment fragment = new PersonItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("userId", userId);
        bundle.putSerializable(PARAM, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PersonItemFragmentPresenter createPresenter() {
        return new PersonItemFragmentPresenter(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        MyDetailsBean bean = (MyDetailsBean) getArguments().getSerializable(PARAM);
        position = getArguments().getInt("position");
        String userId = getArguments().getString("userId");
        // The views passed here are the ones bound in onCreateView; if this ran before binding,
        // they would still be null.
        presenter.initViewData(getActivity(), bean, position, recycler,noDataView,userId,noDataTv);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are looked up in the view returned by super, and the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_square_item;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onRequestSucess(BaseBean basebean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }
}
