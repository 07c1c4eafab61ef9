/*
 * Declares fields for an activity, a title, a frame layout and three radio buttons, and its
 * constructor only passes the listener on to the raw BasePresenter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import yifan.xiaohongyi.com.framework.BasePresenter;

public class BusinessManagementPresenter extends BasePresenter {
    Activity activity;
    TextView title;
    FrameLayout frameLayout;
    RadioButton tvBusinessAudit,
                tvGoodsList,
                tvMyRelease;
    public BusinessManagementPresenter(Object mCallBackListener) {
        super(mCallBackListener);
    }
}
