/*
 * Builds the home screen as a fixed list of six RecyclerView cells: a top banner with a message
 * flipper and a menu grid, a task list, an agency grid, a media section with tabs, a course
 * section and a shop section. The position of each cell is also its view type, so
 * onCreateViewHolder inflates one layout per position. onBindViewHolder keeps the first holder
 * bound for each position in a field and then calls that section's setter, which reads the server
 * data in homeBean into the cached holder. Clicks either start another screen through an Intent or
 * NavigationUtils, or show the login dialog when the user is a tourist.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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

import com.bumptech.glide.Glide;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.ProductDetailsActivity;
import yifan.xiaohongyi.com.activity.SchoolVideoDetailActivity;
import yifan.xiaohongyi.com.activity.StarDetailActivity;
import yifan.xiaohongyi.com.activity.TaskAreaActivity;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.bean.IndicatorViewBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;
import yifan.xiaohongyi.com.framework.view.MyViewFlipper;
import yifan.xiaohongyi.com.framework.view.banner.BannerLayout;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.Constants;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtils;
import yifan.xiaohongyi.com.utils.UpdateTextColorUtils;

/**
 * RecyclerView adapter for the home page. Its cell count and cell order are fixed in code and do
 * not depend on the size of the data.
 */
public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * Host screen, used for inflating, image loading and starting screens. Several click paths
     * cast it to MainActivity, so the adapter has to be created with a MainActivity.
     */
    Activity mActivity;
    /**
     * Home page data, set only in the constructor. Every section setter reads its lists from here,
     * mostly by fixed index, so it has to hold at least the entries those setters read.
     */
    HomeBean homeBean;
    /**
     * Callback given to the constructor and stored here as it is.
     */
    OnListener listener;
    /**
     * Membership level, replaced by notifyVIPDataSetChanged. In this file it is read only by
     * setSchoolData, which passes it to the course adapters.
     */
    int vipType;
    /**
     * Cached holders, one per section. Each is filled by the first onBindViewHolder for its
     * position, and the section setters write into these fields rather than into the holder being
     * bound.
     */
    private HolderBannerMsg mHolderBannerMsg;
    private HolderTaskList mHolderTaskList;
    private HolderSchool mHolderSchool;
    private HolderFlowMedia mHolderFlowMedia;
    private HolderCompany mHolderCompany;
    private HolderShop mHolderShop;

    /**
     * Adapters for the three media tabs. setFlowData creates each one once, and tab clicks swap
     * between them on the same RecyclerView.
     */
    HomeFlowMediaAdapter homeFlowMediaAdapter;
    HomeFlowLiveAdapter homeFlowLiveAdapter;
    HomeFlowPicAdapter homeFlowPicAdapter;

    /**
     * When true, banner, task and bottom-image clicks show goLogin instead of opening their
     * target.
     */
    boolean isTourist;


    /**
     * Each view type equals the position it is shown at, because getItemViewType returns the
     * position unchanged. The list therefore always shows banner, tasks, company, media, school
     * and shop, in that order.
     */
    public static final int VIEW_TYPE_BANNER = 0;
    public static final int VIEW_TYPE_TASK_LIST = 1;
    public static final int VIEW_TYPE_COMPANY = 2;
    public static final int VIEW_TYPE_FLOWMEDIA = 3;
    public static final int VIEW_TYPE_FLOW_SCHOOL = 4;
    public static final int VIEW_TYPE_SHOP = 5;

    /**
     * Stores the arguments only. Nothing is bound until the RecyclerView asks for holders.
     */
    public HomeAdapter(boolean isTourist, Activity mActivity, OnListener listener, HomeBean homeBean, int vipType) {
        this.mActivity = mActivity;
        this.listener = listener;
        this.homeBean = homeBean;
        this.vipType = vipType;
        this.isTourist = isTourist;
    }

    /**
     * Stores the new level and then rebinds all six cells. Only the course section reads vipType,
     * but every section setter runs again.
     */
    public void notifyVIPDataSetChanged(int vipType) {
        this.vipType = vipType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six, one for each VIEW_TYPE constant, whatever the size of
        // homeBean.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 0 (banner) and position 5 gives type 5 (shop). Adding a cell means
        // adding a constant, a case below and a larger count.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                // Inflating with attachToRoot false lets RecyclerView attach the view itself.
                // ButterKnife.bind has to run before the holder is used, because every holder
                // field is null until then.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
                HolderBannerMsg mHolderBannerMsg = new HolderBannerMsg(view);
                ButterKnife.bind(mHolderBannerMsg, view);
                return mHolderBannerMsg;
            case VIEW_TYPE_TASK_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_task_list_new, parent, false);
                HolderTaskList mHolderTaskList = new HolderTaskList(view);
                ButterKnife.bind(mHolderTaskList, view);
                return mHolderTaskList;
            case VIEW_TYPE_COMPANY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_company, parent, false);
                HolderCompany mHolderStarInfo = new HolderCompany(view);
                ButterKnife.bind(mHolderStarInfo, view);
                return mHolderStarInfo;
            case VIEW_TYPE_FLOWMEDIA:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_flow_media_new, parent, false);
                HolderFlowMedia mHolderFlowMedia = new HolderFlowMedia(view);
                ButterKnife.bind(mHolderFlowMedia, view);
                return mHolderFlowMedia;
            case VIEW_TYPE_FLOW_SCHOOL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_flow_school, parent, false);
                HolderSchool mHolderTrend = new HolderSchool(view);
                ButterKnife.bind(mHolderTrend, view);
                return mHolderTrend;
            case VIEW_TYPE_SHOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_shop, parent, false);
                HolderShop mHolderShop = new HolderShop(view);
                ButterKnife.bind(mHolderShop, view);
                return mHolderShop;
        }
        // Reached only for a type outside 0 to 5. getItemViewType never returns one, because
        // positions run from 0 to getItemCount minus 1.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A single try covers all binding. Any exception, such as an index past the end of a
        // server list, is printed, and the rest of that cell's binding is skipped; the other cells
        // still bind.
        try {
            if (holder instanceof HolderBannerMsg) {
                //顶部滚动图
                HolderBannerMsg mHolderBannerMsg = (HolderBannerMsg) holder;
                // The cached holder is set only the first time. setTopBannerData and setAdData
                // work on this field, while the menu listeners below go on the holder passed in.
                if (this.mHolderBannerMsg == null) this.mHolderBannerMsg = mHolderBannerMsg;
                // With no data the banner cell keeps its layout defaults, but the menu listeners
                // are still attached. Those listeners read homeBean only when clicked.
                if (homeBean != null) {
                    setTopBannerData();
                    setAdData();
                }
                // The Message is only used as a shared int slot. The menu listeners of cells 1 to 6
                // write their id into message.what and then pass it straight on.
                Message message = new Message();
                // The menu list is read when the cell is clicked, not when it is bound. getId must
                // return a string that parses as an int, and parseInt throws here outside the try
                // above.
                mHolderBannerMsg.itemLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cells 1 to 6 map in pairs to the menu list: cells 1 and 2 use entry 0,
                        // 3 and 4 entry 1, 5 and 6 entry 2; cell 7 opens the media square and
                        // cell 8 the hot materials. Each size check makes a cell do nothing when
                        // its entry is missing.
                        if (homeBean.getMapListBannerData().getHOME_INDEX_2_100().size() > 0) {
                            message.what = Integer.parseInt(homeBean.getMapListBannerData().getHOME_INDEX_2_100().get(0).getId());
                            gotoTaskArea(message.what);
                        }
                    }
                });
                mHolderBannerMsg.itemLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeBean.getMapListBannerData().getHOME_INDEX_2_100().size() > 0) {
                            message.what = Integer.parseInt(homeBean.getMapListBannerData().getHOME_INDEX_2_100().get(0).getId());
                            gotoTaskArea(message.what);
                        }
                    }
                });
                mHolderBannerMsg.itemLayout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeBean.getMapListBannerData().getHOME_INDEX_2_100().size() > 1) {
                            message.what = Integer.parseInt(homeBean.getMapListBannerData().getHOME_INDEX_2_100().get(1).getId());
                            gotoTaskArea(message.what);
                        }
                    }
                });
                mHolderBannerMsg.itemLayout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeBean.getMapListBannerData().getHOME_INDEX_2_100().size() > 1) {
                            message.what = Integer.parseInt(homeBean.getMapListBannerData().getHOME_INDEX_2_100().get(1).getId());
                            gotoTaskArea(message.what);
                        }
                    }
                });
                mHolderBannerMsg.itemLayout5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeBean.getMapListBannerData().getHOME_INDEX_2_100().size() > 2) {
                            message.what = Integer.parseInt(homeBean.getMapListBannerData().getHOME_INDEX_2_100().get(2).getId());
                            gotoTaskArea(message.what);
                        }
                    }
                });
                mHolderBannerMsg.itemLayout6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeBean.getMapListBannerData().getHOME_INDEX_2_100().size() > 2) {
                            message.what = Integer.parseInt(homeBean.getMapListBannerData().getHOME_INDEX_2_100().get(2).getId());
                            gotoTaskArea(message.what);
                        }
                    }
                });
                // Cells 7 and 8 use listener classes that take this adapter as their argument,
                // instead of inline listeners.
                mHolderBannerMsg.itemLayout7.setOnClickListener(new MediaSquareClickListener(HomeAdapter.this));
                mHolderBannerMsg.itemLayout8.setOnClickListener(new HotClickListener(HomeAdapter.this));
            } else if (holder instanceof HolderTaskList) {
                //任务列表
                HolderTaskList mHolderTaskList2 = (HolderTaskList) holder;
                // Same first-bind caching as the banner holder. setTaskData then fills the cached
                // holder.
                if (this.mHolderTaskList == null) mHolderTaskList = mHolderTaskList2;
                if (homeBean != null) {
                    setTaskData();
                }
            } else if (holder instanceof HolderCompany) {
                //星推机构
                HolderCompany mHolderCompany2 = (HolderCompany) holder;
                // The agency grid is built by setStarData on the cached holder.
                if (this.mHolderCompany == null) mHolderCompany = mHolderCompany2;
                if (homeBean != null) {
                    setStarData();
                }
            } else if (holder instanceof HolderFlowMedia) {
                //星媒
                HolderFlowMedia mHolderFlowMedia2 = (HolderFlowMedia) holder;
                // This line reads homeBean and entry 0 of HOME_INDEX_5_100 before the null check
                // below. It runs on the holder being bound, so the media cell needs data and at
                // least one tag entry; otherwise the catch ends this bind.
                mHolderFlowMedia2.itemTitle.setText(UpdateTextColorUtils.getInstance(mActivity).updateTextColors("已覆盖" + homeBean.getMapListTagData().getHOME_INDEX_5_100().get(0).getDataValue1() + "万粉丝，已有" + homeBean.getMapListTagData().getHOME_INDEX_5_100().get(0).getDataValue2() + "达人入驻"));
                if (this.mHolderFlowMedia == null) mHolderFlowMedia = mHolderFlowMedia2;
                if (homeBean != null) {
                    setFlowData();
                }
            } else if (holder instanceof HolderSchool) {
                //流量学院
                HolderSchool mHolderSchool2 = (HolderSchool) holder;
                // The course section is filled by setSchoolData, which also reads vipType and
                // isTourist.
                if (this.mHolderSchool == null) mHolderSchool = mHolderSchool2;
                if (homeBean != null) {
                    setSchoolData();
                }
            } else if (holder instanceof HolderShop) {
                //抢购热销
                HolderShop mHolderShop2 = (HolderShop) holder;
                // The shop section is filled by setShopData on the cached holder.
                if (this.mHolderShop == null) mHolderShop = mHolderShop2;
                if (homeBean != null) {
                    setShopData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a two-button dialog. The right button opens LoginActivity with the extra isLogin set
     * to false and finishes the current screen, while the left button and onShowChange do nothing.
     * Every path that needs a login calls this.
     */
    public void goLogin() {
        DialogInstance.showCommonTwoBtnCustomDialog(mActivity, "登录提示"
                , "您是否登录「小红蚁APP」？"
                , "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {

                    @Override
                    public void onShowChange(boolean show) {

                    }

                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.putExtra("isLogin", false);
                        mActivity.startActivity(intent);
                        // Finishing the host means that coming back from the login screen does not
                        // return to this home screen.
                        mActivity.finish();
                    }

                    @Override
                    public void ClickedLeft() {

                    }
                });
    }

    /**
     * Adapter for the dots under the top banner. setTopBannerData creates a new one each time it
     * runs, and onPageSelected calls its update after changing the dot list.
     */
    private IndicatorAdapter indicatorAdapter;

    /**
     * Sets up the top banner: one dot per banner image with the first selected, a size taken from
     * the screen width, an image adapter with click handling, and a page listener that moves the
     * selected dot.
     */
    private void setTopBannerData() {
        // A null or empty banner list returns before any view is touched, so the banner keeps
        // whatever it showed before.
        if (homeBean.getMapListBannerData().getHOME_INDEX_1_100() == null || homeBean.getMapListBannerData().getHOME_INDEX_1_100().size() <= 0)
            return;
        if (mHolderBannerMsg == null) {
            return;
        }

        mHolderBannerMsg.itemBanner.setStyle(0);
        // One IndicatorViewBean per banner entry, with only index 0 selected. For 3 banners the
        // states are true, false, false.
        final List<IndicatorViewBean> mList = new ArrayList<>();
        for (int i = 0; i < homeBean.getMapListBannerData().getHOME_INDEX_1_100().size(); i++) {
            IndicatorViewBean bean = new IndicatorViewBean();
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            mList.add(bean);
        }
        indicatorAdapter = new IndicatorAdapter(mActivity, mList);
        // This LinearLayoutManager comes from the project's framework.view package, as the imports
        // show, not from the support library.
        mHolderBannerMsg.indicatorView.setLayoutManager(new LinearLayoutManager(mActivity, 0, false));
        mHolderBannerMsg.indicatorView.setAdapter(indicatorAdapter);

        // The banner height is taken from the width so the image keeps the same shape on every
        // screen.
        int windth = mActivity.getWindowManager().getDefaultDisplay().getWidth();

        LinearLayout.LayoutParams rl2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl2.width = windth;
        // The height is the width divided by 2.117 and truncated. For example, a width of 1080
        // gives 1080 / 2.117 = 510.16, so the height is 510.
        rl2.height = (int) (windth / 2.117);
        mHolderBannerMsg.rlBanner.setLayoutParams(rl2);

        // The banner library's BannerAdapter gets the banner list. bindImage loads each image
        // through Glide, with the same default drawable as placeholder and as error image, and
        // bindTitle leaves titles empty.
        mHolderBannerMsg.itemBanner.setAdapter(new BannerAdapter<HomeBean.MapListBannerDataBean.HOMEINDEX1100Bean>(homeBean.getMapListBannerData().getHOME_INDEX_1_100()) {

            @Override
            public void bindImage(ImageView imageView, HomeBean.MapListBannerDataBean.HOMEINDEX1100Bean mapListBannerDataBean) {
                Glide.with(mActivity)
                        .load(mapListBannerDataBean.getImgUrl())
                        .asBitmap()
                        .error(R.drawable.icon_default_banner)
                        .placeholder(R.drawable.icon_default_banner)
                        .into(imageView);
            }

            @Override
            public void bindTitle(TextView textView, HomeBean.MapListBannerDataBean.HOMEINDEX1100Bean mapListBannerDataBean) {
            }

            @Override
            public void onItemClicked(int position, HomeBean.MapListBannerDataBean.HOMEINDEX1100Bean homeBanner) {
                // Tourists only get the login prompt. A logged-in user either launches the WeChat
                // mini program or has the link passed to NavigationUtils.
                if (isTourist) {
                    goLogin();
                } else {
                    // The link value JumpWeChat, compared without regard to case, is a command
                    // rather than a URL. It builds a WXLaunchMiniProgram request and sends it
                    // through the WeChat SDK.
                    if (homeBanner.getLinkUrl().equalsIgnoreCase("JumpWeChat")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        //可选打开 开发版，体验版和正式版
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    } else {
                        // Any other link is passed as it is to NavigationUtils.navigationToBanner.
                        NavigationUtils.navigationToBanner(mActivity, homeBanner.getLinkUrl());
                    }
                }
            }
        });
        // The listener is added each time setTopBannerData runs. Only onPageSelected does work;
        // the other two callbacks are empty.
        mHolderBannerMsg.itemBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //监听选中的position  更改indicater
                mList.clear();
                for (int i = 0; i < homeBean.getMapListBannerData().getHOME_INDEX_1_100().size(); i++) {
                    IndicatorViewBean bean = new IndicatorViewBean();
                    bean.setSelect(false);
                    mList.add(bean);
                }
                // The page position is mapped to a dot index with an offset of one. With 3
                // banners, position 0 selects dot 2, positions 1 to 3 select dots 0 to 2, and
                // position 4 (more than 3) wraps back to dot 0.
                if (position > homeBean.getMapListBannerData().getHOME_INDEX_1_100().size()) {
                    mList.get(0).setSelect(true);
                } else if (position == 0) {
                    mList.get(homeBean.getMapListBannerData().getHOME_INDEX_1_100().size() - 1).setSelect(true);
                } else {
                    mList.get(position - 1).setSelect(true);
                }
                // update is called after mList has been refilled, so the dots redraw with the new
                // selection.
                indicatorAdapter.update();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Passes the message list to the flipper. It does nothing until the banner holder has been
     * cached.
     */
    private void setAdData() {
        if (mHolderBannerMsg == null) return;
        mHolderBannerMsg.itemVf.setData(homeBean.getListMess());
    }

    /**
     * Fills the task cell: the reward pool title, four links into other screens, and up to nine
     * task cards. Cards 0 to 6 are filled by fixed index, and cards 7 and 8 only when the list is
     * long enough.
     */
    private void setTaskData() {
        if (mHolderTaskList == null) return;
        if (homeBean == null) return;

        // The text is set first and then read back through getText for updateTextColors. For a
        // dataValue1 of 12 the text read back is the label, then 12, then the unit character.
        mHolderTaskList.itemTitle.setText("任务奖励池：" + homeBean.getMapListTagData().getHOME_INDEX_3_100().get(0).getDataValue1() + "万");
        mHolderTaskList.itemTitle.setText(UpdateTextColorUtils.getInstance(mActivity).updateTextColors(mHolderTaskList.itemTitle.getText().toString()));

        // This cast needs the host to be MainActivity. If it is not, the exception ends
        // setTaskData inside onBindViewHolder's try, before any card is filled.
        MainActivity mActivity = (MainActivity) this.mActivity;

        // The first "more" link switches MainActivity to UI index 1 and calls onReCreated with the
        // string "1", instead of starting a new screen.
        mHolderTaskList.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.setUIIndex(1);
                mActivity.onReCreated(1 + "");
            }
        });
        // The other three "more" links all open the task area with the fixed id 1.
        mHolderTaskList.llMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTaskArea(1);

            }
        });
        mHolderTaskList.llMore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTaskArea(1);

            }
        });
        mHolderTaskList.llMore4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTaskArea(1);
            }
        });
        // Each card follows the same pattern: the image loads with the value 10 for
        // GlideDefaultSquareImage, then the tag text, tag background, name and price (with ¥ in
        // front) are set, and the image opens the task through gotoTask.
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(0).getHeadShowImg(), 10, mHolderTaskList.ivTop1);
        mHolderTaskList.tvTop1Tag.setText(homeBean.getListTask().get(0).getAdModeText());
        int adMode = homeBean.getListTask().get(0).getAdMode();
        // The tag background is chosen from adMode: 0 gives icon_daihuo, 1 gives icon_tuiguang,
        // and any other value, negative ones included, gives icon_yinliu.
        mHolderTaskList.tvTop1Tag.setBackgroundResource(adMode == 0 ? R.drawable.icon_daihuo : adMode == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        mHolderTaskList.tvTop1Name.setText(homeBean.getListTask().get(0).getOrderName());
        mHolderTaskList.tvTop1Price.setText("¥" + homeBean.getListTask().get(0).getAmountTask());
        mHolderTaskList.ivTop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the list again when clicked, so it opens whatever task is at
                // index 0 at that time.
                gotoTask(homeBean.getListTask().get(0));
            }
        });
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(1).getHeadShowImg(), 10, mHolderTaskList.ivTop2);
        mHolderTaskList.tvTop2Tag.setText(homeBean.getListTask().get(1).getAdModeText());
        int adMode2 = homeBean.getListTask().get(1).getAdMode();
        mHolderTaskList.tvTop2Tag.setBackgroundResource(adMode2 == 0 ? R.drawable.icon_daihuo : adMode2 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        mHolderTaskList.tvTop2Name.setText(homeBean.getListTask().get(1).getOrderName());
        mHolderTaskList.tvTop2Price.setText("¥" + homeBean.getListTask().get(1).getAmountTask());
        mHolderTaskList.ivTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTask(homeBean.getListTask().get(1));
            }
        });
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(2).getHeadShowImg(), 10, mHolderTaskList.ivTop3);
        mHolderTaskList.tvTop3Tag.setText(homeBean.getListTask().get(2).getAdModeText());
        int adMode3 = homeBean.getListTask().get(2).getAdMode();
        mHolderTaskList.tvTop3Tag.setBackgroundResource(adMode3 == 0 ? R.drawable.icon_daihuo : adMode3 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        mHolderTaskList.tvTop3Name.setText(homeBean.getListTask().get(2).getOrderName());
        mHolderTaskList.tvTop3Price.setText("¥" + homeBean.getListTask().get(2).getAmountTask());
        mHolderTaskList.ivTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTask(homeBean.getListTask().get(2));
            }
        });
        // The centre card uses the banner-shaped loader instead of the square one, but passes the
        // same value 10.
        GlideUtils.GlideDefaultBannerImage(mActivity, homeBean.getListTask().get(3).getHeadShowImg(), 10, mHolderTaskList.ivCenter);
        mHolderTaskList.tvCenterTag.setText(homeBean.getListTask().get(3).getAdModeText());
        int adMode4 = homeBean.getListTask().get(3).getAdMode();
        mHolderTaskList.tvCenterTag.setBackgroundResource(adMode4 == 0 ? R.drawable.icon_daihuo : adMode4 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        mHolderTaskList.tvCenterName.setText(homeBean.getListTask().get(3).getOrderName());
        mHolderTaskList.tvCenterPrice.setText("¥" + homeBean.getListTask().get(3).getAmountTask());
        mHolderTaskList.ivCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTask(homeBean.getListTask().get(3));
            }
        });
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(4).getHeadShowImg(), 10, mHolderTaskList.ivBottom1);
        mHolderTaskList.tvBottom1Tag.setText(homeBean.getListTask().get(4).getAdModeText());
        int adMode5 = homeBean.getListTask().get(4).getAdMode();
        mHolderTaskList.tvBottom1Tag.setBackgroundResource(adMode5 == 0 ? R.drawable.icon_daihuo : adMode5 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        // tvBottom0 repeats task 3, the same name and price as the centre card. tvBottom1 below
        // shows task 4.
        mHolderTaskList.tvBottom0Name.setText(homeBean.getListTask().get(3).getOrderName());
        mHolderTaskList.tvBottom0Price.setText("¥" + homeBean.getListTask().get(3).getAmountTask());
        mHolderTaskList.tvBottom1Name.setText(homeBean.getListTask().get(4).getOrderName());
        mHolderTaskList.tvBottom1Price.setText("¥" + homeBean.getListTask().get(4).getAmountTask());
        mHolderTaskList.ivBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTask(homeBean.getListTask().get(4));
            }
        });
        // Tasks 5 and 6 are read here without a size check, so from this point on the list has to
        // hold at least seven tasks. With fewer, the exception stops the rest of this method.
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(5).getHeadShowImg(), 10, mHolderTaskList.ivBottom2);
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(6).getHeadShowImg(), 10, mHolderTaskList.ivBottom3);
        // ivBottom6 shows the first top-banner image rather than a task. Its click handler further
        // down checks the size before use.
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getMapListBannerData().getHOME_INDEX_1_100().get(0).getImgUrl(), 10, mHolderTaskList.ivBottom6);
        mHolderTaskList.tvBottom2Tag.setText(homeBean.getListTask().get(5).getAdModeText());
        mHolderTaskList.tvBottom3Tag.setText(homeBean.getListTask().get(6).getAdModeText());
        int adMode6 = homeBean.getListTask().get(5).getAdMode();
        int adMode7 = homeBean.getListTask().get(6).getAdMode();

        // Tasks 7 and 8 are optional. With exactly 8 tasks only the bottom4 card is filled, and
        // bottom5 keeps its layout defaults and gets no listener.
        if (homeBean.getListTask().size() > 7) {
            GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(7).getHeadShowImg(), 10, mHolderTaskList.ivBottom4);
            mHolderTaskList.tvBottom4Tag.setText(homeBean.getListTask().get(7).getAdModeText());
            int adMode8 = homeBean.getListTask().get(7).getAdMode();
            mHolderTaskList.tvBottom4Tag.setBackgroundResource(adMode8 == 0 ? R.drawable.icon_daihuo : adMode8 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
            mHolderTaskList.tvBottom4Name.setText(homeBean.getListTask().get(7).getOrderName());
            mHolderTaskList.tvBottom4Price.setText("¥" + homeBean.getListTask().get(7).getAmountTask());
            mHolderTaskList.ivBottom4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTask(homeBean.getListTask().get(7));
                }
            });
        }
        if (homeBean.getListTask().size() > 8) {
            GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getListTask().get(8).getHeadShowImg(), 10, mHolderTaskList.ivBottom5);
            mHolderTaskList.tvBottom5Tag.setText(homeBean.getListTask().get(8).getAdModeText());
            int adMode8 = homeBean.getListTask().get(8).getAdMode();
            mHolderTaskList.tvBottom5Tag.setBackgroundResource(adMode8 == 0 ? R.drawable.icon_daihuo : adMode8 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
            mHolderTaskList.tvBottom5Name.setText(homeBean.getListTask().get(8).getOrderName());
            mHolderTaskList.tvBottom5Price.setText("¥" + homeBean.getListTask().get(8).getAmountTask());
            mHolderTaskList.ivBottom5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTask(homeBean.getListTask().get(8));
                }
            });
        }
        // The tags for tasks 5 and 6 use adMode6 and adMode7, which were read before the optional
        // cards, so the optional blocks above do not change them.
        mHolderTaskList.tvBottom2Tag.setBackgroundResource(adMode6 == 0 ? R.drawable.icon_daihuo : adMode6 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        mHolderTaskList.tvBottom3Tag.setBackgroundResource(adMode7 == 0 ? R.drawable.icon_daihuo : adMode7 == 1 ? R.drawable.icon_tuiguang : R.drawable.icon_yinliu);
        mHolderTaskList.tvBottom2Name.setText(homeBean.getListTask().get(5).getOrderName());
        mHolderTaskList.tvBottom2Price.setText("¥" + homeBean.getListTask().get(5).getAmountTask());
        mHolderTaskList.tvBottom3Name.setText(homeBean.getListTask().get(6).getOrderName());
        mHolderTaskList.tvBottom3Price.setText("¥" + homeBean.getListTask().get(6).getAmountTask());
        mHolderTaskList.ivBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTask(homeBean.getListTask().get(5));
            }
        });
        mHolderTaskList.ivBottom3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTask(homeBean.getListTask().get(6));
            }
        });
        // The size check is made when the image is clicked. Tourists get the login prompt, and
        // other users go to the first banner's link.
        mHolderTaskList.ivBottom6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean.getMapListBannerData().getHOME_INDEX_1_100().size() > 0) {
                    if (isTourist) {
                        goLogin();
                    } else {
                        NavigationUtils.navigationToBanner(mActivity, homeBean.getMapListBannerData().getHOME_INDEX_1_100().get(0).getLinkUrl());
                    }
                }
            }
        });
    }

    /**
     * Opens TaskAreaActivity with the int extra "id". Callers pass either a menu id or the fixed
     * value 1.
     */
    final void gotoTaskArea(int id) {
        // The id goes in the Intent as an int extra named "id". The menu cells pass the parsed
        // menu id, and the task links pass 1.
        Intent intent = new Intent(mActivity, TaskAreaActivity.class);
        intent.putExtra("id", id);
        mActivity.startActivity(intent);

    }

    /**
     * Opens the task's own page; adMode 0 opens it with tag 1, any other value with tag 4.
     * Tourists get the login prompt instead.
     */
    final void gotoTask(HomeBean.ListTaskBean task) {
        // The page address is built from OrderDetailsURL2. For task id 42 it gets the suffix
        // ?orderTaskId=42&share=0, with share always 0.
        if (isTourist) goLogin();
        else NavigationUtils.navigationToWebTask(mActivity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + task.getId() + "&share=0", task.getAdMode() == 0 ? 1 : 4);
    }

    /**
     * Fills the media cell: a video/live/picture area with three tab buttons over one five-column
     * grid, a three-column media grid, and a bottom image taken from the second top banner.
     */
    private void setFlowData() {
        if (mHolderFlowMedia == null) return;

        /*视频*/
        mHolderFlowMedia.itemVideoTitle.setText("已覆盖" + homeBean.getMapListTagData().getHOME_INDEX_5_1_100().get(0).getDataValue1() + "万粉丝");

        mHolderFlowMedia.itemVideoTitle.setText(UpdateTextColorUtils.getInstance(mActivity).updateTextColor(mHolderFlowMedia.itemVideoTitle));

        // Nested scrolling is turned off so that these inner grids scroll with the outer home list
        // instead of on their own.
        mHolderFlowMedia.itemRecyclerVideo.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mHolderFlowMedia.itemRecyclerVideo.setNestedScrollingEnabled(false);

        // The three tab adapters are created only on the first call. Later calls keep the lists
        // they were first given and only set the listeners again.
        if (homeFlowMediaAdapter == null) {
            homeFlowMediaAdapter = new HomeFlowMediaAdapter(mActivity, homeBean.getMapListUserMedia().getHOME_INDEX_5_1_200());
        }
        if (homeFlowLiveAdapter == null) {
            homeFlowLiveAdapter = new HomeFlowLiveAdapter(mActivity, homeBean.getMapListUserMedia().getHOME_INDEX_5_2_200());
        }
        if (homeFlowPicAdapter == null) {
            homeFlowPicAdapter = new HomeFlowPicAdapter(mActivity, homeBean.getMapListUserMedia().getHOME_INDEX_5_3_200());
        }
        mHolderFlowMedia.itemRecyclerVideo.setAdapter(homeFlowMediaAdapter);
        homeFlowMediaAdapter.setOnItemClickListener(new HomeFlowMediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a, View view, int pos) {
                ((MainActivity) mActivity).onReCreated(3 + "");
                // Every media click first calls MainActivity.onReCreated with the string "3", then
                // opens StarDetailActivity with the item's userId as "uid". The user id is read
                // from homeBean's list at the clicked position.
                Intent intent = new Intent(mActivity, StarDetailActivity.class);
                intent.putExtra("uid", homeBean.getMapListUserMedia().getHOME_INDEX_5_1_200().get(pos).getUserId());
                mActivity.startActivity(intent);
            }
        });
        homeFlowLiveAdapter.setOnItemClickListener(new HomeFlowLiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a, View view, int pos) {
                ((MainActivity) mActivity).onReCreated(3 + "");
                Intent intent = new Intent(mActivity, StarDetailActivity.class);
                intent.putExtra("uid", homeBean.getMapListUserMedia().getHOME_INDEX_5_2_200().get(pos).getUserId());
                mActivity.startActivity(intent);
            }
        });
        homeFlowPicAdapter.setOnItemClickListener(new HomeFlowPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a, View view, int pos) {
                ((MainActivity) mActivity).onReCreated(3 + "");
                Intent intent = new Intent(mActivity, StarDetailActivity.class);
                intent.putExtra("uid", homeBean.getMapListUserMedia().getHOME_INDEX_5_3_200().get(pos).getUserId());
                mActivity.startActivity(intent);
            }
        });
        // Each tab button gives itself the selected colours (text #FFD42E41 on bg_color_e8) and
        // gives the other two the unselected ones (#FF979797 on bg_color_f7), then puts its
        // adapter on the shared grid.
        mHolderFlowMedia.tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolderFlowMedia.tvVideo.setTextColor(Color.parseColor("#FFD42E41"));
                mHolderFlowMedia.tvVideo.setBackgroundResource(R.drawable.bg_color_e8);
                mHolderFlowMedia.tvLive.setTextColor(Color.parseColor("#FF979797"));
                mHolderFlowMedia.tvLive.setBackgroundResource(R.drawable.bg_color_f7);
                mHolderFlowMedia.tvPic.setTextColor(Color.parseColor("#FF979797"));
                mHolderFlowMedia.tvPic.setBackgroundResource(R.drawable.bg_color_f7);

                // The grid's child views are removed before the adapter is swapped. The same steps
                // follow in the other two tab handlers.
                mHolderFlowMedia.itemRecyclerVideo.removeAllViews();
                mHolderFlowMedia.itemRecyclerVideo.setAdapter(homeFlowMediaAdapter);
            }
        });
        mHolderFlowMedia.tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolderFlowMedia.tvVideo.setTextColor(Color.parseColor("#FF979797"));
                mHolderFlowMedia.tvVideo.setBackgroundResource(R.drawable.bg_color_f7);
                mHolderFlowMedia.tvLive.setTextColor(Color.parseColor("#FFD42E41"));
                mHolderFlowMedia.tvLive.setBackgroundResource(R.drawable.bg_color_e8);
                mHolderFlowMedia.tvPic.setTextColor(Color.parseColor("#FF979797"));
                mHolderFlowMedia.tvPic.setBackgroundResource(R.drawable.bg_color_f7);
                mHolderFlowMedia.itemRecyclerVideo.removeAllViews();
                mHolderFlowMedia.itemRecyclerVideo.setAdapter(homeFlowLiveAdapter);
            }
        });
        mHolderFlowMedia.tvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolderFlowMedia.tvVideo.setTextColor(Color.parseColor("#FF979797"));
                mHolderFlowMedia.tvVideo.setBackgroundResource(R.drawable.bg_color_f7);
                mHolderFlowMedia.tvLive.setTextColor(Color.parseColor("#FF979797"));
                mHolderFlowMedia.tvLive.setBackgroundResource(R.drawable.bg_color_f7);
                mHolderFlowMedia.tvPic.setTextColor(Color.parseColor("#FFD42E41"));
                mHolderFlowMedia.tvPic.setBackgroundResource(R.drawable.bg_color_e8);
                mHolderFlowMedia.itemRecyclerVideo.removeAllViews();
                mHolderFlowMedia.itemRecyclerVideo.setAdapter(homeFlowPicAdapter);
            }
        });

        /*星媒*/
        mHolderFlowMedia.itemStarmediaTitle.setText("已覆盖" + homeBean.getMapListTagData().getHOME_INDEX_5_4_100().get(0).getDataValue1() + "万粉丝");

        // The media title is built from entry 0 of HOME_INDEX_5_4_100 and then recoloured through
        // the same TextView method as the video title.
        mHolderFlowMedia.itemStarmediaTitle.setText(UpdateTextColorUtils.getInstance(mActivity).updateTextColor(mHolderFlowMedia.itemStarmediaTitle));

        // Unlike the tab adapters, this adapter is created again on every bind, so its data always
        // comes from the current homeBean.
        MediaListAdapter adapter = new MediaListAdapter(mActivity, homeBean.getMapListUserMedia().getHOME_INDEX_5_4_200());
        mHolderFlowMedia.itemRecyclerStarmedia.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mHolderFlowMedia.itemRecyclerStarmedia.setNestedScrollingEnabled(false);
        mHolderFlowMedia.itemRecyclerStarmedia.setAdapter(adapter);
        adapter.setOnItemClickListener(new MediaListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a, View view, int pos) {
                ((MainActivity) mActivity).onReCreated(3 + "");
                Intent intent = new Intent(mActivity, StarDetailActivity.class);
                // This click reads the user id from the adapter's own data instead of going back
                // to homeBean.
                intent.putExtra("uid", adapter.getData().get(pos).getUserId());
                mActivity.startActivity(intent);
            }
        });
        // This reads banner entry 1 directly, so the top banner list needs at least two entries to
        // get past this line. The size check in the listener below applies only when the image is
        // clicked.
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getMapListBannerData().getHOME_INDEX_1_100().get(1).getImgUrl(), 10, mHolderFlowMedia.ivBottom7);

        mHolderFlowMedia.ivBottom7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean.getMapListBannerData().getHOME_INDEX_1_100().size() > 1) {
                    if (isTourist) {
                        goLogin();
                    } else {
                        NavigationUtils.navigationToBanner(mActivity, homeBean.getMapListBannerData().getHOME_INDEX_1_100().get(1).getLinkUrl());
                    }
                }
            }
        });
    }

    /**
     * Fills the agency cell with a three-column grid of HOME_INDEX_4_100 entries. A click calls
     * onReCreated with "3" and opens StarDetailActivity for that entry's userId.
     */
    private void setStarData() {
        if (mHolderCompany == null) return;

        mHolderCompany.itemRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mHolderCompany.itemRecycler.setNestedScrollingEnabled(false);
        HomeCompanyAdapter adapter = new HomeCompanyAdapter(mActivity, homeBean.getMapListUserMedia().getHOME_INDEX_4_100());
        mHolderCompany.itemRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a, View view, int pos) {
                ((MainActivity) mActivity).onReCreated(3 + "");
                Intent intent = new Intent(mActivity, StarDetailActivity.class);
                intent.putExtra("uid", adapter.getData().get(pos).getUserId());
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Fills the course cell: a title from tag entry 0 of HOME_INDEX_6_100, a two-column video
     * grid, and a banner of featured videos.
     */
    private void setSchoolData() {
        if (mHolderSchool == null) return;

        mHolderSchool.itemTitle.setText(UpdateTextColorUtils.getInstance(mActivity).updateTextColors(homeBean.getMapListTagData().getHOME_INDEX_6_100().get(0).getDataValue1() + "个业内最新学习视频，已有" + homeBean.getMapListTagData().getHOME_INDEX_6_100().get(0).getDataValue2() + "名在学习"));

        mHolderSchool.itemRecycler2.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mHolderSchool.itemRecycler2.setNestedScrollingEnabled(false);
        // vipType is given to the grid adapter when it is built. This is why
        // notifyVIPDataSetChanged rebinds the list after the level changes.
        HomeFlowSchoolAdapter adapter = new HomeFlowSchoolAdapter(mActivity, homeBean.getMapListMcn().getHOME_INDEX_6_1_200(), vipType);
        mHolderSchool.itemRecycler2.setAdapter(adapter);

        // This BannerAdapter is the project's own class in framework.view.banner, not the banner
        // library's one used for the top banner. It also gets vipType and isTourist.
        mHolderSchool.itemBanner.setAdapter(new yifan.xiaohongyi.com.framework.view.banner.BannerAdapter(mActivity, homeBean.getMapListMcn().getHOME_INDEX_6_1_100(), vipType, isTourist));
        adapter.setOnItemClickListener(new HomeFlowSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter a, View view, int pos) {
                // Only a free video (isFree 0) opens the video detail screen. Any other value
                // shows the locked-video toast.
                if (adapter.getData().get(pos).getIsFree() == 0) {
                    Intent intent = new Intent(mActivity, SchoolVideoDetailActivity.class);
                    intent.putExtra("id", adapter.getData().get(pos).getId() + "");
                    mActivity.startActivity(intent);
                } else
                    ToastUtils.showToastAtBottomShort(mActivity, Constants.VideoLocked, false);
            }
        });
    }

    /**
     * Fills the shop cell: four fixed products, two each from HOME_INDEX_7_1_100 and
     * HOME_INDEX_7_1_200, then a two-column grid of HOME_INDEX_7_2_100.
     */
    private void setShopData() {
        if (mHolderShop == null) return;

        mHolderShop.itemTitle.setText(UpdateTextColorUtils.getInstance(mActivity).updateTextColors(homeBean.getMapListTagData().getHOME_INDEX_7_100().get(0).getDataValue1() + "个全网最低商品。限时秒杀！"));

        // Both fixed lists are read at indexes 0 and 1 without a check, so each needs at least two
        // entries. Otherwise the rest of the cell is skipped.
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getMapListGood().getHOME_INDEX_7_1_100().get(0).getGoodImage(), 10, mHolderShop.itemImg1);
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getMapListGood().getHOME_INDEX_7_1_100().get(1).getGoodImage(), 10, mHolderShop.itemImg2);
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(0).getGoodImage(), 10, mHolderShop.itemImg3);
        GlideUtils.GlideDefaultSquareImage(mActivity, homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(1).getGoodImage(), 10, mHolderShop.itemImg4);

        // The first price is set here and the other three after the listeners. Each one is
        // getGoodPriceSell with ¥ in front.
        mHolderShop.itemPrice1.setText("¥" + homeBean.getMapListGood().getHOME_INDEX_7_1_100().get(0).getGoodPriceSell());

        mHolderShop.itemImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each product image opens ProductDetailsActivity with the product id turned into
                // a String extra named "id".
                Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                intent.putExtra("id", homeBean.getMapListGood().getHOME_INDEX_7_1_100().get(0).getId() + "");
                mActivity.startActivity(intent);
            }
        });
        mHolderShop.itemImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                intent.putExtra("id", homeBean.getMapListGood().getHOME_INDEX_7_1_100().get(1).getId() + "");
                mActivity.startActivity(intent);
            }
        });
        mHolderShop.itemImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                intent.putExtra("id", homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(0).getId() + "");
                mActivity.startActivity(intent);
            }
        });
        mHolderShop.itemImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                intent.putExtra("id", homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(1).getId() + "");
                mActivity.startActivity(intent);
            }
        });

        mHolderShop.itemPrice2.setText("¥" + homeBean.getMapListGood().getHOME_INDEX_7_1_100().get(1).getGoodPriceSell());
        mHolderShop.itemPrice3.setText("¥" + homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(0).getGoodPriceSell());
        mHolderShop.itemPrice4.setText("¥" + homeBean.getMapListGood().getHOME_INDEX_7_1_200().get(1).getGoodPriceSell());

        mHolderShop.itemRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mHolderShop.itemRecycler.setNestedScrollingEnabled(false);

        // The grid adapter is created again on every bind from the current product list. No click
        // listener is attached to it here.
        HomeShopAdapter adapter = new HomeShopAdapter(mActivity, homeBean.getMapListGood().getHOME_INDEX_7_2_100());
        mHolderShop.itemRecycler.setAdapter(adapter);
    }

    /**
     * Holder for position 0, inflated from item_home_banner. Its fields are bound by ButterKnife
     * in onCreateViewHolder and filled by setTopBannerData, setAdData and the eight menu
     * listeners.
     */
    class HolderBannerMsg extends RecyclerView.ViewHolder {
        @BindView(R.id.item_banner)
        BannerView itemBanner;
        @BindView(R.id.rl_banner)
        RelativeLayout rlBanner;
        @BindView(R.id.item_vf)
        MyViewFlipper itemVf;
        @BindView(R.id.item_layout1)
        LinearLayout itemLayout1;
        @BindView(R.id.item_layout2)
        LinearLayout itemLayout2;
        @BindView(R.id.item_layout3)
        LinearLayout itemLayout3;
        @BindView(R.id.item_layout4)
        LinearLayout itemLayout4;
        @BindView(R.id.item_layout5)
        LinearLayout itemLayout5;
        @BindView(R.id.item_layout6)
        LinearLayout itemLayout6;
        @BindView(R.id.item_layout7)
        LinearLayout itemLayout7;
        @BindView(R.id.item_layout8)
        LinearLayout itemLayout8;
        @BindView(R.id.indicator_view)
        RecyclerView indicatorView;

        public HolderBannerMsg(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for position 1, inflated from item_home_task_list_new. It has top1 to top3, centre
     * and bottom0 to bottom6 views, which setTaskData fills by list index.
     */
    class HolderTaskList extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_tip)
        ConstraintLayout clTip;
        @BindView(R.id.item_tip)
        View itemTip;
        @BindView(R.id.item_tip2)
        TextView itemTip2;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.cl_center)
        ConstraintLayout clCenter;
        @BindView(R.id.tv_top1_tag)
        TextView tvTop1Tag;
        @BindView(R.id.iv_top1)
        ImageView ivTop1;
        @BindView(R.id.tv_top1_name)
        TextView tvTop1Name;
        @BindView(R.id.tv_top1_price)
        TextView tvTop1Price;
        @BindView(R.id.tv_top2_tag)
        TextView tvTop2Tag;
        @BindView(R.id.iv_top2)
        ImageView ivTop2;
        @BindView(R.id.tv_top2_name)
        TextView tvTop2Name;
        @BindView(R.id.tv_top2_price)
        TextView tvTop2Price;
        @BindView(R.id.tv_top3_tag)
        TextView tvTop3Tag;
        @BindView(R.id.iv_top3)
        ImageView ivTop3;
        @BindView(R.id.tv_top3_name)
        TextView tvTop3Name;
        @BindView(R.id.tv_top3_price)
        TextView tvTop3Price;
        @BindView(R.id.tv_center_tag)
        TextView tvCenterTag;
        @BindView(R.id.iv_center)
        ImageView ivCenter;
        @BindView(R.id.tv_center_name)
        TextView tvCenterName;
        @BindView(R.id.tv_center_price)
        TextView tvCenterPrice;
        @BindView(R.id.tv_bottom1_tag)
        TextView tvBottom1Tag;
        @BindView(R.id.iv_bottom1)
        ImageView ivBottom1;
        @BindView(R.id.tv_bottom0_name)
        TextView tvBottom0Name;
        @BindView(R.id.tv_bottom0_price)
        TextView tvBottom0Price;
        @BindView(R.id.tv_bottom1_name)
        TextView tvBottom1Name;
        @BindView(R.id.tv_bottom1_price)
        TextView tvBottom1Price;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom2)
        ImageView ivBottom2;
        @BindView(R.id.tv_bottom2_tag)
        TextView tvBottom2Tag;
        @BindView(R.id.tv_bottom2_name)
        TextView tvBottom2Name;
        @BindView(R.id.tv_bottom2_price)
        TextView tvBottom2Price;
        @BindView(R.id.iv_bottom3)
        ImageView ivBottom3;
        @BindView(R.id.tv_bottom3_tag)
        TextView tvBottom3Tag;
        @BindView(R.id.tv_bottom3_name)
        TextView tvBottom3Name;
        @BindView(R.id.tv_bottom3_price)
        TextView tvBottom3Price;
        @BindView(R.id.iv_bottom6)
        ImageView ivBottom6;
        @BindView(R.id.iv_bottom4)
        ImageView ivBottom4;
        @BindView(R.id.tv_bottom4_tag)
        TextView tvBottom4Tag;
        @BindView(R.id.tv_bottom4_name)
        TextView tvBottom4Name;
        @BindView(R.id.tv_bottom4_price)
        TextView tvBottom4Price;
        @BindView(R.id.iv_bottom5)
        ImageView ivBottom5;
        @BindView(R.id.tv_bottom5_tag)
        TextView tvBottom5Tag;
        @BindView(R.id.tv_bottom5_name)
        TextView tvBottom5Name;
        @BindView(R.id.tv_bottom5_price)
        TextView tvBottom5Price;
        @BindView(R.id.ll_more2)
        LinearLayout llMore2;
        @BindView(R.id.ll_more3)
        LinearLayout llMore3;
        @BindView(R.id.ll_more4)
        LinearLayout llMore4;


        public HolderTaskList(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for position 4, inflated from item_home_flow_school. Its BannerLayout takes the
     * project's own BannerAdapter.
     */
    class HolderSchool extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_banner)
        BannerLayout itemBanner;
        @BindView(R.id.item_recycler2)
        RecyclerView itemRecycler2;

        public HolderSchool(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for position 3, inflated from item_home_flow_media_new. Its title is set in
     * onBindViewHolder, and everything else is set in setFlowData.
     */
    class HolderFlowMedia extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tip)
        View itemTip;
        @BindView(R.id.item_tip2)
        TextView itemTip2;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.tv_video)
        TextView tvVideo;
        @BindView(R.id.tv_live)
        TextView tvLive;
        @BindView(R.id.tv_pic)
        TextView tvPic;
        @BindView(R.id.item_video_title)
        TextView itemVideoTitle;
        @BindView(R.id.item_recycler_video)
        RecyclerView itemRecyclerVideo;
        @BindView(R.id.item_tip5)
        ImageView itemTip5;
        @BindView(R.id.item_starmedia_title)
        TextView itemStarmediaTitle;
        @BindView(R.id.item_recycler_starmedia)
        RecyclerView itemRecyclerStarmedia;
        @BindView(R.id.iv_bottom7)
        ImageView ivBottom7;

        public HolderFlowMedia(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for position 5, inflated from item_home_shop. Its four image and price pairs map to
     * products 0 and 1 of two lists.
     */
    class HolderShop extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.item_img2)
        ImageView itemImg2;
        @BindView(R.id.item_img3)
        ImageView itemImg3;
        @BindView(R.id.item_img4)
        ImageView itemImg4;
        @BindView(R.id.item_price1)
        TextView itemPrice1;
        @BindView(R.id.item_price2)
        TextView itemPrice2;
        @BindView(R.id.item_price3)
        TextView itemPrice3;
        @BindView(R.id.item_price4)
        TextView itemPrice4;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderShop(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for position 2, inflated from item_home_company. It holds only the grid that
     * setStarData fills.
     */
    class HolderCompany extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;

        public HolderCompany(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback type taken by the constructor and stored in listener. Each method takes an int id,
     * and onBannerChanged also gets an image URL.
     */
    public interface OnListener {
        void onClickCategory(int id);

        void onClickRight(int id);

        void onClickGo(int id);

        void onClickTask(int id);

        void onClickMenu(int id);

        void onBannerChanged(int id, String imgUrl);
    }
}
