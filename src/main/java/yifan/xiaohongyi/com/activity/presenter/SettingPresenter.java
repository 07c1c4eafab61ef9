/*
 * Keeps the settings screen's activity and title view, and writes the fixed title text into the
 * view when initViewData is called.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.widget.TextView;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class SettingPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    TextView title;

    public SettingPresenter(CallBackListener<BaseBean> listener) {
        super(listener);
    }

    public void initViewData(Activity ac,TextView title){
        activity = ac;
        this.title = title;
        title.setText("设置");
    }
}
