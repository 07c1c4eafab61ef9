/*
 * Collects the fields of a new goods listing (channel, category, specs, prices, stock, text
 * fields) plus two image sets, main and detail, and submits them through the presenter. Images
 * arrive from an EventBus message (what == 3) or a camera result, are appended to the list chosen
 * by mImgsType, shown in the grid and uploaded right away; the upload callback writes each
 * returned object key back onto the matching PictureBean by local path. Submitting runs
 * checkParam, which copies field values into the shared subBean and joins the uploaded keys with
 * "|", then hands subBean to presenter.addGood. Both the category load and the submit answer
 * through onRequestSucess, which tells them apart by the type of the data. initData must run
 * before any image action because it creates the upload listener and the adapter.
 */
package yifan.xiaohongyi.com.activity.release;

import android.content.Intent;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.ReleasePresenter;
import yifan.xiaohongyi.com.activity.release.adapter.ImageListAdapter;
import yifan.xiaohongyi.com.bean.AddGoodsBean;
import yifan.xiaohongyi.com.bean.CategoryBean;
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

public class AddGoodsActivity extends BaseActivity<ReleasePresenter> implements CallBackListener<BaseBean> {
    /**
     * Handles every bound click. The icon and the text of each channel option lead to the same
     * updateView call, and the two media labels change which image list the grid edits.
     */
    @SingleClick
    @OnClick({R.id.common_back, R.id.goods_add_btn,
            R.id.include_release_piclabel, R.id.include_release_videolabel,
            R.id.include_release_goods_type_iv_zy, R.id.include_release_goods_type_tv_zy,
            R.id.include_release_goods_type_iv_tb, R.id.include_release_goods_type_tv_tb,
            R.id.include_release_img_add_pic, R.id.include_release_goods_type,
            R.id.include_release_goods_guige

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                finish();
                break;
            case R.id.include_release_piclabel://商品图片
                switchMediaLabel(0);
                break;
            case R.id.include_release_videolabel://商品介绍
                switchMediaLabel(1);
                break;
            case R.id.goods_add_btn://发布
                submit();
                break;
            case R.id.include_release_goods_type_iv_zy:
            case R.id.include_release_goods_type_tv_zy://自营
                updateView(0);
                break;
            case R.id.include_release_goods_type_iv_tb:
            case R.id.include_release_goods_type_tv_tb://淘宝
                updateView(1);
                break;
            case R.id.include_release_img_add_pic://添加商品图
                addImg();
                break;
            case R.id.include_release_goods_type://商品分类
                // The dialog opens only after categories have loaded. On the first opening, item 0
                // is pre-marked as selected so the dialog starts with a default, but subBean gets
                // no category until the callback runs.
                if (mCateList != null && !mCateList.isEmpty()) {
                    if (isFirstClickGoodType) {
                        mCateList.get(0).setSelected(true);
                    }
                    dialogTypes = DialogInstance.showBottomCheckDialog_oneBtn(getSupportFragmentManager(),
                            false,
                            this, "商品分类", mCateList, new DialogInstance.DialogClickCallBack() {
                                @Override
                                public void Clicked(List<ReleaseMsgBean.MapListBean.ItemBean> list) {
                                    // The dialog returns the whole item list with its selection
                                    // flags. The loop has no break, so if several items are
                                    // flagged the last one sets the text and the code. Clearing
                                    // isFirstClickGoodType keeps the user's choice on later
                                    // openings instead of forcing item 0 again.
                                    if (list != null) {
                                        mCateList = list;
                                        isFirstClickGoodType = false;
                                        for (int i = 0; i < mCateList.size(); i++) {
                                            if (mCateList.get(i).isSelected()) {
                                                includeReleaseGoodsType.setText("" + mCateList.get(i).getName());
                                                subBean.setGoodCategory("" + mCateList.get(i).getCode());
                                            }
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.include_release_goods_guige://商品规格

                // Passes the current guigeList so the spec screen starts from the existing
                // entries. Its result comes back in onActivityResult under REQUEST_CODE_ADD_GUIGE.
                Intent intent = new Intent(this, AddGoodGuigeActivity.class);
                intent.putExtra("guige", guigeList);
                startActivityForResult(intent, REQUEST_CODE_ADD_GUIGE);
                break;
        }
    }

    /**
     * Kept apart from request code 0, which onActivityResult treats as a camera result.
     */
    private final int REQUEST_CODE_ADD_GUIGE = 101;
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.include_release_videolabel)
    TextView includeReleaseVideolabel;
    @BindView(R.id.include_release_videoline)
    View includeReleaseVideoline;
    @BindView(R.id.include_release_piclabel)
    TextView includeReleasePiclabel;
    @BindView(R.id.include_release_picline)
    View includeReleasePicline;
    @BindView(R.id.include_release_pic_recycler)
    RecyclerView includePicRecycler;//图片recycler
    @BindView(R.id.include_release_goods_type_iv_zy)
    ImageView includeReleaseGoodsTypeIvZy;
    @BindView(R.id.include_release_goods_type_tv_zy)
    TextView includeReleaseGoodsTypeTvZy;
    @BindView(R.id.include_release_goods_type_iv_tb)
    ImageView includeReleaseGoodsTypeIvTb;
    @BindView(R.id.include_release_goods_type_tv_tb)
    TextView includeReleaseGoodsTypeTvTb;
    @BindView(R.id.include_release_goods_type)
    TextView includeReleaseGoodsType;//商品类型

    @BindView(R.id.include_release_goods_edit_name)
    EditText includeReleaseGoodsEditName;
    @BindView(R.id.include_release_goods_edit_link)
    EditText includeReleaseGoodsEditLink;
    @BindView(R.id.include_release_goods_price)
    EditText includeReleaseGoodsPrice;
    @BindView(R.id.include_release_goods_price2)
    EditText includeReleaseGoodsPrice2;
    @BindView(R.id.include_release_goods_count)
    EditText includeReleaseGoodsCount;
    @BindView(R.id.include_release_goods_kuaidi)
    EditText includeReleaseGoodsKuaidi;
    @BindView(R.id.include_release_goods_jiyu)
    EditText includeReleaseGoodsJiyu;
    @BindView(R.id.include_release_goods_extra)
    EditText includeReleaseGoodsExtra;
    @BindView(R.id.include_release_img_add_pic)
    ImageView addImg;//添加商品图
    @BindView(R.id.include_release_goods_guige)
    TextView releaseGoodsGuige;//商品规格
    @BindView(R.id.include_release_layout_goods_link)
    LinearLayout includeReleaseLayoutGoodsLink;//商品详情链接

    /**
     * Shared switch read by addImg, onDelete, the upload callback, onEvent, the camera result and
     * updateAdapter. Each of them picks selectPhotoList1 when it is 0 and selectPhotoList2
     * otherwise.
     */
    int mImgsType;//图片类型 0主图 1详情
    ImageListAdapter mAdapterImageList;//图片集合adapter
    private BottomDialog dialogTypes;//底部弹框
    List<ReleaseMsgBean.MapListBean.ItemBean> mCateList = new ArrayList<>();//商品分类
    /**
     * Each PictureBean starts with only a local path and gets its remote key once its upload
     * succeeds. checkParam counts only beans that have a key.
     */
    private ArrayList<PictureBean> selectPhotoList1 = new ArrayList<>();
    private ArrayList<PictureBean> selectPhotoList2 = new ArrayList<>();
    /**
     * Applies to each list separately. addImg asks the picker for the remaining slots only.
     */
    int maxCount = 6;//最大图片数量
    /**
     * Fills up over time from the channel choice, the category dialog, the spec result and
     * checkParam, and is the object sent on submit.
     */
    AddGoodsBean subBean = new AddGoodsBean();
    ArrayList<String> guigeList = new ArrayList<>();//规格
    boolean isFirstClickGoodType = true;//商品类型是否是第一次点击，目的是为了默认选择第一项

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_layout_add_goods;
    }

    @Override
    protected ReleasePresenter createPresenter() {
        return new ReleasePresenter(this);
    }

    /**
     * Registers here so onEvent receives picker messages; onDestroy unregisters. The isRegistered
     * guard matters because EventBus throws when the same subscriber registers twice.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected String setTitle() {
        return "填写商品信息";
    }

    @Override
    protected void initData() {
        // photoPaths is a static list that onEvent copies when picking ends. Clearing it here
        // keeps picks left over from an earlier screen out of this form.
        PhotoCount.photoPaths.clear();
        presenter.initView(this);
        commonTitle.setText("添加商品");
        // Sets channel 0 by default, so subBean has a channel and the link row is hidden even if
        // the user never taps a channel option.
        updateView(0);
        initUploadListener();
        initRecycler();
        initTextFilter();

        // The category response arrives in onRequestSucess as a List. The loading indicator shown
        // next stays up until that response, onError or onOver calls dismiss.
        presenter.loadCategory();

        showLoading(false);


    }

    /**
     * Turns loaded categories into dialog items, using the category id as the item code. Only the
     * first entry can be skipped, and only when its name is "推荐": [推荐, A, B] gives [A, B], while
     * [A, 推荐] keeps both. Items are appended to mCateList without clearing it first.
     */
    private void initTypes(List<CategoryBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                CategoryBean bean = list.get(i);
                if (i == 0 && TextUtils.equals(bean.getName(), "推荐")) {
                    continue;
                }
                ReleaseMsgBean.MapListBean.ItemBean bean1 = new ReleaseMsgBean.MapListBean.ItemBean();
                bean1.setName(bean.getName());
                bean1.setCode(bean.getId());
                mCateList.add(bean1);
            }
        }
    }

    private void initRecycler() {

        includePicRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // onDelete removes index i from the list chosen by mImgsType. That is the list
        // updateAdapter last gave to the adapter, so the grid position matches the list index.
        mAdapterImageList = new ImageListAdapter(this, maxCount, new ImageListAdapter.OnClickListentCall() {
            @Override
            public void onDelete(int i) {
                if (mImgsType == 0) {
                    selectPhotoList1.remove(i);
                } else {
                    selectPhotoList2.remove(i);
                }
                mAdapterImageList.notifyItemRemoved(i);
                mAdapterImageList.notifyDataSetChanged();
            }

            @Override
            public void onAdd() {
                // The grid's own add cell uses the same slot check as the standalone add icon.
                addImg();
            }
        });
        includePicRecycler.setAdapter(mAdapterImageList);
    }

    /**
     * Asks the picker for the free slots only. With maxCount 6 and 4 main images it requests 2; at
     * 6 it shows the limit toast instead.
     */
    private void addImg() {
        //添加图片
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

    /**
     * Created in initUploadListener and passed to every uploadOssPic call, from both the picker
     * path and the camera path.
     */
    UploadPicture.UploadPicSuccess onImgCallBack;

    private void initUploadListener() {
        onImgCallBack = new UploadPicture.UploadPicSuccess() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                //返回结果
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String key = request.getObjectKey();
                        String localPath = request.getUploadFilePath();
                        // Finds the bean in the currently selected list whose local path equals
                        // the uploaded file path and stores the object key on the first match. A
                        // bean left without a key is later skipped by checkParam.
                        if (mImgsType == 0) {
                            for (int i = 0; i < selectPhotoList1.size(); i++) {
                                if (TextUtils.equals(localPath, selectPhotoList1.get(i).getPath())) {
                                    selectPhotoList1.get(i).setPathRemote(key);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < selectPhotoList2.size(); i++) {
                                if (TextUtils.equals(localPath, selectPhotoList2.get(i).getPath())) {
                                    selectPhotoList2.get(i).setPathRemote(key);
                                    break;
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        };
    }

    private void initTextFilter() {
        // Market price and sale price share one filter array, built with 99999.99.
        EditInputFilter[] filters = {
                new EditInputFilter(this, true, 99999.99)};
        includeReleaseGoodsPrice.setFilters(filters);
        includeReleaseGoodsPrice2.setFilters(filters);

    }

    /**
     * Has no thread mode set, so EventBus calls it on the posting thread; that is why dismiss is
     * wrapped in runOnUiThread. Codes 1 and 2 only close the loading indicator, and code 3 takes
     * the picked images.
     */
    @Subscribe
    public void onEvent(Message messageEvent) {
        LogUtils.i("---", "MyEventBusModel");
        switch (messageEvent.what) {
            case 1://整个上传过程完成

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                break;
            case 2://上传失败

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                LogUtils.e("UPLOAD_FILE", "UPLOAD_FILE_FAIL");
                break;
            case 3://选图完成
                // ArrayList.clone is a shallow copy. Later clearing of the static photoPaths list
                // leaves this copy intact, while the PictureBean objects stay shared with the list
                // being uploaded, so the upload callback can find them by path.
                ArrayList<PictureBean> list = (ArrayList<PictureBean>) PhotoCount.photoPaths.clone();
                if (mImgsType == 0) {
                    // An empty list is replaced by the copy; otherwise the copy is appended.
                    // Either way the selected list then holds the same bean objects that are about
                    // to be uploaded.
                    if (selectPhotoList1.isEmpty()) {
                        selectPhotoList1 = list;
                    } else {
                        selectPhotoList1.addAll(list);
                    }
                } else {
                    if (selectPhotoList2.isEmpty()) {
                        selectPhotoList2 = list;
                    } else {
                        selectPhotoList2.addAll(list);
                    }
                }
                updateAdapter();
                //上传oss
                showLoading(false);
                // Uploads only the newly picked beans, not the ones already in the list.
                presenter.uploadOssPic(list, "releaseCargo/cargoImages/", onImgCallBack);

                break;
        }
    }

    /**
     * Shows the grid when the current list has images and the standalone add icon when it has
     * none, so exactly one of the two is visible. Example: mImgsType 1 with an empty
     * selectPhotoList2 hides the grid and shows the icon.
     */
    private void updateAdapter() {
        includePicRecycler.setVisibility(((mImgsType == 0 && !selectPhotoList1.isEmpty()) ||
                (mImgsType == 1 && !selectPhotoList2.isEmpty()))
                ? View.VISIBLE : View.GONE);
        addImg.setVisibility(((mImgsType == 0 && selectPhotoList1.isEmpty())
                || (mImgsType == 1 && selectPhotoList2.isEmpty()))
                ? View.VISIBLE : View.GONE);
        mAdapterImageList.setData(mImgsType == 0 ? selectPhotoList1 : selectPhotoList2);
        mAdapterImageList.notifyDataSetChanged();

    }

    /**
     * Holds the channel chosen in updateView; checkParam requires a link only when it is 1.
     */
    int goodsType;

    /**
     * 更新商品类型
     *
     * @param i 0:自营 1:淘宝
     */
    private void updateView(int i) {
        this.goodsType = i;
        includeReleaseGoodsTypeIvZy.setSelected(i == 0);
        includeReleaseGoodsTypeIvTb.setSelected(i == 1);
        // Channel 0 hides the link row, matching checkParam, which reads the link only for channel
        // 1.
        includeReleaseLayoutGoodsLink.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

        subBean.setGoodChannel(i);
    }

    @Override
    public void onRequestSucess(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                Object obj = baseBean.getData();
                if (obj instanceof String) {
                    dismiss();
                    ToastUtil.toastLong("商品添加成功！");
                    setResult(RESULT_OK);
                    finish();

                } else if (obj instanceof List) {
                    dismiss();
                    //获取到所有分类
                    initTypes((List)obj);

                }
            } else {
                dismiss();
                ToastUtil.toastLong(baseBean.getMessage());
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        dismiss();
    }

    @Override
    public void onOver() {
        dismiss();
    }

    /**
     * Checks fields in on-screen order and stops at the first failure with a toast. Each valid
     * value is copied into subBean as it goes, so a failed check leaves the earlier fields already
     * updated. The user id is read from stored preferences under "u_id" with "" as the default.
     */
    private boolean checkParam() {
        try {
            subBean.setUserId(SPUtils.getInstance(this).getString("u_id", ""));
            //商品分类
            if (TextUtils.isEmpty(subBean.getGoodCategory())) {
                ToastUtil.toastLong("请选择商品分类");
                return false;
            }
            //商品名称
            String name = includeReleaseGoodsEditName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastLong("商品名称不允许为空！");
                return false;
            }
            subBean.setGoodName(name);
            //链接
            if (goodsType == 1) {
                String link = includeReleaseGoodsEditLink.getText().toString();
                if (TextUtils.isEmpty(link)) {
                    ToastUtil.toastLong("商品详情链接不允许为空！");
                    return false;
                }
                subBean.setInfoLinkUrl(link);
            }
            //市场价格
            String pr1 = includeReleaseGoodsPrice.getText().toString();
            if (TextUtils.isEmpty(pr1)) {
                ToastUtil.toastLong("市场价格不允许为空！");
                return false;
            }
            subBean.setGoodPrice(pr1);
            //销售价格
            String pr2 = includeReleaseGoodsPrice2.getText().toString();
            if (TextUtils.isEmpty(pr2)) {
                ToastUtil.toastLong("销售价格不允许为空！");
                return false;
            }
            subBean.setGoodPriceSell(pr2);
            //规格
            if (TextUtils.isEmpty(subBean.getGoodSpecs())) {
                ToastUtil.toastLong("请添加商品规格！");
                return false;
            }
            //库存
            String count = includeReleaseGoodsCount.getText().toString();
            if (TextUtils.isEmpty(count)) {
                ToastUtil.toastLong("商品库存不允许为空！");
                return false;
            }
            // The stock text is parsed as a double and truncated: "2.9" is stored as 2, and "0.5"
            // becomes 0 and is rejected. Text that is not a number throws, and the catch below
            // turns that into a false result with no toast.
            if ((int) Double.parseDouble(count) <= 0) {
                ToastUtil.toastLong("商品库存不能小于0");
                return false;
            }
            subBean.setGoodStock((int) Double.parseDouble(count));
            //快递
            String expressFree = includeReleaseGoodsKuaidi.getText().toString();
            // The delivery field is optional; an empty string is stored as it is.
            subBean.setFastMail(expressFree);
            //商家寄语
            String remark = includeReleaseGoodsJiyu.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                ToastUtil.toastLong("商家寄语不允许为空！");
                return false;
            }
            subBean.setGoodWord(remark);
            //商品参数
            String extra = includeReleaseGoodsExtra.getText().toString();
            if (TextUtils.isEmpty(extra)) {
                ToastUtil.toastLong("商品参数不允许为空！");
                return false;
            }
            subBean.setGoodInfo(extra);
            // Joins the remote keys of the main images with "|" and skips beans that have no key
            // yet. Keys a, none and b give "a|b". At least one uploaded main image is required.
            String urlList1 = "";
            for (int i = 0; i < selectPhotoList1.size(); i++) {
                String url = selectPhotoList1.get(i).getPathRemote();
                if (!TextUtils.isEmpty(url)) {
                    urlList1 += (TextUtils.isEmpty(urlList1) ? "" : "|") + url;
                }
            }
            if (!TextUtils.isEmpty(urlList1)) {
                subBean.setGoodImageUrl(urlList1);
            } else {
                ToastUtil.toastLong("请上传几张商品主图");
                return false;
            }
            // Same joining for the detail images; at least one uploaded detail image is required.
            String urlList2 = "";
            for (int i = 0; i < selectPhotoList2.size(); i++) {
                String url = selectPhotoList2.get(i).getPathRemote();
                if (!TextUtils.isEmpty(url)) {
                    urlList2 += (TextUtils.isEmpty(urlList2) ? "" : "|") + url;
                }
            }
            if (!TextUtils.isEmpty(urlList2)) {
                subBean.setGoodInfoUrl(urlList2);
            } else {
                ToastUtil.toastLong("请上传几张商品详情图");
                return false;
            }
        } catch (Exception e) {
            // Any exception here, such as an unparsable stock value, ends the check with false.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void submit() {
        //提交
        if (checkParam()) {
            // The response comes back to onRequestSucess, whose String branch closes the screen.
            showLoading();
            presenter.addGood(subBean);
        }
    }

    /**
     * 上下两张图的切换
     *
     * @param i 0主图 1详情
     */
    private void switchMediaLabel(int i) {
        includeReleasePicline.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
        includeReleaseVideoline.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);

        // mImgsType is set before updateAdapter so the grid switches to the chosen list.
        this.mImgsType = i;
        updateAdapter();
    }

    @RequiresApi(api = 26)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 0 reads the photo path from the static CameraUtil.cameraPath. The bean goes
            // into the current list, and a one-element list is uploaded so that only the new photo
            // is sent.
            case 0://照相机
                if (resultCode == RESULT_CANCELED)
                    return;
                String path = CameraUtil.cameraPath;
                LogUtils.i("---", "path--" + path);
                //上传
                if (!TextUtils.isEmpty(path)) {
                    PictureBean bean = new PictureBean();
                    bean.setPath(path);
                    List<PictureBean> list = new ArrayList<>();
                    list.add(bean);

                    if (mImgsType == 0) {
                        selectPhotoList1.add(bean);
                    } else {
                        selectPhotoList2.add(bean);
                    }
                    updateAdapter();
                    //上传oss
                    showLoading(false);
                    presenter.uploadOssPic(list, "releaseCargo/cargoImages/", onImgCallBack);

                }
                break;
            case REQUEST_CODE_ADD_GUIGE:
                if (resultCode == RESULT_OK) {
                    // Builds a display string joined with "、" and a saved string joined with "|":
                    // [S, M, L] shows "S、M、L" and saves "S|M|L". An empty result leaves the
                    // previous specs unchanged.
                    ArrayList<String> specList = data.getStringArrayListExtra("guige");
                    String strShow = "", strSave = "";
                    for (int i = 0; i < specList.size(); i++) {
                        if (i == specList.size() - 1) {
                            strShow += specList.get(i);
                            strSave += specList.get(i);
                        } else {
                            strShow += specList.get(i) + "、";
                            strSave += specList.get(i) + "|";
                        }
                    }
                    //回调
                    if (specList != null && specList.size() > 0) {
                        // guigeList is kept so that reopening the spec screen shows these entries.
                        guigeList = specList;
                        subBean.setGoodSpecs(strSave);
                        releaseGoodsGuige.setText(strShow);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears both image lists and unregisters from EventBus so no more picker messages reach
        // the destroyed screen.
        super.onDestroy();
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
}
