/*
 * Lists videos with a thumbnail, a mm:ss duration and a check icon, allowing one checked video at
 * a time. selectPosition records the checked index, with the list size meaning none. The adapter
 * itself handles check icon clicks. It reads the index from a keyed tag set in bind, clears and
 * refreshes the old choice, and gives the listener the new bean, or null when nothing remains
 * checked.
 */
package yifan.xiaohongyi.com.utils.openCamera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.utils.openCamera.bean.VideoInfoBean;

public class VideolistAdapter extends RecyclerView.Adapter<VideolistAdapter.HolderItem> implements View.OnClickListener {
    Context context;
    /**
     * Same list object as totalLIst, both taken from the constructor; onClick indexes totalLIst
     * with positions bound from mDatas.
     */
    List<VideoInfoBean> mDatas;

    private int selectPosition;
    //原始的list
    private List<VideoInfoBean> totalLIst;
    CallbackVideoInfoListener listener;

    private boolean isscrolling;

    public void setscrolling(boolean scrolling) {
        this.isscrolling = scrolling;
    }

    public interface CallbackVideoInfoListener {
        void getvideoInfo(VideoInfoBean info);
    }

    public void getInfo(CallbackVideoInfoListener listener) {
        this.listener = listener;

    }

    public void refresh() {

        notifyDataSetChanged();
    }

    public VideolistAdapter(Context context, int itemLayoutId, List<VideoInfoBean> datas) {
        this.mDatas = datas;
        this.context = context;
        totalLIst = datas;
        // Starts with no video checked, since size is one past the last index.
        selectPosition = totalLIst.size();

    }


    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_layout, parent, false);
        HolderItem holderItem = new HolderItem(view);
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(final HolderItem holder, final int position) {
        try {
            final VideoInfoBean bean = mDatas.get(position);
            ImageView videoImage = holder.videoImage;
            ImageView videoCb = holder.videoCb;
            // Plain tag holding the position; onClick reads the copy stored under the
            // R.id.video_image key instead.
            videoCb.setTag(new Integer(position));
            if (bean.getPath() != null) {
                Glide.with(context).load(bean.getPath()).into(videoImage);
            }
            // The view's selected state mirrors the bean on each bind, and onClick branches on
            // that view state.
            if (bean.isSelected()) {
                videoCb.setSelected(true);
                videoCb.setImageResource(R.mipmap.pictures_selected);
            } else {
                videoCb.setSelected(false);
                videoCb.setImageResource(R.mipmap.picture_unselected);
            }

            holder.videoDurtion.setText(timeParse(bean.getDurtion()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            videoCb.setOnClickListener(this);
            videoCb.setTag(R.id.video_image, position);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }


    @Override
    public void onClick(View v) {

        // Position comes from the keyed tag written in onBindViewHolder.
        int position = (int) v.getTag(R.id.video_image);
        ImageView videoCb = (ImageView) v;
        if (v.isSelected()) {
            videoCb.setSelected(false);
            // Unchecking resets to the no-selection marker and tells the listener the choice was dropped.
            selectPosition = totalLIst.size();
            totalLIst.get(position).setSelected(false);
            notifyItemChanged(position);
            listener.getvideoInfo(null);
        } else {
            videoCb.setSelected(true);
            // When another video was checked it is cleared first and the listener gets null before
            // the new bean, so switching choices yields two callbacks.
            if (selectPosition < totalLIst.size()) {
                totalLIst.get(selectPosition).setSelected(false);
                notifyItemChanged(selectPosition);
                listener.getvideoInfo(null);

            }
            selectPosition = position;
            totalLIst.get(position).setSelected(true);
            notifyItemChanged(position);
            // getInfo must have set the listener before any check icon is clicked.
            listener.getvideoInfo(totalLIst.get(position));

        }


    }

    /**
     * Splits milliseconds into whole minutes and rounded seconds, each padded to two digits; e.g.
     * 125400 gives minute 2 and round(5.4) = 5, so 02:05.
     */
    private String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = (int) Math.round((duration % 60000) / 1000f);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }


    /**
     * Fields are filled by ButterKnife.bind in onCreateViewHolder.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.video_image)
        ImageView videoImage;
        @BindView(R.id.video_durtion)
        TextView videoDurtion;
        @BindView(R.id.video_cb)
        ImageView videoCb;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }


}
