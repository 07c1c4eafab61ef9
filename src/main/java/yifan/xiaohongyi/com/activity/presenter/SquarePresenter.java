/*
 * Loads a feed screen and decides what a user may publish. initView stores the activity and list,
 * sets a vertical layout, then starts two requests: the feed index and the current user's profile.
 * Each request is passed with its own Observer to addSubscription. Feed data replaces the list's
 * adapter, and profile data shows or hides a header icon. getFirm reads the stored activity, so it
 * must run after initView; it fetches the firm verification status, saves it, and opens either a
 * three-choice release dialog or a dialog leading to business approval.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.activity.business.BusinessApproveActivity;
import yifan.xiaohongyi.com.activity.main.adapter.SquareAdapter;
import yifan.xiaohongyi.com.activity.release.ReleaseDaiHuoTaskActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseTaskActivity;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.SquareBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

public class SquarePresenter extends BasePresenter<CallBackListener<BaseBean>> {
    RecyclerView recycler;
    public SquarePresenter(CallBackListener mView) {
        super(mView);
    }
    SquareAdapter adapter;
    Activity activity;

    /**
     * The activity and recycler must be stored before getData runs, because its callback uses both
     * to build and attach the adapter. If no "u_id" is saved, an empty id is sent.
     */
    public void initView(Activity activity,RecyclerView recycler,ImageView commonRightIv) {
        this.activity=activity;
        this.recycler=recycler;
        this.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        getData();
        getUserCenterData(SPUtils.getInstance(activity).getString("u_id",""),commonRightIv);
    }

    //获取总数据
    public void getData(){
        addSubscription(mApiService.getSquareIndex(),new Observer<BaseBean<SquareBean>>(){

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean<SquareBean> bean) {
                // The view is told of every response, including non-200 codes. Only a 200 response
                // builds a new adapter, replacing any earlier one on each call.
                mView.onRequestSucess(bean);
                if(bean.getCode()==200){
                    adapter=new SquareAdapter(activity,null,bean.getData());
                    recycler.setAdapter(adapter);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //获取用户实名状态
    public void getUserCenterData(String u_id,ImageView commonRightIv){
        addSubscription(mApiService.getUserCenter(u_id),new Observer<BaseBean<UserCenterBean>>(){

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean<UserCenterBean> bean) {
                try {
                    if(bean.getCode()==200){
                        // The icon is visible when userType is 1 or isReal is anything other than
                        // "2". For example, userType 0 with isReal "2" gives GONE, and userType 0
                        // with isReal "1" gives VISIBLE. A null data or isReal throws, and the
                        // catch leaves the icon's visibility unchanged.
                        commonRightIv.setVisibility(bean.getData().getUserType()==1||!bean.getData().getIsReal().equalsIgnoreCase("2")? View.VISIBLE:View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Holds the last firm status from getFirm and stays empty until a 200 response arrives.
     */
    public String firmNum="";
    public void getFirm() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance(activity).getString("u_id", ""));
        addSubscription(mApiService.getFrim(map), new Observer<BaseBean<GetFirmBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseBean<GetFirmBean> bean) {
                // A non-200 response returns silently, so no dialog opens and firmNum is left
                // unchanged.
                if (bean.getCode() != 200) {
                    return;
                }
                firmNum = bean.getData().getFirmReal();
                // The status is saved under "firm" before the dialog choice, so it is stored even
                // when the audit dialog follows.
                SPUtils.getInstance(activity).put("firm", firmNum);
                // The release dialog opens only for the exact string "2". Any other value,
                // including null, opens the audit dialog.
                if ("2".equals(bean.getData().getFirmReal())) {
                    DialogInstance.showReleaseDialog(activity, true, new DialogInstance.DialogThreeButtonClick() {
                        @Override
                        public void ClickedOne() {
                            Intent intent = new Intent(activity, ReleaseTaskActivity.class);
                            // Choices one and three open the same screen and differ only by
                            // release_type, 1 or 2. Choice two opens a separate screen with no
                            // extra.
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
                    DialogInstance.showAuditDialog(activity, 1, "商户认证", true, new DialogInstance.DialogOneButtonClick() {
                        @Override
                        public void Clicked() {
                            Intent intent = new Intent(activity, BusinessApproveActivity.class);
                            // The tag extra of 1 is passed to the approval screen.
                            intent.putExtra("tag", 1);
                            activity.startActivity(intent);
                        }
                    });
                }
            }

            // Failures here are swallowed: no dialog appears and the view is not notified, unlike
            // the other two requests.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
