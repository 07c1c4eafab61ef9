/*
 * Backs the list of tasks the user has released: initViewData binds the adapter and the task
 * button, loadData and loadDataNew fetch pages into the shared data list, and deleteTaskOrdernew
 * removes a row after a confirmed delete. getFirm reads the merchant record, saves its firmReal
 * value, and then, by the stored user type, opens either a three-way release dialog or merchant
 * approval. Adapter callbacks give row positions that index straight into data. initViewData must
 * run before any load or delete, since their handlers write to adapter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.activity.LookVoucherActivity;
import yifan.xiaohongyi.com.activity.business.BusinessApproveActivity;
import yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapter;
import yifan.xiaohongyi.com.activity.release.ReleaseDaiHuoTaskActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseTaskActivity;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.TaskOrderListBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyReleaseItemPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    MyReleaseItemAdapter adapter;
    /**
     * Rows shown in the list; page loads replace or extend it, and deletes remove from it by
     * position.
     */
    List<TaskOrderListBean.ListDataBean> data = new ArrayList<>();
    RecyclerView recyclerView;
    TextView task;
    /**
     * Holds the last no-task dialog, set by the task view's click listener.
     */
    BaseDialog mDialogVersionTips;
    /**
     * Merchant value from getFirm, also saved to preferences under firm; it stays empty until that
     * call succeeds.
     */
    public String firmNum = "";

    public MyReleaseItemPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    public void initViewData(Activity activity, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView task) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.task = task;
        // The task view is made visible whenever the list is set up.
        task.setVisibility(View.VISIBLE);
        adapter = new MyReleaseItemAdapter(activity, new MyReleaseItemAdapter.OnClickListener() {
            @Override
            public void onClickDele(final int pos) {
                // Deleting asks first; only the right-hand confirm button calls
                // deleteTaskOrdernew, with the position from the time of the click.
                DialogInstance.showCommonTwoBtnDialog(activity,
                        "删除后将无法找回，确定要删除吗？",
                        "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                            @Override
                            public void ClickedRight() {
                                deleteTaskOrdernew(pos);
                            }

                            @Override
                            public void ClickedLeft() {

                            }

                            @Override
                            public void onShowChange(boolean isShow) {

                            }
                        });
            }

            @Override
            public void onClickEdit(int pos) {

            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setAdapter(adapter);

        // The task view's listener drops fast repeated clicks before showing the no-task dialog.
        task.setOnClickListener(new MyReleaseItemPresenter$2(this, activity));

    }


    /**
     * 获取商户信息
     *
     */
    public void getFirm() {
        // The user id is read from preferences under u_id; an empty string is sent if none is
        // stored.
        Map<String, String> params = new HashMap<>();
        String uid = SPUtils.getInstance(activity).getString("u_id", "");
        params.put("userId", uid);

        addSubscription(mApiService.getFrim(params), new Observer<BaseBean<GetFirmBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<GetFirmBean> bean) {
                // Only a 200 response acts; other codes give no feedback, and onError is empty, so
                // request failures are silent too.
                if (bean.getCode() == 200) {
                    // firmReal is kept in both the field and preferences before the user check
                    // below.
                    firmNum = bean.getData().getFirmReal();
                    SPUtils.getInstance(activity).put("firm", firmNum);
                    try {
                        String uid = SPUtils.getInstance(activity).getString("u_id", "");
                        // Stored user info is looked up under user_ plus the id; if it is missing
                        // or can't be read, the exception is caught and printed and no dialog
                        // appears.
                        UserInfoBean userInfoBean = SPUtils.getInstance(activity).getUserInfo("user_" + uid,
                                UserInfoBean.class);
                        // User type 1 gets the release menu: the first and third choices open
                        // ReleaseTaskActivity with release_type 1 and 2, the second opens
                        // ReleaseDaiHuoTaskActivity.
                        if (userInfoBean.getUserType() == 1) {
                            DialogInstance.showReleaseDialog(activity, true, new DialogInstance.DialogThreeButtonClick() {
                                @Override
                                public void ClickedOne() {
                                    Intent intent = new Intent(activity, ReleaseTaskActivity.class);
                                    intent.putExtra("release_type", 1);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void ClickedTwo() {
                                    Intent intent = new Intent(activity, ReleaseDaiHuoTaskActivity.class);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void ClickedThree() {
                                    Intent intent = new Intent(activity, ReleaseTaskActivity.class);
                                    intent.putExtra("release_type", 2);
                                    activity.startActivity(intent);

                                }

                            });

                        } else {
                            // Any other user type is offered merchant approval, opened with a tag
                            // extra of 1.
                            DialogInstance.showAuditDialog(activity, 1, "商户认证", true, new DialogInstance.DialogOneButtonClick() {
                                @Override
                                public void Clicked() {
                                    Intent intent = new Intent(activity, BusinessApproveActivity.class);
                                    intent.putExtra("tag", 1);
                                    activity.startActivity(intent);

                                }

                            });
                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取我发布的
     */
    public void loadData(final int page, int statusType, String uid) {
        // Whether to clear is decided by the page the server reports, not the page argument:
        // currentPage 1 replaces the rows, currentPage 3 appends to them. A null list still
        // redraws the adapter with what data already holds.
        addSubscription(mApiService.getMyReleaseTaskListNew(page, statusType, uid), new Observer<BaseBean<TaskOrderListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TaskOrderListBean> baseBean) {
                try {
                    if (baseBean != null) {
                        if (baseBean.getCode() == 200) {
                            TaskOrderListBean dataBean = baseBean.getData();
                            if (dataBean.getCurrentPage() <= 1) {
                                data.clear();
                            }
                            if (dataBean.getListData() != null) {
                                data.addAll(dataBean.getListData());
                            }
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The view hears of success for any response, even a null one or a non-200
                    // code; if applying it throws, for example on a null data body, the exception
                    // is caught and printed and the view is not told.
                    mView.onRequestSucess(baseBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
     * 获取我发布的
     */
    public void loadDataNew(final int page, int statusType, String uid) {

        Map<String, String> mapParam = new ArrayMap<>();
        mapParam.put("page", "" + page);
        mapParam.put("statusType", "" + statusType);
        mapParam.put("userId", uid);
        // Sends the same request and applies the response the same way as loadData.
        addSubscription(mApiService.getMyReleaseTaskListNew(page, statusType, uid),
                new Observer<BaseBean<TaskOrderListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<TaskOrderListBean> baseBean) {
                        try {
                            if (baseBean != null) {
                                if (baseBean.getCode() == 200) {
                                    TaskOrderListBean dataBean = baseBean.getData();
                                    if (dataBean.getCurrentPage() <= 1) {
                                        data.clear();
                                    }
                                    if (dataBean.getListData() != null) {
                                        data.addAll(dataBean.getListData());
                                    }
                                    adapter.setData(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            mView.onRequestSucess(baseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * 删除任务单
     */
    public void deleteTaskOrder(final int pos) {
        // Positions past the end return without a request, e.g. with 3 rows pos 3 is refused.
        if (data == null || pos > data.size() - 1) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The id sent is the one at pos when the call is made.
        map.put("orderId", data.get(pos).getId());
        addSubscription(mApiService.deleteTaskOrder(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                try {
                    if (baseBean.getCode() == 200) {
                        // On success the row at pos is removed and rows from pos on are rebound so
                        // their positions are current; other codes toast the server's message.
                        data.remove(pos);
                        adapter.notifyItemRemoved(pos);
                        adapter.notifyItemRangeChanged(pos, data.size());
                        ToastUtil.toastLong("删除成功");
                    } else {
                        ToastUtil.toastLong(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 删除任务单
     *
     */
    public void deleteTaskOrdernew(final int pos) {
        // Same guard and handling as deleteTaskOrder, but it calls deleteTaskOrderNew; this is the
        // method the delete dialog in initViewData calls.
        if (data == null || pos > data.size() - 1) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", data.get(pos).getId());
        addSubscription(mApiService.deleteTaskOrderNew(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                try {
                    if (baseBean.getCode() == 200) {
                        data.remove(pos);
                        adapter.notifyItemRemoved(pos);
                        adapter.notifyItemRangeChanged(pos, data.size());
                        ToastUtil.toastLong("删除成功");
                    } else {
                        ToastUtil.toastLong(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Opens LookVoucherActivity with the order id as the orderId extra.
     */
    private void gotoLookVoucher(String orderId){
        Intent intent =new Intent(activity, LookVoucherActivity.class);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

}
