/*
 * Binds a paged list of one message type to a RecyclerView inside a SmartRefreshLayout, and routes
 * message taps to order, form or web-task screens. initViewData must run first, because it stores
 * the activity, refresh layout, empty-state view and messageType that loadData and loadMore read
 * later. Both load methods change only the shared ObservableList, and its change callback forwards
 * each change to the adapter as row notifications. loadData resets page to 1 and replaces the
 * list; loadMore increments page and appends. Marking a message read or deleting one reports the
 * result to the view, then reloads from page 1 on completion.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.OrderDetailsActivity;
import yifan.xiaohongyi.com.activity.ReleaseUserInfoCommit;
import yifan.xiaohongyi.com.activity.adapter.MessageNewAdapter2;
import yifan.xiaohongyi.com.activity.release.AddGoodsNewActivity;
import yifan.xiaohongyi.com.bean.MessageNewBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class MessageFragmentNewPresenter extends BasePresenter <CallBackListener<BaseBean>>{
    /**
     * Shared by the adapter and both load methods, so any change here shows in the RecyclerView
     * through the callback registered in initViewData.
     */
    ObservableList<MessageNewBean.ListDataBean> list =new ObservableArrayList<>();
    Activity activity;
    /**
     * 1-based page counter. loadData sets it to 1 and loadMore advances it before each request.
     */
    private int page=1;
    /**
     * Sent to the server as the messType parameter. It also picks the item layout and decides how
     * a read-request id is built.
     */
    private int messageType=1;
    MessageNewAdapter2 adapter;
    RecyclerView recycler;
    SmartRefreshLayout refresh;
   LinearLayout noDataView;
    public MessageFragmentNewPresenter(CallBackListener<BaseBean> view) {
         super(view);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     *初始化数据
     */
    public void initViewData(final Activity activity, final SmartRefreshLayout refresh, final RecyclerView recycler, int messageType, LinearLayout noDataView){
        this.activity=activity;
        this.recycler=recycler;
        this.refresh=refresh;
        this.noDataView=noDataView;
        this.messageType = messageType;
        // A messageType of 2 uses item_message_new2; every other type uses item_message_new.
        int layoutId = R.layout.item_message_new;
        if(messageType == 2){
            layoutId = R.layout.item_message_new2;
        }
        adapter=new MessageNewAdapter2( activity, list, messageType,layoutId);
        this.recycler.setLayoutManager(new LinearLayoutManager(this.activity,RecyclerView.VERTICAL,false));
            // 点击消息：未读则标记已读，再按标题和类别跳转
            adapter.setOnItemClickListener((messageId, messageStatus, orderId, orderNo, content, category, share, title) -> {
                if (messageStatus == 0) {
                    // For type 3 the id sent is the message id joined to the stored user id. For
                    // example, message "57" and u_id "12" give "57_12". With no stored u_id the
                    // suffix is empty, giving "57_".
                    if(MessageFragmentNewPresenter.this.messageType == 3){
                        setMessageRead(messageId+"_"+SPUtils.getInstance(MessageFragmentNewPresenter.this.activity).getString("u_id",""));
                    }else{
                        setMessageRead(messageId);
                    }
                }

                if(title.equalsIgnoreCase("9")){

                    if(category != null && category.equalsIgnoreCase("6")){
                        Intent intent = new Intent(activity,OrderDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderNo", orderNo);
                        activity.startActivity(intent);
                    }else if(category != null && (category.equalsIgnoreCase("1")
                            || category.equalsIgnoreCase("2")
                            || category.equalsIgnoreCase("4"))){

                        Intent intent = new Intent(activity,ReleaseUserInfoCommit.class);
                        // category has already matched "1", "2" or "4", so parseInt gives that
                        // number as the type extra.
                        intent.putExtra("type",Integer.parseInt(category));
                        intent.putExtra("orderId", orderId);
                        activity.startActivity(intent);

                    }else if(category != null && (category.equalsIgnoreCase("3")
                            || category.equalsIgnoreCase("5"))){

                        Intent intent = new Intent(activity,AddGoodsNewActivity.class);
                        intent.putExtra("type",Integer.parseInt(category));
                        intent.putExtra("orderId", orderId);
                        activity.startActivity(intent);

                    }
                }else if(title.equalsIgnoreCase("10")){
                    if(category != null && category.equalsIgnoreCase("7")){
                        if(share == 0){
                            // Both branches build the same URL. Only the last argument differs: 1
                            // when share is 0, otherwise 4.
                            NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL+"?orderTaskId="+orderId+"&share=0",1);
                        }else{
                            NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL+"?orderTaskId="+orderId+"&share=0",4);
                        }
                    }


                }
            }, ((messageId, messageStatus, orderId, share, category, orderNo,title) -> {
                if (messageStatus == 0) {
                    if(MessageFragmentNewPresenter.this.messageType == 3){
                        setMessageRead(messageId+"_"+SPUtils.getInstance(MessageFragmentNewPresenter.this.activity).getString("u_id",""));
                    }else{
                        setMessageRead(messageId);
                    }
                }
                if(title.equalsIgnoreCase("9")){

                    if(category != null && category.equalsIgnoreCase("6")){
                        Intent intent = new Intent(activity,OrderDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderNo", orderNo);
                        activity.startActivity(intent);
                    }else if(category != null && category.equalsIgnoreCase("7")){
                        if(share == 0){
                            NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL+"?orderTaskId="+orderId+"&share=0",1);
                        }else{
                            NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL+"?orderTaskId="+orderId+"&share=0",4);
                        }
                    }else if(category != null && (category.equalsIgnoreCase("1")
                            || category.equalsIgnoreCase("2")
                            || category.equalsIgnoreCase("4"))){

                        Intent intent = new Intent(activity,ReleaseUserInfoCommit.class);
                        intent.putExtra("type",Integer.parseInt(category));
                        intent.putExtra("orderId", orderId);
                        activity.startActivity(intent);

                    }else if(category != null && (category.equalsIgnoreCase("3")
                            || category.equalsIgnoreCase("5"))){

                        Intent intent = new Intent(activity,AddGoodsNewActivity.class);
                        intent.putExtra("type",Integer.parseInt(category));
                        intent.putExtra("orderId", orderId);
                        activity.startActivity(intent);

                    }
                }else if(title.equalsIgnoreCase("10") && category != null && category.equalsIgnoreCase("7")){
                    if(share == 0){
                        NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL+"?orderTaskId="+orderId+"&share=0",1);
                    }else{
                        NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL+"?orderTaskId="+orderId+"&share=0",4);
                    }
                }
            }),(messageId, messageStatus)->{
                if (messageStatus == 0) {
                    if(MessageFragmentNewPresenter.this.messageType == 3){
                        setMessageRead(messageId+"_"+SPUtils.getInstance(MessageFragmentNewPresenter.this.activity).getString("u_id",""));
                    }else{
                        setMessageRead(messageId);
                    }
                }
            });

        this.recycler.setAdapter(adapter);
        refresh.autoRefresh();
        // Touching the content is blocked during refresh and load-more, so rows cannot be tapped
        // while the list is being cleared or appended.
        refresh.setDisableContentWhenRefresh(true);
        refresh.setDisableContentWhenLoading(true);
        refresh.setOnRefreshListener((RefreshLayout layout) ->loadData());
        refresh.setOnLoadMoreListener((RefreshLayout layout) ->loadMore());
        // Turns list mutations into adapter notifications. loadData's clear followed by addAll
        // therefore reaches the adapter as a removal and then an insertion.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MessageNewBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<MessageNewBean.ListDataBean> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<MessageNewBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<MessageNewBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<MessageNewBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // A single-item move is passed on as a move. A move of several items falls back to
                // a full redraw.
                if(itemCount==1){
                    adapter.notifyItemMoved(fromPosition,toPosition);
                }else{
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MessageNewBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart,itemCount);
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadData(){
        // Restarting at page 1 is what lets loadData replace the list rather than append to it.
        page=1;
        Map map = new HashMap<>();
        // Request parameters are all strings: an empty id, the type and page as text, and the
        // stored user id, which defaults to "" when none is saved.
        map.put("id", "");
        map.put("messType", messageType+"");
        map.put("page",page+"");
        map.put("userId", SPUtils.getInstance(activity).getString("u_id",""));
        addSubscription(mApiService.getMessageList2(map), new Observer<BaseBean<MessageNewBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(BaseBean<MessageNewBean> bean) {
                try {
                    // On a non-200 code the refresh spinner is stopped, and the current list and
                    // empty-state view are left as they were.
                    if (bean.getCode() != 200) {
                        refresh.finishRefresh();
                        return;
                    }
                    refresh.finishRefresh();
                    list.clear();
                    list.addAll(bean.getData().getListData());

                    // The no-more-data flag is set or cleared on every refresh, so a later refresh
                    // that reports more pages enables load-more again.
                    refresh.setNoMoreData(!bean.getData().isHasNextPage());
                    // The empty-state view follows the list size after replacement. For example, 0
                    // rows shows it and 3 rows hides it.
                    if(list.size() == 0){
                        noDataView.setVisibility(View.VISIBLE);
                    }else{
                        noDataView.setVisibility(View.GONE);
                    }

                    // Event 25 is posted when the first page is empty, and 26 when it has rows.
                    if (bean.getData().getListData().size()==0){

                        Message message = new Message();
                        message.what = 25;
                        EventBus.getDefault().post(message);
                    }else{

                        Message message = new Message();
                        message.what = 26;
                        EventBus.getDefault().post(message);
                    }
                } catch (Exception e) {
                    refresh.finishRefresh();
                    e.printStackTrace();



                }



            }
            @Override
            public void onError(Throwable e) {
                // Network or parse errors only stop the spinner, so the existing rows stay on
                // screen.
                refresh.finishRefresh();
            }
            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * 加载更多
     */
    public void loadMore(){
        // The counter advances before the request. For example, with page at 3 this requests page
        // 4, and a failure sets it back to 3.
        page++;
        Map map = new HashMap<>();
        map.put("id", "");
        map.put("messType", messageType+"");
        map.put("page",page+"");
        map.put("userId", SPUtils.getInstance(activity).getString("u_id",""));
        addSubscription(mApiService.getMessageList2(map), new Observer<BaseBean<MessageNewBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(BaseBean<MessageNewBean> bean) {
                try {
                    // On a non-200 code this ends the footer loading state and steps the page
                    // counter back, so the same page is requested again next time.
                    if (bean.getCode() != 200) {
                        page--;
                        refresh.finishLoadMore();
                        return;
                    }
                    refresh.finishLoadMore();
                    // Appends after the existing rows, so the adapter receives an insertion at the
                    // old list size.
                    list.addAll(bean.getData().getListData());
                    // Once the server reports no next page, the footer switches to its
                    // no-more-data state, and further load-more gestures stop until a refresh
                    // clears the flag.
                    if(!bean.getData().isHasNextPage()){
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Only event 25 is sent from load-more, when an appended page is empty. Event
                    // 26 comes only from loadData.
                    if (bean.getData().getListData().size()==0){

                        Message message = new Message();
                        message.what = 25;
                        EventBus.getDefault().post(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed request sets page back so the next load-more asks for the same page
                // again.
                page--;
                refresh.finishLoadMore();
            }
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Takes a string id so the type-3 form "id_userId" can be passed unchanged.
     */
    public void setMessageRead(String messageId){
        try {
            addSubscription(mApiService.setMessageRead(messageId), new Observer<BaseBean<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<String> bean) {
                    mView.onRequestSucess(bean);
                }

                @Override
                public void onError(Throwable e) {
                    mView.onError(e);
                }

                @Override
                public void onComplete() {
                    // In RxJava, onComplete runs only after a successful stream. So only a
                    // successful read request reloads the list from page 1, which refreshes the
                    // read status shown. On error, the view is told and no reload happens.
                    mView.onOver();
                    loadData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Converts the int id to text for the request. As with setMessageRead, the view gets the
     * result and only a completed request triggers loadData.
     */
    public void deleteMessage(int  messageId){
        try {
            addSubscription(mApiService.deleteMessage(messageId+""), new Observer<BaseBean<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<String> bean) {
                    mView.onRequestSucess(bean);
                }

                @Override
                public void onError(Throwable e) {
                    mView.onError(e);
                }

                @Override
                public void onComplete() {
                    mView.onOver();
                    loadData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
