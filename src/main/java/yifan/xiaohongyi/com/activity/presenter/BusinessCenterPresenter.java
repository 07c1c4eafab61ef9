/*
 * Drives a searchable list of city entries and an application dialog. initView wires the
 * RecyclerView and its adapter, and loadData fetches entries for a name and pushes them into the
 * adapter. Tapping an open entry shows a dialog whose three inputs are submitted by applay. The
 * activity, adapter and dialog are kept in fields shared between these steps, so initView must run
 * before loadData or showApplayDialog.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yifan.xiaohongyi.com.activity.adapter.BussinessCenterSearchAdapter;
import yifan.xiaohongyi.com.bean.BussinessCenterSearchResultBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class BusinessCenterPresenter extends BasePresenter<CallBackListener> {

    Activity ac;
    RecyclerView recyclerView;
    BussinessCenterSearchAdapter mAdapter;
    List<BussinessCenterSearchResultBean> mData;
    BaseDialog mDialog;

    public BusinessCenterPresenter(CallBackListener mCallBackListener) {
        super(mCallBackListener);
    }

    public void initView(Activity ac,RecyclerView recyclerView){
        this.ac = ac;
        this.recyclerView=recyclerView;
        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(ac,LinearLayoutManager.VERTICAL,false));
        // Open entries start an application for their cityId, closed ones only show 暂未开放申请, and
        // plain item taps do nothing.
        mAdapter = new BussinessCenterSearchAdapter(ac, new BussinessCenterSearchAdapter.OnclickListener() {
            @Override
            public void onClickOpen(int itemPosition, String cityId) {
                showApplayDialog(cityId);
            }

            @Override
            public void onClickClose(int itemPosition) {
                ToastUtil.toastLong("暂未开放申请");
            }

            @Override
            public void onClickItem(int itemPosition, String cityId) {

            }
        });
        this.recyclerView.setAdapter(mAdapter);
    }

    /**
     * The adapter is updated only for a 200 code with data. Every reply, including a null or
     * non-200 one, is still passed to mView.onRequestSucess after any toast.
     */
    public void loadData(String name){
        addSubscription(mApiService.getVips(name), new Observer<BaseBean<List<BussinessCenterSearchResultBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<BussinessCenterSearchResultBean>> value) {
                if(value!=null){
                    if(value.getCode()==200){
                        if(value.getData()!=null){
                            // The received list is handed to the adapter and the whole list is
                            // redrawn.
                            mData = value.getData();
                            mAdapter.setData(mData);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.toastLong("暂无数据");
                        }
                    }else{
                        ToastUtil.toastLong(value.getMessage());
                    }
                }
                mView.onRequestSucess(value);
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
     * Sends the contact name, mobile and city id as one map; the dialog supplies the three strings
     * in that order.
     */
    public void applay(String userName,String mobile,String cityId){
        Map<String,String> map = new HashMap<>();
        map.put("linkName",userName);
        map.put("linkMobile",mobile);
        map.put("cityId",cityId);
        addSubscription(mApiService.applayVips(map), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<String> value) {
                if(value!=null){
                    if(value.getCode()==200){
                        // In onNext only success closes the dialog, but onError and onComplete
                        // close it too, so it closes once the stream ends or fails, whatever the
                        // code was.
                        if(mDialog!=null)
                            mDialog.dismiss();
                        ToastUtil.toastLong("提交成功，运营正在处理", Gravity.CENTER);
                    }else{
                        ToastUtil.toastLong(value.getMessage());
                    }
                }
                mView.onRequestSucess(value);
            }

            @Override
            public void onError(Throwable e) {
                if(mDialog!=null)
                    mDialog.dismiss();
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                if(mDialog!=null)
                    mDialog.dismiss();
                mView.onOver();
            }
        });
    }

    /**
     * Keeps the returned dialog in mDialog so that applay's callbacks can dismiss it; a second
     * call replaces the reference.
     */
    public void showApplayDialog(final String cityId){
        mDialog = DialogInstance.showVvipApplayDialog(ac, false, cityId, new DialogInstance.DialogTwoEditCallBack() {
            @Override
            public void Clicked(String editStr1,String editStr2,String editStr3) {
                applay(editStr1,editStr2,editStr3);
            }
        });
    }
}
