/*
 * Shows a paged list of YiZuBean.ListDataBean rows in a RecyclerView and runs the contact-details
 * check for a tapped row. One ObservableList is shared with the adapter, and a change callback
 * turns each list edit into the matching adapter notification, so the network callbacks only have
 * to edit the list. initViewData wires pull-to-refresh to loadData and load-more to loadMore,
 * which fetch pages by vipType and the stored u_id. searchData fetches pages by search text and
 * reports to the view callback. A tap records pos and calls isInViteUser, which asks the server
 * for permission and then opens a dialog. initView or initViewData must run first, since the other
 * methods use the activity and adapter they set.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.MyStudentItemAdapterNew;
import yifan.xiaohongyi.com.bean.YiZuBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.StudentBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.CopyUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Presenter whose view callback receives BaseBean<YiZuBean> replies, though only searchData
 * reports to it; loadData and loadMore update the list and refresh layout directly.
 */
public class MyStudentItemPrensenter extends BasePresenter<CallBackListener<BaseBean<YiZuBean>>> {

    Activity activity;
    RecyclerView recyclerView;
    /**
     * The adapter is built over this same instance, so adding or removing rows here changes what
     * the adapter shows.
     */
    ObservableList<YiZuBean.ListDataBean> list = new ObservableArrayList<>();
    MyStudentItemAdapterNew myStudentItemAdapter;
    /**
     * Last page requested by loadData or loadMore, starting at 1; searchData uses its own argument
     * instead.
     */
    private int page = 1;
    /**
     * Sent with every getListByVipType request; initViewData sets it from the tab name, and an
     * unmatched name keeps the current value.
     */
    private String vipType = "3";
    /**
     * Row index of the last tap, -1 until a tap happens; isInViteUser reads it to choose the row.
     */
    private int pos = -1;
    BaseDialog builder;
    SmartRefreshLayout refreshLayout;




    public MyStudentItemPrensenter(CallBackListener callBackListener) {
        super(callBackListener);
    }

