/*
 * A presenter that fills one RecyclerView of user rows and handles the actions on each row. Rows
 * come from three paged sources: a listing by membership tier, a user search and a media search.
 * Every source writes into the single ObservableArrayList `list`, and the list-change callback
 * registered at setup turns each change into an adapter notification. Either initView or
 * initViewData must run before any request, because both create the adapter and store the activity
 * that every request uses to read "u_id". Search results go back through mView, while tier loads
 * and count lookups are posted on EventBus as a Message with what 28.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.MyStudentItemAdapterNew2;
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
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * Requests go out through mApiService and addSubscription from BasePresenter. Each response is
 * handled on an anonymous RxJava Observer. onSubscribe and onComplete do nothing unless a comment
 * says otherwise.
 */
public class MyStudentItemPrensenterNew2 extends BasePresenter<CallBackListener<BaseBean<YiZuBean>>> {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    Activity activity;
    MyStudentItemAdapterNew2 myStudentItemAdapter;
    /**
     * This is the shared data source for the adapter. It is cleared and appended to by the load
     * and search methods, and changes reach the screen only through the registered
     * OnListChangedCallback.
     */
    ObservableList<YiZuBean.ListDataBean> list = new ObservableArrayList<>();
    /**
     * This is the page index of the tier listing. loadData resets it to 1 and loadMore increments
     * it before each request.
     */
    private int page = 1;
    /**
     * This is the tier code sent to getListByVipTypeV2. It keeps "3" unless initViewData matches
     * one of its five labels.
     */
    private String vipType = "3";
    /**
     * This is the row whose contact button was last tapped, and -1 means none yet. isInViteUser
     * reads it when the response arrives, not when the request is sent.
     */
    int pos = -1;
    BaseDialog builder;

    /**
     * Each count request builds and shows a new dialog here, replacing the previous reference, and
     * its Observer dismisses it on complete or error.
     */
    private LoadingDialog loadingDialog;

    public MyStudentItemPrensenterNew2(CallBackListener callBackListener) {
        super(callBackListener);
    }

    /**
     * Sets up the list without a refresh layout and loads nothing. Rows then come from
     * searchUserDataV2 or searchData, or from getListByVipTypeV2 if refreshLayout was set
     * elsewhere.
     */
    public void initView(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        myStudentItemAdapter = new MyStudentItemAdapterNew2(activity, list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Each call adds another callback to the same list, so the adapter is notified once per
        // registered callback.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<YiZuBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<YiZuBean.ListDataBean> sender) {
                // This case also shows the empty layout when the list ends up with no rows.
                myStudentItemAdapter.notifyDataSetChanged();
                if (list == null || list.isEmpty()) {
                    myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, MyStudentItemPrensenterNew2.this.recyclerView);
                }

            }

            @Override
            public void onItemRangeChanged(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                myStudentItemAdapter.notifyItemRangeChanged(positionStart, itemCount);

            }

            @Override
            public void onItemRangeInserted(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                // Rows put into an empty list replace the empty view, which the adapter counted as
                // its one row, so they are not an insertion.
                if (sender.size() == itemCount) {
                    myStudentItemAdapter.notifyDataSetChanged();
                } else {
                    myStudentItemAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }

            }

