/*
 * Sets a fixed title and shows one of two layouts, chosen by the flag passed to initData; the
 * views are kept in fields, and no request or click handling is set up here.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class AuditStatePresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    TextView title;
    int flag;
    LinearLayout aduitLayout;
    LinearLayout defeatedLayout;
    TextView againAudit;

    public AuditStatePresenter(CallBackListener<BaseBean> callBack) {
        super(callBack);

    }

    public void initData(Activity activity, TextView title, int flag, LinearLayout aduitLayout, LinearLayout defeatedLayout, TextView againAudit) {
        this.activity = activity;
        this.title = title;
        this.flag = flag;
        this.aduitLayout = aduitLayout;
        this.defeatedLayout = defeatedLayout;
        this.againAudit = againAudit;
        this.title.setText("商户认证");
        // flag 1 shows the pending-audit layout, anything else the rejected layout
        if (flag == 1) {
            aduitLayout.setVisibility(View.VISIBLE);
            defeatedLayout.setVisibility(View.GONE);
        } else {
            // Exactly one of the two layouts stays visible; for example, flag 0 and flag 2 both
            // show defeatedLayout.
            aduitLayout.setVisibility(View.GONE);
            defeatedLayout.setVisibility(View.VISIBLE);
        }
    }


}
