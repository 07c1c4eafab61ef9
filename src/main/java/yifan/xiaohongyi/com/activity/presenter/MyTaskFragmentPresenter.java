/*
 * Runs a paged task list. initData puts a vertical LinearLayoutManager and a MyTaskItemAdapter on
 * the RecyclerView. loadData requests one page from mApiService.getMyTask, merges it into data and
 * refreshes the adapter. Success, error and completion each go on to the view callback, which
 * decides what the screen shows. initPopupWindow opens a two-button task dialog only when no
 * dialog is passed in.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.main.adapter.MyTaskItemAdapter;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

public class MyTaskFragmentPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    RecyclerView recyclerView;
    MyTaskItemAdapter mAdapter;
    /**
     * Holds every page loaded so far and is handed to the adapter after each merge.
     */
    List<MyTaskBean.ListDataBean> data = new ArrayList<>();

    BaseDialog builder;

    public MyTaskFragmentPresenter(CallBackListener<BaseBean> v) {
        super(v);
    }

    public void initData(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, OrientationHelper.VERTICAL, false));
        mAdapter = new MyTaskItemAdapter(this.activity);

        this.recyclerView.setAdapter(mAdapter);

    }

    boolean isShows;

    public void initPopupWindow(Activity activity, BaseDialog popupWindow) {
        this.activity = activity;
        this.builder = popupWindow;
        // A null popupWindow triggers the dialog, while a non-null one is only stored in builder.
        if (builder == null) {
            DialogInstance.showMyTaskDialog(this.activity, "宣传肯德基新品-香辣鸡腿堡","为了您安全正常使用小红蚁，需要您授权权限",true, new DialogInstance.DialogTwoButtonClick() {
                @Override
                public void ClickedLeft() {

                }

                @Override
                public void ClickedRight() {

                }

                @Override
                public void onShowChange(boolean isShow) {

                }
            });
        }
    }

    /**
     * initData must run first, because onNext writes to mAdapter.
     */
    public void loadData(String token, int type, int page) {
        addSubscription(mApiService.getMyTask(page, type,token), new Observer<BaseBean<MyTaskBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<MyTaskBean> bean) {
                // A null bean, a code other than 200 or a missing listData skips the merge and
                // leaves the rows as they were.
                if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().getListData() != null) {
                    // Page 1 or lower replaces the list and later pages append, so 10 rows on page
                    // 1 then 10 on page 2 show 20 rows.
                    if (page <= 1)  data.clear();
                    data.addAll(bean.getData().getListData());
                    mAdapter.setData(data);
                    mAdapter.notifyDataSetChanged();
                }
                // Called even when the checks above failed, so the view also receives null or
                // non-200 beans.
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

}
