/*
 * Lists all of the user's media accounts, each row showing the account icon and an optional fan
 * count. The rows come from the media list of the details bean, which may be null and then gives
 * an empty list. onCreateViewHolder inflates the details row layout, and onBindViewHolder reads
 * the bean again for each position. Unlike the three-row personal list, this one shows every entry
 * and takes any Context.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class PersonalDetailsAdapter extends RecyclerView.Adapter<PersonalDetailsAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener = null;
    private OnItemShareClickListener onItemShareClickListener = null;
    private String title = "";
    private int orderType = 0;
    private int vipType = 0;

    /**
     * Shared by getItemCount and onBindViewHolder; replacing it needs an adapter refresh to show.
     */
    @Nullable
    MyDetailsBean myDetailsBean;
    String showTime;

    private Context mContext;
    public PersonalDetailsAdapter(Context context , @Nullable MyDetailsBean myDetailsBean) {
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
    public PersonalDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view1;
        // Inflated with no parent, so the row's root layout parameters from XML are not applied.
        view1 = View.inflate(mContext, R.layout.personal_details_item, null);
        PersonalDetailsAdapter.MyViewHolder myViewHolder = new PersonalDetailsAdapter.MyViewHolder(view1);
        return myViewHolder;
    }





    @Override
    public void onBindViewHolder(PersonalDetailsAdapter.MyViewHolder vh, final int position) {
        // A null bean, a missing entry or a failed lookup is printed rather than thrown, leaving
        // the row as it was.
        try {



            // Loads the media icon into the oval image through the shared Glide helper.
            GlideUtils.GlideDefaultOblongImage(this.mContext,myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaIcon(),0,vh.oval_media);



            // When the fan count is present the number and its label are shown; otherwise the
            // number is cleared and the label takes no space.
            if(myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaFansShow()!=null&&!myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaFansShow().isEmpty()){
                vh.fans_num.setText(myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaFansShow());
                 vh.fans_num_text.setVisibility(View.VISIBLE);


            }else {
                vh.fans_num.setText("");
                vh.fans_num_text.setVisibility(View.GONE);
            }

            // Reads the font from assets again on each bind.
            Typeface typeface1 = Typeface.createFromAsset(mContext.getAssets(), "DIN-Medium.otf");
            vh.fans_num.setTypeface(typeface1);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {



        // A null bean or a null media list counts as no items.
        if (myDetailsBean == null || myDetailsBean.getMyMediaInfoDTOList() == null) {
            return 0;
        }
        // Unlike the personal list, no upper limit is applied here.
        return myDetailsBean.getMyMediaInfoDTOList().size() ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so holders are pooled per position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Holds the three row views found once at creation.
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
