/*
 * Hosts a four-tab pager whose tab labels depend on an int argument read into status: 0 selects
 * the first label set, 1 the second, and any other value keeps the layout's own text. Tabs are
 * RadioButtons bound by ButterKnife in onCreateView and released in onDestroyView. Tapping a tab
 * bolds its label and moves the ViewPager to it. Swiping the pager checks and bolds the matching
 * tab through a page-change listener. The presenter fills the pager with a VipEquityPagerAdapter,
 * so this fragment only keeps tab state and pager position in step.
 */
package yifan.xiaohongyi.com.activity.business.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.presenter.MyReleasePresenterNew;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BaseFragment;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class MyReleaseNewFragment extends BaseFragment<MyReleasePresenterNew> implements CallBackListener<BaseBean> {

    /**
     * Bundle key for the int that newInstance stores and initEvent reads back into status; it
     * holds a number, not text.
     */
    public static final String PARAM = "title";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_1)
    RadioButton tab1;
    @BindView(R.id.tab_2)
    RadioButton tab2;
    @BindView(R.id.tab_3)
    RadioButton tab3;
    @BindView(R.id.tab_4)
    RadioButton tab4;
    /**
     * tabViewPager适配器
     */
    VipEquityPagerAdapter tabViewPagerAdaper;
    Unbinder unbinder;
    /**
     * Set only in initEvent, so initEvent must run before initData reads it to pick labels and
     * pass it to the presenter.
     */
    private int status;
    /**
     * Both label arrays hold four entries, with index i going to tab i+1 and matching pager
     * position i.
     */
    String[] titles = {"全部","待处理","进行中","已结束"};
    String[] titles2 = {"全部","未开始","进行中","已完成"};

    /**
     * Hold whichever tab paint was fetched last; each handler re-fetches all four before use, so
     * no value carries over between calls.
     */
    TextPaint tp1;
    TextPaint tp2;
    TextPaint tp3;
    TextPaint tp4;
    /**
     * Stores the int in the arguments Bundle so it survives fragment re-creation; e.g.
     * newInstance(1) makes initData show titles2.
     */
    public static MyReleaseNewFragment newInstance(int title) {
        final MyReleaseNewFragment fragment = new MyReleaseNewFragment();
        final Bundle args = new Bundle();
        args.putInt(PARAM, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyReleasePresenterNew createPresenter() {
        return new MyReleasePresenterNew(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_myrelease_new;
    }

    @Override
    protected void initEvent() {
        // getArguments() is non-null only when the fragment was built through newInstance; a bare
        // constructor would make this line throw.
        status = getArguments().getInt(PARAM);
    }

    @Override
    protected void initData() {

        // Only 0 and 1 relabel the tabs, and each case writes all four so no tab keeps a stale
        // label.
        switch (status){
            case 0:
                tab1.setText(titles[0]);
                tab2.setText(titles[1]);
                tab3.setText(titles[2]);
                tab4.setText(titles[3]);
                break;
            case 1:
                tab1.setText(titles2[0]);
                tab2.setText(titles2[1]);
                tab3.setText(titles2[2]);
                tab4.setText(titles2[3]);
                break;
            default:
                break;
        }
        // A new child-fragment adapter is built here, so nested pages belong to this fragment's
        // child manager; the listener is attached afterwards in initViewPager.
        presenter.initViewData(getActivity(), viewPager, new VipEquityPagerAdapter(getChildFragmentManager()),status);
        initViewPager();
    }

    private void initViewPager() {
        //选择监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Runs on swipes and on setCurrentItem, checking the tab for the new page so the
                // radio group follows the pager; for position 2, tab3 is checked and only its
                // paint is bold.
                switch (position) {
                    case 0:
                        tab1.setChecked(true);
                        tp1 = tab1.getPaint();
                        tp1.setFakeBoldText(true);
                        tp2 = tab2.getPaint();
                        tp2.setFakeBoldText(false);
                        tp3 = tab3.getPaint();
                        tp3.setFakeBoldText(false);
                        tp4 = tab4.getPaint();
                        tp4.setFakeBoldText(false);
                        break;
                    case 1:
                        tab2.setChecked(true);
                        tp1 = tab1.getPaint();
                        tp1.setFakeBoldText(false);
                        tp2 = tab2.getPaint();
                        tp2.setFakeBoldText(true);
                        tp3 = tab3.getPaint();
                        tp3.setFakeBoldText(false);
                        tp4 = tab4.getPaint();
                        tp4.setFakeBoldText(false);
                        break;
                    case 2:
                        tab3.setChecked(true);
                        tp1 = tab1.getPaint();
                        tp1.setFakeBoldText(false);
                        tp2 = tab2.getPaint();
                        tp2.setFakeBoldText(false);
                        tp3 = tab3.getPaint();
                        tp3.setFakeBoldText(true);
                        tp4 = tab4.getPaint();
                        tp4.setFakeBoldText(false);
                        break;
                    case 3:
                        tab4.setChecked(true);
                        tp1 = tab1.getPaint();
                        tp1.setFakeBoldText(false);
                        tp2 = tab2.getPaint();
                        tp2.setFakeBoldText(false);
                        tp3 = tab3.getPaint();
                        tp3.setFakeBoldText(false);
                        tp4 = tab4.getPaint();
                        tp4.setFakeBoldText(true);
                        break;
                    // Positions above 3 change nothing, since only four tabs exist.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestSucess(BaseBean bean) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onOver() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the base class creating the view, because ButterKnife looks up the
        // ids inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView; calling unbind twice throws, so this must run once
        // per bound view.
        unbinder.unbind();
    }

    @OnClick({R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4})
    public void onViewClicked(View view) {
        // Each case bolds just the tapped tab's paint and moves the pager; the radio check comes
        // from the tap itself, and the page change then re-runs onPageSelected, which applies the
        // same check and bold.
        switch (view.getId()) {
            case R.id.tab_1:
                tp1 = tab1.getPaint();
                tp1.setFakeBoldText(true);
                tp2 = tab2.getPaint();
                tp2.setFakeBoldText(false);
                tp3 = tab3.getPaint();
                tp3.setFakeBoldText(false);
                tp4 = tab4.getPaint();
                tp4.setFakeBoldText(false);
                viewPager.setCurrentItem(0);

                break;
            case R.id.tab_2:
                tp1 = tab1.getPaint();
                tp1.setFakeBoldText(false);
                tp2 = tab2.getPaint();
                tp2.setFakeBoldText(true);
                tp3 = tab3.getPaint();
                tp3.setFakeBoldText(false);
                tp4 = tab4.getPaint();
                tp4.setFakeBoldText(false);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_3:
                tp1 = tab1.getPaint();
                tp1.setFakeBoldText(false);
                tp2 = tab2.getPaint();
                tp2.setFakeBoldText(false);
                tp3 = tab3.getPaint();
                tp3.setFakeBoldText(true);
                tp4 = tab4.getPaint();
                tp4.setFakeBoldText(false);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab_4:
                tp1 = tab1.getPaint();
                tp1.setFakeBoldText(false);
                tp2 = tab2.getPaint();
                tp2.setFakeBoldText(false);
                tp3 = tab3.getPaint();
                tp3.setFakeBoldText(false);
                tp4 = tab4.getPaint();
                tp4.setFakeBoldText(true);
                viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
