/*
 * Drives a publish screen. It keeps a grid of up to three picked images and a tappable list of
 * fixed service guarantees, and it loads release metadata whose province and city lists feed a
 * two-level region picker. It sends submit, modify, price, goods and category requests through
 * addSubscription. Every successful response, and the picker's choice, reaches the view through
 * mView.onRequestSucess, so the view must tell results apart by bean type or message. An initView
 * overload must run first, because the dialogs, uploads and picker all use the stored activity,
 * and showPickerView does nothing until loadData has filled the region lists.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.release.adapter.ImageListAdapter;
import yifan.xiaohongyi.com.activity.release.adapter.ServiceAdapter;
import yifan.xiaohongyi.com.bean.AddGoodsBean;
import yifan.xiaohongyi.com.bean.CategoryBean;
import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.AutoLayoutManager;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

/**
 * mView, mApiService and addSubscription come from BasePresenter; each request method pairs an API
 * observable with an Observer that forwards its events to the view.
 */
public class ReleasePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    /**
     * 获取需求的省市区数据
     */
    private List<ReleaseMsgBean.ListCityBean> options1Items = new ArrayList<>();
    /**
     * Runs parallel to options1Items: entry i is the city list of province i, built by
     * initCityData, and the picker indexes it with the chosen province position, so both lists
     * must line up.
     */
    private List<ArrayList<ReleaseMsgBean.ListCityBean>> options2Items = new ArrayList<>();

    /**
     * 服务保障的数据
     */
    List<ReleaseMsgBean.MapListBean.ItemBean> _listSelect = new ArrayList<>();
    /**
     * 选中的服务保障
     */
    public Map<String, ReleaseMsgBean.MapListBean.ItemBean> mapServiceSelected = new HashMap<>();

    /**
     * The same list object is given to ImageListAdapter, so removals here show up in the grid
     * after a notify; the add button stops offering slots once it holds three.
     */
    List<PictureBean> mData = new ArrayList<>();
    RecyclerView recyclerService;
    RecyclerView recyclerImg;
    Activity activity;
    ImageListAdapter imageAdapter;


    public ReleasePresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    /**
     * 只设置activity
     *
     * @param activity
     */
    public void initView(Activity activity) {
        // With this overload imageAdapter stays unset, so updateImgAdapter needs one of the other
        // overloads to have run first.
        this.activity = activity;
    }

    /**
     * 初始化服务保障列表和图片列表
     *
     * @param activity
     * @param recyclerService
     * @param recyclerImg
     */
    public void initView(Activity activity, RecyclerView recyclerService, RecyclerView recyclerImg) {
        this.activity = activity;
        this.recyclerService = recyclerService;
        this.recyclerImg = recyclerImg;

        // Three columns to match the three-image limit passed to the adapter below.
        this.recyclerImg.setLayoutManager(new GridLayoutManager(activity, 3));
        imageAdapter = new ImageListAdapter(mData, 3, activity, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int position) {
                if (mData != null) {
                    // Position comes from the adapter and indexes mData directly, because both
                    // share one list.
                    mData.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdd() {
                //加号 添加图片
                if (mData.size() < 3) {
                    // Asks only for the free slots: with one image already present the picker may
                    // return 3 - 1 = 2 more.
                    showPopImg(3 - mData.size());
                }
            }
        });
        this.recyclerImg.setAdapter(imageAdapter);

        AutoLayoutManager manager = new AutoLayoutManager();
        // Auto-measure lets the layout manager size the list to its content, so all service tags
        // fit when the RecyclerView wraps its height.
        manager.setAutoMeasureEnabled(true);
        this.recyclerService.setLayoutManager(manager);
        //服务保障
        initService();
        LogUtils.e("服务保障", "**************" + _listSelect.size());
        final ServiceAdapter mediaPlatAdapter = new ServiceAdapter(R.layout.item_service, _listSelect);
        mediaPlatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles by name: the first tap puts the item in mapServiceSelected and marks it
                // selected, and a second tap on the same row removes it and clears the flag.
                String key = _listSelect.get(position).getName();
                if (mapServiceSelected.containsKey(key)) {
                    _listSelect.get(position).setSelected(false);
                    mediaPlatAdapter.notifyDataSetChanged();
                    mapServiceSelected.remove(key);
                } else {
                    _listSelect.get(position).setSelected(true);
                    mediaPlatAdapter.notifyDataSetChanged();
                    mapServiceSelected.put(key, _listSelect.get(position));
                }
            }
        });
        this.recyclerService.setAdapter(mediaPlatAdapter);
    }

    /**
     * 只初始化图片列表
     *
     * @param activity
     * @param recyclerImg
     */
    public void initView(Activity activity, RecyclerView recyclerImg) {
        this.activity = activity;
        this.recyclerImg = recyclerImg;
        this.recyclerImg.setLayoutManager(new GridLayoutManager(activity, 3));

        // Unlike the three-argument overload, this one also forces the image grid visible.
        recyclerImg.setVisibility(View.VISIBLE);
        imageAdapter = new ImageListAdapter(mData, 3, activity, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int position) {
                if (mData != null) {
                    mData.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdd() {
                //加号 添加图片
                if (mData.size() < 3) {
                    showPopImg(3 - mData.size());
                }
            }
        });
        this.recyclerImg.setAdapter(imageAdapter);
    }

    /**
     * 刷新 图片数据
     */
    public void updateImgAdapter(List<PictureBean> data) {
        // Replaces the list reference, so later onDelete and onAdd calls, which read mData, act on
        // the new list that the adapter is also given.
        this.mData = data;
        imageAdapter.setData(this.mData);
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * 服务保障数据
     */
    private void initService() {
        // Each guarantee carries a fixed code and a display name; only the name is used as the
        // selection key.
        ReleaseMsgBean.MapListBean.ItemBean _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code1");
        _item.setName("厂家直销");
        _listSelect.add(_item);

        _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code2");
        _item.setName("7*24服务");
        _listSelect.add(_item);

        _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code3");
        _item.setName("24小时发货");
        _listSelect.add(_item);

        _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code4");
        _item.setName("一件代发");
        _listSelect.add(_item);

        _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code5");
        _item.setName("7天无理由退货");
        _listSelect.add(_item);

        _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code6");
        _item.setName("假一赔十");
        _listSelect.add(_item);

        _item = new ReleaseMsgBean.MapListBean.ItemBean();
        _item.setCode("code7");
        _item.setName("正品授权");
        _listSelect.add(_item);
    }

    /**
     * 提交发布任务
     **/
    public void submit(ReleaseBean _mReleaseBean) {
        // onNext passes the raw response to the view; onOver is sent only on normal completion,
        // not after onError.
        addSubscription(mApiService.releaseTask(_mReleaseBean), new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onSubscribe(Disposable arg0) {

            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> bean) {
                mView.onRequestSucess(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }

    /**
     * 修改发布任务
     **/
    public void modify(ReleaseBean _mReleaseBean) {
        // Same callback shape as submit, against the modify endpoint.
        addSubscription(mApiService.modifyTaskOrder(_mReleaseBean), new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onSubscribe(Disposable arg0) {
            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> bean) {
                mView.onRequestSucess(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }

    /**
     * 设置弹框选择图片
     */
    private CameraUtil cameraUtil;

    /**
     * selectCound is passed to the album screen as its "count" extra, the most images it may
     * return.
     */
    public void showPopImg(final int selectCound) {
        String[] str = {"拍照", "相册", "取消"};

        // Created once and reused on later calls, so the camera helper stays tied to the first
        // stored activity.
        if (cameraUtil == null)
            cameraUtil = new CameraUtil(activity);

        DialogInstance.showDialogThreeBtn(activity, "拍照", "从手机相册选择", "取消", new DialogInstance.DialogTwoButtonClick() {

            @Override
            public void onShowChange(boolean show) {
            }

            @Override
            public void ClickedLeft() {
                // The camera opens only when both the storage read and the camera permission
                // checks pass; if either check returns false, the tap does nothing here.
                boolean isReadPer = CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (isReadPer) {
                    boolean isCarem = CheckComappPermission.checkPermission(activity, Manifest.permission.CAMERA);
                    if (isCarem) {
                        if (cameraUtil != null) {
                            cameraUtil.Photograph();
                        }
                    }
                }
            }

            @Override
            public void ClickedRight() {
                //相册选择
                boolean isReadPer = CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (isReadPer) {
                    // The album screen is opened with startActivity, so no result comes back to
                    // this method.
                    Intent intent = new Intent(activity, PictureListActivity.class);
                    intent.putExtra("count", selectCound);
                    intent.putExtra("activityId", 0);
                    intent.putExtra("type", 1);
                    intent.putExtra("scaleX", 4);
                    intent.putExtra("scaleY", 3);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * 上传到阿里云oss上
     **/
    private UploadPicture mImgUpUtils;

    /**
     * oss 上传，固定地址
     *
     * @param lst
     * @param mCallBack
     */
    public void uploadOssPic(final List<PictureBean> lst, final UploadPicture.UploadPicSuccess mCallBack) {
        // Created lazily and shared with the other overload, so both register callbacks on one
        // uploader.
        if (mImgUpUtils == null)
            mImgUpUtils = new UploadPicture(activity);

        // Every upload through this overload lands under this fixed folder prefix.
        String filePath = "releaseOrder/Ceshi_images/";
        mImgUpUtils.upLoad(lst, filePath, 0);
        // The success callback is attached to the same uploader right after upLoad is called.
        mImgUpUtils.loadSuccess(mCallBack);
    }

    /**
     * oss 上传 自定义地址
     *
     * @param lst
     * @param filePath
     * @param mCallBack
     */
    public void uploadOssPic(final List<PictureBean> lst, String filePath, final UploadPicture.UploadPicSuccess mCallBack) {
        if (mImgUpUtils == null)
            mImgUpUtils = new UploadPicture(activity);

        mImgUpUtils.upLoad(lst, filePath, 0);
        mImgUpUtils.loadSuccess(mCallBack);
    }

    /**
     * 获取 发布的各种数据
     */
    public void loadData() {
        addSubscription(mApiService.getReleaseData(), new Observer<BaseBean<ReleaseMsgBean>>() {
            @Override
            public void onSubscribe(Disposable arg0) {
                LogUtils.e("", "");
            }

            @Override
            public void onNext(BaseBean<ReleaseMsgBean> bean) {
                // The region lists are replaced only when the response carries a non-empty city
                // list; the view still receives the bean either way, even when it is null.
                if (bean != null && bean.getData() != null) {
                    ReleaseMsgBean data = bean.getData();
                    if (data.getListCity() != null && !data.getListCity().isEmpty()) {
                        options1Items = data.getListCity();
                        initCityData();
                    }
                }
                mView.onRequestSucess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the view gets neither onError nor onOver for this
                // request.
                LogUtils.e("", "");
            }

            @Override
            public void onComplete() {
                LogUtils.e("", "");
            }
        });
    }

    /**
     * 获取任务价格
     */
    public void getPrice(Map<String, String> map) {
        // The map is passed unchanged to the price endpoint; the price arrives as a BigDecimal
        // inside the bean.
        addSubscription(mApiService.getTaskPrice(map),
                new Observer<BaseBean<BigDecimal>>() {
                    @Override
                    public void onSubscribe(Disposable arg0) {
                    }

                    @Override
                    public void onNext(BaseBean<BigDecimal> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }
                });
    }

    /**
     * 选择城市弹出
     *
     * @param flag 放在回调的message中返回
     */
    public void showPickerView(final int flag) {//弹出选择器
        // Returns silently until loadData has filled both region lists, so no empty picker is
        // shown.
        if (options2Items == null || options2Items.isEmpty() || options1Items == null || options1Items.isEmpty()) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getPickerViewText() : "";

                // Joins parent code and city code with "|", for example parent "P1" and city "C5"
                // give "P1|C5"; the result is empty when the province has no cities.
                String code = options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getPrentCode()
                        + "|" + options2Items.get(options1).get(option2).getCode() : "";

                String code2 = options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getPrentCode()
                        + "|" + options2Items.get(options1).get(option2).getCode() : "";

                // Gives "province-city", or "province-" when there is no city.
                String address = province + "-" + city;

                Map<String, String> map = new HashMap<>();
                map.put("address", address);
                map.put("code", code);
                map.put("code2", code2);

                // Builds a bean locally with code 200 and uses the message to carry flag, for
                // example flag 2 gives "2", so the view can tell which field asked for the picker.
                BaseBean<Map<String, String>> bean = new BaseBean<Map<String, String>>();
                bean.setCode(200);
                bean.setMessage(flag + "");
                bean.setData(map);

                mView.onRequestSucess(bean);
            }
        }).setTitleText("选择地区")
                .setDividerColor(activity.getResources().getColor(R.color.color_9999))
                .setTextColorCenter(activity.getResources().getColor(R.color.color_666)) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        // Only two levels are supplied, so the third option index in the callback is not used.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Appends each province's city list in province order, so options2Items index i matches
     * options1Items index i.
     */
    private void initCityData() {
        if (options1Items != null && options1Items.size() > 0)
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<ReleaseMsgBean.ListCityBean> cityList = options1Items.get(i).getListCity();
                options2Items.add(cityList);
            }
    }

    /**
     * 发布商品
     *
     * @param addGoodsBean
     */
    public void addGood(AddGoodsBean addGoodsBean) {
        // The response data is a String, forwarded unchanged to the view.
        addSubscription(mApiService.addGoods(addGoodsBean),
                new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable arg0) {
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }
                });
    }

    /**
     * 获取分类列表
     */
    public void loadCategory() {
        // The category list is forwarded unchanged; the view receives it through the same
        // onRequestSucess used by every other request.
        addSubscription(mApiService.getCategoryList(),
                new Observer<BaseBean<List<CategoryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable arg0) {
                    }

                    @Override
                    public void onNext(BaseBean<List<CategoryBean>> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }
                });
    }
}
