/*
 * Shows one list of three option groups, each a titled three-column grid of single-choice items.
 * The type field picks the three: TYPE_MEDIA_PROPERTY gives view types 0 to 2 (ITEM_TYPE_TYPE,
 * ITEM_TYPE_FANS_COUNT, ITEM_TYPE_SEX), and any other value gives 3 to 5 (ITEM_TYPE_FANS_AREA,
 * ITEM_TYPE_FANS_YIXIANG, ITEM_TYPE_FANS_INTEREST). onCreateViewHolder builds a distinct holder
 * class per view type from the same layout, and onBindViewHolder branches on that class to choose
 * the title, the list taken from mData and the callback. A tap marks the chosen item in that list,
 * redraws the inner grid and reports the inner position to the CallBackListener.
 */
package yifan.xiaohongyi.com.activity.release.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;

public class ReleaseRightAdapter extends RecyclerView.Adapter {

    /**
     * Source of the option lists read through getA01 to getF01; tap handlers write selection flags
     * into their items, and a null value makes getItemCount return 0.
     */
    private ReleaseMsgBean.MapListBean mData;
    /**
     * Chooses which group of three rows appears; read each time getItemViewType is called.
     */
    private int type;

    /**
     * Does not refresh the list; call notifyDataSetChanged afterwards so RecyclerView asks for the
     * view types again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Like setType, this does not refresh the list; passing null empties it once
     * notifyDataSetChanged is called.
     */
    public void setmData(ReleaseMsgBean.MapListBean mData) {
        this.mData = mData;
    }


    /**
     * 达人类型
     */
    private final int ITEM_TYPE_TYPE = 0;
    /**
     * 粉丝量
     */
    private final int ITEM_TYPE_FANS_COUNT = 1;
    /**
     * 达人性别
     */
    private final int ITEM_TYPE_SEX = 2;

    /**
     * 城市级别（画像）
     */
    private final int ITEM_TYPE_FANS_AREA = 3;
    /**
     * 达人粉丝画像性别分布
     */
    private final int ITEM_TYPE_FANS_YIXIANG = 4;
    /**
     * 达人粉丝画像兴趣分布
     */
    private final int ITEM_TYPE_FANS_INTEREST = 5;


    /**
     * Receives single-choice taps; it stays null when the (Activity, bean, type) constructor is
     * used, which is why every tap handler checks it.
     */
    CallBackListener listener;

    /**
     * 各项单选的点击回调
     */
    public interface CallBackListener {
        /**
         * Each method gets the tapped index within that group's inner grid and is called after the
         * group's list has had its selection updated.
         */
        void onclickType(int position);

        void onclickCount(int position);

        void onclickSex(int position);

        void onclickFansArea(int position);

        void onclickFansYiXiang(int position);

        void onclickFansInterest(int position);
    }

    /**
     * Value of type that shows view types 0 to 2; also the default, since type starts at 0.
     */
    public static final int TYPE_MEDIA_PROPERTY = 0;

    /**
     * Like any type other than TYPE_MEDIA_PROPERTY, this shifts the rows to view types 3 to 5.
     */
    public static final int TYPE_FANS_IMG = 1;

    private Activity mContext;

    /**
     * Data and row group are fixed here and no listener is set, so no CallBackListener method is
     * ever called.
     */
    public ReleaseRightAdapter(Activity context, ReleaseMsgBean.MapListBean bean, int type) {
        mContext = context;
        mData = bean;
        this.type = type;
    }

    /**
     * Starts with no data and type 0, so getItemCount is 0 until setmData supplies a bean.
     */
    public ReleaseRightAdapter(Activity context, CallBackListener lis) {
        mContext = context;
        listener = lis;
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every case inflates item_release_right; only the holder class differs, and
        // onBindViewHolder tests that class later to pick a row's content.
        switch (viewType) {
            case ITEM_TYPE_TYPE:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_release_right, parent, false);

                HolderType typeHolder = new HolderType(v1);
                // Fills itemTitle and itemRecycler through the holder's _ViewBinding class;
                // onBindViewHolder relies on both fields being set.
                ButterKnife.bind(typeHolder, v1);
                return typeHolder;

            case ITEM_TYPE_FANS_COUNT:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_release_right, parent, false);

                HolderFansCount fansCountHolder = new HolderFansCount(v2);
                ButterKnife.bind(fansCountHolder, v2);
                return fansCountHolder;

