/*
 * Adds setup of the nickname editing screen's title bar to the requests inherited from
 * PersonalInformationPresenter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class RecomposeNickNamePresenter extends PersonalInformationPresenter {

    TextView title;
    ImageView back;
    TextView save;
    RelativeLayout layout;

    public RecomposeNickNamePresenter(CallBackListener<BaseBean> view) {
        super(view);
    }

    /*初始化页面控件*/
    public void initView(Activity activity, TextView title, ImageView back, TextView save, RelativeLayout layout) {
        // activity is not declared here, so this writes the field inherited from
        // PersonalInformationPresenter.
        this.activity = activity;
        this.title = title;
        this.back = back;
        this.save = save;
        this.layout = layout;
        this.title.setText("修改昵称");
        // The save button's visibility, colour and label are all set here, so its starting state
        // in the layout does not matter.
        this.save.setVisibility(View.VISIBLE);
        this.save.setTextColor(activity.getResources().getColor(R.color.color_theme));
        this.save.setText("保存");
    }
}
