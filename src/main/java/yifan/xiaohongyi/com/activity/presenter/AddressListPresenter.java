/*
 * Loads a user's address list, marks an address as default, and opens the address-add screen.
 * initView must be called before gotoAddAddress, which starts the activity from mActivity. Both
 * requests hand the raw response to the same onRequestSucess callback, so the view receives list
 * results and default-update results on one path. Errors go to onError and completion to onOver.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import yifan.xiaohongyi.com.activity.AddressAddActivity;
import yifan.xiaohongyi.com.bean.AddressBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class AddressListPresenter extends BasePresenter<CallBackListener> {

    Activity mActivity;
    RecyclerView recycler;
    public AddressListPresenter(CallBackListener callBack) {
        super(callBack);
    }

    public void initView(Activity activity, RecyclerView recyclerView) {
        this.mActivity = activity;
        this.recycler = recyclerView;
    }

    /**
     * A null bean opens the screen with no extra; a non-null bean is passed under "bean". The
     * caller's onActivityResult must match request code 100 to get the result.
     */
    public void gotoAddAddress(AddressBean addressBean) {
        Intent intent = new Intent(mActivity, AddressAddActivity.class);
        if(null!=addressBean){
            intent.putExtra("bean",addressBean);
        }
        mActivity.startActivityForResult(intent, 100);
    }

    public void loadData(String userId){
        addSubscription(mApiService.getAddressList(userId), new Observer<BaseBean<List<AddressBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<AddressBean>> BaseBean) {
                mView.onRequestSucess(BaseBean);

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

    public void setDefault(AddressBean addressBean){
        // Sets isDefault to 1 on the caller's own bean before sending it through the same
        // createAddress call used for adding, so the bean stays changed even if the request fails.
        addressBean.setIsDefault(1);
        addSubscription(mApiService.createAddress(addressBean), new Observer<BaseBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<Object> BaseBean) {
                mView.onRequestSucess(BaseBean);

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
