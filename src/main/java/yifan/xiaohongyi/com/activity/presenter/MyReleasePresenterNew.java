/*
 * Fills a ViewPager for one of two screens, chosen by type. Type 0 uses MyReleaseItemNewFragment
 * pages with titles, and any other type uses MyTaskFragmentNew pages with titles2. No tab layout
 * is bound here.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.business.fragment.MyReleaseItemNewFragment;
import yifan.xiaohongyi.com.activity.main.fragment.MyTaskFragmentNew;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class MyReleasePresenterNew extends BasePresenter<CallBackListener<BaseBean>> {

    ViewPager viewPager;
    VipEquityPagerAdapter tabViewPagerAdaper;
    String[] titles = {"全部","待处理","进行中","已结束"};
    String[] titles2 = {"全部","未开始","进行中","已完成"};
    List<Fragment> fragments = new ArrayList<>();
    Activity activity;
    public MyReleasePresenterNew(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    public void initViewData(final Activity activity, ViewPager viewPager, VipEquityPagerAdapter tabViewPagerAdaper,int type){
        this.activity = activity;
        this.viewPager = viewPager;
        this.tabViewPagerAdaper = tabViewPagerAdaper;
        // The loop count comes from titles even when titles2 supplies the labels. Both arrays hold
        // four entries, so pages and labels match. Each fragment receives its index and the type.
        for(int i = 0;i< titles.length;i++){
            if(type == 0){
                fragments.add(MyReleaseItemNewFragment.newInstance(i,type));
            }else{
                fragments.add(MyTaskFragmentNew.newInstance(i,type));
            }
        }
        // The title set is chosen by the same type test as the fragments, so a type of 1 pairs
        // MyTaskFragmentNew pages with the "未开始" labels.
        if(type == 0){
            this.tabViewPagerAdaper.setTitles(titles);
        }else{
            this.tabViewPagerAdaper.setTitles(titles2);
        }
            this.tabViewPagerAdaper.setFragments(fragments);
            this.viewPager.setAdapter(this.tabViewPagerAdaper);

    }

}
