/*
 * Stores the Activity and RecyclerView given to initData and attaches a new AllRankedTopAdapter
 * with a vertical LinearLayoutManager; no request is made in this presenter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.main.adapter.AllRankedTopAdapter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class AllRankedTopPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    RecyclerView recyclerView;
    AllRankedTopAdapter adapter;
    List<Object> data = new ArrayList<>();

    public AllRankedTopPresenter(CallBackListener<BaseBean> callBack) {
        super(callBack);

    }



    /**
     * Each call builds a new adapter and layout manager and replaces any earlier ones on the
     * RecyclerView.
     */
    public void initData(Activity activity,RecyclerView recyclerView){
        this.activity = activity;
        this.recyclerView = recyclerView;
        adapter = new AllRankedTopAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(adapter);
    }


}
