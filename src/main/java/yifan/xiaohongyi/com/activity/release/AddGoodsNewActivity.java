/*
 * Collects the product details for an order's goods-promotion task and submits them through the
 * presenter. initData registers nothing itself but asks the presenter for the order's details and
 * the category list, and onRequestSucess sorts the replies by the runtime type of their data: the
 * order reply supplies goodId and the list reply fills the category dialog. Pictures from the
 * presenter's picker (an EventBus message) or from the camera go into the main-image or
 * detail-image list, chosen by mImgsType, and each batch is uploaded to OSS; the upload callback
 * writes the remote object key back onto the matching PictureBean. On submit, checkParam validates
 * the fields in a fixed order and copies them into subBean and subMap, and only subMap is sent by
 * addGood. Submitting is refused until the order reply has set goodId.
 */
package yifan.xiaohongyi.com.activity.release;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.ReleaseNewPresenter;
import yifan.xiaohongyi.com.activity.release.adapter.ImageListAdapter;
import yifan.xiaohongyi.com.bean.AddGoodsBean;
import yifan.xiaohongyi.com.bean.CategoryBean;
import yifan.xiaohongyi.com.bean.OrderDetailsBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.EditInputFilter;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.framework.view.dialog.bottomDialog.BottomDialog;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture;
import yifan.xiaohongyi.com.utils.aop.SingleClick;
import yifan.xiaohongyi.com.utils.openCamera.CameraUtil;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * 功能描述 用户-发布任务-带货任务-填写商品信息
 */
