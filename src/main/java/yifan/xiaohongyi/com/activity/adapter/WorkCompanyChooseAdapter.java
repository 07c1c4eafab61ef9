package yifan.xiaohongyi.com.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import yifan.xiaohongyi.com.R;

/**
 * The grid of industries or personal labels on CompanyTypeChooseActivity: one cell per ItemBean,
 * drawn checked when its check flag is set. A tap reports the cell and its position; the screen
 * decides what a tap means (pick an industry, or toggle a label).
 */
public class WorkCompanyChooseAdapter extends RecyclerView.Adapter<WorkCompanyChooseAdapter.HolderItem> {

    /**
     * May be null (the screen passes a context it never set), so inflation uses the parent's.
     */
    private Context mContext;
    /**
     * May be null, which counts as no cells. The list is held, not copied, so changed check flags
     * show on the next bind.
     */
    private List<ItemBean> mData;
    private onItemClickListener listener;

    public WorkCompanyChooseAdapter(Context context, List<ItemBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_type, parent, false);
        return new HolderItem(view);
    }

    @Override
    public void onBindViewHolder(final HolderItem holder, int position) {
        ItemBean bean = mData.get(position);
        holder.itemText.setText(bean.getText());
        // Both the text and the cell take the checked state, so either one's selector can draw it.
        holder.itemText.setSelected(bean.isCheck());
        holder.itemView.setSelected(bean.isCheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so it matches the list after inserts or moves.
                // A cell being removed reports nothing.
                int pos = holder.getAdapterPosition();
                // With no listener a tap does nothing. The adapter never changes a check flag
                // itself.
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class HolderItem extends RecyclerView.ViewHolder {
        TextView itemText;

        HolderItem(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_text);
        }
    }

    public interface onItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * One choice: its text and whether it is checked.
     */
    public static class ItemBean {
        private String text;
        private boolean check;

        public ItemBean(String text, boolean check) {
            this.text = text;
            this.check = check;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
