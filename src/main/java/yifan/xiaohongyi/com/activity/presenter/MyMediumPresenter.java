/*
 * Fetches the user's media accounts and their content, shows the accounts in a horizontal top list
 * and one content type in the bottom list. initViewData must run first: it stores the views,
 * builds the four adapters over the presenter's four lists, and starts the request. Each reply
 * clears all four lists, refills them and notifies each adapter. switchData chooses which content
 * adapter the bottom list shows.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.main.adapter.MyMediumAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.MyMediumBottomAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.MyMediumGraphicAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.MyMediumLiveAdapter;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

public class MyMediumPresenter extends BasePresenter<CallBackListener<BaseBean<MyMediumBean>>> {

    /**
     * Passed only to the short-video adapter.
     */
    DouYinOpenApi douyinOpenApi;

    Activity activity;
    RecyclerView recyclerViewTop, recyclerViewBottom;
    TextView title;

    private MyMediumAdapter topAdapter;
    private MyMediumBottomAdapter bottomAdapter;
    //直播
    private MyMediumLiveAdapter liveAdapter;
    //图文
    private MyMediumGraphicAdapter graphicAdapter;

    /**
     * The four lists live for the presenter's lifetime. Their adapters are built over them once
     * and only notified after that, never recreated.
     */
    private List<MyMediumBean.IsRealBean> isRealBeanList = new ArrayList<MyMediumBean.IsRealBean>();
    private List<MyMediumBean.ShotVideoBean> shotVideoBeanList = new ArrayList<MyMediumBean.ShotVideoBean>();
    private List<MyMediumBean.LiveBean> liveBeanList = new ArrayList<MyMediumBean.LiveBean>();
    private List<MyMediumBean.GraphicBean> graphicBeanList = new ArrayList<MyMediumBean.GraphicBean>();

    private RelativeLayout commonLayout;
    private LinearLayout linearLayout;
    ImageView back;


    public MyMediumPresenter(CallBackListener<BaseBean<MyMediumBean>> listener, DouYinOpenApi douyinOpenApi) {
        super(listener);
        this.douyinOpenApi = douyinOpenApi;
    }

    /**
     * Note that the bottom list comes before the top list in the parameters. Also sets the screen
     * title, then builds the adapters before the request starts, because the reply callback
     * notifies them.
     */
    public void initViewData(Activity activity, RecyclerView recyclerViewBottom, RecyclerView recyclerViewTop, TextView title, RelativeLayout commonLayout, ImageView back, LinearLayout linearLayout) {
        this.title = title;
        this.recyclerViewTop = recyclerViewTop;
        this.recyclerViewBottom = recyclerViewBottom;
        this.activity = activity;
        this.commonLayout = commonLayout;
        this.back = back;
        this.linearLayout = linearLayout;

        title.setText("我的媒体");

        initView();
        getMyMediumList();


    }

    /**
     * Only the account and short-video adapters are attached here. The live and graphic adapters
     * wait until switchData picks them.
     */
    private void initView() {
        topAdapter = new MyMediumAdapter(activity,isRealBeanList);
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTop.setAdapter(topAdapter);

        //短视频的adapter
        bottomAdapter = new MyMediumBottomAdapter(activity,shotVideoBeanList, douyinOpenApi);
        LinearLayoutManager sTlm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerViewBottom.setLayoutManager(sTlm);
        recyclerViewBottom.setAdapter(bottomAdapter);



        //直播的adapter
        liveAdapter = new MyMediumLiveAdapter(activity,liveBeanList);
        //图文的adapter
        graphicAdapter = new MyMediumGraphicAdapter(activity,graphicBeanList);

    }



    public void getMyMediumList() {

        // The user id comes from preferences under u_id and defaults to empty.
        addSubscription(mApiService.getMyMediumList(SPUtils.getInstance(activity).getString("u_id","")), new Observer<BaseBean<MyMediumBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<MyMediumBean> bean) {
                // The listener hears every reply before the code check. Non-200 replies leave the
                // lists as they were.
                mView.onRequestSucess(bean);
                if(bean.getCode() != 200) return;

                // All lists are cleared before the null check. A reply with no isReal list leaves
                // every list empty, and the adapters are notified of this.
                isRealBeanList.clear();
                shotVideoBeanList.clear();
                graphicBeanList.clear();
                liveBeanList.clear();
                if(bean.getData().getIsReal() == null) {
                    topAdapter.notifyDataSetChanged();
                    bottomAdapter.notifyDataSetChanged();
                    liveAdapter.notifyDataSetChanged();
                    graphicAdapter.notifyDataSetChanged();
                    return;
                }
                // The container becomes visible when at least one account arrives. It is never
                // hidden here.
                if(bean.getData().getIsReal().size() != 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                isRealBeanList.addAll(bean.getData().getIsReal());
                topAdapter.notifyDataSetChanged();
                // Once isReal is present, the short-video, live and graphic lists must be
                // non-null, or addAll throws NullPointerException.
                shotVideoBeanList.addAll(bean.getData().getShotVideo());
                bottomAdapter.notifyDataSetChanged();

                liveBeanList.addAll(bean.getData().getLive());
                liveAdapter.notifyDataSetChanged();

                graphicBeanList.addAll(bean.getData().getGraphic());
                graphicAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
            }

            @Override
            public void onComplete() {
                // Runs after a completed stream, not after an error.
                mView.onOver();
            }
        });
    }

    /**
     * Positions 0, 1 and 2 show short video, live and graphic content. Any other position keeps
     * the current adapter.
     */
    public void switchData(int position) {
        switch (position) {
            case 0:
                recyclerViewBottom.setAdapter(bottomAdapter);
                break;
            case 1:
                recyclerViewBottom.setAdapter(liveAdapter);

                break;
            case 2:
                recyclerViewBottom.setAdapter(graphicAdapter);
                break;
        }
    }
}
