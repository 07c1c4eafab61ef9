/*
 * Builds a fixed five-section feed in a RecyclerView where each adapter position is its own view
 * type: banner carousel, member section, task list, daihuo list and horizontal media list.
 * onCreateViewHolder inflates the layout for a type and lets ButterKnife fill the holder's
 * @BindView fields; onBindViewHolder then reads the matching part of the shared SquareBean and
 * fills that holder, building a fresh nested adapter for each list section. Taps in the member
 * section start TaskAreaActivity or MediaSquareActivity through the stored Activity, and banner
 * taps go through NavigationUtils.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.MediaSquareActivity;
import yifan.xiaohongyi.com.activity.TaskAreaActivity;
import yifan.xiaohongyi.com.bean.SquareBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class SquareAdapter extends RecyclerView.Adapter {

    /**
     * Each constant equals the position of its section, because getItemViewType returns the
     * position as the type; reordering sections means changing these values and the switch
     * together.
     */
    public static final int VIEW_TYPE_BANNER = 0;
    public static final int VIEW_TYPE_MEMBER = 1;
    public static final int VIEW_TYPE_TASK_LIST = 2;
    public static final int VIEW_TYPE_DAIHUO = 3;
    public static final int VIEW_TYPE_MEDIA = 4;

    //动态数据
    SquareBean mBean;
    OnListener listener;
    /**
     * Holds the Activity used for image loading, the navigation helpers and startActivity calls
     * for the adapter's whole life.
     */
    Activity mActivity;

    public interface OnListener {
        void onClickMenu(int type);
        void onClickRight(int type);
        void onClickTask(int type);
        void onClickCategory(int type);
        void onClickGo(int type);
        void onBannerChanged(int position, String bannerUrl);
    }

    /**
     * mBean is kept by reference and read on every bind, so its banner list, tag data, mcn data
     * and the three section lists should be filled before the list is shown or refreshed.
     */
    public SquareAdapter(Activity mActivity, OnListener listener, SquareBean mBean) {
        this.mActivity = mActivity;
        this.listener = listener;
        this.mBean = mBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {

            // Each case inflates its own layout into parent without attaching it, since
            // RecyclerView attaches the returned holder's view itself.
            case VIEW_TYPE_BANNER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_banner, parent, false);
                holder = new HolderBanner(view);
                // bind fills the holder's @BindView fields through its _ViewBinding class; without
                // it every view field stays null and binding the row would throw.
                ButterKnife.bind(holder, view);
            }
            break;

            case VIEW_TYPE_MEMBER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_member, parent, false);
                holder = new HolderMember(view);
                ButterKnife.bind(holder, view);
            }
            break;

            case VIEW_TYPE_TASK_LIST: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_task, parent, false);
                holder = new HolderTask(view);
                ButterKnife.bind(holder, view);
            }
            break;

            case VIEW_TYPE_DAIHUO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_daihuo, parent, false);
                holder = new HolderDaiHuo(view);
                ButterKnife.bind(holder, view);
            }
            break;

            case VIEW_TYPE_MEDIA: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_media, parent, false);
                holder = new HolderMedia(view);
                ButterKnife.bind(holder, view);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception from binding, such as from a null part of mBean, is printed and swallowed,
        // so the row keeps whatever was set before the failure instead of crashing the screen.
        try {

            if (holder instanceof HolderBanner) {
                final HolderBanner holderBanner = (HolderBanner) holder;
                holderBanner.itemBanner.setStyle(1);
                // A new BannerAdapter over the current banner list is created on every bind, so
                // changes in mBean show only after this row is bound again.
                holderBanner.itemBanner.setAdapter(new BannerAdapter<SquareBean.ListBannerDataBean>(mBean.getListBannerData()) {
                    // bindTitle leaves the title view untouched.
                    @Override
                    public void bindTitle(final TextView title, SquareBean.ListBannerDataBean item) {
                    }

                    @Override
                    public void bindImage(ImageView imageView, SquareBean.ListBannerDataBean item) {
                        GlideUtils.GlideDefaultBannerImage(mActivity, item.getImgUrl(), 10, imageView);
                    }

                    // A tap passes the tapped item's link URL to
                    // NavigationUtils.navigationToBanner with the host Activity.
                    @Override
                    public void onItemClicked(int position, SquareBean.ListBannerDataBean item) {
                        NavigationUtils.navigationToBanner(mActivity, item.getLinkUrl());
                    }

                });
            } else if (holder instanceof HolderMember) {
                final HolderMember holderMember = (HolderMember) holder;
                holderMember.itemCommonTitle.setText("会员权益");
                // The member section shows no more link, so itemMore is hidden on every bind.
                holderMember.itemMore.setVisibility(View.GONE);
                // Tag texts join the values with fixed units: the first three get a ¥ prefix and
                // the fourth a 人 suffix, so a dataValue1 of 99 shows as ¥99 and a dataValue4 of
                // 120 as 120人.
                holderMember.tvTag1.setText("¥" + mBean.getTagDataBean().getDataValue1());
                holderMember.tvTag2.setText("¥" + mBean.getTagDataBean().getDataValue2());
                holderMember.tvTag3.setText("¥" + mBean.getTagDataBean().getDataValue3());
                holderMember.tvTag4.setText(mBean.getTagDataBean().getDataValue4() + "人");

                // The top image comes from the mcn part of mBean and opens a web page when tapped.
                GlideUtils.GlideDefaultBannerImage(mActivity,mBean.getMcnBean().getImgUrl(),5,holderMember.itemBannerImg);
                // The page address is RequestUrlMap.BaseUrl plus a fixed path, with the u_id
                // preference appended as userId; if no u_id is stored the parameter is empty.
                holderMember.itemBannerImg.setOnClickListener(view -> NavigationUtils.navigationToWeb(mActivity,RequestUrlMap.BaseUrl
                        +"static/h5/vip_rights.html"+"?userId="+ SPUtils.getInstance(mActivity).getString("u_id", ""), 11));

                // The three task entries open TaskAreaActivity with ids 1, 2 and 3 in this order,
                // and the fourth opens MediaSquareActivity.
                holderMember.itemTaskPinpai.setOnClickListener(view -> gotoTaskArea(1));
                holderMember.itemTaskDaihuo.setOnClickListener(view -> gotoTaskArea(2));
                holderMember.itemTaskMendian.setOnClickListener(view -> gotoTaskArea(3));
                holderMember.itemTaskSquare.setOnClickListener(view -> gotoSquare());

            } else if (holder instanceof HolderTask) {

                HolderTask holderTask = (HolderTask) holder;
                holderTask.itemCommonTitle.setText("任务专区");


                // Each bind gives the nested list a fresh vertical LinearLayoutManager and a new
                // TaskListAdapter over getListTaskRw(), with null passed as the third argument.
                holderTask.itemRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                TaskListAdapter adapter = new TaskListAdapter(mActivity, mBean.getListTaskRw(),null);
                holderTask.itemRecycler.setAdapter(adapter);

            } else if (holder instanceof HolderDaiHuo) {
                HolderDaiHuo holderTask = (HolderDaiHuo) holder;
                holderTask.itemCommonTitle.setText("带货专区");
                holderTask.itemRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                // Same as the task section, but over getListTaskDh() with DaiHuoListAdapter.
                DaiHuoListAdapter adapter = new DaiHuoListAdapter(mActivity,mBean.getListTaskDh(),null);
                holderTask.itemRecycler.setAdapter(adapter);

            } else if (holder instanceof HolderMedia) {
                HolderMedia holderTask = (HolderMedia) holder;
                holderTask.itemCommonTitle.setText("信誉达人");
                // This section scrolls sideways, so its nested list uses a horizontal
                // LinearLayoutManager over getListUserMedia().
                holderTask.itemRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                SquareMediaListAdapter adapter = new SquareMediaListAdapter(mActivity,mBean.getListUserMedia());
                holderTask.itemRecycler.setAdapter(adapter);

            } else if (holder instanceof HolderShop) {
                // Only the title is set for this holder type; its hint keeps its inflated content.
                HolderShop holderTask = (HolderShop) holder;
                holderTask.itemCommonTitle.setText("红蚁商城");
            } else if (holder instanceof HolderItem) {
                HolderItem holderTask = (HolderItem) holder;
                holderTask.itemName.setText("美白面膜正品保湿补水淡斑收缩毛孔男女");
                holderTask.itemPrice.setText("市场价：0.00");
                holderTask.itemPrice.getPaint().setAntiAlias(true);
                // setFlags replaces all paint flags, so anti-aliasing is set again together with
                // the strike-through that crosses out the market price.
                holderTask.itemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holderTask.itemPriceSell.setText("¥100.00");

                // Glide loads a fixed remote image into itemImg asynchronously and ties the
                // request to mActivity's lifecycle.
                Glide.with(mActivity)
                        .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573471072491&di=8d97bd58cdd00f6fe702528d51abbd69&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F0f5e5201e4ef8a7ce683616254f3431182c390251eb14-fcZrAR_fw658")
                        .into(holderTask.itemImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts TaskAreaActivity with the section number as the int extra "id"; the member row passes
     * 1, 2 or 3.
     */
    private void gotoTaskArea(int i) {
        Intent intent = new Intent(mActivity, TaskAreaActivity.class);
        intent.putExtra("id",i);
        mActivity.startActivity(intent);
    }

    private void gotoSquare() {
        Intent intent = new Intent(mActivity, MediaSquareActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Always five rows, one per section, whatever the sizes of mBean's lists; list entries
        // live in the nested RecyclerViews instead.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // For positions 0 to 4 the type is the position itself, e.g. position 3 gives
        // VIEW_TYPE_DAIHUO; with five rows the cap of 5 is never reached.
        return position < 5 ? position : 5;
    }

    /**
     * Holder for the banner row; itemBanner is set by ButterKnife.bind in onCreateViewHolder and
     * cleared by the matching unbind.
     */
    class HolderBanner extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner)
        BannerView itemBanner;
        public HolderBanner(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the member row; the ids must match item_square_member, because the binding throws
     * on any missing view.
     */
    class HolderMember extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;
        @BindView(R.id.item_more)
        TextView itemMore;

        @BindView(R.id.item_task_pinpai)
        ImageView itemTaskPinpai;
        @BindView(R.id.item_task_daihuo)
        ImageView itemTaskDaihuo;
        @BindView(R.id.item_task_mendian)
        ImageView itemTaskMendian;
        @BindView(R.id.item_task_square)
        ImageView itemTaskSquare;
        @BindView(R.id.item_banner_img_bottom)
        ImageView itemBannerImgBottom;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_tag3)
        TextView tvTag3;
        @BindView(R.id.tv_tag4)
        TextView tvTag4;

        @BindView(R.id.item_banner_img)
        ImageView itemBannerImg;

        public HolderMember(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the task row, sharing its title, hint and nested list ids with HolderDaiHuo and
     * HolderMedia.
     */
    class HolderTask extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderTask(@NonNull View itemView) {
            super(itemView);
        }
    }

    class HolderDaiHuo extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderDaiHuo(@NonNull View itemView) {
            super(itemView);
        }
    }

    class HolderMedia extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderMedia(@NonNull View itemView) {
            super(itemView);
        }
    }

    class HolderShop extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;

        public HolderShop(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a single product card with image, name, selling price and struck-through market
     * price.
     */
    class HolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_price_sell)
        TextView itemPriceSell;
        @BindView(R.id.item_price)
        TextView itemPrice;

        public HolderItem(@NonNull View itemView) {
            super(itemView);
        }
    }
}
