/*
 * Drives a RecyclerView of fixed section rows from one SquareNewBean handed in at construction.
 * getItemCount reports three rows, and getItemViewType maps each position to a type constant.
 * onCreateViewHolder inflates a layout for that type, wraps it in an inner holder class and runs
 * ButterKnife.bind so the matching _ViewBinding class fills the holder's fields. onBindViewHolder
 * then picks its work by the holder's class. It fills in titles, nested lists, banner pages, and
 * click handlers that open other activities or web pages.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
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
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class SquareAdapterNew extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_BANNER =0;
    public static final int VIEW_TYPE_MEMBER =1;
    public static final int VIEW_TYPE_TASK_LIST =2;
    public static final int VIEW_TYPE_DAIHUO =3;
    public static final int VIEW_TYPE_MEDIA =4;
    /**
     * Host activity, used for image loading, layout managers, the preference lookup and starting
     * activities; layout inflation uses the parent's context instead.
     */
    Activity mActivity;

    /**
     * The three arguments are stored as given and nothing is loaded here, so mBean must already
     * hold the data that the bind step reads.
     */
    public SquareAdapterNew(Activity mActivity, OnListener listener, SquareNewBean mBean) {
        this.mActivity = mActivity;
        this.listener = listener;
        this.mBean = mBean;
    }

    OnListener listener;
    SquareNewBean mBean;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case VIEW_TYPE_BANNER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_task, parent, false);
                HolderTask holderTask = new HolderTask(view);
                // Binding must happen before the holder is returned, because onBindViewHolder
                // reads these fields straight away; a missing id in the layout throws here.
                ButterKnife.bind(holderTask,view);
                return holderTask;
            case VIEW_TYPE_MEMBER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_daihuo, parent, false);
                HolderDaiHuo holderDaiHuo =new HolderDaiHuo(view);
                ButterKnife.bind(holderDaiHuo,view);
                return holderDaiHuo;
            case VIEW_TYPE_TASK_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_media, parent, false);
                HolderMedia holderMedia =new HolderMedia(view);
                ButterKnife.bind(holderMedia,view);
                return holderMedia;
            case VIEW_TYPE_DAIHUO:
                break;
            case VIEW_TYPE_MEDIA:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is printed and swallowed, so a failure leaves the row
        // partly bound instead of stopping the list.
        try {
            if (holder instanceof HolderBanner){
                HolderBanner holderBanner = (HolderBanner) holder;
                holderBanner.itemBanner.setStyle(1);
                // A new BannerAdapter is built on every bind from the GCNEW_BANNER_1 list of the
                // bean's banner data. Each page image loads through GlideUtils, and a tap passes
                // that page's link url to NavigationUtils.
                holderBanner.itemBanner.setAdapter(new BannerAdapter<SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean>(mBean.getMapListBannerData().getGCNEW_BANNER_1()) {
                    @Override
                    public void bindImage(ImageView view, SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean data) {
                        GlideUtils.GlideDefaultBannerImage(mActivity,data.getImgUrl(),10,view);
                    }

                    @Override
                    public void onItemClicked(int position, SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean data) {
                        NavigationUtils.navigationToBanner(mActivity,data.getLinkUrl());
                    }

                    // Empty body: no title text is written for banner pages.
                    @Override
                    public void bindTitle(TextView view, SquareNewBean.MapListBannerDataBean.GCNEWBANNERBean data) {
                    }
                });
            }else if (holder instanceof HolderMember){
                HolderMember holderMember = (HolderMember) holder;
                holderMember.itemCommonTitle.setText("会员权益");
                holderMember.itemMore.setVisibility(View.GONE);
                // Opens a web page whose address is BaseUrl plus the vip_rights page path, with
                // the stored u_id appended as userId. For example, a stored u_id of 42 gives
                // BaseUrl + static/h5/vip_rights.html?userId=42.
                holderMember.itemBannerImg.setOnClickListener(v -> {
                    NavigationUtils.navigationToWeb(mActivity,RequestUrlMap.BaseUrl+"static/h5/vip_rights.html?userId="+ SPUtils.getInstance(mActivity).getString("u_id",""),11);
                });
                // The first three task images open the task area with ids 1, 2 and 3 in that
                // order; the fourth image opens MediaSquareActivity instead.
                holderMember.itemTaskPinpai.setOnClickListener(v -> gotoTaskArea(1));
                holderMember.itemTaskDaihuo.setOnClickListener(v -> gotoTaskArea(2));
                holderMember.itemTaskMendian.setOnClickListener(v -> gotoTaskArea(3));
                holderMember.itemTaskSquare.setOnClickListener(v -> gotoSquare());

            }else if (holder instanceof HolderTask){
                HolderTask holderTask = (HolderTask) holder;
                holderTask.itemCommonTitle.setText("推广任务");
                // A fresh horizontal layout manager and TaskListCommonAdapter are set on every
                // bind, so a rebound row rebuilds its nested list from the bean's GCNEW_TASK_1
                // list.
                holderTask.itemRecycler.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
                holderTask.itemRecycler.setAdapter(new TaskListCommonAdapter(mActivity,mBean.getMapListTask().getGCNEW_TASK_1(),null));
            }else if (holder instanceof HolderDaiHuo){
                HolderDaiHuo holderDaiHuo = (HolderDaiHuo) holder;
                holderDaiHuo.itemCommonTitle.setText("带货专区");
                // Vertical, unlike the horizontal task and media lists.
                holderDaiHuo.itemRecycler.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
            }else if (holder instanceof HolderMedia){
                HolderMedia holderMedia = (HolderMedia) holder;
                holderMedia.itemCommonTitle.setText("信誉达人");
                holderMedia.itemRecycler.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
            }else if (holder instanceof HolderShop){
                HolderShop holderShop = (HolderShop) holder;
                holderShop.itemCommonTitle.setText("红蚁商城");
            }else if (holder instanceof HolderItem){
                // Every field gets fixed text and a fixed image rather than bean data.
                HolderItem holderItem = (HolderItem) holder;
                holderItem.itemName.setText("美白面膜正品保湿补水淡斑收缩毛孔男女");
                holderItem.itemPrice.setText("市场价：0.00");
                holderItem.itemPrice.getPaint().setAntiAlias(true);

                // setFlags replaces the whole flag set, so anti-aliasing is passed again together
                // with strike-through, and the market price is drawn crossed out.
                holderItem.itemPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
                holderItem.itemPriceSell.setText("¥100.00");
                Glide.with(mActivity).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573471072491&di=8d97bd58cdd00f6fe702528d51abbd69&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F0f5e5201e4ef8a7ce683616254f3431182c390251eb14-fcZrAR_fw658")
                .into(holderItem.itemImg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 跳转到任务专区
     */
    private void gotoTaskArea(int id) {
        // Starts TaskAreaActivity with the given id under the extra key "id"; the member row
        // passes 1, 2 or 3.
        Intent intent=new Intent(mActivity, TaskAreaActivity.class);
        intent.putExtra("id",id);
        mActivity.startActivity(intent);
    }
    /**
     * 跳转到达人广场
     */
    private void gotoSquare() {
        Intent intent=new Intent(mActivity, MediaSquareActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows regardless of the bean's content.
        return 3;
    }
    //推广任务、带货专区、信誉达人
    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 return themselves, and any position from 3 up returns 3. With
        // getItemCount at 3, position 1 gives type 1, which onCreateViewHolder turns into a
        // HolderDaiHuo.
        return position>=3?3:position;
    }

    /**
     * Holder for a row with a BannerView; the matching _ViewBinding class fills its field.
     */
    class HolderBanner extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner)
        BannerView itemBanner;
        public HolderBanner(View itemView) {
            super(itemView);
        }
    }

    class HolderTask extends RecyclerView.ViewHolder {
        @BindView(R.id.common_title)
        TextView itemCommonTitle;

        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;
        public HolderTask(View itemView) {
            super(itemView);
        }
    }

    class HolderMember extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.item_banner_img)
        ImageView itemBannerImg;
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

        public HolderMember(View itemView) {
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


        public HolderDaiHuo(View itemView) {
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
        public HolderMedia(View itemView) {
            super(itemView);
        }
    }
    class HolderShop extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_common_hint)
        TextView itemCommonHint;

        public HolderShop(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views for one entry: image, name, selling price, and a price drawn with strike-through.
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
        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks the host supplies through the constructor; the adapter keeps the instance in
     * listener.
     */
    public interface OnListener {
        void onClickTask(int position);

        void onClickCategory(int position);

        void onClickMenu(int position);

        void onClickRight(int position);

        void onClickGo(int position);

        void onBannerChanged(int i, String toUrl);
    }
}
