/*
 * Draws a row of indicator dots from a list of IndicatorViewBean, where each cell shows either its
 * selected or its unselected view. Callers change isSelect on the beans they passed in and then
 * call update, which redraws every cell. Because getItemViewType returns the position, each
 * position has its own view type, so cells are not reused across positions.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.IndicatorViewBean;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.MyViewHolder> {
    /**
     * The starting empty list is always replaced in the constructor. A null list passed in will
     * make getItemCount throw.
     */
    List<IndicatorViewBean> data = new ArrayList<>();
    private Context mContext;

    public IndicatorAdapter(Context context, @Nullable List<IndicatorViewBean> data) {
        this.mContext=context;
        this.data=data;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout parameters from layout_indicator are not
        // applied.
        View view = View.inflate(mContext, R.layout.layout_indicator, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The two views are toggled opposite each other so exactly one shows, and both are set on
        // every bind because views may be rebound.
        if(data.get(position).isSelect()==false)
        {
            holder.tv_select.setVisibility(View.GONE);
            holder.tv_unselect.setVisibility(View.VISIBLE);
        }else if(data.get(position).isSelect()==true)
        {
            holder.tv_select.setVisibility(View.VISIBLE);
            holder.tv_unselect.setVisibility(View.GONE);
        }
    }
    /**
     * 刷新重绘更新列表
     */
    public void update() {
        // Rebinds every cell, which is needed after the caller changes selection on the shared
        // bean list.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means RecyclerView keeps a separate holder pool for every
        // index.
        return position;
    }
    /**
     * Caches the two indicator views so onBindViewHolder does not search the layout each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        final TextView tv_select;
        final TextView tv_unselect;
        public MyViewHolder(View view) {
            super(view);

            tv_select = view.findViewById(R.id.tv_select);
            tv_unselect = view.findViewById(R.id.tv_unselect);
        }
    }
}
