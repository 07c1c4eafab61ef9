/*
 * Handles a click on a row's share button when the adapter's vipType is below 1. It forwards the
 * click to the adapter's item-click callback with the row view, the position captured at bind
 * time, and that row's isFree value.
 */
package yifan.xiaohongyi.com.activity.course;

import android.view.View;

import yifan.xiaohongyi.com.utils.aop.SingleClick;

class ItemClickListener implements View.OnClickListener {
    final VideoCourseAdapterOld.MyViewHolder holder;
    final int position;
    final VideoCourseAdapterOld adapter;

    @Override
    @SingleClick
    public void onClick(View view) {
        // If no callback was registered through setOnItemClickListener, the click is ignored.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position, adapter.data.get(position).getIsFree());
        }
    }

    ItemClickListener(VideoCourseAdapterOld adapter, VideoCourseAdapterOld.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
