/*
 * The media square page ("流量集市", MediaSquareActivity) as one list: the banner and ad image, the
 * star creators (DTO1), the creators grid with its 视频/直播/图文 tabs (DTO2-4), the platform bar
 * with the 筛选 button, and the creator list of the chosen platform, which the presenter fills and
 * pages (clearData / setList).
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.MediaSquareTypeDataAdater;
import yifan.xiaohongyi.com.activity.main.adapter.SquareFlowLiveAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.SquareFlowMediaAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.SquareFlowPicAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.SquareFlowStarAdapter;
import yifan.xiaohongyi.com.bean.MediaSquareMediaTypeBean;
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

/**
 * Each outer row is one whole section, and rows holds the section types in display order. Banner,
 * star and flow rows appear only when their data exists; channel and users are always the last two
 * rows. The users section is a nested list whose adapter shares the users list, so paging changes
 * it in place through notifyUsers.
 */
public class MediaSquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What the page reports to its screen. */
    public interface OnListener {
        /** The 筛选 button: open the filter drawer. */
        void onClickShowRight();

        /** A banner page was tapped (its link is opened here). */
        void onClickBanner(int index);

        /** Kept for the screen; the creator cells open the creator's page themselves. */
        void onClickItem(int position, int pindex);
    }

    /** A platform was chosen in the platform bar. */
    public interface OnMediaListener {
        /**
         * Receives the mediaCode of the tapped platform chip.
         */
        void onMedia(String mediaCode);
    }

    /**
     * Section ids. They are both the values stored in rows and the view types handed to
     * onCreateViewHolder.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_STAR = 1;
    private static final int TYPE_FLOW = 2;
    private static final int TYPE_CHANNEL = 3;
    private static final int TYPE_USERS = 4;

    private final Activity activity;
    private final OnListener listener;
    private final SquareDRBean squareBean;
    /**
     * The adapter's own copy of the creators. usersAdapter is built over this same list, so
     * clearData and setList only need to notify.
     */
    private final List<MediaSquareMediaTypeBean.UserListBean> users = new ArrayList<>();
    /**
     * Fixed once the constructor has run; a position is an index into it. For example, with no
     * banners, DTO1 set and DTO2–4 all null, rows is [STAR, CHANNEL, USERS] and the count is 3.
     */
    private final List<Integer> rows = new ArrayList<>();
    private OnMediaListener mediaListener;
    /**
     * Created on the first bindUsers and then kept, so rebinding the row does not replace the
     * list's adapter.
     */
    private MediaSquareTypeDataAdater usersAdapter;
    /** The chosen tab of the creators grid: 0 视频, 1 直播, 2 图文. */
    private int flowTab = 0;

    /**
     * A null users list starts the section empty. A null squareBean leaves only the channel and
     * users rows.
     */
    public MediaSquareAdapter(Activity activity, OnListener listener, SquareDRBean squareBean, List<MediaSquareMediaTypeBean.UserListBean> users) {
        this.activity = activity;
        this.listener = listener;
        this.squareBean = squareBean;
        if (users != null) {
            this.users.addAll(users);
        }
        if (squareBean != null) {
            // An empty banner list gets no row, so bindBanner only runs with at least one banner.
            if (squareBean.getListBannerData() != null && !squareBean.getListBannerData().isEmpty()) {
                rows.add(TYPE_BANNER);
            }
            if (squareBean.getMediaIndexInfoDTO1() != null) {
                rows.add(TYPE_STAR);
            }
            // One row holds all three tabs, so a single non-null DTO among 2–4 is enough to add
            // it.
            if (squareBean.getMediaIndexInfoDTO2() != null || squareBean.getMediaIndexInfoDTO3() != null || squareBean.getMediaIndexInfoDTO4() != null) {
                rows.add(TYPE_FLOW);
            }
        }
        rows.add(TYPE_CHANNEL);
        rows.add(TYPE_USERS);
    }

    /**
     * The channel tap reads this field when the tap happens, so setting it after the rows are
     * bound still takes effect.
     */
    public void setMediaLister(OnMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Empties the creator list (a new platform or filter is about to be loaded). */
    public void clearData() {
        users.clear();
        notifyUsers();
    }

    /** Adds a page of creators after the ones shown. */
    public void setList(List<MediaSquareMediaTypeBean.UserListBean> list) {
        if (list != null) {
            users.addAll(list);
        }
        notifyUsers();
    }

    /**
     * Both lists must hear of the change: the inner one redraws the creators, and the outer row
     * refreshes the "暂无数据" note. indexOf always finds USERS because the constructor always adds
     * it.
     */
    private void notifyUsers() {
        if (usersAdapter != null) {
            usersAdapter.notifyDataSetChanged();
        }
        notifyItemChanged(rows.indexOf(TYPE_USERS));
    }

    @Override
    public int getItemViewType(int position) {
        // Position maps straight into rows, so the type order is the display order.
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_BANNER:
                return new HolderBanner(inflater.inflate(R.layout.item_mediasquare_banner, parent, false));
            case TYPE_STAR:
                return new HolderList(inflater.inflate(R.layout.item_mediasquare_star, parent, false));
            case TYPE_FLOW:
                return new HolderFlow(inflater.inflate(R.layout.item_mediasquare_flow, parent, false));
            case TYPE_CHANNEL:
                return new HolderChannel(inflater.inflate(R.layout.item_mediasquare_channel, parent, false));
            // TYPE_USERS falls here and reuses HolderList, the star row's holder, with its own
            // layout.
            default:
                return new HolderList(inflater.inflate(R.layout.item_mediasquare_users, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (getItemViewType(position)) {
                case TYPE_BANNER:
                    bindBanner((HolderBanner) holder);
                    break;
                case TYPE_STAR:
                    bindStar((HolderList) holder);
                    break;
                case TYPE_FLOW:
                    bindFlow((HolderFlow) holder);
                    break;
                case TYPE_CHANNEL:
                    bindChannel((HolderChannel) holder);
                    break;
                default:
                    bindUsers((HolderList) holder);
                    break;
            }
        } catch (Exception e) {
            // A half-filled reply leaves its section partly drawn instead of breaking the page.
            e.printStackTrace();
        }
    }

    /**
     * Each bind sets a fresh BannerAdapter over the current banner list. The single ad image is
     * optional and is hidden when there are no ads.
     */
    private void bindBanner(HolderBanner holder) {
        final List<SquareDRBean.ListBannerDataBean> banners = squareBean.getListBannerData();
        holder.itemBanner.setAdapter(new BannerAdapter<SquareDRBean.ListBannerDataBean>(banners) {
            @Override
            public void bindImage(ImageView imageView, SquareDRBean.ListBannerDataBean item) {
                GlideUtils.GlideDefaultBannerImage(activity, item.getImgUrl(), 0, imageView, true);
            }

            // Left empty, so no titles are drawn on the banner pages.
            @Override
            public void bindTitle(TextView titleView, SquareDRBean.ListBannerDataBean item) {
            }

            @Override
            public void onItemClicked(int index, SquareDRBean.ListBannerDataBean item) {
                // The adapter opens the link itself; the listener is only told the index.
                NavigationUtils.navigationToBanner(activity, item.getLinkUrl());
                if (listener != null) {
                    listener.onClickBanner(index);
                }
            }
        });
        final List<SquareDRBean.ListBannerAdBean> ads = squareBean.getListBannerAd();
        if (ads != null && !ads.isEmpty()) {
            holder.ivAd.setVisibility(View.VISIBLE);
            // Only the first ad is used, both for the image and for its link.
            GlideUtils.GlideDefaultOblongImage(activity, ads.get(0).getImgUrl(), 10, holder.ivAd);
            holder.ivAd.setOnClickListener(v -> NavigationUtils.navigationToBanner(activity, ads.get(0).getLinkUrl()));
        } else {
            holder.ivAd.setVisibility(View.GONE);
        }
    }

    /**
     * Only reached when DTO1 is non-null. Nested scrolling is off so the three-column grid scrolls
     * with the outer page.
     */
    private void bindStar(HolderList holder) {
        SquareDRBean.MediaIndexInfoDTO1Bean star = squareBean.getMediaIndexInfoDTO1();
        holder.itemTitle.setText(star.getDataValue());
        holder.itemRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.itemRecycler.setNestedScrollingEnabled(false);
        holder.itemRecycler.setAdapter(new SquareFlowStarAdapter(activity, star.getListUserMedia()));
    }

    /**
     * The tab listeners capture this holder. Re-applying flowTab keeps the chosen tab when the row
     * is recycled and bound again.
     */
    private void bindFlow(final HolderFlow holder) {
        holder.itemRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        holder.itemRecycler.setNestedScrollingEnabled(false);
        holder.tvVideo.setOnClickListener(v -> showFlowTab(holder, 0));
        holder.tvLive.setOnClickListener(v -> showFlowTab(holder, 1));
        holder.tvPic.setOnClickListener(v -> showFlowTab(holder, 2));
        showFlowTab(holder, flowTab);
    }

    /**
     * Saves the tab, recolours all three tab views and loads that tab's DTO into the grid. If that
     * DTO is null, for example tab 1 with DTO3 missing, the title becomes "" and the adapter null,
     * so the grid shows nothing.
     */
    private void showFlowTab(HolderFlow holder, int tab) {
        flowTab = tab;
        TextView[] tabs = {holder.tvVideo, holder.tvLive, holder.tvPic};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == tab ? "#FFD42E41" : "#FF979797"));
            tabs[i].setBackgroundResource(i == tab ? R.drawable.bg_color_e8 : R.drawable.bg_color_f7);
        }
        String title = "";
        RecyclerView.Adapter adapter = null;
        if (tab == 0 && squareBean.getMediaIndexInfoDTO2() != null) {
            title = squareBean.getMediaIndexInfoDTO2().getDataValue();
            adapter = new SquareFlowMediaAdapter(activity, squareBean.getMediaIndexInfoDTO2().getListUserMedia());
        } else if (tab == 1 && squareBean.getMediaIndexInfoDTO3() != null) {
            title = squareBean.getMediaIndexInfoDTO3().getDataValue();
            adapter = new SquareFlowLiveAdapter(activity, squareBean.getMediaIndexInfoDTO3().getListUserMedia());
        } else if (tab == 2 && squareBean.getMediaIndexInfoDTO4() != null) {
            title = squareBean.getMediaIndexInfoDTO4().getDataValue();
            adapter = new SquareFlowPicAdapter(activity, squareBean.getMediaIndexInfoDTO4().getListUserMedia());
        }
        holder.itemTitle.setText(title);
        holder.itemRecycler.setAdapter(adapter);
    }

    private void bindChannel(HolderChannel holder) {
        // channels is null when squareBean is null; the chip adapter then receives null.
        final List<SquareDRBean.ListChannelDataBean> channels = squareBean != null ? squareBean.getListChannelData() : null;
        MediaSquareMediaTypeAdapter channelAdapter = new MediaSquareMediaTypeAdapter(activity, position -> {
            if (mediaListener != null) {
                mediaListener.onMedia(channels.get(position).getMediaCode());
            }
        }, channels);
        // The platform chosen before (saved by the screen) stays marked.
        String current = SPUtils.getInstance(activity).getString("mediaCode", "");
        // The chip whose code equals the saved mediaCode is marked. If several match, the last one
        // wins; if none matches, the adapter's own default stays.
        if (channels != null) {
            for (int i = 0; i < channels.size(); i++) {
                if (current.equals(channels.get(i).getMediaCode())) {
                    channelAdapter.currentSelectd = i;
                }
            }
        }
        holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.itemRecycler.setAdapter(channelAdapter);
        // The drawer itself belongs to the screen; this only reports the tap.
        holder.tvScreen.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickShowRight();
            }
        });
    }

    /**
     * The "暂无数据" note shows only while users is empty. The layout manager and adapter are set only
     * when this holder does not already show usersAdapter, so a notify does not reset the inner
     * list.
     */
    private void bindUsers(HolderList holder) {
        holder.itemTitle.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        holder.itemTitle.setText("暂无数据");
        if (usersAdapter == null) {
            usersAdapter = new MediaSquareTypeDataAdater(users);
        }
        if (holder.itemRecycler.getAdapter() != usersAdapter) {
            holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            holder.itemRecycler.setNestedScrollingEnabled(false);
            holder.itemRecycler.setAdapter(usersAdapter);
        }
    }

    /**
     * The banner carousel with the optional ad image below it.
     */
    static class HolderBanner extends RecyclerView.ViewHolder {
        final BannerView itemBanner;
        final ImageView ivAd;

        HolderBanner(View itemView) {
            super(itemView);
            itemBanner = itemView.findViewById(R.id.item_banner);
            ivAd = itemView.findViewById(R.id.iv_ad);
        }
    }

    /** A title over a list: the star creators, or the platform's creators (title = empty note). */
    static class HolderList extends RecyclerView.ViewHolder {
        final TextView itemTitle;
        final RecyclerView itemRecycler;

        HolderList(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.item_title);
            itemRecycler = itemView.findViewById(R.id.item_recycler);
        }
    }

    /**
     * The creators grid: a title, the three tab views and the grid.
     */
    static class HolderFlow extends RecyclerView.ViewHolder {
        final TextView itemTitle;
        final TextView tvVideo;
        final TextView tvLive;
        final TextView tvPic;
        final RecyclerView itemRecycler;

        HolderFlow(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.item_title);
            tvVideo = itemView.findViewById(R.id.tv_video);
            tvLive = itemView.findViewById(R.id.tv_live);
            tvPic = itemView.findViewById(R.id.tv_pic);
            itemRecycler = itemView.findViewById(R.id.item_recycler);
        }
    }

    /**
     * The horizontal platform bar and its 筛选 button.
     */
    static class HolderChannel extends RecyclerView.ViewHolder {
        final RecyclerView itemRecycler;
        final TextView tvScreen;

        HolderChannel(View itemView) {
            super(itemView);
            itemRecycler = itemView.findViewById(R.id.item_recycler);
            tvScreen = itemView.findViewById(R.id.tv_screen);
        }
    }
}
