package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.LogisticsInfoAdapter;
import yifan.xiaohongyi.com.bean.LogisticalBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

/**
 * Presenter of LogisticalActivity: asks the server for the tracking record of an express number
 * and shows its steps (newest first, as the server sends them) in a LogisticsInfoAdapter.
 *
 * <p>The server answers the record as a JSON string in data: {"result":{"number","typename",
 * "list":[{"status","time"}]}} (the bare result object is accepted too). The view gets it parsed,
 * as a BaseBean of LogisticalBean with the server's code and message.
 */
public class LogisticalPresenter extends BasePresenter<CallBackListener<BaseBean<LogisticalBean>>> {

    Activity activity;
    RecyclerView recyclerView;
    LogisticsInfoAdapter mAdapter;
    List<LogisticalBean.ResultBean.ListBean> mData = new ArrayList<>();

    public LogisticalPresenter(CallBackListener<BaseBean<LogisticalBean>> view) {
        super(view);
    }

    public void initView(RecyclerView recyclerView, Activity activity) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list moves with the scrolling parent instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // mData is only cleared and refilled in place, never replaced, and each change is followed
        // by a notify.
        mAdapter = new LogisticsInfoAdapter(activity, R.layout.item_logistics, mData);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads the record of express number orderNo. The endpoint takes the number only and finds the
     * carrier itself, so carrier is not sent.
     */
    public void getData(String orderNo, String carrier) {
        addSubscription(mApiService.getLogisticalInfo(orderNo), new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<String> reply) {
                BaseBean<LogisticalBean> bean = new BaseBean<>();
                // A null reply becomes code 0 with a null message and no data.
                bean.setCode(reply != null ? reply.getCode() : 0);
                bean.setMessage(reply != null ? reply.getMessage() : null);
                // A code other than 200 leaves the shown steps as they were; the view still gets
                // the bean with null data.
                if (reply != null && reply.getCode() == 200) {
                    LogisticalBean data = parse(reply.getData());
                    bean.setData(data);
                    // Old steps are cleared first, so a record without a list shows an empty list
                    // instead of the last query's steps.
                    mData.clear();
                    if (data != null && data.getResult() != null && data.getResult().getList() != null) {
                        mData.addAll(data.getResult().getList());
                    }
                    // Without initView there is no adapter; the steps are kept in mData and the
                    // view still gets the bean.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                if (mView != null) {
                    mView.onRequestSucess(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.onOver();
                }
            }
        });
    }

    /**
     * Reads the record from its JSON text; null when there is none or it can't be read.
     */
    static LogisticalBean parse(String json) {
        // Null and "" both give null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            JsonElement element = new JsonParser().parse(json);
            // A JSON array or bare value gives null.
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            // With a "result" key the whole object is the bean. Without one the object is taken as
            // the result itself; for example {"number":"1","list":[]} becomes a bean whose result
            // has number "1".
            if (object.has("result")) {
                return gson.fromJson(object, LogisticalBean.class);
            }
            LogisticalBean bean = new LogisticalBean();
            bean.setResult(gson.fromJson(object, LogisticalBean.ResultBean.class));
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
