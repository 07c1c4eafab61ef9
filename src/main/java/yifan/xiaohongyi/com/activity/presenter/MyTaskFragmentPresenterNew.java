/*
 * Runs a paged task list tied to a type value. initData passes type into MyTaskItemAdapterNew and
 * wires the empty-state text view so that a tap closes the screen with result code 28. loadData
 * fetches a page via mApiService.getMyTaskNew, merges it into data, refreshes the adapter and
 * forwards each outcome to the view callback. initPopupWindow shows the task dialog only when it
 * is handed no dialog.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.main.adapter.MyTaskItemAdapterNew;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyTaskFragmentPresenterNew extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    RecyclerView recyclerView;
    MyTaskItemAdapterNew mAdapter;
    /**
     * Holds all loaded pages and is cleared only when page 1 or lower comes back.
     */
    List<MyTaskBean.ListDataBean> data = new ArrayList<>();
    TextView noDataView;

    BaseDialog builder;

    public MyTaskFragmentPresenterNew(CallBackListener<BaseBean> v) {
        super(v);
    }

    /**
     * type is given only to the adapter's constructor, and loadData receives its own type
     * separately.
     */
    public void initData(Activity activity, RecyclerView recyclerView, TextView noDataView,int type) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, OrientationHelper.VERTICAL, false));
        mAdapter = new MyTaskItemAdapterNew(this.activity,type);

        this.recyclerView.setAdapter(mAdapter);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                // Result code 28 is set before finish(), so the activity that started this one for
                // a result receives it.
                MyTaskFragmentPresenterNew.this.activity.setResult(28);
                MyTaskFragmentPresenterNew.this.activity.finish();
            }
        });
    }

    boolean isShows;

    public void initPopupWindow(Activity activity, BaseDialog popupWindow) {
        this.activity = activity;
        this.builder = popupWindow;
        // Only a null popupWindow shows the dialog, and otherwise it is just kept in builder.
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
     * Requires initData first, since onNext uses mAdapter.
     */
    public void loadData(String token, int type, int page) {
        addSubscription(mApiService.getMyTaskNew(page, type,token), new Observer<BaseBean<MyTaskBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<MyTaskBean> bean) {
                if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().getListData() != null) {
                    // For example, 10 rows from page 1 and 8 from page 2 leave 18 rows, and asking
                    // for page 1 again drops back to that page's rows.
                    if (page <= 1)  data.clear();
                    data.addAll(bean.getData().getListData());
                    mAdapter.setData(data);
                    mAdapter.notifyDataSetChanged();
                }
                // Runs whether or not the merge happened, so a null bean or a non-200 code also
                // reaches the view.
                mView.onRequestSucess(bean);
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                // Under RxJava's contract onComplete never follows onError, so onOver is skipped
                // when the request fails.
                mView.onOver();
            }
        });
    }

}
