/*
 * Renders a fixed seven-row school home screen in a RecyclerView, where each row is a different
 * section built from one SchoolMcnBean: a banner with shortcut tiles, a featured item with a grid,
 * a course grid, and four nested lists. Position equals view type, so onCreateViewHolder inflates
 * one layout per row and onBindViewHolder picks the section by holder class, fills it from the
 * matching DTO getter and wires a child adapter. Clicks read two shared pieces of state:
 * isTourist, which routes guests to the goLogin dialog, and vipType, which decides between opening
 * content and showing a purchase dialog that launches a WeChat mini program. To apply a membership
 * change, callers call notifyVIPDataSetChanged(int) and then notifyVIPDataSetChanged() so the rows
 * rebind with the new level.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;
import yifan.xiaohongyi.com.framework.view.MyGridView;
import yifan.xiaohongyi.com.framework.view.RecycleViewDivider;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * 学院页面多类型列表适配器
 */
public class DischangSchoolAdapter extends RecyclerView.Adapter {

    /**
     * Row positions double as view types because getItemViewType returns the position: row 0 is
     * the top banner, row 1 today's hot, and so on through row 6 for hot talk, so reordering rows
     * means renumbering these constants.
     */
    private static final int VIEW_TYPE_TOP = 0;
    private static final int VIEW_TYPE_TODAY = 1;
    private static final int VIEW_TYPE_COURSE = 2;
    private static final int VIEW_TYPE_SHARE = 3;
    private static final int VIEW_TYPE_HOT_VIDEO = 4;
    private static final int VIEW_TYPE_HOT_MUSIC = 5;
    private static final int VIEW_TYPE_HOT_TALK = 6;

    /**
     * Callbacks supplied by the host screen; the constructor keeps the instance in listener.
     */
    public interface OnListener {

        void onClickMenu(int menuID);

        void onBannerChanged(int colorID, String tip);

        void onClickTask(int index);

        void onClickCategory(int index);

        void onClickGo(int drama_id);

        void onClickRight(int index);

        void onClickSelectTab(int index);
    }

    /**
     * Host activity used as the context for images, navigation and dialogs, and finished when the
     * user accepts the login prompt.
     */
    Activity mActivity;
    OnListener listener;
    /**
     * Single data source for every section; each row reads its own DTO getter, numbered 1 through
     * 7, from this bean.
     */
    SchoolMcnBean mSchoolMcnBean;
    /**
     * Read from MainActivity in the constructor and not refreshed by this class afterwards.
     */
    Boolean isTourist;

    /**
     * Membership level; any value above zero unlocks today's hot, hot music and hot talk content,
     * while zero or less shows the lock overlay and the purchase dialog.
     */
    private int vipType;
    /**
     * Child adapters for the nested sections are kept in fields so click lambdas can read item
     * data from the adapter last built for that section.
     */
    private DischangSchool_ToadyFavoriteAdapter dischangSchool_toadyFavoriteAdapter;
    private DischangSchool_CourseAdapter dischangSchool_courseAdapter;
    DischangSchool_ShareAdapter dischangSchool_shareAdapter;
    /**
     * Created only on the first bind of the hot video row; later binds reuse it together with its
     * original DTO5 list.
     */
    private DischangSchool_HotVideoAdapter dischangSchool_hotVideoAdapter;

    private DischangSchool_MusicAdapter dischangSchool_musicAdapter;

    private DischangSchool_TalkAdapter dischangSchool_talkAdapter;

    /**
     * The activity must be a MainActivity because the cast below reads tourist status from it; any
     * other Activity makes the constructor throw ClassCastException.
     */
    public DischangSchoolAdapter(Activity activity, OnListener listener, SchoolMcnBean schoolMcnBean, int vipLevelId) {
        this.mActivity = activity;
        this.listener = listener;
        this.mSchoolMcnBean = schoolMcnBean;
        this.vipType = vipLevelId;
        isTourist = ((MainActivity)activity).isTourist();
    }

