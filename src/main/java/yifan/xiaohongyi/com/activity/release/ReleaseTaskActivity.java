/*
 * Builds and submits the task-publishing form for either task kind picked by the intent extra,
 * keeping every choice in fields of this activity and handing requests to ReleasePresenter. Server
 * answers all come back through onRequestSucess and are told apart by the type of their data.
 * Until a ReleaseMsgBean with option lists has arrived, the push-mode dialog, the right-hand menu
 * and the area pickers only show a toast and call loadData again. Every change of a choice ends in
 * requestPrice, which reads the same fields that submit later puts into a ReleaseBean. Pictures
 * picked through EventBus or the camera go into two capped lists and are uploaded at once, and
 * submit waits until both lists have remote URLs.
 */
package yifan.xiaohongyi.com.activity.release;

import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.activity.presenter.ReleasePresenter;
import yifan.xiaohongyi.com.activity.release.adapter.ImageListAdapter;
import yifan.xiaohongyi.com.activity.release.adapter.ReleaseRightAdapter;
import yifan.xiaohongyi.com.activity.release.adapter.ServiceAdapter;
import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.AutoLayoutManager;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Publishes a promotion (推广, extra release_type 1) or traffic (引流, release_type 2) task: the
 * task name and contact, the platforms, the content form and push mode, the wanted influencers
 * (达人属性) and their fans (粉丝画像) from the right-hand menu, the area (or, for 引流, the shop),
 * one or several takers, notes and pictures. The options come from the server
 * (ReleasePresenter.loadData), the price is asked for as the choices change, and the placed order
 * goes to the cashier (order_type 1).
 */
public class ReleaseTaskActivity extends BaseActivity<ReleasePresenter> implements CallBackListener<BaseBean> {

    /**
     * Read in parseArgumentsFromIntent, where any value other than 2, including a missing extra,
     * becomes 1.
     */
    public static final String INTENT_KEY_RELEASE_TYPE = "release_type";
    public static final int RELEASE_TYPE_TUIGUANG = 1;
    public static final int RELEASE_TYPE_YINLIU = 2;

    /** Picker flags, echoed back as the message of the picker's result. */
    static final int FLAG_AREA = 1;
    /**
     * Must differ from FLAG_AREA, because onRequestSucess tells the two pickers apart only by
     * comparing the answer's message with String.valueOf of each flag.
     */
    static final int FLAG_SHOP_AREA = 2;
    /**
     * Cap for each of the two picture lists: addImage asks the picker only for the room left, and
     * addPictures skips any picture beyond this count.
     */
    static final int MAX_IMAGES = 3;

    /** Content forms (传播形态) and their showType. */
    static final String SHOW_TYPE_ALL = "0";
    static final String SHOW_TYPE_SHORT_MOVIE = "1";
    static final String SHOW_TYPE_ZHIBO = "2";
    static final String SHOW_TYPE_TUWEN = "3";

    /** The platforms offered, and their mediaChannel. */
    static final String[] MEDIA_NAMES = {"抖音", "快手", "微博", "微信"};
    /**
     * Paired with MEDIA_NAMES by index in initMedia, so both arrays must keep the same length and
     * order.
     */
    static final String[] MEDIA_CODES = {"DOUYIN", "KUAISHOU", "WEIBO", "WEIXIN"};

    /**
     * The views below are never assigned in this class, yet initData uses them right after
     * presenter.initView(this), so they must be set by that call.
     */
    ImageView commonBack;
    TextView commonTitle;
    RelativeLayout commonLayout;
    DrawerLayout drawerlayout;
    RelativeLayout menuLayout;
    RecyclerView menuRecycler;
    TextView menuCancle;
    TextView menuSave;
    LinearLayout releaseLayoutDefault;
    LinearLayout releaseLayoutShop;
    TextView releaseChbxtNo;
    TextView releaseChbxtShortMovie;
    TextView releaseChbxtZhiBo;
    TextView releaseChbxtTuWen;
    TextView tvTuiG;
    RecyclerView recyclerMedia;
    LinearLayout layoutPropertyType;
    TextView tvPropertyType;
    LinearLayout layoutFansCount;
    TextView tvFansCount;
    LinearLayout layoutFansSex;
    TextView tvFansSex;
    LinearLayout layoutFansArea;
    TextView tvFansArea;
    LinearLayout layoutFansYiXiang;
    TextView tvFansYiXiang;
    LinearLayout layoutFansInterest;
    TextView tvFansInterest;
    TextView tvReleaseArea;
    LinearLayout layoutCount;
    EditText editCount;
    EditText editTaskName;
    TextView tvTaskLabel;
    ImageView ivTaskSingle;
    ImageView ivTaskSingleNo;
    LinearLayout layoutExtra;
    EditText editExtra;
    TextView tvOrderPrice;
    TextView ivOrderSubmit;
    TextView tvShopArea;
    EditText editShopArea;
    EditText editShopName;
    EditText releaseTaskWechatno;
    EditText releaseTaskTel;
    RecyclerView releaseRecyclerImg;
    RecyclerView releaseRecyclerImg2;

