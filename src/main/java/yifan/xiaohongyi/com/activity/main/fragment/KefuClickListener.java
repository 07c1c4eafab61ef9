/*
 * Opens the chat conversation list from the support icon of MyCenterNewFragment, reading the
 * fragment's package-private isTourist and userBean fields at click time. Tourists get the login
 * dialog instead. Otherwise the nickname goes into the intent, empty while userBean is still null,
 * together with a flag telling whether userBean was loaded.
 */
package yifan.xiaohongyi.com.activity.main.fragment;

import android.content.Intent;
import android.view.View;

import cn.ixvatra.activity.ConversationListActivity;

import yifan.xiaohongyi.com.utils.aop.SingleClick;

class KefuClickListener implements View.OnClickListener {

    private final MyCenterNewFragment fragment;

    KefuClickListener(MyCenterNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (fragment.isTourist) {
            fragment.goLogin();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ConversationListActivity.class);
        intent.putExtra("nickName", fragment.userBean == null ? "" : fragment.userBean.getNickName());
        intent.putExtra("data", fragment.userBean != null);
        fragment.startActivity(intent);
    }
}
