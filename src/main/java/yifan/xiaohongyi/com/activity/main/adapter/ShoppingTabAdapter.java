/*
 * Shows each CategoryBean's name as a tab in a RecyclerView and highlights at most one selected
 * tab. onBindViewHolder compares each row's position with selectedPosition to pick its colours. A
 * tap reports the row's layout position to the registered listener, then setSelected stores that
 * position and redraws every row. The list passed in is kept by reference, so addItem and
 * removeItem also change the caller's list.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.CategoryBean;

public class ShoppingTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context myContext;
    public ShoppingTabAdapter(Context myContext,ArrayList<CategoryBean> listitemList){
        this.myContext=myContext;
        this.listitemList=listitemList;
    }
    private  ArrayList<CategoryBean> listitemList;

    public ArrayList<CategoryBean> getListitemList() {
        return listitemList;
    }

    /**
     * Only swaps the reference, so callers must notify the adapter themselves for the rows to
     * update.
     */
    public void setListitemList(ArrayList<CategoryBean> listitemList) {
        this.listitemList = listitemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_schooltab, null);
        TabHolder holder=new TabHolder(view);
        // Fills title and tabLayout through the TabHolder binding. Without this call both fields
        // stay null and onBindViewHolder fails.
        ButterKnife.bind(holder, view);
        return  holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TabHolder){
            String content=listitemList.get(position).getName();
            final TabHolder itemViewHold = (TabHolder)holder;
            itemViewHold.title.setText(content);
            // measure(0, 0) passes UNSPECIFIED specs, so the widths logged below are each view's
            // natural width, whatever its parent allows.
            itemViewHold.title.measure(0, 0);
            Log.w("why", "top_title.getMeasuredWidth()=" + itemViewHold.title.getMeasuredWidth());
            itemViewHold.tabLayout.measure(0, 0);
            Log.w("why", "toptabLayout.getMeasuredWidth()=" + itemViewHold.tabLayout.getMeasuredWidth());
            // Example: with selectedPosition 2, row 2 gets the theme colour and the tab
            // background, while every other row gets white text and no background. The initial -1
            // matches no row.
            if (selectedPosition==position) {
                itemViewHold.title.setTextColor(myContext.getResources().getColor(R.color.color_theme));
                itemViewHold.title.setBackgroundResource(R.drawable.shape_tab_bg);
            }else {
                itemViewHold.title.setTextColor(myContext.getResources().getColor(R.color.white));
                itemViewHold.title.setBackground(null);
            }

            // 如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null) {
                itemViewHold.tabLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it stays correct after insertions
                        // or removals shift the row.
                        int position = itemViewHold.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemViewHold.tabLayout,position);
                        // The selection changes after the callback runs, and rebinding all rows
                        // clears the old highlight.
                        setSelected(position);
                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    /**
     * -1 means no tab is selected.
     */
    private int selectedPosition = -1;// 选中的位置

    public void setSelected(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    public void addItem(int position,CategoryBean bean) {
        // The position must be between 0 and the current size, or ArrayList throws
        // IndexOutOfBoundsException.
        listitemList.add(position, bean);
        notifyItemInserted(position);
    }
    public void removeItem(int position) {
        // The int argument picks ArrayList.remove(int), so the item is removed by index, not by
        // value.
        listitemList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    class TabHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tabLayout)
        RelativeLayout tabLayout;
        public TabHolder(View view) {
            super(view);
        }
    }

}