            @Override
            public void onItemRangeMoved(ObservableList<YiZuBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // A single moved row can be animated. A larger moved block falls back to a full
                // refresh.
                if (itemCount == 1) {
                    myStudentItemAdapter.notifyItemMoved(fromPosition, toPosition);

                } else {
                    myStudentItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                // A clear() on ObservableArrayList arrives here as one removal from 0 to the old
                // size. For example, clearing 10 rows calls notifyItemRangeRemoved(0, 10).
                myStudentItemAdapter.notifyItemRangeRemoved(positionStart, itemCount);

            }
        });
        myStudentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @SingleClick
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                // Row index i is used to index both the adapter data and `list`. They hold the
                // same rows because the adapter was built on `list`.
                int id = view.getId();
                if (id == R.id.contactInformation) {
                    pos = i;
                    isInViteUser(myStudentItemAdapter.getData().get(i).getId());
                } else if (id == R.id.ll_yizu) {
                    // Rows that already have 4 or more strings loaded ignore taps on this area, so
                    // they cannot be toggled.
                    if (list.get(i).getStringData().size() < 4) {
                        boolean isVisibility = false;
                        // The new state is the opposite of the current one: a VISIBLE row asks to
                        // collapse (false), and any other state asks to expand (true).
                        if (list.get(i).getVisibility() == View.VISIBLE) {/*如果展开了*/

                            isVisibility = false;
                        } else {/*没有展开*/
                            isVisibility = true;
                        }
                        // The request runs even when collapsing. The row's visibility only changes
                        // if the response returns a non-empty list.
                        getLowerAntCountV2(list.get(i).getId(), i, isVisibility);
                    }
                } else {
                    // Any other child view with a click listener opens that user's page.
                    NavigationUtils.navigationToUserPage(MyStudentItemPrensenterNew2.this.activity, list.get(i).getId());
                }

            }
        });

        this.recyclerView.setAdapter(myStudentItemAdapter);
    }

    /**
     * Callers get the live list, so anything they change is passed on to the adapter through the
     * registered callback.
     */
    public ObservableList<YiZuBean.ListDataBean> getList() {
        return list;
    }

    /**
     * Full setup for the tier listing. It stores the views, maps a display label to a tier code,
     * builds the adapter, wires pull-to-refresh and load-more, and fetches page 1 at once.
     */
    public void initViewData(Activity activity, RecyclerView rvAsset, SmartRefreshLayout refreshLayout, String vipType) {
        this.activity = activity;
        this.recyclerView = rvAsset;
        this.refreshLayout = refreshLayout;
        // A label that matches none of the five cases keeps whatever code vipType already holds,
        // which is "3" on a fresh presenter.
        switch (vipType) {
            case "用户":
                this.vipType = "0";
                break;
            case "蓝钻":
                this.vipType = "1";
                break;
            case "黄钻":
                this.vipType = "2";
                break;
            case "红钻":
                this.vipType = "3";
                break;
            case "商户":
                this.vipType = "4";
                break;
            default:
                break;
        }
        // This replaces any adapter that initView built, and it is not given the expand/collapse
        // handler on ll_yizu.
        myStudentItemAdapter = new MyStudentItemAdapterNew2(activity, list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        this.recyclerView.setAdapter(myStudentItemAdapter);
        myStudentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.contactInformation) {
                    Log.i("test", "11111");
                    pos = i;
                    isInViteUser(myStudentItemAdapter.getData().get(i).getId());
                } else {/*用户*/
                    Log.i("test", "22222222222");
                    NavigationUtils.navigationToUserPage(MyStudentItemPrensenterNew2.this.activity, list.get(i).getId());
                }

            }
        });
        // The list content stays touchable while a refresh or load-more is in progress.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);
        // A pull-to-refresh restarts at page 1, and a pull-up fetches the next page.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadData());
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> loadMore());
        // The animation-click listener here only logs the item's strings.
        myStudentItemAdapter.setOnAnimotionClickListener(new MyStudentItemAdapterNew2.OnItemAnimotionClickListener() {
            @Override
            @SingleClick
            public void onItemAnimotionsClick(YiZuBean.ListDataBean item, int position) {
                Log.i("test", "onItemAnimotionClick=" + item.getStringData());
            }
        });
        // Unlike initView's onChanged, this callback never sets the empty view. Empty pages are
        // handled in the response handlers instead.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<YiZuBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<YiZuBean.ListDataBean> sender) {
                myStudentItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                myStudentItemAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                // Rows added to a list that was empty make size equal itemCount, which forces a
                // full refresh. For example, after a clear, adding 20 gives size 20 == 20 and
                // calls notifyDataSetChanged. Appending 20 to 20 existing rows gives size 40, so
                // it calls notifyItemRangeInserted(20, 20).
                if (sender.size() == itemCount) {
                    myStudentItemAdapter.notifyDataSetChanged();
                } else {
                    myStudentItemAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<YiZuBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    myStudentItemAdapter.notifyItemMoved(fromPosition, toPosition);
                } else {
                    myStudentItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                myStudentItemAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
        // This runs after the callback is registered, so the first page's insertion reaches the
        // adapter.
        loadData();
    }

    /**
     * Stores the activity and the dialog. Only when no builder is passed does it show the contact
     * dialog with no user details, whose first button shows a toast and copies to the clipboard.
     */
    public void showDialog(Activity activity, BaseDialog builder) {
        this.activity = activity;


        this.builder = builder;
        if (builder == null) {
            DialogInstance.showContactInformationDialog(activity, "", "", "", true, new DialogInstance.DialogThreeButtonClick() {
                @Override
                public void ClickedThree() {

                }

                @Override
                public void ClickedOne() {
                    ToastUtil.showToast(MyStudentItemPrensenterNew2.this.activity, "复制微信成功");
                    CopyUtils.copyTextToClipboard(MyStudentItemPrensenterNew2.this.activity, "");
                }

                @Override
                public void ClickedTwo() {

                }
            });
        }

    }


    /**
     * Each response to this request replaces the whole list. refreshLayout is used without a null
     * check, so initViewData must have run first.
     */
    public void getListByVipTypeV2(String vipType, int page_) {
        addSubscription(mApiService.getListByVipTypeV2(SPUtils.getInstance(activity).getString("u_id", ""), vipType, page_), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();

            }

            @Override
            public void onNext(BaseBean<YiZuBean> yiZuBeanBaseBean) {
                refreshLayout.finishRefresh();
                // Responses with any other code leave the list, the refresh flags and EventBus
                // untouched. The refresh indicator has already been stopped above.
                if (yiZuBeanBaseBean.getCode() == 200) {/*这里的数据需要去除以前的数据*/
                    // The clear comes before addAll so that the insertion callback sees an empty
                    // list and does a full refresh.
                    list.clear();
                    list.addAll(yiZuBeanBaseBean.getData().getListData());
                    // Each row's position is set to its index. This is valid here because the list
                    // was just cleared, so indices 0 to n-1 are exactly the new rows.
                    for (int i = 0; i < yiZuBeanBaseBean.getData().getListData().size(); i++) {
                        list.get(i).setPosition(i);
                    }
                    // The empty layout is set only when page 1 returns no rows.
                    if (page_ == 1) {
                        if (list.size() == 0) {
                            myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                        }
                    }
                    // When the server reports no next page, further load-more attempts are
                    // blocked.
                    if (!yiZuBeanBaseBean.getData().isHasNextPage()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    // A new Message carries the total from getListCount in obj, so subscribers can
                    // read the count apart from the rows.
                    Message message = new Message();
                    message.what = 28;
                    message.obj = yiZuBeanBaseBean.getData().getListCount();
                    EventBus.getDefault().post(message);
                }


            }
        });
    }


    /**
     * 获取下级蚂蚁个数
     *
     * @param user_id
     */
    public void getLowerAntCountV2(String user_id, int position, boolean isVisibility) {
        // The dialog cannot be cancelled by back press or by touching outside, so it stays up
        // until the Observer dismisses it.
        loadingDialog = new LoadingDialog.Builder(activity)
                .setCancelable(false)
                .setCancelOutside(false)
                .setShowMessage(false)
                .create();
        loadingDialog.show();
        // The request is for the user in the tapped row. position and isVisibility are captured so
        // that the matching row of `list` is updated when the result arrives.
        addSubscription(mApiService.lowerAntCountV2(user_id), new Observer<BaseBean<YiZuNumBean>>() {
            @Override
            public void onComplete() {
                // This dismiss is the normal path. The catch block below dismisses only when
                // handling the result fails.
                loadingDialog.dismiss();

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // The null check lets this run after initView alone, where no refresh layout was
                // given.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onNext(BaseBean<YiZuNumBean> yiZuNumBean) {

                try {
                    List<String> listData = yiZuNumBean.getData().getList();
                    // A null data object or list throws here and lands in the catch block.
                    if (yiZuNumBean.getData().getList().size() > 0) {
                        list.get(position).setStringData(listData);
                        // The strings and the new visibility are written onto the row object, and
                        // then only that one row is rebound.
                        list.get(position).setVisibility(isVisibility ? View.VISIBLE : View.GONE);
                        myStudentItemAdapter.notifyItemRangeChanged(position, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取当前用户的下级蚂蚁数据
     */
    public void getLowerAntCountV3() {
        // Same dialog setup as getLowerAntCountV2, but the lookup is for the signed-in user
        // instead of a row.
        loadingDialog = new LoadingDialog.Builder(activity)
                .setCancelable(false)
                .setCancelOutside(false)
                .setShowMessage(false)
                .create();
        loadingDialog.show();
        // The user id is read from SPUtils under "u_id". On error this handler calls refreshLayout
        // without a null check.
        addSubscription(mApiService.lowerAntCountV2(SPUtils.getInstance(activity).getString("u_id", "")), new Observer<BaseBean<YiZuNumBean>>() {
            @Override
            public void onComplete() {
                loadingDialog.dismiss();

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onNext(BaseBean<YiZuNumBean> yiZuNumBean) {

                try {
                    List<String> listData = yiZuNumBean.getData().getList();
                    Message message = new Message();
                    message.what = 28;
                    // Unlike getListByVipTypeV2, which sends a count, obj here holds the list of
                    // strings itself under the same what value 28.
                    message.obj = listData;
                    EventBus.getDefault().post(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Runs a keyword search for users. Page 1 or lower replaces the rows, and later pages append.
     * Every response, whatever its code, ends with onRequestSucess on mView.
     */
    public void searchUserDataV2(String keyWord, int page) {
        addSubscription(mApiService.searchUserDataV2(SPUtils.getInstance(activity).getString("u_id", ""), keyWord, page), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onComplete() {
                ((CallBackListener) mView).onOver();
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                ((CallBackListener) mView).onError(e);

            }

            @Override
            public void onNext(BaseBean<YiZuBean> bean) {
                try {
                    // With a non-200 code the bean is handed to the view unchanged and the list is
                    // left as it was.
                    if (bean.getCode() != 200) {
                        ((CallBackListener) mView).onRequestSucess(bean);
                        return;
                    }
                    // Page values of 0 or lower also count as a fresh search and clear the list.
                    if (page <= 1) {
                        list.clear();
                    }
                    // A null page is skipped here, but the loop below then throws. The exception
                    // is printed and onRequestSucess still runs.
                    if (bean.getData().getListData() != null) {
                        list.addAll(bean.getData().getListData());
                    }
                    // This loop numbers indices 0 to n-1, where n is the size of the new page. On
                    // the first page those are exactly the rows just added.
                    for (int i = 0; i < bean.getData().getListData().size(); i++) {
                        list.get(i).setPosition(i);
                    }
                    if (page == 1) {
                        if (list.size() == 0) {
                            myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                        }
                    }
                } catch (Exception e) {
                    // The exception is only printed, and control falls through to the
                    // onRequestSucess call that follows.
                    e.printStackTrace();

                }
                ((CallBackListener) mView).onRequestSucess(bean);
            }
        });
    }

    /**
     * Same flow as searchUserDataV2, calling searchMedia with the page as a string, but no row
     * positions are set.
     */
    public void searchData(int page, String key) {
        addSubscription(mApiService.searchMedia(page + "", key, SPUtils.getInstance(activity).getString("u_id", "")), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onComplete() {
                ((CallBackListener) mView).onOver();
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                ((CallBackListener) mView).onError(e);

            }

            @Override
            public void onNext(BaseBean<YiZuBean> bean) {
                try {
                    if (bean.getCode() != 200) {
                        ((CallBackListener) mView).onRequestSucess(bean);
                        return;
                    }
                    if (page <= 1) {
                        list.clear();
                    }
                    if (bean.getData().getListData() != null) {
                        list.addAll(bean.getData().getListData());
                    }
                    // For example, an empty first page leaves `list` at size 0 and shows the empty
                    // layout. An empty later page leaves the earlier rows in place.
                    if (page == 1) {
                        if (list.size() == 0) {
                            myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                ((CallBackListener) mView).onRequestSucess(bean);
            }
        });
    }


    /**
     * This also serves as the refresh listener. Resetting page keeps later loadMore calls counting
     * up from 2.
     */
    private void loadData() {
        page = 1;
        getListByVipTypeV2(vipType, page);
    }

    /**
     * Appends the next tier page without clearing. Positions are not set on the appended rows.
     */
    private void loadMore() {
        // page is increased before the request. For example, after loadData a first pull-up asks
        // for page 2.
        page += 1;
        addSubscription(mApiService.getListByVipTypeV2(SPUtils.getInstance(activity).getString("u_id", ""), vipType, page), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onNext(BaseBean<YiZuBean> yiZuBeanBaseBean) {
                if (yiZuBeanBaseBean.getCode() == 200) {
                    refreshLayout.finishLoadMore();
                    // addAll on a non-empty list arrives as an insertion at the old size, so only
                    // the new rows are animated in.
                    list.addAll(yiZuBeanBaseBean.getData().getListData());
                    // This finishes the load and marks no more data in one call. Later pull-ups
                    // then do not fire.
                    if (!yiZuBeanBaseBean.getData().isHasNextPage()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }


            }
        });
    }

    /**
     * Asks whether the signed-in user may see the contact details of the user with this id. The
     * row it acts on is taken from pos, not from the argument.
     */
    public void isInViteUser(String parent_user_id) {
        addSubscription(mApiService.isInviteUser(SPUtils.getInstance(activity).getString("u_id", ""), parent_user_id), new Observer<StudentBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StudentBean bean) {
                try {
                    // There are three outcomes. Code 200 with data true shows the dialog, code 200
                    // with data false shows a refusal toast, and any other code toasts the
                    // server's message.
                    if (bean.getCode() == 200) {
                        if (bean.isData()) {
                            // A pos of -1 means no row was ever tapped, so there is no row to
                            // read.
                            if (pos == -1) {
                                return;
                            }
                            // A row with no WeChat id gets a toast instead of the dialog.
                            if (TextUtils.isEmpty(myStudentItemAdapter.getData().get(pos).getUserWx())) {
                                ToastUtil.toastLong("该用户还未设置微信账号");
                                return;
                            }
                            // The dialog shows the picture, nickname and WeChat id of the row at
                            // pos. Only the first button has an action.
                            DialogInstance.showContactInformationDialog(activity, myStudentItemAdapter.getData().get(pos).getUserPicurl(), myStudentItemAdapter.getData().get(pos).getNickName(), myStudentItemAdapter.getData().get(pos).getUserWx(), true, new DialogInstance.DialogThreeButtonClick() {
                                @Override
                                public void ClickedThree() {

                                }

                                @Override
                                public void ClickedOne() {
                                    ToastUtil.showToast(activity, "复制微信成功");
                                    // The id to copy is read again from pos at click time, so it
                                    // follows pos if another row was tapped in between.
                                    CopyUtils.copyTextToClipboard(activity, myStudentItemAdapter.getData().get(pos).getUserWx());
                                }

                                @Override
                                public void ClickedTwo() {

                                }
                            });
                        } else {
                            // Toast for the case where the server allows no access: contact
                            // details cannot be viewed across levels.
                            ToastUtil.toastLong("不可越级查看联系方式");
                        }
                    } else {
                        // Shows whatever message text the server sent back with the non-200 code.
                        ToastUtil.toastLong(bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
