package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.HeightGoodsActivity;
import yifan.xiaohongyi.com.bean.FindGoodsTwoListBean;

/**
 * The high-rebate goods page (HeightGoodsActivity): a row of tabs, then the goods in a two-column
 * grid (HeightGoods_ItemGridviewAdapter). A tab tap is reported with the tab's number (1, 2, 3) and
 * the presenter loads that tab's first page.
 *
 * <p>setListBean takes each page the presenter loads. The first page (a refresh or a tab) replaces
 * the goods; a next page (while the screen is loading more) is left for the presenter, which adds
 * its goods to {@link #list} itself.
 */
public class HeigtGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row 0 is always the tab row and row 1 the goods row. getItemViewType maps positions to these
     * two types.
     */
    private static final int TYPE_TABS = 0;
    private static final int TYPE_GOODS = 1;

    /** The tab names; tab i+1 is TAB_NAMES[i]. */
    static final String[] TAB_NAMES = {"综合", "销量", "券额"};

    /** The goods shown, in order; the presenter appends next pages to it. */
    public List<FindGoodsTwoListBean.ListDataBean> list = new ArrayList<>();

    private Activity activity;
    private OnTabClickListener listener;
    private FindGoodsTwoListBean listBean;
    /** The selected tab, 1-based like the presenter's position. */
    private int selectedTab = 1;

    public HeigtGoodsAdapter(Activity activity, OnTabClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Takes a page of goods: replaces the goods with it, unless it is a next page (the screen is
     * loading more), whose goods the presenter adds.
     */
    public void setListBean(FindGoodsTwoListBean bean) {
        this.listBean = bean;
        // Only HeightGoodsActivity can report a next page. Under any other activity, every page
        // replaces the goods.
        boolean nextPage = activity instanceof HeightGoodsActivity && ((HeightGoodsActivity) activity).isLoadingMore();
        if (!nextPage) {
            // The list is cleared and refilled, never reassigned, because the goods grid was
            // handed this list object. A null page, or one with no goods, leaves it empty, and the
            // empty view shows.
            list.clear();
            if (bean != null && bean.getListData() != null) {
                list.addAll(bean.getListData());
            }
        }
        // Both rows rebind even for a next page, so the goods row notifies the grid of goods the
        // presenter appended.
        notifyDataSetChanged();
    }

    public FindGoodsTwoListBean getListBean() {
        return listBean;
    }

    public void setSelectedTab(int tab) {
        this.selectedTab = tab;
        // Only the tab row is redrawn. The goods stay until the presenter delivers the new tab's
        // page.
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TABS : TYPE_GOODS;
    }

    @Override
    public int getItemCount() {
        // There are two rows whatever the goods count: the tab row, and one row holding the whole
        // grid.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TABS) {
            return new HolderTabs(inflater.inflate(R.layout.item_height_goods_tab, parent, false));
        }
        return new HolderGoods(inflater.inflate(R.layout.item_height_goods_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderTabs) {
            HolderTabs tabs = (HolderTabs) holder;
            // TAB_NAMES needs at least as many names as the layout has tab views, or this throws.
            for (int i = 0; i < tabs.tabs.length; i++) {
                final int tab = i + 1;
                tabs.tabs[i].setText(TAB_NAMES[i]);
                tabs.tabs[i].setSelected(tab == selectedTab);
                tabs.tabs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab already selected loads nothing.
                        if (tab == selectedTab) {
                            return;
                        }
                        // selectedTab changes before the listener runs, so a second tap on the
                        // same tab while its page loads is ignored.
                        setSelectedTab(tab);
                        if (listener != null) {
                            listener.onClick(tab);
                        }
                    }
                });
            }
        } else if (holder instanceof HolderGoods) {
            HolderGoods goods = (HolderGoods) holder;
            goods.empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            goods.recycler.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            // The grid adapter is made once per holder. Later binds only call notifyDataSetChanged
            // on it and do not pass list again.
            if (goods.adapter == null) {
                goods.adapter = new HeightGoods_ItemGridviewAdapter(list);
                goods.recycler.setAdapter(goods.adapter);
            } else {
                goods.adapter.notifyDataSetChanged();
            }
        }
    }

    static class HolderTabs extends RecyclerView.ViewHolder {
        TextView[] tabs;

        HolderTabs(View itemView) {
            super(itemView);
            tabs = new TextView[]{itemView.findViewById(R.id.tab_1), itemView.findViewById(R.id.tab_2),
                    itemView.findViewById(R.id.tab_3)};
        }
    }

    static class HolderGoods extends RecyclerView.ViewHolder {
        RecyclerView recycler;
        TextView empty;
        HeightGoods_ItemGridviewAdapter adapter;

        HolderGoods(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.goods_recycler);
            empty = itemView.findViewById(R.id.goods_empty);
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            // The grid sits inside this list, so the outer list does the scrolling.
            recycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * A tap on tab number tab (1-based).
     */
    public interface OnTabClickListener {
        void onClick(int tab);
    }
}
