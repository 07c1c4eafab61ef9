/*
 * Holds activity, list and refresh-layout fields for a goods list view but has only a constructor,
 * and nothing in this class assigns those fields.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class GoodsListPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    Activity activity;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    public GoodsListPresenter(CallBackListener<BaseBean> mView) {
        super(mView);
    }

}
