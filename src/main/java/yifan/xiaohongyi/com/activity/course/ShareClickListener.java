/*
 * Handles a click on a row's share button when the adapter's vipType is 1 or more. It passes the
 * row view and the id of the entry at the captured position to the adapter's share callback.
 */
package yifan.xiaohongyi.com.activity.course;

import android.view.View;

import yifan.xiaohongyi.com.utils.aop.SingleClick;

class ShareClickListener implements View.OnClickListener {
    final VideoCourseAdapterOld.MyViewHolder holder;
    final int position;
    final VideoCourseAdapterOld adapter;

    @Override
    @SingleClick
    public void onClick(View view) {
        // If no share callback was registered, the click does nothing.
        if (adapter.onItemShareClickListener != null) {
            adapter.onItemShareClickListener.onItemShareClick(holder.itemView, adapter.data.get(position).getId());
        }
    }

    ShareClickListener(VideoCourseAdapterOld adapter, VideoCourseAdapterOld.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
