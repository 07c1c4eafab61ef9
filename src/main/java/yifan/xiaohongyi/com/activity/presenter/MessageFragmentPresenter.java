/*
 * Loads a paged message list for either system or task messages into a RecyclerView with
 * pull-to-refresh and load-more. initViewData stores the views, maps the type label to a messType
 * code, and gives the adapter two handlers: a tap that marks unread messages read, and a delete
 * action that asks for confirmation first. Row updates flow from the shared ObservableList to the
 * adapter through a change callback. loadData and loadMore share the page counter. Read and delete
 * requests report to the view and reload page 1 when they complete.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.MessageAdapter;
import yifan.xiaohongyi.com.bean.MessageBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

public class MessageFragmentPresenter  extends BasePresenter <CallBackListener<BaseBean>>{
    ObservableList<MessageBean.ListDataBean> list =new ObservableArrayList<>();
    Activity activity;
    private int page=1;
    /**
     * Defaults to "1", so any label other than the two matched in initViewData loads type "1".
     */
    private String messageType="1";
    MessageAdapter adapter;
    RecyclerView recycler;
    SmartRefreshLayout refresh;
    public MessageFragmentPresenter(CallBackListener<BaseBean> view) {
         super(view);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     *初始化数据
     */
    public void initViewData(final Activity activity, final SmartRefreshLayout refresh, final RecyclerView recycler,String type){
        this.activity=activity;
        this.recycler=recycler;
        this.refresh=refresh;
        // The system-message label maps to "0" and the task-message label to "1". type must be
        // non-null, since a switch on a null String throws.
        switch (type){
            case "系统消息":
                messageType="0";
                break;
            case "任务消息":
                messageType="1";
                break;
        }
        adapter=new MessageAdapter(list);
        this.recycler.setLayoutManager(new LinearLayoutManager(this.activity,RecyclerView.VERTICAL,false));
        // Only messages with status 0 send a read request, so tapping an already-read message does
        // nothing here.
        adapter.setOnItemClickListener((messageId, messageStatus)-> {if (messageStatus==0) setMessageRead(messageId); }
                ,id->{
                    DialogInstance dialogInstance=new DialogInstance();
                    // The left button, labelled "确定", deletes the message. The right button only
                    // closes the dialog.
                    dialogInstance.showCommonTwoBtnDialog(activity, "确定要删除吗?", "确定", "取消", true, new DialogInstance.DialogTwoButtonClick() {
                        @Override
                        public void ClickedLeft() {
                            deleteMessage(id);
                        }
                        @Override
                        public void ClickedRight() {

                        }
                        @Override
                        public void onShowChange(boolean isSuccess) {

                        }
                    });
        });
        // Refresh is started only after the adapter and layout manager are set, so results have a
        // RecyclerView to render into.
        this.recycler.setAdapter(adapter);
        refresh.autoRefresh();
        // Content input is disabled while refreshing or loading more, so rows cannot be tapped
        // while the list is being replaced or extended.
        refresh.setDisableContentWhenRefresh(true);
        refresh.setDisableContentWhenLoading(true);
        refresh.setOnRefreshListener((RefreshLayout layout) ->loadData());
        refresh.setOnLoadMoreListener((RefreshLayout layout) ->loadMore());
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MessageBean.ListDataBean>>() {
            @Override
            public void onChanged(ObservableList<MessageBean.ListDataBean> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<MessageBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<MessageBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<MessageBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                // Only a single-item move is passed on as a move. Larger moves redraw the whole
                // list.
                if(itemCount==1){
                    adapter.notifyItemMoved(fromPosition,toPosition);
                }else{
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MessageBean.ListDataBean> sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart,itemCount);
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadData(){
        // Resetting to page 1 makes this a full replacement of the list.
        page=1;
        Map map = new HashMap<>();
        map.put("id", "");
        map.put("messType", messageType);
        map.put("page",page+"");
        map.put("userId", SPUtils.getInstance(activity).getString("u_id",""));
        addSubscription(mApiService.getMessageList(map), new Observer<BaseBean<MessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(BaseBean<MessageBean> bean) {
                // bean.getData() is not null-checked.
                refresh.finishRefresh();
                // The spinner is already stopped above, so a non-200 code just leaves the old rows
                // in place.
                if (bean.getCode() != 200) {
                    return;
                }
                list.clear();
                list.addAll(bean.getData().getListData());
                // The adapter's empty view is installed only when the first page comes back with
                // no rows.
                if (page == 1 && list.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty_view,recycler);
                }
                // This method only sets the no-more-data flag and never clears it.
                if(!bean.getData().isHasNextPage()){
                    refresh.setNoMoreData(true);
                }
            }
            @Override
            public void onError(Throwable e) {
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
        // page advances before the request and is restored on failure.
        page++;
        Map map = new HashMap<>();
        map.put("id", "");
        map.put("messType", messageType);
        map.put("page",page+"");
        map.put("userId", SPUtils.getInstance(activity).getString("u_id",""));
        addSubscription(mApiService.getMessageList(map), new Observer<BaseBean<MessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(BaseBean<MessageBean> bean) {
                // On a non-200 code, the page counter is stepped back.
                refresh.finishLoadMore();
                if (bean.getCode() != 200) {
                    page--;
                    return;
                }
                // New rows are appended after the current ones, which the callback reports as an
                // insertion at the old size.
                list.addAll(bean.getData().getListData());
                if(!bean.getData().isHasNextPage()){
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onError(Throwable e) {
                page--;
                refresh.finishLoadMore();
            }
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The int id is sent as text. As with deleteMessage, only a completed request calls onOver and
     * reloads page 1.
     */
    public void setMessageRead(int messageId){
        try {
            addSubscription(mApiService.setMessageRead(messageId+""), new Observer<BaseBean<String>>() {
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
    /**
     * Called from the confirmation dialog's left button. Success passes the result to the view,
     * and completion refetches page 1 so the deleted row disappears.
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
