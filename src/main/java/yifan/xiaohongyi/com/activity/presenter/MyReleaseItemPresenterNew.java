/*
 * Runs a list screen of released task orders. initViewData connects a RecyclerView to an adapter
 * that is backed by the shared data list. loadData and loadDataNew fetch pages and merge them into
 * that list, and the delete methods remove one entry by position once the server confirms.
 * initViewData must run first, because every network callback and getFirm use the activity and
 * adapter it assigns. getFirm fetches a firm value, caches it under "firm", and then shows either
 * a release chooser or an approval prompt depending on the stored user's type. List-load outcomes
 * are forwarded to mView.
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
import yifan.xiaohongyi.com.activity.business.adapter.MyReleaseItemAdapterNew;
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
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyReleaseItemPresenterNew extends BasePresenter<CallBackListener<BaseBean>> {

    /**
     * Host screen assigned by initViewData. It is used to start activities, show dialogs and reach
     * SPUtils, so it is null until initViewData has run.
     */
    Activity activity;
    private BaseDialog mDialogVersionTips;
    RecyclerView recyclerView;
    TextView task;
    /**
     * Rows accumulated across pages. The adapter is handed this same list, and the delete methods
     * index into it with adapter positions, so list order and displayed order must stay identical.
     */
    List<TaskOrderListBean.ListDataBean> data = new ArrayList<TaskOrderListBean.ListDataBean>();
    MyReleaseItemAdapterNew adapter ;
    public MyReleaseItemPresenterNew(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    /**
     * type is passed straight to the adapter. The task view is forced visible, and tapping it
     * closes the activity with result code 29 for the calling screen.
     */
    public void initViewData( final Activity activity, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView task,final int type){
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.task = task;
        task.setVisibility(View.VISIBLE);
        // A delete tap asks for confirmation first, and only the right-hand button goes on to
        // deleteTaskOrdernew with the tapped position. An edit tap does nothing here.
        adapter = new MyReleaseItemAdapterNew(type,activity,new MyReleaseItemAdapterNew.OnClickListener() {
            @Override
            public void onClickDele(final int pos) {
                DialogInstance.showCommonTwoBtnDialog(activity, "删除后将无法找回，确定要删除吗？",
                        "取消", "确定",true, new DialogInstance.DialogTwoButtonClick() {
                            @Override
                            public void ClickedRight() {
                                // pos is the position captured when the row was tapped, not looked
                                // up again after the dialog closes.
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
            public void onClickEdit(final int pos) {
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        task.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {

                activity.setResult(29);
                activity.finish();
            }
        });
    }
    /**
     * Stays empty until getFirm receives a 200 response. After that it holds the same value
     * written under the "firm" key.
     */
    public String firmNum = "";
    public void getFirm(){
        Map<String,String> stringStringMap = new HashMap<String, String>();
        // The user id is read from the "u_id" preference with an empty-string default.
        stringStringMap.put("userId", SPUtils.getInstance(activity).getString("u_id",""));
        addSubscription(mApiService.getFrim(stringStringMap), new Observer<BaseBean<GetFirmBean>>() {


            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<GetFirmBean> getFirmBeanBaseBean) {
                // Any code other than 200 leaves firmNum and the cached "firm" unchanged and shows
                // no dialog.
                if (getFirmBeanBaseBean.getCode() != 200){
                    return;
                }
                 firmNum = getFirmBeanBaseBean.getData().getFirmReal();
                SPUtils.getInstance(activity).put("firm", firmNum );

                try {
                    String uid = SPUtils.getInstance(activity).getString("u_id","");
                    // The profile key is built from the uid. For example, uid "42" reads
                    // "user_42".
                    UserInfoBean userInfoBean = SPUtils.getInstance(activity).getUserInfo("user_" + uid, UserInfoBean.class);
                    // User type 1 gets the three-option release chooser. Every other type gets the
                    // merchant-approval prompt instead.
                    if(userInfoBean.getUserType() == 1){
                        DialogInstance.showReleaseDialog(activity, true, new DialogInstance.DialogThreeButtonClick() {
                            @Override
                            public void ClickedOne() {
                                // Options one and three both open ReleaseTaskActivity and differ
                                // only in the "release_type" extra (1 or 2). Option two opens
                                // ReleaseDaiHuoTaskActivity with no extra.
                                Intent intent = new Intent(activity , ReleaseTaskActivity.class);
                                intent.putExtra("release_type", 1);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void ClickedTwo() {
                                Intent intent = new Intent(activity , ReleaseDaiHuoTaskActivity.class);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void ClickedThree()  {
                                Intent intent = new Intent(activity, ReleaseTaskActivity.class);
                                intent.putExtra("release_type", 2);
                                activity.startActivity(intent);
                            }
                        });
                    }else{
                        DialogInstance.showAuditDialog(activity, 1,"商户认证", true, new DialogInstance.DialogOneButtonClick() {
                            @Override
                            public void Clicked() {
                                // Opens the approval screen with "tag" set to 1.
                                Intent intent = new Intent(activity, BusinessApproveActivity.class);
                                intent.putExtra("tag",1);
                                activity.startActivity(intent);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Exceptions from reading the profile or showing a dialog are printed only, so
                    // the user sees no dialog at all.
                    e.printStackTrace();
                }
            }
        });

    }
    //更新数据
    public void loadData(final int currentPage ,int status,String uid){
        // Requests one page for the given status and user. Completion and errors are forwarded to
        // mView as onOver and onError.
        addSubscription(mApiService.getMyReleaseTaskListNew(currentPage,status,uid), new Observer<BaseBean<TaskOrderListBean>>() {

            @Override
            public void onComplete() {
                mView.onOver();
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TaskOrderListBean> baseBean) {
                try {
                    if(baseBean != null && baseBean.getCode() == 200){
                        TaskOrderListBean bean = baseBean.getData();
                        // The page number comes from the response, not the request. Page 1 or
                        // lower replaces the list, and later pages append to it. For example, 10
                        // rows on page 1 followed by 10 on page 2 leaves 20 rows.
                        if(bean.getCurrentPage() <= 1){
                            data.clear();
                        }
                        // A first page with a null list still clears the old rows, so the screen
                        // ends up empty.
                        if(bean.getListData() != null)
                            data.addAll(bean.getListData());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs for every delivered response, including non-200 codes, so the view has
                    // to check the code itself.
                    mView.onRequestSucess(baseBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //更新数据
    public void loadDataNew(final int currentPage ,int status,String uid){
        Map<String,String> stringStringMap = new ArrayMap<>();
        stringStringMap.put("page",currentPage+"");
        stringStringMap.put("statusType",status+"");
        stringStringMap.put("userId",uid);
        // Uses the same endpoint, positional arguments and page-merging rules as loadData.
        addSubscription(mApiService.getMyReleaseTaskListNew(currentPage,status,uid), new Observer<BaseBean<TaskOrderListBean>>() {

            @Override
            public void onComplete() {
                mView.onOver();
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<TaskOrderListBean> baseBean) {
                try {
                    if(baseBean != null && baseBean.getCode() == 200){
                        TaskOrderListBean bean = baseBean.getData();
                        if(bean.getCurrentPage() <= 1){
                            data.clear();
                        }
                        if(bean.getListData() != null)
                            data.addAll(bean.getListData());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                    mView.onRequestSucess(baseBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //删除任务单
    public void deleteTaskOrder(final int  pos){
        // A position past the last row returns without any request. For example, pos 5 with 5 rows
        // is rejected.
        if(data == null || pos > data.size() -1){
            return;
        }
        Map<String,String> stringStringMap = new HashMap<>();
        // The server identifies the order by the id of the row at that position.
        stringStringMap.put("orderId",data.get(pos).getId());
        addSubscription(mApiService.deleteTaskOrder(stringStringMap), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                try {
                    if(baseBean.getCode() == 200){
                        // The row is removed only after a 200 reply, using the position captured
                        // when the delete was requested.
                        data.remove(pos);
                        adapter.notifyItemRemoved(pos);
                        // After the removal notice, rows from pos onward are rebound so the
                        // shifted items refresh their positions.
                        adapter.notifyItemRangeChanged(pos, data.size());
                        ToastUtil.toastLong("删除成功");
                    }else{
                        // For a non-200 reply the server's message is shown and the row stays in
                        // the list.
                        ToastUtil.toastLong(baseBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures produce no toast and leave the row in place.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }
    //删除任务单
    public void deleteTaskOrdernew(final int  pos){
        // Uses the same bounds rule and local removal as deleteTaskOrder but calls
        // deleteTaskOrderNew. This is the path the confirmation dialog triggers.
        if(data == null || pos > data.size() -1){
            return;
        }
        Map<String,String> stringStringMap = new HashMap<>();
        stringStringMap.put("orderId",data.get(pos).getId());
        addSubscription(mApiService.deleteTaskOrderNew(stringStringMap), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                try {
                    if(baseBean.getCode() == 200){
                        data.remove(pos);
                        adapter.notifyItemRemoved(pos);
                        adapter.notifyItemRangeChanged(pos, data.size());
                        ToastUtil.toastLong("删除成功");
                    }else{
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
     * Opens the voucher screen for one order, passing its id as the "orderId" extra.
     */
    private void gotoLookVoucher(String orderId) {
        Intent intent = new Intent(activity , LookVoucherActivity.class);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }
}