    /**
     * Only stores the new level; nothing is redrawn until notifyVIPDataSetChanged() runs, which
     * then updates the lock overlay and rebuilds the music adapter with this value.
     */
    public void notifyVIPDataSetChanged(int vipType) {
        this.vipType = vipType;
    }
    /**
     * Rebinds all seven rows so every section that reads vipType picks up the value stored by the
     * overload above.
     */
    public void notifyVIPDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Each branch inflates its layout without attaching it to the parent, then lets
        // ButterKnife fill the holder's @BindView fields before returning it.
        try {
            View view;
            switch (type) {
                case VIEW_TYPE_TOP: {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_top, viewGroup, false);
                    HolderTop holderTop = new HolderTop(view);
                    ButterKnife.bind(holderTop, view);
                    return holderTop;
                }
                case VIEW_TYPE_TODAY: {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_today, viewGroup, false);
                    HolderToday holderToday = new HolderToday(view);
                    ButterKnife.bind(holderToday, view);
                    return holderToday;
                }
                case VIEW_TYPE_COURSE:{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_course, viewGroup, false);
                    HolderCourse
                            holderCourse = new HolderCourse(view);
                    ButterKnife.bind(holderCourse, view);
                    return holderCourse;
                }
                case VIEW_TYPE_SHARE:{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_share, viewGroup, false);
                    HolderShare
                            holderShare = new HolderShare(view);
                    ButterKnife.bind(holderShare, view);
                    return holderShare;
                }
                case VIEW_TYPE_HOT_VIDEO:{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_video, viewGroup, false);
                    HolderHotVideo
                            holderHotVideo = new HolderHotVideo(view);
                    ButterKnife.bind(holderHotVideo, view);
                    return holderHotVideo;
                }
                case VIEW_TYPE_HOT_MUSIC:{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_music, viewGroup, false);
                    HolderHotMusic
                            holderHotMusic = new HolderHotMusic(view);
                    ButterKnife.bind(holderHotMusic, view);
                    return holderHotMusic;
                }
                case VIEW_TYPE_HOT_TALK:{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dischangs_talk, viewGroup, false);
                    HolderHotTalk
                            holderHotTalk = new HolderHotTalk(view);
                    ButterKnife.bind(holderHotTalk, view);
                    return holderHotTalk;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // Reached only for a type outside 0 to 6, or after inflation or binding threw, in which
        // case the stack trace is printed first.
        return null;
    }

    /**
     * Asks a guest to log in; only the right button acts, opening LoginActivity with isLogin set
     * to false and finishing the host activity, so the user leaves this screen.
     */
    public void goLogin(){
        DialogInstance.showCommonTwoBtnCustomDialog(mActivity, "登录提示","您是否登录「示例APP」？", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
            @Override
            public void ClickedRight() {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("isLogin", false);
                mActivity.startActivity(intent);
                mActivity.finish();
            }

            // The cancel button has no extra action here.
            @Override
            public void ClickedLeft() {

            }

            @Override
            public void onShowChange(boolean isSucc) {

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on holder class rather than position; since each position has its own view
        // type, the two always agree. An exception thrown while binding is caught at the end, and
        // the row keeps whatever was set before the throw.
        try {
            // Top row: a banner in style 1 fed by the list banner data, plus four shortcut tiles
            // that navigate directly, one of which opens an external score page in another
            // browser.
            if (viewHolder instanceof HolderTop) {
                ((HolderTop) viewHolder).bannerView.setStyle(1);
                ((HolderTop) viewHolder).bannerView.setAdapter(new BannerAdapter<SchoolMcnBean.ListBannerDataBean>(mSchoolMcnBean.getListBannerData()) {
                    @Override
                    public void bindImage(ImageView imageView, SchoolMcnBean.ListBannerDataBean data) {
                        GlideUtils.GlideDefaultBannerImage(mActivity, data.getImgUrl(),0, imageView);
                    }
                    @Override
                    public void bindTitle(TextView titleView, SchoolMcnBean.ListBannerDataBean data) {
                    }

                    @Override
                    public void onItemClicked(int position, SchoolMcnBean.ListBannerDataBean data) {
                        // Guests get the login prompt instead of following the banner link.
                        if(isTourist){
                            goLogin();
                            return;
                        }
                        // Other users follow the banner item's link URL through NavigationUtils.
                        NavigationUtils.navigationToBanner(mActivity, data.getLinkUrl());
                    }
                });

                ((HolderTop) viewHolder).llHotmaterial.setOnClickListener(view -> NavigationUtils.navigationToHotmaterial(mActivity));
                ((HolderTop) viewHolder).llVideo.setOnClickListener(view -> NavigationUtils.navigationToVideo(mActivity));
                ((HolderTop) viewHolder).llScholar.setOnClickListener(view -> NavigationUtils.navigationToScholar(mActivity));
                //跳转查分网
                ((HolderTop) viewHolder).llExamine.setOnClickListener(v -> NavigationUtils.navigationToOtherBrowser(mActivity, "https://score.example/shandong.html"));
            } else if (viewHolder instanceof HolderToday) {
                ((HolderToday) viewHolder).itemCommonTitle.setText(mSchoolMcnBean.getMcnIndexInfoDTO1().getTitle());
                ((HolderToday) viewHolder).itemMore.setVisibility(View.GONE);
                ((HolderToday) viewHolder).itemMore.setOnClickListener(view -> {
                    // The "more" link of today's hot is hidden above, but its click handler still
                    // runs the guest check before showing a toast.
                    if(isTourist){
                        goLogin();
                        return;
                    }
                    ToastUtil.showToast(mActivity, "今日最热");
                });

                // With vipType 1 the lock overlay is hidden and the play icon shown; with 0 the
                // lock covers the card, and its click opens the purchase dialog through
                // ToadyFavoriteEvent.
                if (vipType > 0) {
                    ((HolderToday) viewHolder).rlLock.setVisibility(View.GONE);
                    ((HolderToday) viewHolder).iconPlay.setVisibility(View.VISIBLE);
                }else{
                    ((HolderToday) viewHolder).rlLock.setVisibility(View.VISIBLE);
                    ((HolderToday) viewHolder).iconPlay.setVisibility(View.GONE);
                }

                ((HolderToday) viewHolder).rlLock.setOnClickListener(
                        new ToadyFavoriteEvent("目前您暂无该视频播放权限", "请购买", "  “流量直通车”  "));

                // When DTO1 has no items, the featured card and the grid below stay unbound; the
                // return ends the whole bind, which has no other effect because this is one branch
                // of the chain.
                if (mSchoolMcnBean.getMcnIndexInfoDTO1() == null || mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().size() == 0) {
                    return;
                }
                // The featured card always shows the first item of DTO1's list: its image, title,
                // read count with a "人" suffix, click count and share count.
                GlideUtils.GlideDefaultOblongImage(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getImgUrl(), 10, ((HolderToday) viewHolder).imgLogo);
                String mcnId = mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getId();
                String imgUrl = mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getImgUrl();
                String videoUrl = mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getVideoUrl();
                ((HolderToday) viewHolder).imgLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                ((HolderToday) viewHolder).tvTitle.setText(mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getTitle());
                ((HolderToday) viewHolder).tvLooknum.setText(mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getReadCount() +"人");
                ((HolderToday) viewHolder).tvGoodnum.setText(mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getClickCount());
                ((HolderToday) viewHolder).tvSharenum.setText(mSchoolMcnBean.getMcnIndexInfoDTO1().getIndexMcnDTOList().get(0).getShareCount());

                // The grid under the featured card is filled from DTO2, not DTO1, and a new
                // adapter is built on every bind.
                dischangSchool_toadyFavoriteAdapter = new DischangSchool_ToadyFavoriteAdapter(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO2().getIndexMcnDTOList(), isTourist);
                ((HolderToday) viewHolder).itemGridview.setAdapter(dischangSchool_toadyFavoriteAdapter);

            } else if (viewHolder instanceof HolderCourse) {
                ((HolderCourse) viewHolder).itemCommonTitle.setText(mSchoolMcnBean.getMcnIndexInfoDTO3().getTitle());

                ((HolderCourse) viewHolder).itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                // Course grid from DTO3, rebuilt on each bind; the child adapter receives
                // isTourist along with the list.
                dischangSchool_courseAdapter = new DischangSchool_CourseAdapter(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO3().getIndexMcnDTOList(), isTourist);
                ((HolderCourse) viewHolder).itemGridview.setAdapter(dischangSchool_courseAdapter);
            } else if (viewHolder instanceof HolderShare) {
                ((HolderShare) viewHolder).itemCommonTitle.setText(mSchoolMcnBean.getMcnIndexInfoDTO4().getTitle());
                ((HolderShare) viewHolder).itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }

                });
                // Share list from DTO4, shown in a vertical LinearLayoutManager and rebuilt on
                // each bind.
                dischangSchool_shareAdapter = new DischangSchool_ShareAdapter(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO4().getIndexMcnDTOList());
                ((HolderShare) viewHolder).recyclerShare.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                ((HolderShare) viewHolder).recyclerShare.setAdapter(dischangSchool_shareAdapter);

                //item点击事件
                dischangSchool_shareAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                });

            } else if (viewHolder instanceof HolderHotVideo) {
                ((HolderHotVideo) viewHolder).itemCommonTitle.setText(mSchoolMcnBean.getMcnIndexInfoDTO5().getTitle());
                ((HolderHotVideo) viewHolder).itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // The null check makes this setup run once: the layout manager, the divider and
                // the click handler are attached only on the first bind, and later binds leave the
                // nested list as it is.
                if(dischangSchool_hotVideoAdapter == null){
                    dischangSchool_hotVideoAdapter = new DischangSchool_HotVideoAdapter(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO5().getIndexMcnDTOList());
                    ((HolderHotVideo) viewHolder).recyclerVideo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                    // The divider height is 10dp converted to pixels for the current screen
                    // density, drawn in white.
                    RecycleViewDivider divider0 = new RecycleViewDivider(
                            mActivity, LinearLayoutManager.HORIZONTAL, DensityUtil.dp2px(mActivity, 10), mActivity.getResources().getColor(R.color.white));
                    ((HolderHotVideo) viewHolder).recyclerVideo.removeItemDecoration(divider0);
                    ((HolderHotVideo) viewHolder).recyclerVideo.addItemDecoration(divider0);
                    ((HolderHotVideo) viewHolder).recyclerVideo.setAdapter(dischangSchool_hotVideoAdapter);
                    // Hot video clicks are not gated on tourist or VIP state: contentType 1 opens
                    // the video detail by id with 0 as the last argument, and any other type opens
                    // the item's content as an HTML page.
                    dischangSchool_hotVideoAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                        if(dischangSchool_hotVideoAdapter.getData().get(itemPosition).getContentType() == 1){
                            NavigationUtils.navigationToVideoDetail(mActivity, dischangSchool_hotVideoAdapter.getData().get(itemPosition).getId(), 0);
                            return;
                        }
                        NavigationUtils.navigationToHtml(mActivity, dischangSchool_hotVideoAdapter.getData().get(itemPosition).getContent());
                    });
                }
            } else if (viewHolder instanceof HolderHotMusic) {
                ((HolderHotMusic) viewHolder).itemCommonTitle.setText( mSchoolMcnBean.getMcnIndexInfoDTO6().getTitle());
                ((HolderHotMusic) viewHolder).itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // The music adapter is rebuilt with the current vipType on each bind, which is how
                // a notified membership change reaches it.
                dischangSchool_musicAdapter = new DischangSchool_MusicAdapter(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO6().getIndexMcnDTOList(), vipType);
                ((HolderHotMusic) viewHolder).recyclerMusic.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                ((HolderHotMusic) viewHolder).recyclerMusic.setAdapter(dischangSchool_musicAdapter);

                // An empty DTO6 list hides the whole music block and a non-empty one shows it
                // again, so a rebind after the data changes restores it.
                if(mSchoolMcnBean.getMcnIndexInfoDTO6().getIndexMcnDTOList().size() == 0){
                    ((HolderHotMusic) viewHolder).dischanges_music.setVisibility(View.GONE);
                }else{
                    ((HolderHotMusic) viewHolder).dischanges_music.setVisibility(View.VISIBLE);
                }

                // Checks run in this order: guests get the login prompt, members with vipType
                // above zero open the content by type, and everyone else sees the purchase dialog.
                dischangSchool_musicAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {

                        if(isTourist){
                            goLogin();
                            return;
                        }

                        mSchoolMcnBean.getMcnIndexInfoDTO6().getIndexMcnDTOList().get(itemPosition).getIsFree();

                        if(vipType > 0){
                            // contentType 1 goes to the native video detail screen by id; any
                            // other value treats getContent() as an HTML page.
                            if(dischangSchool_musicAdapter.getData().get(itemPosition).getContentType() == 1){
                                NavigationUtils.navigationToVideoDetail(mActivity, dischangSchool_musicAdapter.getData().get(itemPosition).getId(), 0);
                                return;
                            }
                            NavigationUtils.navigationToHtml(mActivity, dischangSchool_musicAdapter.getData().get(itemPosition).getContent());
                        }else{
                            new DialogInstance();
                            // The dialog's purchase button creates a WeChat API with the app id
                            // and launches the mini program, named by its original id, in its
                            // release build.
                            DialogInstance.showPlayerPermissionDialog(mActivity, true, "目前您暂无该视频播放权限",
                                    "请购买", "  “流量直通车”  ", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                            api.sendReq(req);
                                        }
                                    });
                        }
                });
            }else if (viewHolder instanceof HolderHotTalk) {
                ((HolderHotTalk) viewHolder).itemCommonTitle.setText(mSchoolMcnBean.getMcnIndexInfoDTO7().getTitle());
                ((HolderHotTalk) viewHolder).itemMore.setVisibility(View.GONE);
                ((HolderHotTalk) viewHolder).itemMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Talk list from DTO7, rebuilt on each bind; its divider height of 2 is passed as
                // is, without the dp conversion used for the video divider.
                dischangSchool_talkAdapter = new DischangSchool_TalkAdapter(mActivity, mSchoolMcnBean.getMcnIndexInfoDTO7().getIndexMcnDTOList());
                ((HolderHotTalk) viewHolder).recyclerTalk.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                RecycleViewDivider divider = new RecycleViewDivider(
                        mActivity, LinearLayoutManager.HORIZONTAL, 2, mActivity.getResources().getColor(R.color.color_e8ebf0));
                // The tag under R.id.recycler marks the RecyclerView once its divider is added, so
                // rebinding the same holder does not stack a second decoration.
                if (((HolderHotTalk) viewHolder).recyclerTalk.getTag(R.id.recycler) == null) {
                    ((HolderHotTalk) viewHolder).recyclerTalk.addItemDecoration(divider);
                    ((HolderHotTalk) viewHolder).recyclerTalk.setTag(R.id.recycler, Boolean.TRUE);
                }

                ((HolderHotTalk) viewHolder).recyclerTalk.setAdapter(dischangSchool_talkAdapter);
                // Same checks as the music list: the guest check first, then vipType decides
                // between opening the content and showing the purchase dialog.
                dischangSchool_talkAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                    if(isTourist){
                        goLogin();
                        return;
                    }
                    if (vipType > 0) {
                        if(dischangSchool_talkAdapter.getData().get(itemPosition).getContentType() == 1){
                            NavigationUtils.navigationToVideoDetail(mActivity, dischangSchool_talkAdapter.getData().get(itemPosition).getId(), 0);
                            return;
                        }
                        NavigationUtils.navigationToHtml(mActivity, dischangSchool_talkAdapter.getData().get(itemPosition).getContent());
                    }else{
                        new DialogInstance();
                        DialogInstance.showPlayerPermissionDialog(mActivity, true, "目前您暂无该视频播放权限",
                                "请购买", "  “流量直通车”  ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                        api.sendReq(req);
                                    }
                                });
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * Fixed at seven rows, one per section, no matter how many items each DTO list holds.
     */
    @Override
    public int getItemCount() {
        return 7;
    }

    /**
     * Each position is its own view type, so holders are never shared between sections and the
     * class checks in onBindViewHolder line up with rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Views of the top row: the banner and the four shortcut tiles.
     */
    class HolderTop extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner)
        BannerView bannerView;
        @BindView(R.id.ll_hotmaterial)
        LinearLayout llHotmaterial;
        @BindView(R.id.ll_video)
        LinearLayout llVideo;
        @BindView(R.id.ll_scholar)
        LinearLayout llScholar;
        @BindView(R.id.ll_examine)
        LinearLayout llExamine;

        public HolderTop(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of today's hot row: the section header, the featured card with its lock overlay, play
     * icon and counters, and the grid of further items.
     */
    class HolderToday extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_tip_line)
        View itemTipLine;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.item_gridview)
        MyGridView itemGridview;
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.icon_play)
        ImageView iconPlay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_looknum)
        TextView tvLooknum;
        @BindView(R.id.tv_goodnum)
        TextView tvGoodnum;
        @BindView(R.id.tv_sharenum)
        TextView tvSharenum;
        @BindView(R.id.rl_lock)
        RelativeLayout rlLock;
        public HolderToday(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of the course row: the section header and the course grid.
     */
    class HolderCourse extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_tip_line)
        View itemTipLine;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.item_gridview)
        MyGridView itemGridview;

        public HolderCourse(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of the share row: the section header and the nested share list.
     */
    class HolderShare extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_tip_line)
        View itemTipLine;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.recycler_share)
        RecyclerView recyclerShare;

        public HolderShare(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of the hot video row: the section header and the nested video list.
     */
    class HolderHotVideo extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_tip_line)
        View itemTipLine;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.recycler_video)
        RecyclerView recyclerVideo;

        public HolderHotVideo(View itemView) {
            super(itemView);
        }
    }

    /**
     * dischanges_music wraps the music block that is hidden when the DTO6 list is empty.
     */
    class HolderHotMusic extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_tip_line)
        View itemTipLine;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.recycler_music)
        RecyclerView recyclerMusic;
        @BindView(R.id.dischanges_music)
        LinearLayout dischanges_music;

        public HolderHotMusic(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of the hot talk row: the section header and the nested talk list.
     */
    class HolderHotTalk extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title)
        TextView itemCommonTitle;
        @BindView(R.id.item_tip_line)
        View itemTipLine;
        @BindView(R.id.item_more)
        TextView itemMore;
        @BindView(R.id.recycler_talk)
        RecyclerView recyclerTalk;

        public HolderHotTalk(View itemView) {
            super(itemView);
        }
    }

    // 今日最热点击事件
    private class ToadyFavoriteEvent implements View.OnClickListener{
        /**
         * Dialog texts passed unchanged to showPlayerPermissionDialog when the lock is tapped.
         */
        String title;
        String textEnd;
        String btTitle;

        public ToadyFavoriteEvent(String title, String textEnd, String btTitle) {
            this.title = title;
            this.textEnd = textEnd;
            this.btTitle = btTitle;
        }

        /**
         * Shows the permission dialog with the stored texts; its button launches the same mini
         * program as the purchase dialogs of the music and talk lists.
         */
        @Override
        public void onClick(View v) {
            DialogInstance.showPlayerPermissionDialog(mActivity, true, title,  textEnd, btTitle,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }
                    });
        }
    }
}
