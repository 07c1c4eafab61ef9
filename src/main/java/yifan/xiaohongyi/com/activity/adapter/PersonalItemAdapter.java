/*
 * Adapter whose row count follows the browse-order task list in the details bean, using the same
 * personal row layout as the media list. The bean may be null, which gives no rows.
 * onCreateViewHolder inflates that row and the holder looks up its icon, fan count and fan label
 * views once. setOnItemClickListener stores a row-click and a share listener.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;

public class PersonalItemAdapter extends RecyclerView.Adapter<PersonalItemAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener = null;
    private OnItemShareClickListener onItemShareClickListener = null;
    private String title = "";
    private int orderType = 0;
    private int vipType = 0;

    /**
     * Read by getItemCount; changing it needs an adapter refresh before the row count changes.
     */
    @Nullable
    MyDetailsBean myDetailsBean;
    String showTime;

    private Context mContext;
    /**
     * Any Context works here, since only inflation uses it.
     */
    public PersonalItemAdapter(Context context , @Nullable MyDetailsBean myDetailsBean) {
        this.myDetailsBean = myDetailsBean;
        this.mContext=context;

    }

    /**
     * Stores the row-click and share listeners.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener,
                                       OnItemShareClickListener onItemShareClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;

    }



    @NonNull
    @Override
    public PersonalItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view1;
        // Inflated without a parent, so the root's XML layout parameters are not applied to the
        // row.
        view1 = View.inflate(mContext, R.layout.personal_item, null);
        PersonalItemAdapter.MyViewHolder myViewHolder = new PersonalItemAdapter.MyViewHolder(view1);
        return myViewHolder;
    }





    @Override
    public void onBindViewHolder(PersonalItemAdapter.MyViewHolder vh, final int position) {
    }



    @Override
    public int getItemCount() {



        // The row count comes from the browse-order task list; a null bean or list gives no rows.
        if (myDetailsBean == null || myDetailsBean.getBrowsOrderTaskList() == null) {
            return 0;
        }
        return myDetailsBean.getBrowsOrderTaskList().size() ;
    }

    /**
     * The id of a row is simply its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so recycled holders are kept apart by position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Finds the icon, fan count and fan label in the row once when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
         final OvalImageView oval_media;
      final   TextView fans_num;

         final TextView fans_num_text;





        public MyViewHolder(View view) {
            super(view);

            this.oval_media = (OvalImageView) view.findViewById(R.id.oval_media);
            this.fans_num =(TextView) view.findViewById(R.id.fans_num);
            this.fans_num_text = (TextView)view.findViewById(R.id.fans_num_text);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int orderType);
    }

    public interface OnItemShareClickListener {
        void onItemShareClick(View view, String title);
    }

}
