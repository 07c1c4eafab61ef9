/*
 * Runs a media-square screen with two lists. The left RecyclerView shows square data plus a paged
 * list of users for one media code. The right RecyclerView holds a fixed panel of filter groups.
 * initView must run first: it stores the views, wires pull-to-refresh to getFlatMap and load-more
 * to loadMediaMoreData, and builds the filter panel. getFlatMap is the only method here that
 * creates mediaSquareAdapter, so loadMediaData and loadMediaMoreData do nothing useful until a
 * refresh has succeeded. The chosen media code and filter values are read from SPUtils, and the
 * page counter is shared by the first-page and load-more requests.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.MediaSquareAdapter;
import yifan.xiaohongyi.com.activity.adapter.ScreenAdapter;
import yifan.xiaohongyi.com.bean.MediaSquareMediaTypeBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.bean.ScreenBean;
import yifan.xiaohongyi.com.bean.SquareDRBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MedaSquarePresenter extends BasePresenter<CallBackListener> {
    /**
     * Current page of the user list. It is set to 1 by loadMediaData and by a successful refresh,
     * and loadMediaMoreData moves it up by one per request.
     */
    int page = 1;
    Activity mActivity;
    RecyclerView recycler;
    RecyclerView recyclerRight;
    SmartRefreshLayout refreshLayout;
    View.OnClickListener listener;
    /**
     * Filter groups shown in the right list, rebuilt in place by initScreenData and handed to
     * mAdapter.
     */
    List<ScreenBean> mdata = new ArrayList<>();
    ScreenAdapter mAdapter;
    MediaSquareAdapter mediaSquareAdapter;
    ObservableList<MediaSquareMediaTypeBean.UserListBean> list = new ObservableArrayList<>();
    /**
     * Set in getFlatMap to the media code of the first channel in the square response; here it is
     * only logged.
     */
    private String code = "";
    /**
     * Carries the square data from the first step of getFlatMap to its subscriber, where the new
     * adapter is built with it.
     */
    private ObservableField<SquareDRBean> squareDRBeanObservableField = new ObservableField<>();

    public MedaSquarePresenter(CallBackListener mView) {
        super(mView);
    }

    /**
     * 界面初始化
     */
    public void initView(Activity mActivity, RecyclerView recycler, RecyclerView recyclerRight, SmartRefreshLayout refreshLayout, View.OnClickListener listener) {
        // The request callbacks read mActivity, recycler and refreshLayout, so this must run
        // before any of them fires.
        this.mActivity = mActivity;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.listener = listener;
        this.recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        this.recyclerRight = recyclerRight;
        recyclerRight.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // ScreenAdapter gets the same mdata list that initScreenData later fills; its item
        // callback only logs the index.
        mAdapter = new ScreenAdapter(mActivity, mdata, new ScreenAdapter.OnClickListener() {
            @Override
            public void onClick(int index) {
                Log.e(TAG, "onClick: " + index);
            }
        });
        this.recyclerRight.setAdapter(mAdapter);


        this.refreshLayout.setEnableRefresh(true);
        // Blocks touches on the content while a refresh or load-more is running.
        this.refreshLayout.setDisableContentWhenLoading(true);
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh fetches the square data and then page 1 of the list,
                // rebuilding the left adapter.
                getFlatMap();
            }
        });
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Filters come from SPUtils under the same keys as the filter-group titles,
                // defaulting to "DOUYIN" for the media code and empty strings for the rest. They
                // are passed in the parameter order followers, offer, sex, style.
                String mediaCode = SPUtils.getInstance(mActivity).getString("mediaCode", "DOUYIN");
                loadMediaMoreData(mediaCode, SPUtils.getInstance(mActivity).getString("粉丝量", ""),
                        SPUtils.getInstance(mActivity).getString("报价", ""),
                        SPUtils.getInstance(mActivity).getString("性别", ""),
                        SPUtils.getInstance(mActivity).getString("擅长风格", ""));
            }
        });
        // Builds the filter panel once mAdapter exists, because initScreenData ends by calling
        // mAdapter.setData.
        initScreenData();

    }

    /**
     * 筛选赋值数据
     */
    public void initScreenData() {
        cloneData();
        // The list is cleared rather than replaced, so mAdapter keeps the instance it was
        // constructed with.
        if (mdata != null) {
            mdata.clear();
        } else {
            mdata = new ArrayList<>();
        }
        // Four groups are added in order: gender, style, follower count and offer. Each title
        // matches a SPUtils key read on load-more.
        ScreenBean sexData = new ScreenBean();
        // Single choice, and this group cannot be closed; only the style group sets closeAble to
        // true.
        sexData.allowMultiple = false;
        sexData.closeAble = false;
        List<ReleaseMsgBean.MapListBean.ItemBean> list = new ArrayList<>();
        ReleaseMsgBean.MapListBean.ItemBean item1 = new ReleaseMsgBean.MapListBean.ItemBean();
        // Gender codes are "1" and "2", not the labels.
        item1.setCode("1");
        item1.setName("男");
        list.add(item1);
        ReleaseMsgBean.MapListBean.ItemBean item2 = new ReleaseMsgBean.MapListBean.ItemBean();
        item2.setCode("2");
        item2.setName("女");
        list.add(item2);
        sexData.list = list;
        sexData.title = "性别";
        mdata.add(sexData);

        ScreenBean styleData = new ScreenBean();
        List<ReleaseMsgBean.MapListBean.ItemBean> list3 = new ArrayList<>();

        ReleaseMsgBean.MapListBean.ItemBean item17 = new ReleaseMsgBean.MapListBean.ItemBean();
        // Style items use the same text for code and name, so the selected code is the label
        // itself.
        item17.setCode("萌娃");
        item17.setName("萌娃");
        list3.add(item17);

        ReleaseMsgBean.MapListBean.ItemBean item18 = new ReleaseMsgBean.MapListBean.ItemBean();
        item18.setCode("生活");
        item18.setName("生活");
        list3.add(item18);

        ReleaseMsgBean.MapListBean.ItemBean item19 = new ReleaseMsgBean.MapListBean.ItemBean();
        item19.setCode("萌宠");
        item19.setName("萌宠");
        list3.add(item19);

        ReleaseMsgBean.MapListBean.ItemBean item3 = new ReleaseMsgBean.MapListBean.ItemBean();
        item3.setCode("美妆");
        item3.setName("美妆");
        list3.add(item3);

        ReleaseMsgBean.MapListBean.ItemBean item4 = new ReleaseMsgBean.MapListBean.ItemBean();
        item4.setCode("健康");
        item4.setName("健康");
        list3.add(item4);

        ReleaseMsgBean.MapListBean.ItemBean item5 = new ReleaseMsgBean.MapListBean.ItemBean();
        item5.setCode("美食");
        item5.setName("美食");
        list3.add(item5);

        ReleaseMsgBean.MapListBean.ItemBean item6 = new ReleaseMsgBean.MapListBean.ItemBean();
        item6.setCode("旅行");
        item6.setName("旅行");
        list3.add(item6);

        ReleaseMsgBean.MapListBean.ItemBean item7 = new ReleaseMsgBean.MapListBean.ItemBean();
        item7.setCode("时尚");
        item7.setName("时尚");
        list3.add(item7);

        ReleaseMsgBean.MapListBean.ItemBean item8 = new ReleaseMsgBean.MapListBean.ItemBean();
        item8.setCode("科技");
        item8.setName("科技");
        list3.add(item8);

        ReleaseMsgBean.MapListBean.ItemBean item9 = new ReleaseMsgBean.MapListBean.ItemBean();
        item9.setCode("猎奇");
        item9.setName("猎奇");
        list3.add(item9);
        ReleaseMsgBean.MapListBean.ItemBean item10 = new ReleaseMsgBean.MapListBean.ItemBean();
        item10.setCode("游戏");
        item10.setName("游戏");
        list3.add(item10);
        ReleaseMsgBean.MapListBean.ItemBean item11 = new ReleaseMsgBean.MapListBean.ItemBean();
        item11.setCode("电商");
        item11.setName("电商");
        list3.add(item11);

        styleData.allowMultiple = false;
        styleData.closeAble = true;
        styleData.title = "擅长风格";

        styleData.list = list3;
        mdata.add(styleData);

        ScreenBean mqData = new ScreenBean();
        List<ReleaseMsgBean.MapListBean.ItemBean> list4 = new ArrayList<>();

        ReleaseMsgBean.MapListBean.ItemBean item22 = new ReleaseMsgBean.MapListBean.ItemBean();
        // Follower ranges are coded "1" to "3" in ascending order; for example, "10W~50W" is sent
        // as "2".
        item22.setCode("1");
        item22.setName("1~10W");
        list4.add(item22);
        ReleaseMsgBean.MapListBean.ItemBean item23 = new ReleaseMsgBean.MapListBean.ItemBean();
        item23.setCode("2");
        item23.setName("10W~50W");
        list4.add(item23);
        ReleaseMsgBean.MapListBean.ItemBean item24 = new ReleaseMsgBean.MapListBean.ItemBean();
        item24.setCode("3");
        item24.setName("50W~100W");
        list4.add(item24);

        mqData.allowMultiple = false;
        mqData.closeAble = false;

        mqData.list = list4;
        mqData.title = "粉丝量";
        mdata.add(mqData);

        ScreenBean offer = new ScreenBean();
        List<ReleaseMsgBean.MapListBean.ItemBean> list5 = new ArrayList<>();
        ReleaseMsgBean.MapListBean.ItemBean item25 = new ReleaseMsgBean.MapListBean.ItemBean();
        // Offer ranges follow the same scheme: "1k~10k" is "1", up to "20k~30k" as "3".
        item25.setCode("1");
        item25.setName("1k~10k");
        list5.add(item25);
        ReleaseMsgBean.MapListBean.ItemBean item26 = new ReleaseMsgBean.MapListBean.ItemBean();
        item26.setCode("2");
        item26.setName("10k~20k");
        list5.add(item26);
        ReleaseMsgBean.MapListBean.ItemBean item27 = new ReleaseMsgBean.MapListBean.ItemBean();
        item27.setCode("3");
        item27.setName("20k~30k");
        list5.add(item27);

        offer.allowMultiple = false;
        offer.closeAble = false;

        offer.list = list5;
        offer.title = "报价";
        mdata.add(offer);
        // Pushes the rebuilt groups to the right list and redraws it.
        mAdapter.setData(mdata);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Fetches only the square data. On code 200 it reattaches the media listener to the existing
     * mediaSquareAdapter and sets that adapter on the left list; the square data is not applied to
     * the adapter here.
     */
    public void getSquareDRData() {
        addSubscription(mApiService.getSquareMedia(), new Observer<BaseBean<SquareDRBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<SquareDRBean> squareDRBean) {
                ((CallBackListener) mView).onRequestSucess(squareDRBean);
                if (squareDRBean.getCode() != 200) {
                    return;
                }

                // Choosing a media tab saves its code for later load-more calls, then reloads page
                // 1 with all filters empty.
                mediaSquareAdapter.setMediaLister(mediaCode -> {
                    SPUtils.getInstance(mActivity).saveString("mediaCode", mediaCode);
                    loadMediaData(mediaCode, "", "", "", "");
                });
                recycler.setAdapter(mediaSquareAdapter);
            }

            @Override
            public void onError(Throwable e) {
                ((CallBackListener) mView).onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads page 1 for a media code and filters and replaces the adapter's contents. The API
     * takes Followers first and mediaCode second, unlike this method's parameters.
     */
    public void loadMediaData(String mediaCode, String Followers, String offer, String sex, String style) {
        // Resetting here makes the next load-more request page 2.
        page = 1;
        addSubscription(mApiService.getMediaList(Followers, mediaCode, page, offer, sex, style), new Observer<BaseBean<MediaSquareMediaTypeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<MediaSquareMediaTypeBean> bean) {
                try {
                    if (bean.getCode() != 200) {
                        ToastUtil.toastLong(bean.getMessage());
                        return;
                    }
                    // Before the first successful refresh there is no adapter, so the response is
                    // dropped.
                    if (mediaSquareAdapter == null) {
                        return;
                    }
                    // Clearing first turns setList into a replacement, where load-more instead
                    // adds to what is shown.
                    mediaSquareAdapter.clearData();
                    mediaSquareAdapter.setList(bean.getData().getUserList());

                    // A null or empty user list still clears the adapter and then shows the "no
                    // data" toast.
                    if (bean.getData().getUserList() == null || bean.getData().getUserList().isEmpty()) {
                        ToastUtil.toastLong("加载完毕,暂无数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * Fetches the next page for the given code and filters and adds it to the adapter. Example:
     * after a refresh page is 1, so this requests page 2; if that fails, page goes back to 1.
     */
    public void loadMediaMoreData(String mediaCode, String Followers, String offer, String sex, String style) {
        // The page is incremented before the request and is rolled back on error or on a
        // non-200 code, so a failed load-more asks for that page again next time.
        page++;
        addSubscription(mApiService.getMediaList(Followers, mediaCode, page, offer, sex, style), new Observer<BaseBean<MediaSquareMediaTypeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<MediaSquareMediaTypeBean> bean) {
                if (bean.getCode() != 200) {
                    page--;
                    refreshLayout.finishLoadMore();
                    return;
                }
                // No adapter means nothing to add to; the footer is ended, but page stays
                // advanced.
                if (mediaSquareAdapter == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Once the server says there is no next page, load-more stays disabled until a
                // successful refresh calls setNoMoreData(false).
                if (!bean.getData().isHasNextPage()) {
                    refreshLayout.setNoMoreData(true);
                }
                // If the code is not 200 or the adapter is null, the footer is finished above
                // before returning.
                refreshLayout.finishLoadMore();
                // Unlike loadMediaData, no clearData precedes this call.
                mediaSquareAdapter.setList(bean.getData().getUserList());

            }

            @Override
            public void onError(Throwable e) {
                // Ends the footer animation and rolls the page counter back.
                page--;
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * 先请求广场数据，再请求达人列表
     */
    @SuppressLint("CheckResult")
    public void getFlatMap() {
        // Both requests are built up front. ob2 asks for page 1 of the media code saved in SPUtils
        // now (default "DOUYIN") with no filters, not for the code taken from the square response.
        Observable<BaseBean<SquareDRBean>> ob1 = mApiService.getSquareMedia();
        Observable<BaseBean<MediaSquareMediaTypeBean>> ob2 = mApiService.getMediaList("", SPUtils.getInstance(mActivity).getString("mediaCode", "DOUYIN"), 1, "", "", "");


        // just(1) acts only as a trigger so the chain can use flatMap: the list request is
        // subscribed only after the square response arrives. Both run on the io scheduler, and the
        // result is delivered on the main thread.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<SquareDRBean>>>() {
            @Override
            public ObservableSource<BaseBean<SquareDRBean>> apply(Integer integer) throws Exception {
                return ob1;
            }
        }).flatMap(new Function<BaseBean<SquareDRBean>, ObservableSource<BaseBean<MediaSquareMediaTypeBean>>>() {
            @Override
            public ObservableSource<BaseBean<MediaSquareMediaTypeBean>> apply(BaseBean<SquareDRBean> squareDRBeanBaseBean) throws Exception {
                // Takes the first channel's media code. An empty channel list or a null data body
                // throws, which goes to the error consumer and ends the refresh.
                code = squareDRBeanBaseBean.getData().getListChannelData().get(0).getMediaCode();
                // Kept for the adapter built in the subscriber below.
                squareDRBeanObservableField.set(squareDRBeanBaseBean.getData());
                Log.e("lee", "code: ===  " + code);
                return ob2;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<MediaSquareMediaTypeBean>>() {
                    @Override
                    public void accept(BaseBean<MediaSquareMediaTypeBean> bean) throws Exception {
                        ((CallBackListener) mView).onRequestSucess(bean);
                        refreshLayout.finishRefresh();
                        // After a refresh the list is back on page 1, and load-more is enabled
                        // again in case an earlier last page disabled it.
                        page = 1;
                        refreshLayout.setNoMoreData(false);


                        Log.e("lee", "-----   " + bean.getData().getUserList().size());
                        LogUtils.e("第一次加载", "&&&&&&&&&" + list.size());
                        // Each refresh builds a new adapter from the saved square data and the
                        // first page, replacing the previous one. Its show-right callback forwards
                        // to the listener given to initView, with a null view.
                        mediaSquareAdapter = new MediaSquareAdapter(mActivity, new MediaSquareAdapter.OnListener() {
                            @Override
                            public void onClickShowRight() {
                                if (listener != null) {
                                    listener.onClick(null);
                                }
                            }

                            @Override
                            public void onClickBanner(int index) {

                            }

                            @Override
                            public void onClickItem(int position, int pindex) {

                            }
                        }, squareDRBeanObservableField.get(), bean.getData().getUserList());
                        // Same media-tab behaviour as in getSquareDRData: save the code, then
                        // reload page 1 unfiltered.
                        mediaSquareAdapter.setMediaLister(mediaCode -> {
                            SPUtils.getInstance(mActivity).saveString("mediaCode", mediaCode);
                            loadMediaData(mediaCode, "", "", "", "");
                        });
                        recycler.setAdapter(mediaSquareAdapter);
                    }
                }, throwable -> refreshLayout.finishRefresh());
    }

    private ReleaseMsgBean cloneData() {
        return null;
    }

}
