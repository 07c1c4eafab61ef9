/*
 * Sets up a ListView with an inflated header and footer and attaches its adapter. The footer gets
 * fixed left and right margins first. initData has to run before the list is used, because it
 * stores the activity and list and creates the adapter.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.PeerTopAdapter;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class PeerTopPresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    ListView recyclerView;
    PeerTopAdapter adapter;
    public PeerTopPresenter(CallBackListener<BaseBean> callBackListener) {
        super(callBackListener);
    }

    public void initData(Activity activity, ListView recyclerView) {
        this.activity= activity;
        this.recyclerView = recyclerView;


        // Both layouts are inflated with no parent, so they take their size from the ListView once
        // added.
        View header = LayoutInflater.from(activity).inflate(R.layout.layout_header, null);
        View footer = LayoutInflater.from(activity).inflate(R.layout.layout_footer, null);

        RelativeLayout footerLayout = (RelativeLayout) footer.findViewById(R.id.footer);
        // The margins are 110 on each side, in raw pixels, since setMargins takes pixels and no
        // density conversion is done.
        setViewSize(activity, footerLayout, 110, 110);
        // The header and footer are added before setAdapter, which older ListView versions
        // require.
        this.recyclerView.addHeaderView(header);
        this.recyclerView.addFooterView(footer);
        adapter = new PeerTopAdapter(this.activity);
        this.recyclerView.setAdapter(adapter);

    }

    /**
     * Note the argument order: right comes before lef. In setMargins, lef is the left margin and
     * right is the right margin, and top and bottom are set to 0.
     */
    private void setViewSize(Activity mActivity, View view, int right, int lef) {
        ViewGroup.MarginLayoutParams rllp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        rllp.setMargins(lef, 0, right, 0);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Existing margins are copied from the view's current params, then wrapped as LinearLayout
        // params so the parent layout accepts them.
        LinearLayout.LayoutParams linearParamsDetails = new LinearLayout.LayoutParams(rllp);
        linearParamsDetails.setMargins(lef, 0, right, 0);
        view.setLayoutParams(linearParamsDetails);
    }
}
