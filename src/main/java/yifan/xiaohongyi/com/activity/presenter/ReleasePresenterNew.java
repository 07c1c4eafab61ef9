/*
 * Backs a release form screen: it wires a three-column picture grid capped at three images, a tag
 * list of seven fixed service guarantees, a photo-or-album dialog, picture uploads, a two-level
 * region picker and several API requests. Results go back through the view callback, mostly via
 * onRequestSucess, so the view tells replies apart by payload type or, for the region picker, by
 * the message field. One initView overload must run first, since the dialog, uploads and picker
 * all use the stored activity. showPickerView only works after loadData has filled the region
 * lists, and the image callbacks share mData with updateImgAdapter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class ReleasePresenterNew extends BasePresenter<CallBackListener<BaseBean>> {

    /**
     * Set by every initView overload and used by the dialog, camera, uploader and picker, so those
     * calls need an initView first.
     */
    Activity activity;

    RecyclerView recyclerService;
    RecyclerView recyclerImg;
    private CameraUtil cameraUtil;
    /**
     * First picker column, replaced by loadData's city list when that list is non-empty.
     */
    private List<ReleaseMsgBean.ListCityBean> options1Items = new ArrayList<>();
    /**
     * Filled by initCityData in the same order as options1Items, so options2Items.get(i) is the
     * second column for options1Items.get(i).
     */
    private List<ArrayList<ReleaseMsgBean.ListCityBean>> options2Items = new ArrayList<>(); //地区二级列表

    /**
     * Backing list of the service tag adapter; each entry's selected flag is kept in step with
     * mapServiceSelected by the click listener.
     */
    List<ReleaseMsgBean.MapListBean.ItemBean> _listSelect = new ArrayList<>();

    /**
     * Keyed by service name: a key is present exactly while that tag shows as selected.
     */
    public Map<String, ReleaseMsgBean.MapListBean.ItemBean> mapServiceSelected = new HashMap<String, ReleaseMsgBean.MapListBean.ItemBean>();

    ImageListAdapter imageAdapter;
    /**
     * Pictures shown in the grid; onAdd keeps it at three or fewer, and updateImgAdapter can swap
     * in another list.
     */
    List<PictureBean> mData = new ArrayList<>();

    /**
     * Created on first upload and reused by later uploads.
     */
    private UploadPicture mImgUpUtils;

    public ReleasePresenterNew(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    /**
     * Stores only the activity, for screens that use the dialog, uploads or picker without the
     * lists set up here.
     */
    public void initView(Activity activity) {
        this.activity = activity;
    }

    public void initView(final Activity activity, RecyclerView recyclerService, RecyclerView recyclerImg) {

        this.activity = activity;
        this.recyclerService = recyclerService;
        this.recyclerImg = recyclerImg;

        // Three columns, matching the limit of three pictures given to the adapter.
        this.recyclerImg.setLayoutManager(new GridLayoutManager(activity, 3));

        imageAdapter = new ImageListAdapter(mData, 3, activity, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int position) {
                if (mData != null) {
                    // Removes by adapter position, then refreshes the whole grid because later
                    // items shift down by one.
                    mData.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdd() {
                // Asks only for the remaining room: with one picture, 3 - 1 = 2 more may be
                // picked; at three pictures nothing opens.
                if (mData.size() < 3) {
                    showPopImg(3 - mData.size(), true);
                }
            }
        });
        this.recyclerImg.setAdapter(imageAdapter);


        // Auto-measure lets the RecyclerView size itself to its tags.
        AutoLayoutManager manager = new AutoLayoutManager();
        manager.setAutoMeasureEnabled(true);

        this.recyclerService.setLayoutManager(manager);
        // Must run before the adapter is built so the adapter is given the seven filled entries.
        initService();

        LogUtils.e("服务保障", "**************" + _listSelect.size());
        final ServiceAdapter mediaPlatAdapter = new ServiceAdapter(R.layout.item_service, _listSelect);
        mediaPlatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles by name: the first tap marks the tag selected and adds it to the map, a
                // second tap clears the flag and removes it.
                String name = _listSelect.get(position).getName();
                if (mapServiceSelected.containsKey(name)) {
                    _listSelect.get(position).setSelected(false);
                    mediaPlatAdapter.notifyDataSetChanged();
                    mapServiceSelected.remove(name);
                } else {
                    _listSelect.get(position).setSelected(true);
                    mediaPlatAdapter.notifyDataSetChanged();
                    mapServiceSelected.put(name, _listSelect.get(position));
                }
            }
        });
        this.recyclerService.setAdapter(mediaPlatAdapter);
    }

    /**
     * Image-only variant that also makes the grid visible; its onAdd saves isPicture as true
     * before the dialog opens, whichever button is then chosen.
     */
    public void initView(final Activity activity, RecyclerView recyclerImg) {

        this.activity = activity;
        this.recyclerImg = recyclerImg;

        this.recyclerImg.setLayoutManager(new GridLayoutManager(activity, 3));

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
                Log.i("test", "2222222222222222");
                if (mData.size() < 3) {
                    SPUtils.getInstance(activity).saveBoolean("isPicture", true);
                    showPopImg(3 - mData.size(), true);

                }
            }
        });
        this.recyclerImg.setAdapter(imageAdapter);
    }

    /**
     * Swaps the field itself, so the delete and add callbacks act on the new list; imageAdapter is
     * null until an initView overload with an image list has run.
     */
    public void updateImgAdapter(List<PictureBean> mData) {
        this.mData = mData;
        imageAdapter.setData(this.mData);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化服务
     */
    private void initService() {
        // One variable is reused, but each entry is a new object, coded code1 to code7 in display
        // order.
        ReleaseMsgBean.MapListBean.ItemBean itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code1");
        itemBean.setName("厂家直销");
        _listSelect.add(itemBean);

        itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code2");
        itemBean.setName("7*24服务");
        _listSelect.add(itemBean);

        itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code3");
        itemBean.setName("24小时发货");
        _listSelect.add(itemBean);

        itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code4");
        itemBean.setName("一件代发");
        _listSelect.add(itemBean);

        itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code5");
        itemBean.setName("7天无理由退货");
        _listSelect.add(itemBean);

        itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code6");
        itemBean.setName("假一赔十");
        _listSelect.add(itemBean);

        itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
        itemBean.setCode("code7");
        itemBean.setName("正品授权");
        _listSelect.add(itemBean);
    }

    /**
     * onNext goes to onRequestSucess, errors to onError and completion to onOver; modify,
     * getPrice, addGood and loadCategory use the same wiring.
     */
    public void submit(ReleaseBean bean) {
        addSubscription(mApiService.releaseTask(bean), new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> value) {
                mView.onRequestSucess(value);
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
     * Same callback wiring as submit, sent to the modify endpoint.
     */
    public void modify(ReleaseBean bean) {
        addSubscription(mApiService.modifyTaskOrder(bean), new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ReleaseResponseBean> value) {
                mView.onRequestSucess(value);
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
     * selectCound is how many more pictures may be chosen; isPicture goes to the dialog and, on
     * the album path, into shared preferences.
     */
    public void showPopImg(final int selectCound, final boolean isPicture) {

        final String[] stringItems = {"拍照", "相册", "取消"};

        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(activity);
        }

        DialogInstance.showDialogThreeBtn(activity, "拍照", "从手机相册选择",
                "取消", new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {
                        // Both permissions are only checked, not requested: if either is missing a
                        // toast is shown and the camera is not opened.
                        if (!CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            ToastUtil.toastShort("缺少sd卡读取权限，请到设置中打开");
                            return;
                        }
                        if (!CheckComappPermission.checkPermission(activity, Manifest.permission.CAMERA)) {
                            ToastUtil.toastShort("缺少相机权限，请到设置中打开");
                            return;
                        }
                        if (cameraUtil != null) {
                            cameraUtil.Photograph();
                        }
                    }

                    @Override
                    public void ClickedRight() {
                        // Saves the flag before the picker opens, so the stored value matches this
                        // call's isPicture.
                        if (isPicture) {
                            SPUtils.getInstance(activity).saveBoolean("isPicture", true);
                        } else {
                            SPUtils.getInstance(activity).saveBoolean("isPicture", false);
                        }
                        // Without storage read permission the album button does nothing and shows
                        // no message.
                        if (CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Log.i("test", "1111111111");
                            Intent intent = new Intent(activity, PictureListActivity.class);
                            // The remaining count is passed on; the other extras are fixed values.
                            intent.putExtra("count", selectCound);
                            intent.putExtra("activityId", 0);
                            intent.putExtra("type", 1);
                            intent.putExtra("scaleX", 4);
                            intent.putExtra("scaleY", 3);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onShowChange(boolean isShow) {

                    }
                }, isPicture);
    }

    /**
     * Uploads under a fixed directory prefix starting at index 0, then registers success on the
     * same uploader instance.
     */
    public void uploadOssPic(List<PictureBean> list, final UploadPicture.UploadPicSuccess success) {

        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        mImgUpUtils.upLoad(list, "releaseOrder/Ceshi_images/", 0);

        mImgUpUtils.loadSuccess(success);
    }

    /**
     * Same as the other overload, but the caller chooses the directory prefix.
     */
    public void uploadOssPic(List<PictureBean> list, String dic, final UploadPicture.UploadPicSuccess success) {

        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        mImgUpUtils.upLoad(list, dic, 0);

        mImgUpUtils.loadSuccess(success);
    }

    /**
     * 请求城市列表
     */
    public void loadData() {

        addSubscription(mApiService.getReleaseData(), new Observer<BaseBean<ReleaseMsgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtils.e("", "");
            }

            @Override
            public void onNext(BaseBean<ReleaseMsgBean> data) {
                // Only a non-empty city list replaces the picker data; the view still gets
                // onRequestSucess when the body or its city list is missing.
                if (data != null && data.getData() != null) {
                    ReleaseMsgBean msg = data.getData();
                    if (msg.getListCity() != null && !msg.getListCity().isEmpty()) {
                        options1Items = msg.getListCity();
                        // Builds the second column from the list just stored.
                        initCityData();

                    }

                }
                mView.onRequestSucess(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged here, so the view receives neither onError nor onOver
                // from this request.
                LogUtils.e("", "");
            }

            @Override
            public void onComplete() {
                LogUtils.e("", "");
            }
        });

    }

    /**
     * The body map is sent unchanged and the price arrives as a BigDecimal payload.
     */
    public void getPrice(final Map<String, String> body) {
        addSubscription(mApiService.getTaskPrice(body), new Observer<BaseBean<BigDecimal>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<BigDecimal> value) {
                mView.onRequestSucess(value);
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

    public void showPickerView(final int flag) {

        // Returns silently until loadData has filled both columns.
        if (options2Items == null || options2Items.isEmpty() || options1Items == null || options1Items.isEmpty()) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                // options1 and option2 are the chosen indexes; picking index 1 then index 0 reads
                // options1Items.get(1) and options2Items.get(1).get(0).
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";


                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getPickerViewText() : "";

                // These lines use the same size guard as opt2tx, so an empty second list for the
                // chosen first entry gives empty codes.
                // code1 and code2 are always equal: the parent code and the code joined by "|".
                String code1 = options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getPrentCode() + "|" + options2Items.get(options1).get(option2).getCode() : "";
                String code2 = options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getPrentCode() + "|" + options2Items.get(options1).get(option2).getCode() : "";

                // Joined by "-"; with an empty second column the text ends in "-".
                String tx = opt1tx + "-" + opt2tx;

                Map<String, String> params = new HashMap<>();

                params.put("address", tx);
                params.put("code", code1);
                params.put("code2", code2);

                // Wraps the choice in a BaseBean with code 200 and flag as the message, so for
                // flag 2 the view gets message "2" and data holding address, code and code2.
                BaseBean baseBean = new BaseBean();
                baseBean.setCode(200);
                baseBean.setMessage(flag+"");
                baseBean.setData(params);
                mView.onRequestSucess(baseBean);


            }
        }).setTitleText("选择地区")
                .setDividerColor(activity.getResources().getColor(R.color.color_9999))
                .setTextColorCenter(activity.getResources().getColor(R.color.color_666)) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        // The second column shown is chosen by the first column's index, which is why both lists
        // must share the same order.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private void initCityData() {

        // Nothing is added when the first column is null or empty.
        if (options1Items == null || options1Items.size() <= 0) {
            return;
        }

        //该集合中存放的是省集合，集合中每个item为一个javabean，含有pickerview需要的string；集合中每个item为一个二级集合，集合中含有每个省下面的地区javabean
        //循环取出省，并为之添加其下面的地区数据
        for (int i = 0; i < options1Items.size(); i++) {
            // Each first-level entry's own getListCity becomes its second column.
            ArrayList<ReleaseMsgBean.ListCityBean> options2Item = options1Items.get(i).getListCity();
            options2Items.add(options2Item);
        }

    }

    /**
     * Same wiring as submit; the reply payload is a String.
     */
    public void addGood(AddGoodsBean bean) {

        addSubscription(mApiService.addGoods(bean), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> value) {
                mView.onRequestSucess(value);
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
     * Same wiring as submit; the reply payload is the category list.
     */
    public void loadCategory() {
        addSubscription(mApiService.getCategoryList(), new Observer<BaseBean<List<CategoryBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<CategoryBean>> value) {
                mView.onRequestSucess(value);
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
