/*
 * Holds a one-page message pager and a request that deletes all of a user's messages. initView
 * builds the pager from a single MessageNewFragment. messageAllDelete reports its outcome in one
 * of two ways: on success it posts an EventBus event, and on failure it shows a toast. Neither the
 * pager setup nor the delete request passes anything back to the view listener.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.fragment.MessageNewFragment;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class MessageNewPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    /**
     * The adapter gets both titles even though initView adds only one fragment.
     */
    String[] titles = {"任务消息", "系统消息"};

    /**
     * This list is never cleared, so every initView call adds one more page to it.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    VipEquityPagerAdapter adapter;
    ViewPager viewPager;
    public MessageNewPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

    /**
     * Call this once per presenter, because each call appends a fragment for titleTag before the
     * list is handed to the adapter and the adapter is set on the pager.
     */
    public void initView(Activity activity, ViewPager viewPager, VipEquityPagerAdapter adapter,int titleTag) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.adapter = adapter;
        fragmentList.add(MessageNewFragment.newInstance(titleTag));
        this.adapter.setTitles(titles);
        this.adapter.setFragments(fragmentList);
        this.viewPager.setAdapter(this.adapter);

    }
    public void messageAllDelete(String userId,int messageType) {
        Observable<BaseBean> beanObservable = mApiService.messageAllDelete(userId,messageType);
        addSubscription(beanObservable, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // A 200 code posts a Message whose what is 24 to the default EventBus, so any
            // subscriber can refresh. Any other code shows the server's message instead.
            @Override
            public void onNext(BaseBean baseBean) {
                try {
                    if(baseBean.getCode()==200){
                        Message message = new Message();
                        message.what=24;
                        EventBus.getDefault().post(message);
                    }else{
                        ToastUtil.toastShort(baseBean.getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.toastLong(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
