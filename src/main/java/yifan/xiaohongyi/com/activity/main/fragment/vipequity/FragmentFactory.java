/*
 * Hands out one fragment per vip-equity tab index, creating it on the first request and returning
 * the same instance from a static map afterwards.
 */
package yifan.xiaohongyi.com.activity.main.fragment.vipequity;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.framework.BaseFragment;

public class FragmentFactory {

    /**
     * Static, so every caller shares the cached fragments.
     */
    private static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    public static final int TAB_RECOMMEND = 0; // 我的会员权益

    public static final int TAB_CATEGORY = 1; // 全平台排行榜

    public static final int TAB_TOP = 2; // 同行排行榜


    /**
     * Any index other than 0, 1 or 2 falls through the switch, so null is stored and returned, and
     * each later call for that index does the same.
     */
    public static BaseFragment creatFragment(int index) {
        BaseFragment fragment = mFragmentMap.get(index);

        if (fragment == null) {
            switch (index) {
                case TAB_RECOMMEND:
                    fragment = new MyEquityFragment();
                    break;


                case TAB_CATEGORY:
                    fragment = new AllRankedTopFragment();
                    break;

                case TAB_TOP:
                    fragment = new PeerTopFragment();
                    break;

            }


            mFragmentMap.put(index, fragment);
        }

        return fragment;
    }
}
