/*
 * Click handler for a row's count icon; it holds the adapter only to reach its activity and shows
 * the dialog from DialogInstance.showCountConstructDialog there.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.view.View;

import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

class MyTaskItemAdapterNew$2 implements View.OnClickListener {
    final MyTaskItemAdapterNew adapter;

    MyTaskItemAdapterNew$2(MyTaskItemAdapterNew mtian) {
        this.adapter = mtian;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        DialogInstance.showCountConstructDialog(this.adapter.activity);
    }
}