public class AddGoodsNewActivity extends BaseActivity<ReleaseNewPresenter> implements CallBackListener<BaseBean> {

    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.include_release_piclabel)
    TextView includeReleasePiclabel;
    @BindView(R.id.include_release_picline)
    View includeReleasePicline;
    @BindView(R.id.include_release_videolabel)
    TextView includeReleaseVideolabel;
    @BindView(R.id.include_release_videoline)
    View includeReleaseVideoline;
    @BindView(R.id.include_release_img_add_pic)
    ImageView addImg;
    @BindView(R.id.include_release_pic_recycler)
    RecyclerView includePicRecycler;
    @BindView(R.id.include_release_goods_count)
    EditText includeReleaseGoodsCount;
    @BindView(R.id.include_release_goods_kuaidi)
    EditText includeReleaseGoodsKuaidi;
    @BindView(R.id.include_release_goods_jiyu)
    EditText includeReleaseGoodsJiyu;
    @BindView(R.id.include_release_goods_extra)
    EditText includeReleaseGoodsExtra;
    @BindView(R.id.include_release_goods_price)
    EditText includeReleaseGoodsPrice;
    @BindView(R.id.include_release_goods_price2)
    EditText includeReleaseGoodsPrice2;
    @BindView(R.id.include_release_goods_type)
    TextView includeReleaseGoodsType;
    @BindView(R.id.include_release_goods_type_iv_zy)
    ImageView includeReleaseGoodsTypeIvZy;
    @BindView(R.id.include_release_goods_type_tv_zy)
    TextView includeReleaseGoodsTypeTvZy;
    @BindView(R.id.include_release_goods_type_iv_tb)
    ImageView includeReleaseGoodsTypeIvTb;
    @BindView(R.id.include_release_goods_type_tv_tb)
    TextView includeReleaseGoodsTypeTvTb;
    @BindView(R.id.include_release_layout_goods_link)
    LinearLayout includeReleaseLayoutGoodsLink;
    @BindView(R.id.include_release_goods_edit_link)
    EditText includeReleaseGoodsEditLink;
    @BindView(R.id.include_release_goods_guige)
    TextView releaseGoodsGuige; //规格
    /**
     * Request code for the spec editor; onActivityResult matches it to read the returned spec
     * list.
     */
    private final int REQUEST_CODE_ADD_GUIGE = 101;
    @BindView(R.id.include_release_goods_edit_name)
    EditText includeReleaseGoodsEditName; //商品名称
    private BottomDialog dialogTypes;
    /**
     * Items shown in the category bottom dialog; initTypes fills it from the server list, and the
     * dialog callback replaces it with the returned list carrying the selection flags.
     */
    List<ReleaseMsgBean.MapListBean.ItemBean> mCateList = new ArrayList<>();
    private ArrayList<PictureBean> selectPhotoList1 = new ArrayList<>(); //商品主图
    private ArrayList<PictureBean> selectPhotoList2 = new ArrayList<>(); //商品详情图
    /**
     * Decides which of the two picture lists add, delete, display and the upload callback work on;
     * only switchMediaLabel changes it.
     */
    int mImgsType; //0主图1详情图
    ImageListAdapter mAdapterImageList;
    /**
     * Cap applied to each picture list separately, also handed to the adapter.
     */
    int maxCount = 6;//最多选择的图片数量
    /**
     * Set only by updateView; when 1, checkParam also requires the link field.
     */
    int goodsType; //商品渠道0自营1淘宝链接
    /**
     * Holds validated values that checkParam tests (category, specs); the map below is what
     * actually gets sent.
     */
    AddGoodsBean subBean = new AddGoodsBean();
    Map<String, String> subMap = new ArrayMap<>();
    /**
     * Spec strings from the last accepted editor result, sent back to the editor so it opens with
     * them.
     */
    ArrayList<String> guigeList = new ArrayList<>();
    /**
     * Stays null until the order reply arrives; set to an empty string when the order has no good
     * id, in which case no goodId key is sent.
     */
    private String goodId = null;
    UploadPicture.UploadPicSuccess onImgCallBack; //上传商品图成功回调
    /**
     * While true, opening the category dialog preselects the first item; it becomes false once the
     * dialog returns a list.
     */
    boolean isFirstClickGoodType = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_layout_add_goods_new;
    }

    @Override
    protected ReleaseNewPresenter createPresenter() {
        return new ReleaseNewPresenter(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // PhotoCount.photoPaths is a static list that onEvent copies when the picker returns, so
        // it is emptied here to keep selections from an earlier screen out of this one.
        PhotoCount.photoPaths.clear();
        presenter.initView(this);
        commonTitle.setText("带货任务资料");
        // Starts on the self-run channel, which also puts goodType "0" into subMap before the user
        // clicks anything.
        updateView(0);
        initUploadListener();
        initRecycler();
        initTextFilter();
        // orderId must be read before getOrderInfo, because the order reply is what sets goodId.
        orderId = getIntent().getStringExtra("orderId");
        presenter.getOrderInfo(orderId);
        presenter.loadCategory();
        // The loading indicator stays up until a response or error handler calls dismiss.
        showLoading(false);
    }

    /**
     * 初始化商品类目
     */
    private void initTypes(List<CategoryBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                CategoryBean catesInfo = list.get(i);
                // Only a first entry named 推荐 is dropped; for [推荐, 服饰, 食品] two items are added,
                // while a 推荐 entry at any later index is kept.
                if (i == 0 && TextUtils.equals(catesInfo.getName(), "推荐")) {
                    continue;
                }
                ReleaseMsgBean.MapListBean.ItemBean itemBean = new ReleaseMsgBean.MapListBean.ItemBean();
                itemBean.setName(catesInfo.getName());
                // The category id becomes the item code, which the dialog callback later writes
                // into subBean and subMap.
                itemBean.setCode(catesInfo.getId());
                mCateList.add(itemBean);
            }
        }
    }


    private void initRecycler() {
        // Pictures are shown three per row.
        includePicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterImageList = new ImageListAdapter(this, maxCount, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int position) {
                // The position indexes the list currently given to the adapter, which
                // updateAdapter keeps in step with mImgsType.
                if (mImgsType == 0) {
                    selectPhotoList1.remove(position);
                } else {
                    selectPhotoList2.remove(position);
                }
                mAdapterImageList.notifyItemRemoved(position);
                mAdapterImageList.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                addImg();
            }
        });
        includePicRecycler.setAdapter(mAdapterImageList);
    }

    private void initUploadListener() {
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(PutObjectRequest pr, PutObjectResult result) {
                // The upload reports back off the main thread, so the list update is posted to the
                // UI thread where the adapter reads the same lists.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The object key becomes pathRemote, and checkParam joins only pictures
                        // whose pathRemote is set.
                        String imgPath = pr.getObjectKey();
                        String path = pr.getUploadFilePath();
                        // The target list is picked by mImgsType at the moment the upload
                        // finishes.
                        if (mImgsType == 0) { //商品主图-省略判断
                            // The local file path identifies the picture; the first match wins, so
                            // of two entries with the same path only the first gets the key.
                            for (int i = 0; i < selectPhotoList1.size(); i++) {
                                if (TextUtils.equals(path, selectPhotoList1.get(i).getPath())) {
                                    selectPhotoList1.get(i).setPathRemote(imgPath);
                                    break;
                                }
                            }
                        } else { //商品详情图-省略判断
                            for (int i = 0; i < selectPhotoList2.size(); i++) {
                                if (TextUtils.equals(path, selectPhotoList2.get(i).getPath())) {
                                    selectPhotoList2.get(i).setPathRemote(imgPath);
                                    break;
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest pr, ClientException clientException, ServiceException serviceException) {

                // A failed upload only hides the loading indicator; the picture stays in its list
                // without pathRemote and is left out of the submitted images.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        };
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.include_release_goods_type, R.id.include_release_img_add_pic,
            R.id.include_release_videolabel, R.id.include_release_piclabel,
            R.id.include_release_goods_type_iv_zy, R.id.include_release_goods_type_tv_zy,
            R.id.include_release_goods_type_iv_tb, R.id.include_release_goods_type_tv_tb, R.id.include_release_goods_guige,
            R.id.goods_add_btn})
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.include_release_img_add_pic:
                addImg();
                break;
            case R.id.include_release_goods_type_iv_zy:
            case R.id.include_release_goods_type_tv_zy:
                updateView(0);
                break;
            case R.id.include_release_goods_type_iv_tb:
            case R.id.include_release_goods_type_tv_tb:
                updateView(1);
                break;
            case R.id.include_release_piclabel:
                switchMediaLabel(0);
                break;
            case R.id.include_release_videolabel:
                switchMediaLabel(1);
                break;
            case R.id.include_release_goods_type: //商品类目
                // On first open, item 0 is preselected so the dialog never shows with nothing
                // checked.
                if (mCateList != null) {
                    if (isFirstClickGoodType && !mCateList.isEmpty()) {
                        mCateList.get(0).setSelected(true);
                    }
                    dialogTypes = DialogInstance.showBottomCheckDialog_oneBtn(getSupportFragmentManager(), false, AddGoodsNewActivity.this, "商品分类",
                            mCateList, new DialogInstance.DialogClickCallBack() {
                                @Override
                                public void Clicked(List<ReleaseMsgBean.MapListBean.ItemBean> listCallBack) {
                                    if (listCallBack != null) {
                                        mCateList = listCallBack;
                                        isFirstClickGoodType = false; //选择了类目
                                        // The loop does not stop at the first selected item, so if
                                        // several are flagged the last one decides the label and
                                        // the submitted category.
                                        for (int i = 0; i < mCateList.size(); i++) {
                                            if (mCateList.get(i).isSelected()) {
                                                includeReleaseGoodsType.setText("" + mCateList.get(i).getName());
                                                subBean.setGoodCategory("" + mCateList.get(i).getCode());
                                                subMap.put("goodCategoryId", "" + mCateList.get(i).getCode());
                                            }
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.include_release_goods_guige: //商品规格
                Intent intent = new Intent(this, AddGoodGuigeActivity.class);
                // The current spec list is passed so the editor starts from what was already
                // entered.
                intent.putExtra("guige", guigeList);
                startActivityForResult(intent, REQUEST_CODE_ADD_GUIGE);
                break;
            case R.id.goods_add_btn: //提交商品信息
                // A null goodId means the order reply has not come back yet; an empty string means
                // it came back without a good id, and then goodId is simply left out of subMap.
                if (goodId == null) {
                    ToastUtil.toastShort("没有获取到商品信息，请稍后重试");
                    return;
                } else {
                    if (!goodId.equalsIgnoreCase("")) {
                        subMap.put("goodId", goodId);
                    }
                }
                // orderId is put in right before validation so every submit carries the order this
                // screen was opened for.
                subMap.put("orderId", orderId);
                submit();
                break;
        }
    }

    /**
     * 新增商品的资料校验
     */
    private boolean checkParam() {
        try {
            // The user id comes from shared preferences under u_id and defaults to an empty
            // string; it is written on every attempt, even one that later fails.
            subBean.setUserId(SPUtils.getInstance(this).getString("u_id", ""));
            subMap.put("userId", SPUtils.getInstance(this).getString("u_id", ""));
            //------------商品类目ID------------------
            if (TextUtils.isEmpty(subBean.getGoodCategory())) {
                ToastUtil.toastLong("请选择商品分类");
                return false;
            }
            //------------商品名称------------------
            String goodsName = includeReleaseGoodsEditName.getText().toString();
            if (TextUtils.isEmpty(goodsName)) {
                ToastUtil.toastLong("商品名称不允许为空！");
                return false;
            } else {
                subBean.setGoodName(goodsName);
                subMap.put("goodName", goodsName);
            }
            //------------商品链接------------------
            if (goodsType == 1) {
                String goodsLink = includeReleaseGoodsEditLink.getText().toString();
                if (TextUtils.isEmpty(goodsLink)) {
                    ToastUtil.toastLong("商品详情链接不允许为空！");
                    return false;
                } else {
                    subBean.setInfoLinkUrl(goodsLink);
                    subMap.put("goodLink", goodsLink);
                }
            }
            //------------商品原价------------------
            String goodsPrice1 = includeReleaseGoodsPrice.getText().toString();
            if (TextUtils.isEmpty(goodsPrice1)) {
                ToastUtil.toastLong("市场价格不允许为空！");
                return false;
            } else {
                subBean.setGoodPrice(goodsPrice1);
                subMap.put("goodPrice", goodsPrice1);
            }
            //------------商品折扣价------------------
            String goodsPrice2 = includeReleaseGoodsPrice2.getText().toString();
            if (TextUtils.isEmpty(goodsPrice2)) {
                ToastUtil.toastLong("销售价格不允许为空！");
                return false;
            } else {
                subBean.setGoodPriceSell(goodsPrice2);
                subMap.put("goodMarketPrice", goodsPrice2);
            }
            //------------商品规格------------------
            if (TextUtils.isEmpty(subBean.getGoodSpecs())) {
                ToastUtil.toastLong("请添加商品规格！");
                return false;
            }
            //------------商品库存------------------
            String goodsCount = includeReleaseGoodsCount.getText().toString();
            if (TextUtils.isEmpty(goodsCount)) {
                ToastUtil.toastLong("商品库存不允许为空！");
                return false;
            } else {
                // The stock text is parsed as a double and truncated, so "2.7" is stored as 2 and
                // "0.5" becomes 0 and is rejected; text that does not parse throws and ends in the
                // catch below, which returns false without a toast.
                if ((int) Double.parseDouble(goodsCount) <= 0) {
                    ToastUtil.toastLong("商品库存不能小于0");
                    return false;
                }
                subBean.setGoodStock((int) Double.parseDouble(goodsCount));
                subMap.put("goodStock", "" + (int) Double.parseDouble(goodsCount));
            }
            //------------快递说明------------------
            String mailTag = includeReleaseGoodsKuaidi.getText().toString();
            subBean.setFastMail(mailTag);
            subMap.put("fastMail", mailTag);
            //------------补充文字********商家寄语------------------
            String jiyuTag = includeReleaseGoodsJiyu.getText().toString();
            if (TextUtils.isEmpty(jiyuTag)) {
                ToastUtil.toastLong("商家寄语不允许为空！");
                return false;
            } else {
                subBean.setGoodWord(jiyuTag);
                subMap.put("goodWord", jiyuTag);
            }
            //------------补充文字********补充参数------------------
            String canshuTag = includeReleaseGoodsExtra.getText().toString();
            if (TextUtils.isEmpty(canshuTag)) {
                ToastUtil.toastLong("商品参数不允许为空！");
                return false;
            } else {
                subMap.put("goodSpecs", subBean.getGoodSpecs());
            }
            //------------商品图片********商品主图------------------
            String imgs = "";
            for (int i = 0; i < selectPhotoList1.size(); i++) {
                if (!TextUtils.isEmpty(selectPhotoList1.get(i).getPathRemote())) { //oss地址
                    imgs += (TextUtils.isEmpty(imgs) ? "" : "|") + selectPhotoList1.get(i).getPathRemote();
                }
            }
            if (TextUtils.isEmpty(imgs)) {
                ToastUtil.toastLong("请上传几张商品主图");
                return false;
            } else {
                subBean.setGoodImageUrl(imgs);
                subMap.put("goodImages", imgs);
            }
            //------------商品图片********商品详情图------------------
            String imgs1 = "";
            for (int i = 0; i < selectPhotoList2.size(); i++) {
                if (!TextUtils.isEmpty(selectPhotoList2.get(i).getPathRemote())) { //oss地址
                    imgs1 += (TextUtils.isEmpty(imgs1) ? "" : "|") + selectPhotoList2.get(i).getPathRemote();
                }
            }
            if (TextUtils.isEmpty(imgs1)) {
                ToastUtil.toastLong("请上传几张商品详情图");
                return false;
            } else {
                subBean.setGoodInfoUrl(imgs1);
                subMap.put("goodInfoUrl", imgs1);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 校验+提交
     */
    private void submit() {
        // The loading indicator is shown only when validation passes; onRequestSucess, onError or
        // onOver hides it again.
        if (checkParam()) {
            showLoading();
            presenter.addGood(this, subMap);
        }
    }

    /**
     * 主图/详情图切换选择
     */
    private void switchMediaLabel(int type) {
        // The underline marks which tab is active: 0 for main images, 1 for detail images.
        includeReleasePicline.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        includeReleaseVideoline.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        mImgsType = type;
        // The grid and the add button are refreshed so they show the list for the newly chosen
        // tab.
        updateAdapter();
    }

    private String orderId;

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        try {
            if (baseBean != null) {
                // A String payload only ends loading; a List is taken as the category list (cast
                // unchecked); an OrderDetailsBean supplies goodId and leaves the loading indicator
                // as it is.
                if (baseBean.getCode() == 200) {
                    Object obj = baseBean.getData();
                    if (obj instanceof String) {
                        dismiss();
                    } else if (obj instanceof List) {
                        dismiss();
                        initTypes((List<CategoryBean>) obj);
                    } else if (obj instanceof OrderDetailsBean) {
                        if (((OrderDetailsBean) obj).getGoodId() != null) {
                            goodId = ((OrderDetailsBean) obj).getGoodId();
                        } else {
                            // An empty string records that the order reply arrived, which lets
                            // submit go ahead without a goodId key.
                            goodId = "";
                        }
                    }
                } else {
                    // Non-200 replies show the server message and hide the loading indicator.
                    dismiss();
                    ToastUtil.toastLong(baseBean.getMessage());
                }
            } else {
                dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    //切换链接-商品来源-自营-第三方淘宝客
    private void updateView(int type) {
        // Channel 0 hides the link row and channel 1 shows it; the channel goes into both subBean
        // and subMap as goodType.
        goodsType = type;
        includeReleaseGoodsTypeIvZy.setSelected(type == 0);
        includeReleaseGoodsTypeIvTb.setSelected(type == 1);
        if (type == 0) {
            includeReleaseLayoutGoodsLink.setVisibility(View.GONE);
        } else {
            includeReleaseLayoutGoodsLink.setVisibility(View.VISIBLE);
        }
        subBean.setGoodChannel(type);
        subMap.put("goodType", "" + type);
    }

    //添加图片
    private void addImg() {
        // The picker is asked for only the remaining slots: with 4 of 6 main images chosen, it
        // allows 2 more; at 6 it shows a toast instead.
        if (mImgsType == 0) {
            if (maxCount - selectPhotoList1.size() > 0) {
                presenter.showPopImg(maxCount - selectPhotoList1.size());
            } else {
                ToastUtil.toastLong("最多选择" + maxCount + "张");
            }
        } else {
            if (maxCount - selectPhotoList2.size() > 0) {
                presenter.showPopImg(maxCount - selectPhotoList2.size());
            } else {
                ToastUtil.toastLong("最多选择" + maxCount + "张");
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                //打开相机拍照
                case 0:
                    if (resultCode == 0) {
                        return;
                    }
                    // CameraUtil keeps the last photo path in a static field that is read here
                    // after the camera returns.
                    String cameraPath = CameraUtil.cameraPath;
                    LogUtils.i("---", "path--" + cameraPath);
                    if (!TextUtils.isEmpty(cameraPath)) {
                        PictureBean pictureBean = new PictureBean();
                        pictureBean.setPath(cameraPath);
                        // Only the new photo is uploaded, so the callback updates this one entry
                        // and leaves earlier uploads alone.
                        List<PictureBean> al = new ArrayList<>();
                        al.add(pictureBean);
                        if (mImgsType == 0) {
                            selectPhotoList1.add(pictureBean);
                        } else {
                            selectPhotoList2.add(pictureBean);
                        }
                        updateAdapter();
                        showLoading(false);
                        // The upload folder prefix is the same for main and detail images.
                        presenter.uploadOssPic(al, "releaseCargo/cargoImages/", onImgCallBack);
                    }
                    break;
                case REQUEST_CODE_ADD_GUIGE:
                    if (resultCode == RESULT_OK) {
                        // The list is joined twice: with "、" for the label and with "|" for
                        // submission, so [红, 蓝] shows "红、蓝" and sends "红|蓝"; an empty list keeps
                        // the previous specs.
                        ArrayList<String> strings = data.getStringArrayListExtra("guige");
                        String guige = "";
                        String guigeSub = "";
                        for (int i = 0; i < strings.size(); i++) {
                            if (i == strings.size() - 1) {
                                guige += strings.get(i);
                                guigeSub += strings.get(i);
                            } else {
                                guige += strings.get(i) + "、";
                                guigeSub += strings.get(i) + "|";
                            }
                        }
                        if (strings != null && strings.size() > 0) {
                            guigeList = strings;
                            subBean.setGoodSpecs(guigeSub);
                            releaseGoodsGuige.setText(guige);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片选择与上传的事件回调
     */
    @Subscribe
    public void onEvent(Message event) {
        LogUtils.i("---", "MyEventBusModel");
        // Messages 1 and 2 only hide the loading indicator, and 2 also logs an upload failure; 3
        // means the picker has returned.
        switch (event.what) {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                LogUtils.e("UPLOAD_FILE", "UPLOAD_FILE_FAIL");
                break;
            case 3://选择图片返回
                // ArrayList.clone makes a new list holding the same PictureBean objects, so later
                // changes to the static photoPaths list leave this batch alone.
                ArrayList<PictureBean> temp = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                if (mImgsType == 0) {
                    // An empty target list is replaced by the copy, and a non-empty one gets the
                    // copy appended.
                    if (selectPhotoList1.isEmpty()) {
                        selectPhotoList1 = temp;
                    } else {
                        selectPhotoList1.addAll(temp);
                    }
                } else {
                    if (selectPhotoList2.isEmpty()) {
                        selectPhotoList2 = temp;
                    } else {
                        selectPhotoList2.addAll(temp);
                    }
                }
                updateAdapter();
                showLoading(false);
                // Only this batch is uploaded; each success fills in pathRemote on the matching
                // entry through onImgCallBack.
                presenter.uploadOssPic(temp, "releaseCargo/cargoImages/", onImgCallBack);
                break;
        }
    }

    /**
     * 刷新图片列表界面
     */
    private void updateAdapter() {
        // The grid is shown only when the current list has pictures, and the large add button only
        // when it is empty; once pictures exist, further adds come through the adapter's onAdd.
        includePicRecycler.setVisibility((mImgsType == 0 && !selectPhotoList1.isEmpty()) || (mImgsType == 1 && !selectPhotoList2.isEmpty()) ? View.VISIBLE : View.GONE);
        addImg.setVisibility((mImgsType == 0 && selectPhotoList1.isEmpty()) || (mImgsType == 1 && selectPhotoList2.isEmpty()) ? View.VISIBLE : View.GONE);
        // The adapter gets the list itself, so deletes in onDelete and the adapter's view of that
        // list refer to the same list.
        mAdapterImageList.setData(mImgsType == 0 ? selectPhotoList1 : selectPhotoList2);
        mAdapterImageList.notifyDataSetChanged();
    }

    //设置过滤
    private void initTextFilter() {
        // Both price fields share one filter built with an upper value of 99999.99.
        EditInputFilter[] filters1 = new EditInputFilter[]{new EditInputFilter(this, true, 99999.99)};
        includeReleaseGoodsPrice.setFilters(filters1);
        includeReleaseGoodsPrice2.setFilters(filters1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both picture lists are emptied, and the EventBus registration made in
        // parseArgumentsFromIntent is removed so no further events reach this activity.
        if (selectPhotoList1 != null) {
            selectPhotoList1.clear();
        }
        if (selectPhotoList2 != null) {
            selectPhotoList2.clear();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected String setTitle() {
        return "填写商品信息";
    }
}
