/*
 * Supplies a RecyclerView with a fixed number of rows inflated from item_allranked, each wrapped
 * in a HolderAll whose views ButterKnife binds right after inflation. onBindViewHolder writes
 * nothing into the rows, so each row shows only what the layout itself holds.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class AllRankedTopAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allranked, parent, false);
        HolderAll holderAll = new HolderAll(view);
        // Binding once per created holder means recycled holders keep their view fields without
        // another lookup.
        ButterKnife.bind(holderAll,view);
        return holderAll;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The count is fixed at four and depends on no data, since the adapter holds none.
        return 4;
    }

    class HolderAll extends RecyclerView.ViewHolder {
        @BindView(R.id.nomal)
        TextView nomal;

        @BindView(R.id.iconFirst)
        OvalImageView iconFirst;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.flow)
        TextView flow;

        @BindView(R.id.pirce)
        TextView pirce;

        @BindView(R.id.itemLayout)
        RelativeLayout itemLayout;
        public HolderAll(View itemView) {
            super(itemView);
        }
    }
}
