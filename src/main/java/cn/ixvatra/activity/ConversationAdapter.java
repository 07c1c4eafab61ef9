/*
 * RecyclerView adapter that shows one text row per ConversationBean. Rows are inflated from
 * convasation_adapter_item, and each holder keeps its left_content TextView. Binding writes the
 * user name and conversation text joined by a colon. The setter stores item-click and share-click
 * listeners.
 */
package cn.ixvatra.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixvatra.entity.ConversationBean;

import java.util.List;

import yifan.xiaohongyi.com.R;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.MyViewHolder> {
    /**
     * The list is stored by reference, so the caller's changes to it show up in item count and
     * binding once the adapter is notified.
     */
    List<ConversationBean> data;
    private Context mContext;

    public ConversationAdapter(Context context,@Nullable List<ConversationBean> data) {
        this.data = data;
        mContext = context;

    }

     public  interface OnItemClickListener{
         void onItemClick(int groupPosition, int childPosition);
    }

    public interface  OnItemShareClickListener{
        void onItemShareClick(View view,String toChart);
    }

    private OnItemClickListener onItemClickListener=null;
    private OnItemShareClickListener onItemShareClickListener=null;

    /**
     * Both listeners are replaced together; passing null for one clears it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener
            , OnItemShareClickListener onItemShareClickListener){
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row's root layout params from XML are not applied
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.convasation_adapter_item, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
        // Each row reads "userName:conversation", for example a bean with name "u1" and
        // conversation "hi" shows "u1:hi".
        holder.leftContent.setText(data.get(position).getUserName()+":"+data.get(position).getConversation());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id stays with a slot rather than with the item in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so a holder
        // is reused only for the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        final TextView leftContent;

        public MyViewHolder(final View view) {
            super(view);
            // The TextView is looked up once here and then used by every bind.
            leftContent = view.findViewById(R.id.left_content);
        }
    }
}