    /**
     * Always 1 or 2 after parseArgumentsFromIntent; isYinliu and adMode are both derived from it.
     */
    int releaseType = RELEASE_TYPE_TUIGUANG;
    /**
     * Null until an answer carries a map list. The selection flags of its ItemBeans hold the menu
     * choices, and the price request and submit read those choices from here.
     */
    ReleaseMsgBean.MapListBean mapList;
    /**
     * Set only when mapList arrives and never cleared. Until then requestPrice does nothing, and
     * choosePushMode and openMenu ask for the data again.
     */
    boolean optionsLoaded;
    /**
     * Turns true once any answer carries a non-empty city list and stays true after that; pickArea
     * waits for it.
     */
    boolean areaLoaded;
    /** True from submit until the server answers it. */
    boolean submitting;

    String showType = SHOW_TYPE_ALL;
    /**
     * Taken from the list that pushModes returns for the current showType, so updateShowType
     * clears it whenever the form changes.
     */
    ReleaseMsgBean.MapListBean.ItemBean pushMode;
    /**
     * Built locally from MEDIA_NAMES and MEDIA_CODES rather than from the server; the selected
     * flags of its items are the platform choice.
     */
    List<ReleaseMsgBean.MapListBean.ItemBean> mediaList = new ArrayList<>();
    ServiceAdapter mediaAdapter;
    /** 1 one taker (单人), 0 several (多人). */
    String isPeople = "1";
    /**
     * Filled from an area picker answer. submit needs areaName for 推广 and shopAreaName for 引流, and
     * requestPrice sends only the code that matches the task type.
     */
    String areaName;
    String areaCode;
    String shopAreaName;
    String shopAreaCode;

    ReleaseRightAdapter menuAdapter;
    /** The selection flags of the menu's lists when it was opened, restored on cancel. */
    Map<ReleaseMsgBean.MapListBean.ItemBean, Boolean> menuSnapshot = new HashMap<>();

