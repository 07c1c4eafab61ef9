/*
 * Drives a paged member list in a RecyclerView. It fetches pages of members by a numeric level
 * code or by a search query through mApiService, keeps them in one ObservableList shared with the
 * adapter, and passes each list change to the adapter through a change callback. Row taps either
 * fetch extra strings for one row or check whether the current user may see a member's contact
 * details before showing them in a dialog. The clicked row index is kept in pos between the tap
 * and the asynchronous reply. initView or initViewData must run first, since every request reads
 * activity and uses the adapter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.MyStudentItemAdapterNew;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.bean.YiZuNumBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.StudentBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.CopyUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyStudentItemPrensenterNew extends BasePresenter<CallBackListener<BaseBean<YiZuBean>>> {
    /**
     * Single backing list for both setup paths; the adapter is built over it, and the registered
     * OnListChangedCallback turns each clear, addAll or change into the matching adapter
     * notification.
     */
    ObservableList<YiZuBean.ListDataBean> list = new ObservableArrayList<>();
    Activity activity;
    RecyclerView recyclerView;
    MyStudentItemAdapterNew myStudentItemAdapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Page number shared by loadData and loadMore; loadData resets it to 1 and loadMore advances
     * it before each request.
     */
    private int page = 1;
    /**
     * Level code sent with getListByVipTypeV2; initViewData overwrites it from the type label, and
     * a label that matches no case keeps the previous value, which starts as "3".
     */
    private String vipType = "3";

    /**
     * Dialog shown while a count request runs; each getLowerAnt call replaces it with a new
     * non-cancelable instance, and that request's Observer dismisses it.
     */
    private LoadingDialog loadingDialog;

    public MyStudentItemPrensenterNew(CallBackListener listener) {
        super(listener);
    }

    /**
     * Sets up the list without refresh handling: refreshLayout stays unset here and no request is
     * sent.
     */
    public void initView(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        myStudentItemAdapter = new MyStudentItemAdapterNew(this.activity, list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(myStudentItemAdapter);
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<YiZuBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList) {
                // A full change such as clear() lands here; once the list is empty the empty
                // layout is attached, so the view does not stay blank.
                myStudentItemAdapter.notifyDataSetChanged();
                if (list == null || list.isEmpty()) {
                    myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, MyStudentItemPrensenterNew.this.recyclerView);
                }
            }

            @Override
            public void onItemRangeChanged(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1) {
                myStudentItemAdapter.notifyItemRangeChanged(i, i1);
            }

            @Override
            public void onItemRangeInserted(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1) {

                myStudentItemAdapter.notifyItemRangeInserted(i, i1);
            }

            @Override
            public void onItemRangeMoved(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1, int i2) {
                // i2 is the number of moved items; only a single-item move maps onto
                // notifyItemMoved, and any larger move redraws everything.
                if (i2 == 1) {
                    myStudentItemAdapter.notifyItemMoved(i, i1);
                } else {
                    myStudentItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1) {
                myStudentItemAdapter.notifyItemRangeRemoved(i, i1);
            }


        });
        // Item clicks on the view with id ll_yizu load the row's extra strings; any other item
        // click stores the index in pos and starts the contact permission check.
        myStudentItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_yizu) {
                    // Counts are fetched only when the row holds fewer than 4 strings. The
                    // animation path in initViewData uses the same test (< 4).
                    if (myStudentItemAdapter.getData().get(position).getStringData().size() < 4) {
                        getLowerAntCountV2(myStudentItemAdapter.getData().get(position).getId(), position);
                    }

                } else {
                    pos = position;
                    isInViteUser(myStudentItemAdapter.getData().get(position).getId());
                }
            }
        });
    }


    /**
     * Maps the type label to vipType, builds the adapter, wires child clicks, pull-to-refresh,
     * load-more and the row animation callback, then loads page 1. For example, the label in the
     * third case sets vipType to "2", so every later page request asks for that level.
     */
    public void initViewData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, String type) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        switch (type) {
            case "用户":
                vipType = "0";
                break;
            case "蓝钻":
                vipType = "1";
                break;
            case "黄钻":
                vipType = "2";
                break;
            case "红钻":
                vipType = "3";
                break;
            case "商户":
                vipType = "4";
                break;
        }


        myStudentItemAdapter = new MyStudentItemAdapterNew(this.activity, list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(myStudentItemAdapter);
        // The contactInformation child starts the contact check for that row; any other child
        // opens the member's user page by id.
        myStudentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.contactInformation) {
                    pos = position;

                    isInViteUser(myStudentItemAdapter.getData().get(position).getId());
                } else {
                    NavigationUtils.navigationToUserPage(activity, list.get(position).getId());
                }

            }
        });
        refreshLayout.setDisableContentWhenRefresh(false);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(false);//是否在加载的时候禁止列表的操作
        // Both callbacks go through the shared page counter: refresh restarts at page 1 and
        // load-more asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> loadData());
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        myStudentItemAdapter.setOnAnimotionClickListener(new MyStudentItemAdapterNew.OnItemAnimotionClickListener() {
            @Override
            public void onItemAnimotionClick(YiZuBean.ListDataBean bean, int position) {
                if (bean.getStringData().size() < 4) {
                    getLowerAntCountV2(bean.getId(), position);
                }

            }
        });
        // Registered before loadData, so the first response's clear and addAll already reach the
        // adapter.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<YiZuBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList) {
                myStudentItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1) {
                myStudentItemAdapter.notifyItemRangeChanged(i, i1);
            }

            @Override
            public void onItemRangeInserted(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1) {

                myStudentItemAdapter.notifyItemRangeInserted(i, i1);
            }

            @Override
            public void onItemRangeMoved(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1, int i2) {
                if (i2 == 1) {
                    myStudentItemAdapter.notifyItemMoved(i, i1);
                } else {
                    myStudentItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<YiZuBean.ListDataBean> finacialDetailModelObservableList, int i, int i1) {
                myStudentItemAdapter.notifyItemRangeRemoved(i, i1);
            }


        });
        // Initial fill of the list with page 1 of the chosen level.
        loadData();
    }


    /**
     * Dialog passed in by the caller of showDialog; the contact dialog below opens only when it is
     * null.
     */
    BaseDialog builder;

    /**
     * Opens the contact dialog with blank fields when no builder is given; the first button shows
     * a copy toast and writes to the clipboard, and the other two do nothing.
     */
    public void showDialog(Activity activity, BaseDialog builder) {
        this.activity = activity;
        this.builder = builder;
        if (this.builder == null) {
            DialogInstance.showContactInformationDialog(this.activity, "", "", "", true, new DialogInstance.DialogThreeButtonClick() {
                @Override
                public void ClickedThree() {

                }

                @Override
                public void ClickedOne() {
                    ToastUtil.showToast(activity, "复制微信成功");
                    CopyUtils.copyTextToClipboard(activity, "");
                }

                @Override
                public void ClickedTwo() {

                }
            });
        }
    }


    //按vipType查询蚁族成员列表
    public void getListByVipTypeV2(String vipType, int page) {

        // Replaces the whole list with the returned page: the list is cleared even when page is
        // above 1, so pages are appended only by loadMore.
        addSubscription(mApiService.getListByVipTypeV2(SPUtils.getInstance(activity).getString("u_id", ""), vipType, page),
                new Observer<BaseBean<YiZuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<YiZuBean> bean) {
                        // The refresh indicator is stopped before the code check, so it also stops
                        // for replies with a code other than 200.
                        refreshLayout.finishRefresh();
                        if (bean.getCode() == 200) {
                            list.clear();
                            list.addAll(bean.getData().getListData());
                            // Numbers rows from 0 in list order; a reply with three members gives
                            // positions 0, 1 and 2.
                            for (int i = 0; i < bean.getData().getListData().size(); i++) {
                                list.get(i).setPosition(i);
                            }
                            if (page == 1 && list.size() == 0) {
                                myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                            }
                            // When the server reports no further page, the layout is marked as
                            // having no more data to load.
                            if (!bean.getData().isHasNextPage()) {
                                refreshLayout.setNoMoreData(true);
                            }

                            // Posts the total member count on the EventBus under what code 28;
                            // getLowerAntCountV3 posts a list of strings under the same code, so
                            // receivers get either type in obj.
                            Message message = new Message();
                            message.what = 28;
                            message.obj = bean.getData().getListCount();
                            EventBus.getDefault().post(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    //根据用户id查询蚁族成员个数
    public void getLowerAntCountV2(String id, int position) {
        // The non-cancelable loading dialog blocks the screen until the Observer dismisses it in
        // onComplete, onError or the catch block.
        loadingDialog = new LoadingDialog.Builder(activity)
                .setCancelable(false)
                .setCancelOutside(false)
                .setShowMessage(false)
                .create();
        loadingDialog.show();

        addSubscription(mApiService.lowerAntCountV2(id),

                new Observer<BaseBean<YiZuNumBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<YiZuNumBean> bean) {
                        try {
                            List<String> list;
                            list = bean.getData().getList();
                            // Only a non-empty reply changes the row; an empty list leaves the row
                            // as it was, and onComplete closes the loading dialog.
                            if (bean.getData().getList().size() > 0) {
                                // The strings and the visible state are stored on the item itself,
                                // so they survive rebinding; notifyItemRangeChanged(position, 1)
                                // then redraws only that row, so position 2 redraws row 2 alone.
                                MyStudentItemPrensenterNew.this.list.get(position).setStringData(list);
                                MyStudentItemPrensenterNew.this.list.get(position).setVisibility(View.VISIBLE);
                                myStudentItemAdapter.notifyItemRangeChanged(position,1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // refreshLayout is set only by initViewData, so this check lets the call
                        // run when the list was set up through initView.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();

                    }
                }
        );
    }

    /**
     * Requests the same count data for the current user, whose id is read from stored preferences
     * under "u_id", and posts the returned list on the EventBus instead of writing it into a row.
     */
    public void getLowerAntCountV3() {
        loadingDialog = new LoadingDialog.Builder(activity)
                .setCancelable(false)
                .setCancelOutside(false)
                .setShowMessage(false)
                .create();
        loadingDialog.show();
        addSubscription(mApiService.lowerAntCountV2(SPUtils.getInstance(activity).getString("u_id", "")),
                new Observer<BaseBean<YiZuNumBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<YiZuNumBean> bean) {
                        try {
                            List<String> list;

                            list = bean.getData().getList();
                            Message message = new Message();
                            message.what = 28;
                            message.obj = list;
                            EventBus.getDefault().post(message);


                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();

                    }
                }
        );


    }


    //搜索用户
    public void searchUserDataV2(String query, int page) {
        // Search by query: page 1 or below replaces the list and higher pages append to it, while
        // the view gets the outcome through onRequestSucess, onError or onOver.
        addSubscription(mApiService.searchUserDataV2(SPUtils.getInstance(activity).getString("u_id", ""), query, page),
                new Observer<BaseBean<YiZuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<YiZuBean> bean) {
                        try {
                            // A code other than 200 leaves the list untouched and hands the bean
                            // straight to the view.
                            if (bean.getCode() != 200) {
                                mView.onRequestSucess(bean);
                                return;
                            }

                            if (page <= 1) {
                                list.clear();
                            }
                            // A null member list is skipped, so the list keeps its current
                            // contents.
                            if (bean.getData().getListData() != null) {
                                list.addAll(bean.getData().getListData());
                            }
                            for (int i = 0; i < bean.getData().getListData().size(); i++) {
                                list.get(i).setPosition(i);
                            }


                            if (page == 1 && list.size() == 0) {
                                myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                            }
                        } catch (Exception e) {
                            // Any exception while applying the reply is only logged, and the bean
                            // still reaches the view below.
                            e.printStackTrace();
                        }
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
     * 搜索
     */
    public void searchData(int page, String query) {
        // Same flow as searchUserDataV2 against the media search endpoint, which takes the page as
        // a string, but it sets no row positions.
        addSubscription(mApiService.searchMedia(page + "", query, SPUtils.getInstance(activity).getString("u_id", "")),
                new Observer<BaseBean<YiZuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<YiZuBean> bean) {
                        try {
                            if (bean.getCode() != 200) {
                                mView.onRequestSucess(bean);
                                return;
                            }

                            if (page <= 1) {
                                list.clear();
                            }
                            if (bean.getData().getListData() != null) {
                                list.addAll(bean.getData().getListData());
                            }
                            if (page == 1 && list.size() == 0) {
                                myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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


    public ObservableList<YiZuBean.ListDataBean> getList() {
        return list;
    }

    //加载数据
    private void loadData() {
        page = 1;
        getListByVipTypeV2(vipType, page);


    }

    /**
     * Advances page first and then requests it; the reply is appended to the list rather than
     * replacing it.
     */
    private void loadMore() {
        page = page + 1;
        addSubscription(mApiService.getListByVipTypeV2(SPUtils.getInstance(activity).getString("u_id", ""), vipType, page),
                new Observer<BaseBean<YiZuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<YiZuBean> bean) {
                        if (bean.getCode() == 200) {
                            // The spinner is stopped only inside the 200 branch; onError stops it
                            // for failed requests.
                            refreshLayout.finishLoadMore();
                            list.addAll(bean.getData().getListData());
                            // The last page switches load-more to the no-more-data state.
                            if (!bean.getData().isHasNextPage()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Row index of the last contact request, set by the click handlers just before isInViteUser;
     * -1 means none, and the reply handler then returns without acting.
     */
    private int pos = -1;

    /**
     * Asks the server whether the current user may see viteUserId's contact details. With code 200
     * and true data, the row at pos supplies picture, nick name and WeChat id for the dialog;
     * false data or any other code only shows a toast.
     */
    public void isInViteUser(String viteUserId) {
        addSubscription(mApiService.isInviteUser(SPUtils.getInstance(activity).getString("u_id", ""), viteUserId),
                new Observer<StudentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudentBean bean) {
                        try {
                            if (bean.getCode() == 200) {
                                if (bean.isData()) {
                                    if (pos == -1) {
                                        return;
                                    }
                                    // A member without a WeChat id gets a toast instead of the
                                    // dialog, since the copy button would have nothing to copy.
                                    if (TextUtils.isEmpty(myStudentItemAdapter.getData().get(pos).getUserWx())) {
                                        ToastUtil.toastLong("该用户还未设置微信账号");
                                        return;
                                    }
                                    DialogInstance.showContactInformationDialog(
                                            activity, myStudentItemAdapter.getData().get(pos).getUserPicurl(),
                                            myStudentItemAdapter.getData().get(pos).getNickName(),
                                            myStudentItemAdapter.getData().get(pos).getUserWx(), true, new DialogInstance.DialogThreeButtonClick() {
                                                @Override
                                                public void ClickedThree() {

                                                }

                                                @Override
                                                public void ClickedOne() {
                                                    ToastUtil.showToast(activity, "复制微信成功");
                                                    CopyUtils.copyTextToClipboard(activity, myStudentItemAdapter.getData().get(pos).getUserWx());
                                                }

                                                @Override
                                                public void ClickedTwo() {

                                                }
                                            });
                                } else {
                                    ToastUtil.toastLong("不可越级查看联系方式");
                                }

                            } else {
                                ToastUtil.toastLong(bean.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
