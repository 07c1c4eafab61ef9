/*
 * Lists the user's goods in a two-column grid. Taps behave in one of two modes fixed by lastpage
 * in initView. In mode 0, an approved good opens its order follow-up screen and a rejected one
 * toasts its audit text. In any other mode, the user picks a single approved good, and
 * sureSelected posts it over EventBus and closes the activity. loadData replaces the shared list
 * mData, which the adapter and the click handler both index by position.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.activity.OrderDaiHuoManagerActivity;
import yifan.xiaohongyi.com.activity.adapter.MyGoodsAdapter;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MyGoodsPresenter extends BasePresenter<CallBackListener>{

    Activity activity;

    MyGoodsAdapter mAdapter;
    RecyclerView mRecycler;
    /**
     * The list whose positions the tap handler and selectedPos refer to. It is replaced only by
     * notifyData.
     */
    List<MyGoodsBean> mData = new ArrayList<>();
    /**
     * 0 selects browse mode. Any other value selects pick mode.
     */
    int lastpage = 0;

    /**
     * -1 means nothing is picked. Otherwise it is the index of the one good flagged as selected.
     */
    int selectedPos = -1;

    public MyGoodsPresenter(CallBackListener listener){
        super(listener);
    }

    public void initView(Activity activity,RecyclerView mRecycler,int lastpage){

        this.lastpage = lastpage;
        this.mRecycler = mRecycler;

        this.activity = activity;

        this.mRecycler.setLayoutManager(new GridLayoutManager(activity,2));
        mAdapter = new MyGoodsAdapter(activity,this.lastpage);
        mAdapter.setListener(new MyGoodsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                try {

                    if (MyGoodsPresenter.this.lastpage == 0){

                        // Audit status 2 shows the audit result text and status 1 opens the
                        // follow-up screen. Other statuses do nothing.
                        if (mData.get(position).getAuditStatus()==2){
                            ToastUtil.toastLong(mData.get(position).getAuditResult());
                        }else if (mData.get(position).getAuditStatus()==1){
                            gotoGoodFollow(mData.get(position).getId());
                        }

                    }else {

                        if (mData.get(position).getAuditStatus()==1){

                            // Clears the first flagged good before flagging this one, so at most
                            // one stays selected. Example: goods 0 and 3 are approved and 0 is
                            // selected. Tapping 3 clears 0, flags 3 and sets selectedPos to 3.
                            // Tapping 3 again clears it and resets selectedPos to -1.
                            if (mData.get(position).isSlected()==false){

                                for (int i=0;i<mData.size();i++){
                                    MyGoodsBean bean = mData.get(i);
                                    if (bean.isSlected()==true){
                                        bean.setSlected(false);
                                        break;
                                    }
                                }

                                mData.get(position).setSlected(true);
                                selectedPos = position;
                            }else {
                                mData.get(position).setSlected(false);
                                selectedPos = -1;
                            }

                            mAdapter.setData(mData);
                            mAdapter.notifyDataSetChanged();

                        }else if (mData.get(position).getAuditStatus()==2){
                            ToastUtil.toastLong(mData.get(position).getAuditResult());
                        }

                    }

                }catch (Exception e){
                    // A stale position outside mData throws IndexOutOfBoundsException here and the
                    // tap is ignored.
                    e.printStackTrace();
                }

            }
        });
        this.mRecycler.setAdapter(mAdapter);
    }

    /**
     * Sends query_type 1 with the good's id as query_id to the order management screen.
     */
    private void gotoGoodFollow(String id){
        Intent intent = new Intent(activity, OrderDaiHuoManagerActivity.class);
        intent.putExtra("query_type",1);
        intent.putExtra("query_id",id);
        activity.startActivity(intent);
    }

    public void loadData(String myId){
        addSubscription(mApiService.getMyGoods(myId), new Observer<BaseBean<List<MyGoodsBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<List<MyGoodsBean>> bean) {
                // The list is refreshed only on code 200, but the listener hears every reply.
                // onOver follows only a completed stream, not an error.
                if (bean.getCode() == 200){
                    notifyData(bean.getData());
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

    private void  notifyData(List<MyGoodsBean> data){
        // A null or empty reply keeps the current items and still refreshes the adapter with them.
        if (data != null && !data.isEmpty()){
            mData.clear();
            mData.addAll(data);
        }

        if (mAdapter != null){
            mAdapter.setData(mData);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Posts a Message whose what is SELECT_GOOD_COMPLETE and whose obj is the picked good, then
     * finishes the activity. With nothing picked it only shows a toast.
     */
    public void sureSelected(){
        try {
            if (selectedPos >= 0){
                MyGoodsBean bean = mData.get(selectedPos);
                Message msg = new Message();
                msg.what = EventBusConstant.SELECT_GOOD_COMPLETE;
                msg.obj = bean;
                EventBus.getDefault().post(msg);
                activity.finish();
            }else {
                ToastUtil.toastLong("请选择您要添加的商品！");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