    /** Pictures: 0 the task material (taskFileImg), 1 the head pictures (headShowImg). */
    int mImgsType;
    /**
     * The same list objects go to the grids' adapters and to PictureUploads.callback, so adding or
     * removing items here changes both what the grid shows and what submit sends.
     */
    List<PictureBean> selectPhotoList1 = new ArrayList<>();
    List<PictureBean> selectPhotoList2 = new ArrayList<>();
    ImageListAdapter imgAdapter1;
    ImageListAdapter imgAdapter2;
    /**
     * Created once in initData and passed to every upload started by addPictures.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_release_task;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        releaseType = intent.getIntExtra(INTENT_KEY_RELEASE_TYPE, RELEASE_TYPE_TUIGUANG);
        if (releaseType != RELEASE_TYPE_YINLIU) {
            releaseType = RELEASE_TYPE_TUIGUANG;
        }
        // Registered before initData so picker events reach onEvent. The isRegistered check is
        // needed because EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected ReleasePresenter createPresenter() {
        return new ReleasePresenter(this);
    }

    boolean isYinliu() {
        return releaseType == RELEASE_TYPE_YINLIU;
    }

    @Override
    protected void initData() {
        // Clears the shared static list of picked paths, so that paths left over from another
        // screen are not taken as picks made here.
        PhotoCount.photoPaths.clear();
        // Must come first: every view used below is touched only after this call.
        presenter.initView(this);
        commonTitle.setText(isYinliu() ? "发布引流任务" : "发布推广任务");
        tvTaskLabel.setText(isYinliu() ? "引流任务" : "推广任务");
        releaseLayoutDefault.setVisibility(isYinliu() ? View.GONE : View.VISIBLE);
        releaseLayoutShop.setVisibility(isYinliu() ? View.VISIBLE : View.GONE);
        layoutExtra.setVisibility(View.VISIBLE);

        initMedia();
        initMenu();
        initImages();
        initUploadListener();
        // These set the starting selection of the form. Their requestPrice calls return early
        // because optionsLoaded is still false.
        updateShowType(SHOW_TYPE_ALL);
        updatePeople("1");
        // With no options yet, menuLists is empty, so this hides all six menu rows.
        showMenuChoices();

        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reprices on every edit of the taker count. Blank or non-numeric text is still
                // sent as buyCount, and requestPrice only runs once options are loaded and a
                // platform is chosen.
                requestPrice();
            }
        };
        editCount.addTextChangedListener(countWatcher);
        tvOrderPrice.setText("¥0.00");

        // No loading dialog: this request reports no failure back to the screen.
        presenter.loadData();
    }

    /**
     * The platforms are toggles rather than a single choice: any number may be selected, and
     * selectedMedia joins their codes.
     */
    private void initMedia() {
        for (int i = 0; i < MEDIA_NAMES.length; i++) {
            ReleaseMsgBean.MapListBean.ItemBean item = new ReleaseMsgBean.MapListBean.ItemBean();
            item.setName(MEDIA_NAMES[i]);
            item.setCode(MEDIA_CODES[i]);
            mediaList.add(item);
        }
        AutoLayoutManager manager = new AutoLayoutManager();
        manager.setAutoMeasureEnabled(true);
        recyclerMedia.setLayoutManager(manager);
        recyclerMedia.setNestedScrollingEnabled(false);
        mediaAdapter = new ServiceAdapter(R.layout.item_service, mediaList);
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mediaList directly, which is valid because the adapter was
                // given this same list.
                ReleaseMsgBean.MapListBean.ItemBean item = mediaList.get(position);
                item.setSelected(!item.isSelected());
                mediaAdapter.notifyDataSetChanged();
                requestPrice();
            }
        });
        recyclerMedia.setAdapter(mediaAdapter);
    }

    private void initMenu() {
        menuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The row callbacks are empty: the choices are read back later from the ItemBean flags in
        // mapList, not reported through these callbacks.
        menuAdapter = new ReleaseRightAdapter(this, new ReleaseRightAdapter.CallBackListener() {
            @Override
            public void onclickType(int position) {
            }

            @Override
            public void onclickCount(int position) {
            }

            @Override
            public void onclickSex(int position) {
            }

            @Override
            public void onclickFansArea(int position) {
            }

            @Override
            public void onclickFansYiXiang(int position) {
            }

            @Override
            public void onclickFansInterest(int position) {
            }
        });
        menuRecycler.setAdapter(menuAdapter);
        // The menu opens only from its rows, not by a swipe.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        try {
            // Called only as a probe. DrawerLayout throws IllegalArgumentException when menuLayout
            // is not one of its drawers, and that exception switches on the in-place fallback.
            drawerlayout.isDrawerOpen(menuLayout);
        } catch (IllegalArgumentException notADrawer) {
            // Shown in place instead (see setMenuOpen): hidden until opened.
            menuLayout.setVisibility(View.GONE);
        }
    }

    private void initImages() {
        releaseRecyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter1 = new ImageListAdapter(selectPhotoList1, MAX_IMAGES, this, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onAdd() {
                addImage(0);
            }

            @Override
            public void onDelete(int pos) {
                // Ignores a position outside the list, so a stale delete index cannot throw.
                if (pos >= 0 && pos < selectPhotoList1.size()) {
                    selectPhotoList1.remove(pos);
                    imgAdapter1.notifyDataSetChanged();
                }
            }
        });
        releaseRecyclerImg.setAdapter(imgAdapter1);

        releaseRecyclerImg2.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter2 = new ImageListAdapter(selectPhotoList2, MAX_IMAGES, this, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onAdd() {
                addImage(1);
            }

            @Override
            public void onDelete(int pos) {
                if (pos >= 0 && pos < selectPhotoList2.size()) {
                    selectPhotoList2.remove(pos);
                    imgAdapter2.notifyDataSetChanged();
                }
            }
        });
        releaseRecyclerImg2.setAdapter(imgAdapter2);
    }

    /**
     * Records in mImgsType which list the coming pictures belong to, then asks for at most the
     * room left. For example, with 2 of 3 pictures held, the picker is asked for 1.
     */
    private void addImage(int type) {
        mImgsType = type;
        List<PictureBean> list = type == 0 ? selectPhotoList1 : selectPhotoList2;
        if (list.size() >= MAX_IMAGES) {
            ToastUtil.toastShort("最多选择" + MAX_IMAGES + "张");
            return;
        }
        presenter.showPopImg(MAX_IMAGES - list.size());
    }

    private void initUploadListener() {
        // One callback serves both lists, since it receives both of them.
        onImgCallBack = PictureUploads.callback(this, selectPhotoList1, selectPhotoList2);
    }

    /**
     * Adds the pictures to the list chosen by the last addImage and stops at MAX_IMAGES: with 1
     * held and 3 picked, the loop adds 2 and skips the third. It then refreshes both grids, shows
     * the loading dialog and starts the upload; the upload events in onEvent close the dialog.
     */
    private void addPictures(List<PictureBean> pictures) {
        // An empty list returns before the loading dialog is shown, so no dialog is left waiting
        // for an upload event.
        if (pictures.isEmpty()) {
            return;
        }
        List<PictureBean> list = mImgsType == 0 ? selectPhotoList1 : selectPhotoList2;
        for (PictureBean bean : pictures) {
            if (list.size() < MAX_IMAGES) {
                list.add(bean);
            }
        }
        imgAdapter1.notifyDataSetChanged();
        imgAdapter2.notifyDataSetChanged();
        showLoading(false);
        presenter.uploadOssPic(pictures, onImgCallBack);
    }

    @SingleClick
    public void onViewClicked(View view) {
        // Dispatches on the view id; ids not listed here fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.release_right_cancel:
                // Cancel puts back the flags captured by openMenu before closing. Save instead
                // keeps the flags, shows them in the rows and reprices.
                restoreMenu();
                setMenuOpen(false);
                break;
            case R.id.release_right_save:
                showMenuChoices();
                setMenuOpen(false);
                requestPrice();
                break;
            case R.id.release_needs_chbxt_no:
                updateShowType(SHOW_TYPE_ALL);
                break;
            case R.id.release_needs_chbxt_shortmovie:
                updateShowType(SHOW_TYPE_SHORT_MOVIE);
                break;
            case R.id.release_needs_chbxt_zhibo:
                updateShowType(SHOW_TYPE_ZHIBO);
                break;
            case R.id.release_needs_chbxt_tuwen:
                updateShowType(SHOW_TYPE_TUWEN);
                break;
            case R.id.include_release_tuiguang:
                choosePushMode();
                break;
            case R.id.include_release_media:
                // Only shows or hides the platform grid; the platforms already chosen stay
                // selected.
                recyclerMedia.setVisibility(recyclerMedia.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.include_release_media_property:
                openMenu(ReleaseRightAdapter.TYPE_MEDIA_PROPERTY);
                break;
            case R.id.include_release_fans_map:
                openMenu(ReleaseRightAdapter.TYPE_FANS_IMG);
                break;
            case R.id.include_release_area:
                pickArea(FLAG_AREA);
                break;
            case R.id.include_release_shop_hint:
                pickArea(FLAG_SHOP_AREA);
                break;
            case R.id.include_release_iv_task_single:
            case R.id.include_release_tv_task_single:
                updatePeople("1");
                break;
            case R.id.include_release_iv_task_singleno:
            case R.id.include_release_tv_task_singleno:
                updatePeople("0");
                break;
            case R.id.release_submit_btn:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * A real change of form drops the push mode, because pushModes reads a different list for each
     * form; choosing the same form again keeps the push mode. The price is requested in both
     * cases.
     */
    private void updateShowType(String type) {
        if (!TextUtils.equals(showType, type)) {
            // The push modes differ by content form.
            pushMode = null;
            tvTuiG.setText("");
        }
        showType = type;
        releaseChbxtNo.setSelected(SHOW_TYPE_ALL.equals(type));
        releaseChbxtShortMovie.setSelected(SHOW_TYPE_SHORT_MOVIE.equals(type));
        releaseChbxtZhiBo.setSelected(SHOW_TYPE_ZHIBO.equals(type));
        releaseChbxtTuWen.setSelected(SHOW_TYPE_TUWEN.equals(type));
        requestPrice();
    }

    /**
     * The push modes (推广方式) of the chosen content form: 不限 BBM01, 短视频 DSM01, 直播 ZBM01,
     * 图文 TWM01.
     */
    private List<ReleaseMsgBean.MapListBean.ItemBean> pushModes() {
        // Null while the options are not loaded; choosePushMode treats null like an empty list.
        if (mapList == null) {
            return null;
        }
        switch (showType) {
            case SHOW_TYPE_SHORT_MOVIE:
                return mapList.getDSM01();
            case SHOW_TYPE_ZHIBO:
                return mapList.getZBM01();
            case SHOW_TYPE_TUWEN:
                return mapList.getTWM01();
            // Also covers SHOW_TYPE_ALL and any other value, which use the BBM01 list.
            default:
                return mapList.getBBM01();
        }
    }

    private void choosePushMode() {
        // The same wait-and-reload guard is used by pickArea and openMenu.
        if (!optionsLoaded) {
            ToastUtil.toastShort("数据加载中，请稍后再试");
            presenter.loadData();
            return;
        }
        List<ReleaseMsgBean.MapListBean.ItemBean> modes = pushModes();
        if (modes == null || modes.isEmpty()) {
            ToastUtil.toastShort("暂无可选的推广方式");
            return;
        }
        // Marks only the current push mode as selected, so the dialog opens on the existing
        // choice, or with nothing marked when there is none.
        for (ReleaseMsgBean.MapListBean.ItemBean item : modes) {
            item.setSelected(pushMode != null && TextUtils.equals(item.getCode(), pushMode.getCode()));
        }
        DialogInstance.showBottomCheckDialog_oneBtn(getSupportFragmentManager(), false, this, "推广方式", modes,
                new DialogInstance.DialogClickCallBack() {
                    @Override
                    public void Clicked(List<ReleaseMsgBean.MapListBean.ItemBean> data) {
                        if (data == null) {
                            return;
                        }
                        // If several items come back selected, the last one wins. If none is
                        // selected, the earlier pushMode and its text stay.
                        for (ReleaseMsgBean.MapListBean.ItemBean item : data) {
                            if (item.isSelected()) {
                                pushMode = item;
                                tvTuiG.setText(item.getName());
                            }
                        }
                        requestPrice();
                    }
                });
    }

    private void updatePeople(String people) {
        isPeople = people;
        // Any value other than "1" counts as several takers. With a single taker the count box is
        // hidden and buyCount is always sent as 1.
        boolean single = "1".equals(people);
        ivTaskSingle.setSelected(single);
        ivTaskSingleNo.setSelected(!single);
        layoutCount.setVisibility(single ? View.GONE : View.VISIBLE);
        requestPrice();
    }

    private void pickArea(int flag) {
        if (!areaLoaded) {
            ToastUtil.toastShort("地区数据加载中，请稍后再试");
            presenter.loadData();
            return;
        }
        // The chosen area comes back through onRequestSucess as a Map, with this flag as the
        // answer's message.
        presenter.showPickerView(flag);
    }

    /**
     * Opens the right-hand menu on the influencer rows (达人类型, 粉丝量, 性别) or the fan rows (城市,
     * 性别, 兴趣), remembering the choices so cancel can restore them.
     */
    private void openMenu(int type) {
        if (!optionsLoaded || mapList == null) {
            ToastUtil.toastShort("数据加载中，请稍后再试");
            presenter.loadData();
            return;
        }
        // The snapshot covers all six lists, not just those of the opened type, so cancel undoes a
        // change in any of them.
        menuSnapshot.clear();
        for (List<ReleaseMsgBean.MapListBean.ItemBean> list : menuLists()) {
            if (list != null) {
                for (ReleaseMsgBean.MapListBean.ItemBean item : list) {
                    menuSnapshot.put(item, item.isSelected());
                }
            }
        }
        // The adapter gets the live mapList, so its edits change the very flags that the price,
        // the rows and submit read.
        menuAdapter.setmData(mapList);
        menuAdapter.setType(type);
        menuAdapter.notifyDataSetChanged();
        setMenuOpen(true);
    }

    private void restoreMenu() {
        for (Map.Entry<ReleaseMsgBean.MapListBean.ItemBean, Boolean> entry : menuSnapshot.entrySet()) {
            // Does nothing when the snapshot is empty, for example when the menu was never opened.
            entry.getKey().setSelected(entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private List<ReleaseMsgBean.MapListBean.ItemBean>[] menuLists() {
        if (mapList == null) {
            return new List[0];
        }
        // The order matters: showMenuChoices pairs index i with the i-th row (A01 with the
        // property-type row through F01 with the interest row). The first three lists feed
        // mediaAttribute, buyFans and labelText, and the last three make up fanDraw.
        return new List[]{mapList.getA01(), mapList.getB01(), mapList.getC01(), mapList.getD01(),
                mapList.getE01(), mapList.getF01()};
    }

    /**
     * Returns the first selected item, so a list with several flagged items yields only the first.
     * Returns null for a null list or when nothing is selected.
     */
    static ReleaseMsgBean.MapListBean.ItemBean selected(List<ReleaseMsgBean.MapListBean.ItemBean> list) {
        if (list != null) {
            for (ReleaseMsgBean.MapListBean.ItemBean item : list) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Shows each saved menu choice in its row; a row with no choice is hidden.
     */
    private void showMenuChoices() {
        List<ReleaseMsgBean.MapListBean.ItemBean>[] lists = menuLists();
        LinearLayout[] layouts = {layoutPropertyType, layoutFansCount, layoutFansSex, layoutFansArea, layoutFansYiXiang, layoutFansInterest};
        TextView[] texts = {tvPropertyType, tvFansCount, tvFansSex, tvFansArea, tvFansYiXiang, tvFansInterest};
        for (int i = 0; i < layouts.length; i++) {
            // The index check keeps this working when menuLists returns its empty array before the
            // options are loaded.
            ReleaseMsgBean.MapListBean.ItemBean item = i < lists.length ? selected(lists[i]) : null;
            layouts[i].setVisibility(item == null ? View.GONE : View.VISIBLE);
            texts[i].setText(item == null ? "" : item.getName());
        }
    }

    /**
     * Joins the selected codes with "|" in mediaList order. For example, picking the second and
     * fourth platforms gives KUAISHOU|WEIXIN. The result is empty when nothing is chosen, which
     * blocks both pricing and submit.
     */
    private String selectedMedia() {
        String media = "";
        for (ReleaseMsgBean.MapListBean.ItemBean item : mediaList) {
            if (item.isSelected()) {
                media += (media.isEmpty() ? "" : "|") + item.getCode();
            }
        }
        return media;
    }

    /**
     * Maps a missing item or a missing code to "", so unset choices are sent as empty strings
     * instead of null.
     */
    private static String codeOf(ReleaseMsgBean.MapListBean.ItemBean item) {
        return item == null || item.getCode() == null ? "" : item.getCode();
    }

    /**
     * The fan portrait: the chosen city level, fan gender and interest codes, joined by "|".
     */
    private String fanDraw() {
        if (mapList == null) {
            return "";
        }
        String draw = "";
        // Empty slots are skipped rather than joined: with codes chosen only in D01 and F01, the
        // result is those two codes with a single "|" between them.
        for (List<ReleaseMsgBean.MapListBean.ItemBean> list : new List[]{mapList.getD01(), mapList.getE01(), mapList.getF01()}) {
            String code = codeOf(selected(list));
            if (!code.isEmpty()) {
                draw += (draw.isEmpty() ? "" : "|") + code;
            }
        }
        return draw;
    }

    private String adMode() {
        // Uses the same numbers as the release type, 2 for 引流 and 1 for 推广.
        return isYinliu() ? "2" : "1";
    }

    /**
     * Asks the server for the price of the current choices (order/price/getComputePrice).
     */
    private void requestPrice() {
        // No request is made until the options are loaded and at least one platform is chosen;
        // until then the shown price keeps its last value.
        if (!optionsLoaded || selectedMedia().isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The user id comes from the stored "u_id" value and is sent as "" when none is stored.
        map.put("userId", SPUtils.getInstance(this).getString("u_id", ""));
        map.put("adMode", adMode());
        map.put("showType", showType);
        map.put("pushMode", codeOf(pushMode));
        map.put("mediaChannel", selectedMedia());
        if (mapList != null) {
            map.put("mediaAttribute", codeOf(selected(mapList.getA01())));
            map.put("buyFans", codeOf(selected(mapList.getB01())));
            map.put("labelText", codeOf(selected(mapList.getC01())));
        }
        map.put("fanDraw", fanDraw());
        map.put("isPeople", isPeople);
        // A single taker is always priced as 1. Several takers send the raw count text, which may
        // be empty or not a number while it is being typed.
        map.put("buyCount", "1".equals(isPeople) ? "1" : editCount.getText().toString().trim());
        // 引流 is priced by the shop's area and 推广 by the placement area; the code is sent as ""
        // until one is picked.
        String localAreaCode = isYinliu() ? shopAreaCode : areaCode;
        map.put("localAreaCode", localAreaCode == null ? "" : localAreaCode);
        presenter.getPrice(map);
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops the submit,
     * so only one problem is reported at a time.
     */
    private void submit() {
        String name = editTaskName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShort("请输入任务名称");
            return;
        }
        String tel = releaseTaskTel.getText().toString().trim();
        // Fully qualified because android.text.TextUtils is imported under the same simple name.
        if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(tel)) {
            ToastUtil.toastShort("请输入正确的手机号");
            return;
        }
        String media = selectedMedia();
        if (media.isEmpty()) {
            ToastUtil.toastShort("请选择投放平台");
            return;
        }
        if (isYinliu()) {
            if (TextUtils.isEmpty(editShopName.getText().toString().trim())) {
                ToastUtil.toastShort("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(shopAreaName)) {
                ToastUtil.toastShort("请选择店铺所在地区");
                return;
            }
            if (TextUtils.isEmpty(editShopArea.getText().toString().trim())) {
                ToastUtil.toastShort("请输入店铺详细地址");
                return;
            }
        } else if (TextUtils.isEmpty(areaName)) {
            ToastUtil.toastShort("请选择投放区域");
            return;
        }
        String count = editCount.getText().toString().trim();
        // The count is checked only for several takers; for a single taker, buyCount is fixed to 1
        // below.
        if ("0".equals(isPeople) && !isPositiveInt(count)) {
            ToastUtil.toastShort("请输入任务人数");
            return;
        }
        String taskImages = PictureUploads.remoteUrls(selectPhotoList1);
        String headImages = PictureUploads.remoteUrls(selectPhotoList2);
        // A non-empty list whose remote URLs come back empty is treated as an upload still
        // running, and the submit waits.
        if ((!selectPhotoList1.isEmpty() && taskImages.isEmpty()) || (!selectPhotoList2.isEmpty() && headImages.isEmpty())) {
            ToastUtil.toastShort("图片正在上传，请稍后");
            return;
        }

        ReleaseBean bean = new ReleaseBean();
        // Filled from the same fields as requestPrice, so the placed order uses the same choices
        // as the price shown.
        bean.setUserId(SPUtils.getInstance(this).getString("u_id", ""));
        bean.setAdMode(adMode());
        bean.setOrderName(name);
        bean.setLinkMobile(tel);
        bean.setLinkWx(releaseTaskWechatno.getText().toString().trim());
        bean.setMediaChannel(media);
        bean.setShowType(showType);
        bean.setPushMode(codeOf(pushMode));
        if (mapList != null) {
            bean.setMediaAttribute(codeOf(selected(mapList.getA01())));
            bean.setBuyFans(codeOf(selected(mapList.getB01())));
            bean.setLabelText(codeOf(selected(mapList.getC01())));
        }
        bean.setFanDraw(fanDraw());
        bean.setIsPeople(isPeople);
        bean.setBuyCount("1".equals(isPeople) ? "1" : count);
        if (isYinliu()) {
            bean.setShopName(editShopName.getText().toString().trim());
            // For 引流, the shop's picked area is used both as the landmark and as the local area.
            bean.setLandmark(shopAreaName);
            bean.setLandmarkInfo(editShopArea.getText().toString().trim());
            bean.setLocalArea(shopAreaName);
            bean.setLocalAreaCode(shopAreaCode);
        } else {
            bean.setLocalArea(areaName);
            bean.setLocalAreaCode(areaCode);
        }
        bean.setRemark(editExtra.getText().toString().trim());
        bean.setTaskFileImg(taskImages);
        bean.setHeadShowImg(headImages);
        showLoading(false);
        // Set only after every check passes. From now on, the next answer that is not options, an
        // area or a price is handled as the submit result, and onOver leaves the dialog open.
        submitting = true;
        presenter.submit(bean);
    }

    /**
     * "3" passes; "0", "-2", "", "1.5" and text too large for an int all fail, the last three by
     * throwing NumberFormatException.
     */
    private static boolean isPositiveInt(String number) {
        try {
            return Integer.parseInt(number) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Subscribe uses its default delivery on the posting thread, so each branch moves its UI work
     * onto the main thread with runOnUiThread.
     */
    @Subscribe
    public void onEvent(Message message) {
        switch (message.what) {
            case EventBusConstant.UPLOAD_IMAGE_FINISH:
            case EventBusConstant.UPLOAD_FILE_FAIL:
                runOnUiThread(this::dismiss);
                break;
            case EventBusConstant.SELECT_PIC_COMPLETE: // pictures picked from the album
                // Copies and then clears the shared static list before leaving this thread, so a
                // later pick cannot change the pictures being added.
                final ArrayList<PictureBean> picked = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                PhotoCount.photoPaths.clear();
                runOnUiThread(() -> addPictures(picked));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result goes through PictureUploads.fromCamera; an empty list from it makes
        // addPictures return at once.
        addPictures(PictureUploads.fromCamera(requestCode, resultCode));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu, restoring the choices as cancel does; only a closed menu
        // lets back leave the screen.
        if (isMenuOpen()) {
            restoreMenu();
            setMenuOpen(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Opens or closes the right-hand menu: the drawer of drawerlayout (release_right_menu with
     * layout_gravity end), or, if the layout doesn't make it a drawer, the menu shown in place.
     */
    private void setMenuOpen(boolean open) {
        // Uses the drawer when menuLayout is one. Otherwise the IllegalArgumentException falls
        // back to showing or hiding the menu in place, the same way initMenu hid it.
        try {
            if (open) {
                drawerlayout.openDrawer(menuLayout);
            } else {
                drawerlayout.closeDrawer(menuLayout);
            }
        } catch (IllegalArgumentException notADrawer) {
            menuLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isMenuOpen() {
        try {
            return drawerlayout.isDrawerOpen(menuLayout);
        } catch (IllegalArgumentException notADrawer) {
            return menuLayout.getVisibility() == View.VISIBLE;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestSucess(BaseBean bean) {
        if (bean == null) {
            dismiss();
            return;
        }
        Object data = bean.getData();
        if (data instanceof ReleaseMsgBean) {
            // The options of the form and the cities of the area pickers.
            dismiss();
            ReleaseMsgBean msg = (ReleaseMsgBean) data;
            // An answer without a map list keeps the options already loaded and may still add the
            // cities.
            if (msg.getMapList() != null) {
                mapList = msg.getMapList();
                optionsLoaded = true;
            }
            // Once true, this stays true even if a later answer has no cities.
            areaLoaded = areaLoaded || (msg.getListCity() != null && !msg.getListCity().isEmpty());
            showMenuChoices();
            requestPrice();
            return;
        }
        if (data instanceof Map) {
            // An area picker's choice; the message is the flag.
            Map<String, String> area = (Map<String, String>) data;
            // The message holds the picker flag as text, for example "2" for the shop picker; a
            // map with any other message is ignored.
            if (String.valueOf(FLAG_AREA).equals(bean.getMessage())) {
                areaName = area.get("address");
                areaCode = area.get("code");
                tvReleaseArea.setText(areaName);
                requestPrice();
            } else if (String.valueOf(FLAG_SHOP_AREA).equals(bean.getMessage())) {
                shopAreaName = area.get("address");
                shopAreaCode = area.get("code");
                tvShopArea.setText(shopAreaName);
                requestPrice();
            }
            return;
        }
        if (data instanceof BigDecimal) {
            // The price of the current choices.
            tvOrderPrice.setText("¥" + ((BigDecimal) data).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            return;
        }
        // When no submit is pending, an unrecognised answer only closes the dialog if its code is
        // not 200.
        if (!submitting) {
            if (bean.getCode() != 200) {
                dismiss();
            }
            return;
        }
        submitting = false;
        dismiss();
        if (bean.getCode() != 200) {
            ToastUtil.toastShort(bean.getMessage());
            return;
        }
        // Without an order number there is nothing to pay, so the screen just closes after the
        // success toast.
        String orderNo = data instanceof ReleaseResponseBean ? ((ReleaseResponseBean) data).getOrderNo() : null;
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastShort("发布成功");
            finish();
            return;
        }
        // The task is paid on the cashier (published task: order_type 1).
        ToastUtil.toastShort("发布成功，请支付");
        Intent intent = new Intent(this, PayMentOrderActivity.class);
        intent.putExtra(PayMentOrderActivity.INTENT_KEY_ORDERNO, orderNo);
        // Opens the cashier on the order that was just placed, as a published task, and closes
        // this form.
        intent.putExtra(PayMentOrderActivity.KEY_ORDER_TYPE, PayMentOrderActivity.VALUE_ORDER_TYPE_MYRELEASE);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // Only a failure during submit is reported to the user; failures of option or price
        // requests only close the dialog.
        if (submitting) {
            submitting = false;
            ToastUtil.toastShort("网络异常，请稍后重试");
        }
    }

    @Override
    public void onOver() {
        // While a submit is pending the dialog stays open; onRequestSucess or onError closes it
        // and clears the flag.
        if (!submitting) {
            dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in parseArgumentsFromIntent, and clears the shared
        // path list so that picks from this screen do not reach another one.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PhotoCount.photoPaths.clear();
    }
}