            case ITEM_TYPE_SEX:
                View v3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_release_right, parent, false);

                HolderSex sexHolder = new HolderSex(v3);
                ButterKnife.bind(sexHolder, v3);
                return sexHolder;

            case ITEM_TYPE_FANS_AREA:
                View v4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_release_right, parent, false);

                HolderArea areaHolder = new HolderArea(v4);
                ButterKnife.bind(areaHolder, v4);
                return areaHolder;

            case ITEM_TYPE_FANS_YIXIANG:
                View v5 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_release_right, parent, false);

                HolderYiXiang yiXiangHolder = new HolderYiXiang(v5);
                ButterKnife.bind(yiXiangHolder, v5);
                return yiXiangHolder;

            case ITEM_TYPE_FANS_INTEREST:
                View v6 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_release_right, parent, false);

                HolderInterest interestHolder = new HolderInterest(v6);
                ButterKnife.bind(interestHolder, v6);
                return interestHolder;

        }
        return null;

    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        try {
            // setmData(null) can leave rows on screen while mData is null; such a holder is left
            // as it was.
            if (mData == null) return;


            // The branch is chosen by holder class alone; the outer position parameter is not read
            // anywhere below.
            if (holder instanceof HolderType) {
                final HolderType typeHolder = (HolderType) holder;
                typeHolder.itemTitle.setText("达人类型（单选）");

                // Three options per grid row; nested scrolling is turned off so the inner grid
                // does not start nested scrolls with its parents.
                typeHolder.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                typeHolder.itemRecycler.setNestedScrollingEnabled(false);
                // A new inner adapter is made on every bind, so a recycled holder never keeps the
                // adapter or listener from an earlier bind.
                final ItemReleaseMenuAdapter adapter = new ItemReleaseMenuAdapter(mContext, mData.getA01());
                adapter.setListener(new ItemReleaseMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Here position is the tapped item in the inner grid, not the outer row.
                        // Tapping the third item calls resetList(list, 2), which selects item 2
                        // and unselects the rest before the grid is redrawn.
                        resetList(mData.getA01(), position);
                        adapter.notifyDataSetChanged();
                        // In this row the selection changes even with no listener; only the
                        // callback is skipped.
                        if (listener != null) {
                            listener.onclickType(position);
                        }
                    }
                });
                typeHolder.itemRecycler.setAdapter(adapter);


            } else if (holder instanceof HolderFansCount) {
                final HolderFansCount fansCountHolder = (HolderFansCount) holder;

                fansCountHolder.itemTitle.setText("达人粉丝量（单选）");

                fansCountHolder.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                fansCountHolder.itemRecycler.setNestedScrollingEnabled(false);
                final ItemReleaseMenuAdapter adapter = new ItemReleaseMenuAdapter(mContext, mData.getB01());

                // Setting the listener after setAdapter still takes effect, because taps are
                // handled on the UI thread only after this method returns.
                fansCountHolder.itemRecycler.setAdapter(adapter);
                adapter.setListener(new ItemReleaseMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // In this row the list is reset and redrawn only when a listener exists;
                        // without one, a tap leaves the selection unchanged.
                        if (listener != null) {
                            resetList(mData.getB01(), position);
                            adapter.notifyDataSetChanged();
                            listener.onclickCount(position);
                        }
                    }
                });

            } else if (holder instanceof HolderSex) {
                final HolderSex sexHolder = (HolderSex) holder;

                sexHolder.itemTitle.setText("达人性别（单选）");
                sexHolder.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                sexHolder.itemRecycler.setNestedScrollingEnabled(false);
                final ItemReleaseMenuAdapter adapter = new ItemReleaseMenuAdapter(mContext, mData.getC01());

                sexHolder.itemRecycler.setAdapter(adapter);

                adapter.setListener(new ItemReleaseMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Same rule as the fan-count row: selection changes only while a listener
                        // is set.
                        if (listener != null) {
                            resetList(mData.getC01(), position);
                            adapter.notifyDataSetChanged();
                            listener.onclickSex(position);
                        }
                    }
                });

            } else if (holder instanceof HolderArea) {
                final HolderArea areaHolder = (HolderArea) holder;
                areaHolder.itemTitle.setText("城市级别（画像）");
                areaHolder.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                areaHolder.itemRecycler.setNestedScrollingEnabled(false);
                final ItemReleaseMenuAdapter adapter = new ItemReleaseMenuAdapter(mContext, mData.getD01());

                areaHolder.itemRecycler.setAdapter(adapter);

                adapter.setListener(new ItemReleaseMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Selection is updated and reported only when listener is non-null.
                        if (listener != null) {
                            resetList(mData.getD01(), position);
                            adapter.notifyDataSetChanged();
                            listener.onclickFansArea(position);
                        }
                    }
                });


            } else if (holder instanceof HolderYiXiang) {
                final HolderYiXiang yiXiangHolder = (HolderYiXiang) holder;

                yiXiangHolder.itemTitle.setText("粉丝性别（画像）");
                yiXiangHolder.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                yiXiangHolder.itemRecycler.setNestedScrollingEnabled(false);
                final ItemReleaseMenuAdapter adapter = new ItemReleaseMenuAdapter(mContext, mData.getE01());

                yiXiangHolder.itemRecycler.setAdapter(adapter);

                adapter.setListener(new ItemReleaseMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // As in the rows above, no listener means no change to the selection.
                        if (listener != null) {
                            resetList(mData.getE01(), position);
                            adapter.notifyDataSetChanged();
                            listener.onclickFansYiXiang(position);
                        }
                    }
                });

            } else if (holder instanceof HolderInterest) {
                final HolderInterest interestHolder = (HolderInterest) holder;
                interestHolder.itemTitle.setText("粉丝兴趣（画像）");
                interestHolder.itemRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                interestHolder.itemRecycler.setNestedScrollingEnabled(false);

                final ItemReleaseMenuAdapter adapter = new ItemReleaseMenuAdapter(mContext, mData.getF01());

                adapter.setListener(new ItemReleaseMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // As in the first group, the selection updates before the listener check,
                        // so it changes even without a listener.
                        resetList(mData.getF01(), position);
                        adapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onclickFansInterest(position);
                        }
                    }
                });

                interestHolder.itemRecycler.setAdapter(adapter);

            }
        } catch (Exception e) {
            // Any exception while binding is printed and dropped, so the holder keeps whatever was
            // set before it was thrown.
            e.printStackTrace();
        }
    }

    /**
     * Makes position the only selected item by comparing it with each index. With four items and
     * position 2 the flags become false, false, true, false; a position outside 0 to size-1 clears
     * every item, and a null list is skipped.
     */
    private void resetList(List<ReleaseMsgBean.MapListBean.ItemBean> list, int position) {
        for (int index = 0; list != null && index < list.size(); index++) {
            list.get(index).setSelected(position == index);
        }
    }

    @Override
    public int getItemCount() {

        // Both branches give 3, so either group shows exactly three rows; a null mData gives 0.
        return mData != null ? (type == TYPE_MEDIA_PROPERTY ? 3 : 3) : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Group 0 uses the position itself: rows 0, 1 and 2 become ITEM_TYPE_TYPE,
        // ITEM_TYPE_FANS_COUNT and ITEM_TYPE_SEX.
        if (type == TYPE_MEDIA_PROPERTY) return position;

        // This is reached only when type is not TYPE_MEDIA_PROPERTY, so the result is position +
        // 3; row 2, for example, gives 5, which creates a HolderInterest.
        return type == TYPE_MEDIA_PROPERTY ? position : position + 3;
    }

    /**
     * Holder for the view type 0 row; ButterKnife.bind fills its two fields in onCreateViewHolder,
     * and onBindViewHolder reads them.
     */
    class HolderType extends RecyclerView.ViewHolder {

        /**
         * Package-private because ReleaseRightAdapter$HolderType_ViewBinding assigns it directly.
         */
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderType(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holder for the view type 1 row, with the same two bound fields.
     */
    class HolderFansCount extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderFansCount(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the view type 2 row.
     */
    class HolderSex extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderSex(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the view type 3 row, the first one shown when type is not TYPE_MEDIA_PROPERTY.
     */
    class HolderArea extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderArea(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the view type 4 row.
     */
    class HolderYiXiang extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderYiXiang(View itemView) {
            super(itemView);
        }
    }

    class HolderFanYear extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderFanYear(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the view type 5 row, the last of the second group.
     */
    class HolderInterest extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderInterest(View itemView) {
            super(itemView);
        }
    }
}
