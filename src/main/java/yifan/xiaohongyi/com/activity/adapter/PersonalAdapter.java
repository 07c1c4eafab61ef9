/*
 * Shows up to three of the user's media accounts as rows with an icon and an optional fan count.
 * getItemCount caps the media list from the details bean at three, and onBindViewHolder reads each
 * row's data from that same list by position. The bean may be null, which gives no rows.
 * setOnItemClickListener stores a row-click and a share listener.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener = null;
    private OnItemShareClickListener onItemShareClickListener = null;
    private String title = "";
    private int orderType = 0;
    private int vipType = 0;

    /**
     * Source of every row; it is read again on each bind, so rows reflect the bean's current media
     * list.
     */
    @Nullable
    MyDetailsBean myDetailsBean;
    String showTime;

    private Activity mContext;
    /**
     * The context must be an Activity because binding reads its window manager.
     */
    public PersonalAdapter(Activity context , @Nullable MyDetailsBean myDetailsBean) {
        this.myDetailsBean = myDetailsBean;
        this.mContext=context;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener,
                                       OnItemShareClickListener onItemShareClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemShareClickListener = onItemShareClickListener;

    }



    @NonNull
    @Override
    public PersonalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view1;
        // Inflated without a parent, so the root layout's XML layout parameters are not applied to
        // the row.
        view1 = View.inflate(mContext, R.layout.personal_item, null);
        PersonalAdapter.MyViewHolder myViewHolder = new PersonalAdapter.MyViewHolder(view1);
        return myViewHolder;
    }





    @Override
    public void onBindViewHolder(PersonalAdapter.MyViewHolder vh, final int position) {
        // Exceptions while binding, including a null bean, are printed and the row keeps whatever
        // it showed before.
        try {

            WindowManager wm = mContext.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int  height = wm.getDefaultDisplay().getHeight();

            // The divider is hidden only by the layout default and shown for every row except the
            // last of the full list; with five media entries and three rows shown, the last index
            // is 4, so all three rows show it.
            if (position!=myDetailsBean.getMyMediaInfoDTOList().size()-1){

                vh.line.setVisibility(View.VISIBLE);
            }


            // Loads the media icon into the oval image through the shared Glide helper.
            GlideUtils.GlideDefaultOblongImage(this.mContext,myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaIcon(),0,vh.oval_media);




            // A non-empty fan count is shown together with its label; a null or empty one clears
            // the number and removes the label from the layout.
            if(myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaFansShow()!=null&&!myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaFansShow().isEmpty()){
                vh.fans_num.setText(myDetailsBean.getMyMediaInfoDTOList().get(position).getMediaFansShow());
                 vh.fans_num_text.setVisibility(View.VISIBLE);


            }else {
                vh.fans_num.setText("");
                vh.fans_num_text.setVisibility(View.GONE);
            }




            // The font is loaded from the app's assets on every bind.
            Typeface typeface1 = Typeface.createFromAsset(mContext.getAssets(), "DIN-Medium.otf");
            vh.fans_num.setTypeface(typeface1);





        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {

        if (myDetailsBean == null || myDetailsBean.getMyMediaInfoDTOList() == null) {
            return 0;
        }
        // Caps the list at three rows: five media entries give 3, two give 2.
        if (myDetailsBean.getMyMediaInfoDTOList().size()>3){
            return 3;
        }else {
            return myDetailsBean.getMyMediaInfoDTOList().size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a recycled holder is only reused for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Looks up the row's views once so binding does not search the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
         final OvalImageView oval_media;
      final   TextView fans_num;
         final LinearLayout ll_mains;
         final TextView fans_num_text;
         final View line;





        public MyViewHolder(View view) {
            super(view);

            this.oval_media = (OvalImageView) view.findViewById(R.id.oval_media);
            this.fans_num =(TextView) view.findViewById(R.id.fans_num);
            this.ll_mains = (LinearLayout) view.findViewById(R.id.ll_mains);
            this.fans_num_text = (TextView)view.findViewById(R.id.fans_num_text);
            this.line = view.findViewById(R.id.line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int orderType);
    }

    public interface OnItemShareClickListener {
        void onItemShareClick(View view, String title);
    }

}
