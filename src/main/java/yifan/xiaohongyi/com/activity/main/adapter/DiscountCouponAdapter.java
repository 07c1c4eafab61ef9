package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.lang.ref.WeakReference;

import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;

/**
 * The coupon goods list of DiscountCouponActivity: the rows are DiscountCoupoItemAdapter's (picture,
 * name, coupon, prices, sales), over {@link #list}, which redraws the list when it changes.
 *
 * <p>DisCountCouponPresenter makes a new adapter for each next page, hands it the page (setData)
 * and then adds the same page to {@link #list}. So the goods of one screen live in one list shared
 * by its adapters: a new adapter's first page is added after the goods already shown, a reused
 * adapter's page (a refresh) replaces them, and goods already in the list are not added twice.
 */
public class DiscountCouponAdapter extends DiscountCoupoItemAdapter {

    /** The goods list of each screen, shared by the adapters made for it. */
    private static final Map<Activity, WeakReference<GoodsList>> LISTS = new WeakHashMap<>();

    /** The goods shown, in order. */
    public final GoodsList list;
    private FindGoodsTwoListBean listBean;
    /** False until this adapter is given its first page. */
    private boolean hasData;
    private final ObservableList.OnListChangedCallback<ObservableList<FindGoodsTwoListBean.ListDataBean>> onChange;

    public DiscountCouponAdapter(Activity activity) {
        // Every adapter built for the same activity shares one goods list.
        this(activity, listOf(activity));
    }

    private DiscountCouponAdapter(Activity activity, GoodsList goods) {
        // The shared list is also the rows' data, so rows read the goods directly.
        super(activity, goods, null);
        this.list = goods;
        this.onChange = new ObservableList.OnListChangedCallback<ObservableList<FindGoodsTwoListBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<FindGoodsTwoListBean.ListDataBean> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<FindGoodsTwoListBean.ListDataBean> sender, int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList<FindGoodsTwoListBean.ListDataBean> sender, int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList<FindGoodsTwoListBean.ListDataBean> sender, int from, int to, int count) {
                // A moved range is redrawn in full rather than item by item.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<FindGoodsTwoListBean.ListDataBean> sender, int start, int count) {
                notifyItemRangeRemoved(start, count);
            }
        };
        // Only the newest adapter of a screen follows the list; the one it replaces stops.
        if (goods.owner != null) {
            goods.removeOnListChangedCallback(goods.owner.onChange);
        }
        // After this, only this adapter receives the list's change events.
        goods.owner = this;
        goods.addOnListChangedCallback(onChange);
    }

    /**
     * Synchronized because a WeakHashMap is not thread-safe. The value is a weak reference because
     * the list reaches the activity through its owner adapter; a strong value would keep the key
     * alive, and the entry would never clear. Once the list is gone, the next adapter starts an
     * empty one.
     */
    private static synchronized GoodsList listOf(Activity activity) {
        WeakReference<GoodsList> ref = LISTS.get(activity);
        GoodsList goods = ref != null ? ref.get() : null;
        if (goods == null) {
            goods = new GoodsList();
            LISTS.put(activity, new WeakReference<>(goods));
        }
        return goods;
    }

    /**
     * Takes a page of goods: the first page given to a new adapter is added after the goods shown
     * (the next page), a later one (a refresh of this adapter) replaces them.
     */
    public void setData(FindGoodsTwoListBean bean) {
        this.listBean = bean;
        List<FindGoodsTwoListBean.ListDataBean> page = bean != null && bean.getListData() != null
                ? bean.getListData() : new ArrayList<FindGoodsTwoListBean.ListDataBean>();
        // Adapter A's page 1 (10 goods) is added. New adapter B's page 2 adds 10 more, so 20 are
        // shown. Giving B another page clears all 20 and shows only that page.
        if (hasData) {
            list.clear();
        }
        // A null bean or an empty page still counts as the first page, so the next call replaces.
        hasData = true;
        list.addAll(page);
    }

    public FindGoodsTwoListBean getData() {
        return listBean;
    }

    /**
     * The goods of one screen; adding goods it already holds (the same objects) adds nothing.
     */
    public static class GoodsList extends ObservableArrayList<FindGoodsTwoListBean.ListDataBean> {
        DiscountCouponAdapter owner;

        @Override
        public boolean addAll(Collection<? extends FindGoodsTwoListBean.ListDataBean> collection) {
            List<FindGoodsTwoListBean.ListDataBean> fresh = new ArrayList<>();
            for (FindGoodsTwoListBean.ListDataBean item : collection) {
                // The list is checked by identity, but the page is checked with equals, so items
                // that are equal within one page are added once.
                if (!containsSame(item) && !fresh.contains(item)) {
                    fresh.add(item);
                }
            }
            // Nothing new returns false and fires no event; otherwise a single insert event covers
            // the whole new range.
            return !fresh.isEmpty() && super.addAll(fresh);
        }

        private boolean containsSame(FindGoodsTwoListBean.ListDataBean item) {
            for (int i = 0; i < size(); i++) {
                // Compared by identity, so an equal item parsed from another response is still
                // added.
                if (get(i) == item) {
                    return true;
                }
            }
            return false;
        }
    }
}
