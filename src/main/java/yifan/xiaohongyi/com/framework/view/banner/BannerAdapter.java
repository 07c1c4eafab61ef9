/*
 * Feeds a list of home-page entries into a RecyclerView, showing each entry's image, title and two
 * counters. The VIP level and tourist flag, fixed at construction, decide for every row whether a
 * play icon or a lock overlay shows. The per-row ItemClickListener reads the same flags again when
 * a row is clicked. goLogin lets that listener ask a tourist to sign in through a two-button
 * dialog.
 */
package yifan.xiaohongyi.com.framework.view.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.HomeBean;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MzViewHolder>{



    Context context;

    List<HomeBean.MapListMcnBean.HOMEINDEX61100Bean> urlList;
    private BannerLayout.OnBannerItemClickListener  onBannerItemClickListener;

    /**
     * A value above zero unlocks playback. Zero or less keeps every row locked.
     */
    int vipType;
    boolean isTourist;

    /**
     * Holds the same object as context, typed as Activity so goLogin can start a new screen and
     * finish the current one.
     */
    Activity mContext;

    public BannerAdapter(Activity context, List<HomeBean.MapListMcnBean.HOMEINDEX61100Bean> urlList, int vipType, boolean isTourist) {
        this.context=context;
        mContext = context;
        this.urlList=urlList;
        this.vipType = vipType;
        this.isTourist = isTourist;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
        }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_school_banner, parent, false);
        final MzViewHolder holder = new MzViewHolder(view);
        //butterknife绑定控件
        ButterKnife.bind(holder,view);
        return holder;
    }



    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {
        try {
            // Guards against a null or emptied list. getItemCount returns 0 for a null list, so no
            // row is requested in that case.
            if (urlList == null || urlList.isEmpty()) return;

            //设置图片圆角角度
            GlideUtils.GlideDefaultOblongImage(context, urlList.get(position).getImgUrl(), 5, holder.itemImg);

            holder.itemName.setText(urlList.get(position).getTitle());

            holder.itemHeartCount.setText(urlList.get(position).getClickCount());
            holder.itemPlayCount.setText(urlList.get(position).getReadCount());
            // For example, vipType 1 hides rlLock and shows the play icon, while vipType 0 shows
            // the lock and hides the icon.
            if(vipType > 0){
                holder.rlLock.setVisibility(View.GONE);
                holder.itemPlay.setVisibility(View.VISIBLE);
            }else{
                holder.rlLock.setVisibility(View.VISIBLE);
                holder.itemPlay.setVisibility(View.GONE);
            }
            // A new listener is made on every bind. It captures this adapter and the current
            // position, so a click reads urlList at that index and the adapter's flags at the
            // moment of the click.
            holder.itemView.setOnClickListener(new ItemClickListener(BannerAdapter.this, position));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return urlList==null?0:urlList.size();
    }

    public void  goLogin(){
        // Only the right button acts. It opens LoginActivity with isLogin false and then finishes
        // the current activity, so pressing back does not return to it.
        DialogInstance.showCommonTwoBtnCustomDialog(mContext, "登录提示",
                "您是否登录「小红蚁APP」？", "取消", "确定", true,
                new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedRight() {
                        Intent intent = new Intent(mContext,LoginActivity.class);
                        intent.putExtra("isLogin",false);
                        mContext.startActivity(intent);
                        mContext.finish();

                    }

                    @Override
                    public void ClickedLeft() {

                    }

                    @Override
                    public void onShowChange(boolean b) {

                    }
                });
    }




  /**
   * ButterKnife.bind in onCreateViewHolder fills these fields, so they are null on a holder built
   * any other way.
   */
  class MzViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_play)
        ImageView itemPlay;
        @BindView(R.id.item_name)
        TextView itemName;

        @BindView(R.id.item_play_count)
        TextView itemPlayCount;
        @BindView(R.id.item_heart_count)
        TextView itemHeartCount;

        @BindView(R.id.rl_lock)
        RelativeLayout rlLock;
        MzViewHolder(View view) {
            super(view);
        }
    }


}