    /**
     * Setup without a refresh layout: it binds the adapter, adds a list callback that also shows
     * the empty view once the list empties, and makes a whole-row tap start the contact check. It
     * loads no data itself.
     */
    public void initView(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        myStudentItemAdapter = new MyStudentItemAdapterNew(this.activity, list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, OrientationHelper.VERTICAL, false));
        this.recyclerView.setAdapter(myStudentItemAdapter);

        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<YiZuBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<YiZuBean.ListDataBean> sender) {
                myStudentItemAdapter.notifyDataSetChanged();
                if (null == list || list.isEmpty()) {
                    myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, MyStudentItemPrensenter.this.recyclerView);

                }
            }

            @Override
            public void onItemRangeChanged(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                myStudentItemAdapter.notifyItemRangeChanged(positionStart, itemCount);

            }

            @Override
            public void onItemRangeInserted(ObservableList<YiZuBean.ListDataBean> sender, int positionStart, int itemCount) {
                myStudentItemAdapter.notifyItemRangeInserted(positionStart, itemCount);

            }

            @Override
            public void onItemRangeMoved(ObservableList<YiZuBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // A single-item move maps directly to notifyItemMoved; a multi-item move has no
                // matching adapter range call, so every row is rebound.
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
        myStudentItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // pos is set before the call because isInViteUser takes its row from pos, not from
                // the id passed in.
                isInViteUser(myStudentItemAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Full setup for one tab: picks vipType from name, binds the adapter and refresh listeners,
     * then loads the first page. name must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public void initViewData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, String name) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Example: "黄蚁" gives vipType "2" and "商户" gives "4"; on a new presenter, any other name
        // leaves the default "3".
        switch (name) {
            case "商户":
                vipType = "4";
                break;
            case "用户":
                vipType = "0";
                break;
            case "蓝蚁":
                vipType = "1";
                break;
            case "黄蚁":
                vipType = "2";
                break;
            case "红蚁":
                vipType = "3";
                break;
        }
        myStudentItemAdapter = new MyStudentItemAdapterNew(this.activity, list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, OrientationHelper.VERTICAL, false));
        this.recyclerView.setAdapter(myStudentItemAdapter);
        myStudentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The contactInformation child starts the contact check for that row; a click on
                // any other child with a registered listener opens that row's user page.
                if (view.getId() == R.id.contactInformation) {
                    pos = position;
                    isInViteUser(myStudentItemAdapter.getData().get(position).getId());
                } else {
                    NavigationUtils.navigationToUserPage(MyStudentItemPrensenter.this.activity,list.get(position).getId());
                }
            }
        });


        this.refreshLayout.setDisableContentWhenRefresh(false);//是否在刷新的时候阻止内容的点击
        this.refreshLayout.setDisableContentWhenLoading(false);//是否在加载的时候阻止内容的点击
        // A refresh always restarts from page 1, and load-more asks for the page after the current
        // one.
        this.refreshLayout.setOnRefreshListener(refreshlayout -> loadData());
        this.refreshLayout.setOnLoadMoreListener(refreshlayout -> loadMore());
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
                myStudentItemAdapter.notifyItemRangeInserted(positionStart, itemCount);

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
        // First load for the chosen vipType, so the list is replaced rather than appended.
        loadData();
    }


    /**
     * Stores the given builder, and only when it is null shows a contact dialog filled with empty
     * values; its first button copies an empty string.
     */
    public void showDialog(Activity activity, BaseDialog builder) {
        this.activity = activity;
        this.builder = builder;
        if (this.builder == null) {
            DialogInstance.showContactInformationDialog(this.activity, "", "", "", true, new DialogInstance.DialogThreeButtonClick() {
                @Override
                public void ClickedOne() {
                    ToastUtil.showToast(MyStudentItemPrensenter.this.activity, "复制微信成功");
                    CopyUtils.copyTextToClipboard(MyStudentItemPrensenter.this.activity, "");
                }

                @Override
                public void ClickedThree() {

                }

                @Override
                public void ClickedTwo() {

                }
            });
        }
    }

    /**
     * The page argument hides the page field, so searching neither reads nor moves the paging
     * state of loadData and loadMore.
     */
    public void searchData(int page, String content) {

        addSubscription(mApiService.searchMedia(page + "", content, SPUtils.getInstance(activity).getString("u_id", "")), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<YiZuBean> bean) {
                try {
                    // A non-200 reply is passed to the view as it is, and the list is left
                    // untouched.
                    if (bean.getCode()!=200){
                        mView.onRequestSucess(bean);
                        return;
                    }

                    // Page 1 or lower replaces the list and higher pages append. Example: page 2
                    // with 10 rows on top of 20 leaves 30 rows, and the insert callback notifies
                    // positions 20 to 29.
                    if (page <= 1) {
                        list.clear();
                    }
                    if (bean.getData().getListData() != null) {
                        list.addAll(bean.getData().getListData());
                    }


                    // The empty view is set only when the first page itself comes back with no
                    // rows.
                    if (page == 1) {
                        if (list.size() == 0) {
                            myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                        }
                    }
                }catch (Exception e){
                    // Any exception while handling the reply is printed and swallowed, and the
                    // view still receives the bean below.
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
     * Resets page to 1 before the request, so a refresh always asks for the first page, whatever
     * load-more reached.
     */
    private void loadData() {
        page = 1;
        addSubscription(mApiService.getListByVipType(page + "", vipType, SPUtils.getInstance(activity).getString("u_id", "")), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<YiZuBean> bean) {
                // The refresh spinner is stopped before the code check, so it stops on every
                // reply, including a rejected one.
                refreshLayout.finishRefresh();
                if (bean.getCode() != 200) {
                    return;
                }
                // Replaced, not appended, because this reply is always page 1; the clear and then
                // the insert each reach the adapter through the list callback.
                list.clear();
                list.addAll(bean.getData().getListData());
                if (page == 1) {
                    if (list.size() == 0) {
                        myStudentItemAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                    }
                }
                // The no-more-data flag follows the first page, so a refresh clears it again when
                // the first page has a next page.
                refreshLayout.setNoMoreData(!bean.getData().isHasNextPage());

                // Sends the reply's listCount to any EventBus subscriber in a Message whose what
                // is 28.
                Message message = new Message();
                message.what = 28;
                message.obj = bean.getData().getListCount();
                EventBus.getDefault().post(message);
            }

            @Override
            public void onError(Throwable e) {
                // An error only stops the spinner; the list and page keep their values.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void loadMore() {
        page++;
        // Example: with page at 2, this request is for 3 and requestPage holds 3. If it fails,
        // page goes back to 2 so the next load-more asks for 3 again. If a refresh has set page to
        // 1 in the meantime, the check fails and page stays 1.
        final int requestPage = page;
        addSubscription(mApiService.getListByVipType(page + "", vipType, SPUtils.getInstance(activity).getString("u_id", "")), new Observer<BaseBean<YiZuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<YiZuBean> bean) {
                refreshLayout.finishLoadMore();
                if (bean.getCode() != 200) {
                    if (page == requestPage) {
                        page--;
                    }
                    return;
                }
                // Appended after the existing rows; the list callback turns this into a range
                // insert.
                list.addAll(bean.getData().getListData());
                // Without a next page, the footer switches to its no-more-data state and further
                // load-more requests stop.
                if (!bean.getData().isHasNextPage()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishLoadMore();
                if (page == requestPage) {
                    page--;
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * This asks the server whether the current user, read from the u_id preference, may view
     * userId's contact details. The reply is applied to the row that pos pointed to when the
     * request started.
     */
    public void isInViteUser(String userId) {
        // The row is taken from pos now. A pos of -1 or outside the adapter's data gives null, so
        // a permitted reply then shows nothing.
        final YiZuBean.ListDataBean item = pos >= 0 && pos < myStudentItemAdapter.getData().size() ? myStudentItemAdapter.getData().get(pos) : null;
        addSubscription(mApiService.isInviteUser(SPUtils.getInstance(activity).getString("u_id", ""), userId), new Observer<StudentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentBean bean) {
                try {
                    // A non-200 reply shows the server's message and opens no dialog.
                    if (bean.getCode() != 200) {
                        ToastUtil.toastLong(bean.getMessage());
                        return;
                    }
                    if (bean.isData()) {
                        // The server allowed it but no row was captured, so nothing is shown.
                        if (item == null) {
                            return;
                        }
                        // The row was taken when the request started, so a later tap or a refresh
                        // does not change which row the reply is applied to.
                        if (TextUtils.isEmpty(item.getUserWx())) {
                            ToastUtil.toastLong("该用户还未设置微信账号");
                            return;
                        }
                        DialogInstance.showContactInformationDialog(activity, item.getUserPicurl(), item.getNickName(), item.getUserWx(), true, new DialogInstance.DialogThreeButtonClick() {
                            @Override
                            public void ClickedOne() {
                                ToastUtil.showToast(activity, "复制微信成功");
                                // This copies the contact of the row shown in the dialog.
                                CopyUtils.copyTextToClipboard(activity, item.getUserWx());
                            }

                            @Override
                            public void ClickedThree() {

                            }

                            @Override
                            public void ClickedTwo() {

                            }
                        });
                    } else {
                        // The server refused, and a toast is shown instead of the dialog.
                        ToastUtil.toastLong("不可越级查看联系方式");
                    }

                } catch (Exception e) {
                    // Exceptions while building the dialog are printed and not passed on.
                    e.printStackTrace();
                }
            }


            // Network errors are ignored: no toast, and no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Returns the live list, not a copy, so a caller's edits go straight to the adapter through
     * the list callback.
     */
    public ObservableList<YiZuBean.ListDataBean> getList() {
        return list;
    }
}
