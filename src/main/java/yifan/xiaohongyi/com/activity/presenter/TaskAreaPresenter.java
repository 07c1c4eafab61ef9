/*
 * Drives a task-area screen: it binds two lists from a TaskPrefectureBean so that a tap opens a
 * web task page, styles the tab labels of a ViewPager, and issues three requests through the
 * inherited API service. getData passes its response straight to the callback listener.
 * getChannelList fills listBeanList, which showMediaListDialog reads later, so the media dialog
 * only appears after a channel response has arrived. Clicks in either dialog are turned into
 * EventBus Message posts rather than direct calls. getFirm reads the stored user id and shows a
 * dialog when the server returns a non-empty firm value.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.activity.adapter.TaskAreaPagerAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.OffCialRecomendListAdapter;
import yifan.xiaohongyi.com.activity.main.adapter.XysjAdapter;
import yifan.xiaohongyi.com.activity.main.fragment.TaskAreaFragment;
import yifan.xiaohongyi.com.bean.ChannelListBean;
import yifan.xiaohongyi.com.bean.GetFirmBean;
import yifan.xiaohongyi.com.bean.TaskPrefectureBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.ScrollLinearLayoutManager;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class TaskAreaPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    FragmentManager manager;
    /**
     * Channel cache that is replaced as a whole on each getChannelList response; it stays empty
     * until the first response, and while empty showMediaListDialog does nothing.
     */
    List<ChannelListBean> listBeanList = new ArrayList<>();
    private BaseDialog mDialogVersionTips;
    /**
     * Holds the last firm value from a 200 response in getFirm; it is empty until then and is not
     * reset when a later response has another code.
     */
    public String firmNum = "";
    String positon;

    public TaskAreaPresenter(CallBackListener listener) {
        super(listener);
    }

    /**
     * Both lists come from the same bean: getListPush feeds the horizontal list and getListCredit
     * feeds the vertical one, and each list gets its own click handler with the same navigation
     * rule.
     */
    public void initdata(Activity activity, RecyclerView mRecyclerView, RecyclerView gridRecyclerView, TaskPrefectureBean bean) {
        this.activity = activity;
        //活动推荐
        OffCialRecomendListAdapter adapter = new OffCialRecomendListAdapter(bean.getListPush());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only the mode argument depends on adMode: 0 passes 1, anything else passes 4. The
            // URL is the same in both cases; for example, id 57 gives OrderDetailsURL2 +
            // "?orderTaskId=57&share=0".
            if (adapter.getData().get(position).getAdMode() == 0) {
                NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + adapter.getData().get(position).getId() + "&share=0", 1);
            } else {
                NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + adapter.getData().get(position).getId() + "&share=0", 4);
            }
        });

        //宣传神价
        gridRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(activity));
        XysjAdapter creditAdapter = new XysjAdapter(activity, bean.getListCredit());
        gridRecyclerView.setAdapter(creditAdapter);
        creditAdapter.setOnItemClickListener((adapter12, view, position) -> {
            // Follows the same adMode rule as the list above, but reads from the credit adapter's
            // own data, so positions index into getListCredit.
            if (creditAdapter.getData().get(position).getAdMode() == 0) {
                NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + creditAdapter.getData().get(position).getId() + "&share=0", 1);
            } else {
                NavigationUtils.navigationToWebTask(activity, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + creditAdapter.getData().get(position).getId() + "&share=0", 4);
            }
        });
        gridRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling leaves scrolling to an enclosing scroll container instead
        // of this list.
        gridRecyclerView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("ResourceAsColor")
    public void initviewpager(Activity activity, ViewPager viewpager, TextView tv_new, TextView tv_tuijian, View view_tuijian, View view_new, TaskAreaPagerAdapter adapter, TextView tv_platform, TextView tv_propagate, View view_platform, View view_propagate, String positon) {
        this.positon = positon;
        // Sets up the same styling as page 0 in onPageSelected, because the listener only reacts
        // to later page changes and would otherwise leave the first page unstyled.
        view_new.setVisibility(View.GONE);
        view_tuijian.setVisibility(View.VISIBLE);
        tv_new.setTextSize(14);
        tv_new.setTextColor(Color.parseColor("#B0B5BF"));
        tv_tuijian.setTextSize(17);
        tv_tuijian.setTextColor(Color.parseColor("#000000"));
        // setOnPageChangeListener replaces any listener set earlier on this pager, so calling
        // initviewpager again swaps the handler rather than adding one.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected page gets its label at 17 with color #000000 and its underline view
                // visible; every other label drops to 14 with #B0B5BF. For example, page 1 shows
                // view_new and enlarges tv_new.
                switch (i) {
                    case 0:
                        view_new.setVisibility(View.GONE);
                        view_tuijian.setVisibility(View.VISIBLE);
                        view_platform.setVisibility(View.GONE);
                        view_propagate.setVisibility(View.GONE);
                        tv_tuijian.setTextSize(17);
                        tv_new.setTextSize(14);
                        tv_platform.setTextSize(14);
                        tv_propagate.setTextSize(14);
                        tv_new.setTextColor(Color.parseColor("#B0B5BF"));
                        tv_platform.setTextColor(Color.parseColor("#B0B5BF"));
                        tv_propagate.setTextColor(Color.parseColor("#B0B5BF"));
                        tv_tuijian.setTextColor(Color.parseColor("#000000"));
                        break;
                    case 1:
                        view_new.setVisibility(View.VISIBLE);
                        view_tuijian.setVisibility(View.GONE);
                        view_platform.setVisibility(View.GONE);
                        view_propagate.setVisibility(View.GONE);
                        tv_new.setTextSize(17);
                        tv_tuijian.setTextSize(14);
                        tv_platform.setTextSize(14);
                        tv_propagate.setTextSize(14);
                        tv_new.setTextColor(Color.parseColor("#000000"));
                        tv_tuijian.setTextColor(Color.parseColor("#B0B5BF"));
                        tv_platform.setTextColor(Color.parseColor("#B0B5BF"));
                        tv_propagate.setTextColor(Color.parseColor("#B0B5BF"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //设置数据
        List<Fragment> lis = new ArrayList<>();
        // The pager gets a single fragment built from positon and "1", set on the adapter before
        // setAdapter so the pager binds with content.
        lis.add(TaskAreaFragment.newInstance(positon, "1"));
        adapter.setFragments(lis);
        viewpager.setAdapter(adapter);
    }


    public void getData(String taskAreaType) {
        Observer<BaseBean<TaskPrefectureBean>> subscriber =
                new Observer<BaseBean<TaskPrefectureBean>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the listener; onComplete does nothing here, so onOver is
                        // never signalled for this request.
                        mView.onError(e);
                    }

                    @Override
                    public void onNext(BaseBean<TaskPrefectureBean> bean) {
                        mView.onRequestSucess(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                };

        // Hands the request and its observer to the inherited addSubscription; taskAreaType is
        // passed on unchanged.
        addSubscription(mApiService.getTaskPrefecture(taskAreaType), subscriber);
    }

    public void getChannelList() {

        Observer<BaseBean<List<ChannelListBean>>> subscriber =
                new Observer<BaseBean<List<ChannelListBean>>>() {

                    @Override
                    public void onComplete() {
                        // Unlike getData, completion is reported through onOver, and no data is
                        // sent to the listener because it is only kept in listBeanList.
                        mView.onOver();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onNext(BaseBean<List<ChannelListBean>> bean) {
                        // Clearing first means a repeated request replaces the channels instead of
                        // appending duplicates.
                        listBeanList.clear();
                        listBeanList.addAll(bean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                };

        addSubscription(mApiService.getChannelList(), subscriber);
    }

    public void showMediaListDialog(FragmentManager manager, Activity activity) {
        this.activity = activity;
        this.manager = manager;
        // Returns silently when channels have not loaded yet, although activity and manager have
        // already been stored.
        if (listBeanList == null || listBeanList.size() == 0) {
            return;
        }
        DialogInstance.showMediaListDialog(this.manager, this.activity, listBeanList, new DialogInstance.DialogClickRecycle() {
            @Override
            public void Clicked() {
                // A click is broadcast as a Message whose what field is MEDIA_CODE on the default
                // EventBus, so any registered subscriber can react.
                Message message = new Message();
                message.what = EventBusConstant.MEDIA_CODE;
                EventBus.getDefault().post(message);
            }
        });
    }

    public void showChuanboDialog(FragmentManager manager, Activity activity) {
        this.activity = activity;
        this.manager = manager;
        // Unlike the media dialog, this one is shown without checking any loaded data; its click
        // posts CHUANBO instead.
        DialogInstance.showChuanBoDialog(this.manager, this.activity, new DialogInstance.DialogClickRecycle() {
            @Override
            public void Clicked() {
                Message message = new Message();
                message.what = EventBusConstant.CHUANBO;
                EventBus.getDefault().post(message);
            }
        });
    }

    public void getFirm(Activity activity) {
        // Assigned first because both the SPUtils lookup below and the dialog in onNext read this
        // field.
        this.activity = activity;
        Observer<BaseBean<GetFirmBean>> subscriber =
                new Observer<BaseBean<GetFirmBean>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean<GetFirmBean> bean) {
                        // Any code other than 200 is ignored and leaves firmNum as it was.
                        if (bean.getCode() != 200) {
                            return;
                        }
                        firmNum = bean.getData().getFirmReal();
                        // TextUtils.isEmpty treats both null and "" as empty, so no dialog is
                        // shown in either case.
                        if (TextUtils.isEmpty(firmNum)) {
                            return;
                        }
                        // A new dialog is built on each qualifying response and is shown only if
                        // it is not already showing.
                        mDialogVersionTips = DialogInstance.showNoTaskDialog(TaskAreaPresenter.this.activity);
                        if (!mDialogVersionTips.isShowing()) {
                            mDialogVersionTips.show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                };

        Map<String, String> params = new HashMap<>();
        // Sends an empty userId when "u_id" has never been stored.
        String yhID = SPUtils.getInstance(TaskAreaPresenter.this.activity).getString("u_id", "");
        params.put("userId", yhID);

        addSubscription(mApiService.getFrim(params), subscriber);
    }
}
