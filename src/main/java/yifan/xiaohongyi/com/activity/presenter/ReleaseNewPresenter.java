/*
 * Drives a page for releasing or editing an item. It wires a three-column image grid capped at
 * three pictures and a list of service options that toggle on tap, opens camera or album picking,
 * uploads pictures through UploadPicture, and reads or posts form data through mApiService. Each
 * network method hands its Observer to addSubscription, and all replies, errors and completions
 * reach the one view callback mView, so a view issuing several requests receives every payload
 * through onRequestSucess. State shared across calls is the picture list, the service selection
 * map and the two city lists that loadData fills. An initView overload must run first, because
 * dialogs, pickers and uploads use the Activity it stores.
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
import yifan.xiaohongyi.com.bean.CategoryBean;
import yifan.xiaohongyi.com.bean.OrderDetailsBean;
import yifan.xiaohongyi.com.bean.ReleaseBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.bean.ReleaseResponseBean;
import yifan.xiaohongyi.com.framework.AutoLayoutManager;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.CheckComappPermission;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;

public class ReleaseNewPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    /**
     * Set by every initView overload and read by showPopImg, showPickerView and both uploadOssPic
     * overloads, so those need initView to have run first.
     */
    Activity activity;

    private CameraUtil cameraUtil;

    /**
     * First-level cities from loadData. At index i, options2Items holds the area list of city i,
     * built by initCityData; the picker depends on the two lists staying index-aligned.
     */
    private List<ReleaseMsgBean.ListCityBean> options1Items = new ArrayList<>();
    private List<ArrayList<ReleaseMsgBean.ListCityBean>> options2Items = new ArrayList<>();

    RecyclerView recyclerService;
    RecyclerView recyclerImg;
    ImageListAdapter imageAdapter;

    /**
     * The service options from initService that the service adapter shows. Each item's selected
     * flag is kept in step with whether its name is a key in mapServiceSelected.
     */
    List<ReleaseMsgBean.MapListBean.ItemBean> _listSelect = new ArrayList<>();
    /**
     * Keyed by item name, so two items sharing a name would toggle as one. It is public, so the
     * view can read the chosen services directly.
     */
    public Map<String, ReleaseMsgBean.MapListBean.ItemBean> mapServiceSelected = new HashMap<>();
    /**
     * The adapter is given this list object itself, so removals in onDelete appear after
     * notifyDataSetChanged; updateImgAdapter replaces it with the caller's list.
     */
    List<PictureBean> mData = new ArrayList<>();

    /**
     * Created lazily by either uploadOssPic overload and reused after that.
     */
    private UploadPicture mImgUpUtils;

    public ReleaseNewPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    public void initView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets up both lists. The image grid allows at most three pictures, and onAdd asks only for
     * the free slots: with one picture present it opens the chooser for 3 - 1 = 2. initService
     * fills _listSelect before the service adapter is built, so the options show on first display.
     */
    public void initView(Activity activity, RecyclerView recyclerService, RecyclerView recyclerImg) {

        this.activity = activity;

        this.recyclerService = recyclerService;
        this.recyclerImg = recyclerImg;

        this.recyclerImg.setLayoutManager(new GridLayoutManager(activity, 3));

        imageAdapter = new ImageListAdapter(mData, 3, activity, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int p) {
                if (mData != null) {
                    // p is the adapter position of the picture whose delete control was tapped.
                    mData.remove(p);
                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdd() {
                if (mData.size() < 3) {
                    showPopImg(3 - mData.size());
                }
            }
        });
        this.recyclerImg.setAdapter(imageAdapter);


        AutoLayoutManager manager = new AutoLayoutManager();
        manager.setAutoMeasureEnabled(true);
        this.recyclerService.setLayoutManager(manager);
        initService();

        LogUtils.e("服务保障", "**************" + _listSelect.size());


        final ServiceAdapter mediaPlatAdapter = new ServiceAdapter(R.layout.item_service, _listSelect);

        mediaPlatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap toggles by name. If the name is already in the map, the flag is cleared
                // and the entry removed; otherwise the flag is set and the item stored. Both
                // change together, so the highlight on screen and the set the view reads stay in
                // agreement.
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
     * Image-only setup for pages without the service list. It also makes the grid visible and uses
     * the same three-picture limit as the other overload.
     */
    public void initView(Activity activity, RecyclerView recyclerImg) {

        this.activity = activity;

        this.recyclerImg = recyclerImg;

        this.recyclerImg.setLayoutManager(new GridLayoutManager(activity, 3));

        recyclerImg.setVisibility(View.VISIBLE);
        imageAdapter = new ImageListAdapter(mData, 3, activity, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int p) {
                if (mData != null) {
                    mData.remove(p);
                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdd() {
                if (mData.size() < 3) {
                    showPopImg(3 - mData.size());
                }
            }
        });
        this.recyclerImg.setAdapter(imageAdapter);
    }

    /**
     * Swaps in the caller's list rather than copying it, so later deletes act on that list, which
     * must allow remove. imageAdapter must already exist, so an initView overload that builds it
     * has to run first.
     */
    public void updateImgAdapter(List<PictureBean> data) {
        mData = data;
        imageAdapter.setData(mData);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Appends seven items with codes code1 to code7 in display order. It does not clear
     * _listSelect first, so each call adds seven more.
     */
    private void initService() {
        ReleaseMsgBean.MapListBean.ItemBean item = new ReleaseMsgBean.MapListBean.ItemBean();
        item.setCode("code1");
        item.setName("厂家直销");
        _listSelect.add(item);

        ReleaseMsgBean.MapListBean.ItemBean item1 = new ReleaseMsgBean.MapListBean.ItemBean();
        item1.setCode("code2");
        item1.setName("7*24服务");
        _listSelect.add(item1);

        ReleaseMsgBean.MapListBean.ItemBean item2 = new ReleaseMsgBean.MapListBean.ItemBean();
        item2.setCode("code3");
        item2.setName("24小时发货");
        _listSelect.add(item2);

        ReleaseMsgBean.MapListBean.ItemBean item3 = new ReleaseMsgBean.MapListBean.ItemBean();
        item3.setCode("code4");
        item3.setName("一件代发");
        _listSelect.add(item3);

        ReleaseMsgBean.MapListBean.ItemBean item4 = new ReleaseMsgBean.MapListBean.ItemBean();
        item4.setCode("code5");
        item4.setName("7天无理由退货");
        _listSelect.add(item4);

        ReleaseMsgBean.MapListBean.ItemBean item5 = new ReleaseMsgBean.MapListBean.ItemBean();
        item5.setCode("code6");
        item5.setName("假一赔十");
        _listSelect.add(item5);
        ReleaseMsgBean.MapListBean.ItemBean item6 = new ReleaseMsgBean.MapListBean.ItemBean();
        item6.setCode("code7");
        item6.setName("正品授权");
        _listSelect.add(item6);
    }

    /**
     * Posts a new release. On success the view gets onRequestSucess and then onOver; on failure it
     * gets only onError.
     */
    @SuppressWarnings("unchecked")
    public void submit(ReleaseBean bean) {
        addSubscription(mApiService.releaseTask(bean), new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onNext(BaseBean<ReleaseResponseBean> data) {
                mView.onRequestSucess(data);
            }

            @Override
            public void onError(Throwable t) {
                mView.onError(t);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Same flow as submit, but the bean goes to modifyTaskOrder, and the reply has the same type,
     * so the view handles both alike.
     */
    @SuppressWarnings("unchecked")
    public void modify(ReleaseBean bean) {
        addSubscription(mApiService.modifyTaskOrder(bean), new Observer<BaseBean<ReleaseResponseBean>>() {
            @Override
            public void onNext(BaseBean<ReleaseResponseBean> data) {
                mView.onRequestSucess(data);
            }

            @Override
            public void onError(Throwable t) {
                mView.onError(t);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }


    /**
     * selectCound is sent to the album screen as count. The photo button checks storage and then
     * camera permission and stops at the first one missing. The album button needs only storage
     * permission.
     */
    public void showPopImg(int selectCound) {

        final String[] ss = {"拍照", "相册", "取消"};

        // One CameraUtil per presenter, created on first use and kept.
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(activity);
        }
        DialogInstance.showDialogThreeBtn(activity, "拍照",
                "从手机相册选择", "取消",
                new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {
                        //拍照
                        if (!CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            return;
                        }
                        if (!CheckComappPermission.checkPermission(activity, Manifest.permission.CAMERA)) {
                            return;
                        }
                        if (cameraUtil != null) {
                            cameraUtil.Photograph();
                        }
                    }

                    @Override
                    public void ClickedRight() {
                        //从相册里选择
                        if (!CheckComappPermission.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            return;
                        }

                        // Started with startActivity, not startActivityForResult, so no picture
                        // list comes back to this presenter from here; the extras are passed as
                        // they stand.
                        Intent intent = new Intent(activity, PictureListActivity.class);
                        intent.putExtra("count", selectCound);
                        intent.putExtra("activityId", 0);
                        intent.putExtra("type", 1);
                        intent.putExtra("scaleX", 4);
                        intent.putExtra("scaleY", 3);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onShowChange(boolean isShow) {

                    }
                });
    }

    //上传图片 oss

    public void uploadOssPic(List<PictureBean> data, UploadPicture.UploadPicSuccess uploadPicSuccess) {
        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        // Starts the upload into this fixed folder and then registers uploadPicSuccess. The other
        // overload differs only in taking the folder as dir.
        mImgUpUtils.upLoad(data, "releaseOrder/Ceshi_images/", 0);
        mImgUpUtils.loadSuccess(uploadPicSuccess);
    }

    //上传图片 oss
    public void uploadOssPic(List<PictureBean> data, String dir, UploadPicture.UploadPicSuccess uploadPicSuccess) {
        if (mImgUpUtils == null) {
            mImgUpUtils = new UploadPicture(activity);
        }
        // dir is passed through unchanged as the upload folder.
        mImgUpUtils.upLoad(data, dir, 0);
        mImgUpUtils.loadSuccess(uploadPicSuccess);
    }

    //加载 发布页面 的数据
    @SuppressWarnings("unchecked")
    public void loadData() {
        // Fetches the page data. When the reply carries a non-empty city list, that list becomes
        // options1Items and initCityData builds the matching area lists. The view is notified
        // whether or not data was present, even for a null reply. Errors and completion are only
        // logged here, so this request never calls the view's onError or onOver.
        addSubscription(mApiService.getReleaseData(), new Observer<BaseBean<ReleaseMsgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtils.e("", "");
            }

            @Override
            public void onNext(BaseBean<ReleaseMsgBean> data) {

                if (data != null && data.getData() != null) {

                    ReleaseMsgBean bean = data.getData();

                    if (bean.getListCity() != null && !bean.getListCity().isEmpty()) {
                        options1Items = bean.getListCity();
                        initCityData();
                    }

                }
                mView.onRequestSucess(data);
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.e("", "");
            }

            @Override
            public void onComplete() {
                LogUtils.e("", "");
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void getPrice(Map<String, String> map) {
        addSubscription(mApiService.getTaskPrice(map), new Observer<BaseBean<BigDecimal>>() {
            @Override
            public void onNext(BaseBean<BigDecimal> data) {
                mView.onRequestSucess(data);
            }

            @Override
            public void onError(Throwable t) {
                mView.onError(t);
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * flag is echoed back as the message of the result bean, so the caller can tell which field
     * the pick belongs to. The method returns without showing anything until loadData has filled
     * both city lists.
     */
    public void showPickerView(final int flag) {

        if (options2Items == null || options2Items.isEmpty() || options1Items == null || options1Items.isEmpty()) {
            return;
        }

        // 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Example: with options1 = 2 and options2 = 0, the address is the third city's
                // text, a hyphen, then the first area's text. The code is that area's parent code,
                // a vertical bar, then its own code.
                String city = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // A city whose sub-list is empty or missing gives an empty area and empty codes.
                ArrayList<ReleaseMsgBean.ListCityBean> areas = options2Items.size() > options1 ? options2Items.get(options1) : null;
                ReleaseMsgBean.ListCityBean areaItem = areas != null && areas.size() > options2 ? areas.get(options2) : null;
                String area = areaItem != null ? areaItem.getPickerViewText() : "";
                //把区域的ID存起来
                String code = areaItem != null ? areaItem.getPrentCode() + "|" + areaItem.getCode() : "";
                String code2 = areaItem != null ? (areaItem.getPrentCode() + "|" + areaItem.getCode()) : "";

                String citySelected = city + "-" + area;

                Map<String, Object> addressMap = new HashMap<>();
                addressMap.put("address", citySelected);
                addressMap.put("code", code);
                addressMap.put("code2", code2);

                // The local result is wrapped like a server reply, with code 200, so it reaches
                // the view through the same onRequestSucess path as network data.
                BaseBean<Map<String, Object>> bean = new BaseBean<>();
                bean.setCode(200);
                bean.setMessage(flag + "");
                bean.setData(addressMap);

                mView.onRequestSucess(bean);

            }
        }).setTitleText("选择地区")
                .setDividerColor(activity.getResources().getColor(R.color.color_9999))
                .setTextColorCenter(activity.getResources().getColor(R.color.color_666))
                .setContentTextSize(16)
                .build();
        // A two-level picker: each options1Items entry pairs with the options2Items list at the
        // same index.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();

    }

    /**
     * Adds one area list per city, in city order, taking each city's own getListCity. A null area
     * list is added as null, and onOptionsSelect then treats that city as having no areas.
     */
    private void initCityData() {

        if (options1Items != null && options1Items.size() > 0) {
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<ReleaseMsgBean.ListCityBean> options2 = options1Items.get(i).getListCity();
                options2Items.add(options2);
            }
        }
    }

    /**
     * Sends the form to updateReleaseUserInfo2 and closes the given Activity only when the reply
     * code is 200. Any other code leaves the page open without a message. The try block catches a
     * null reply, which makes getCode throw.
     */
    @SuppressWarnings("unchecked")
    public void addGood(final Activity activity, Map<String, String> map) {
        addSubscription(mApiService.updateReleaseUserInfo2(map), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean data) {
                try {
                    if (data.getCode() == 200) {
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable t) {
                // On a failed request the page stays open and the view's onError is called.
                t.printStackTrace();
                mView.onError(t);
                ToastUtil.toastShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }

    /**
     * Sends the same request with the same reply handling as addGood.
     */
    @SuppressWarnings("unchecked")
    public void updateGood(final Activity activity, Map<String, String> map) {
        addSubscription(mApiService.updateReleaseUserInfo2(map), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean data) {
                try {
                    if (data.getCode() == 200) {
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                mView.onError(t);
                ToastUtil.toastShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }

    /**
     * Fetches the category list and passes the reply straight to the view.
     */
    @SuppressWarnings("unchecked")
    public void loadCategory() {
        addSubscription(mApiService.getCategoryList(),
                new Observer<BaseBean<List<CategoryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<CategoryBean>> data) {
                        mView.onRequestSucess(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        mView.onOver();
                    }
                });

    }

    /**
     * An exception thrown by the view while it handles the reply is caught and printed here, so it
     * does not reach onError. On a failed request the error message is also shown as a long toast.
     */
    @SuppressWarnings("unchecked")
    public void getOrderInfo(String orderId) {
        addSubscription(mApiService.getOrderInfo(orderId), new Observer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<OrderDetailsBean> bean) {
                try {
                    mView.onRequestSucess(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.onError(t);
                ToastUtil.toastLong(t.getMessage());
            }

            @Override
            public void onComplete() {
                mView.onOver();
            }
        });
    }
}
