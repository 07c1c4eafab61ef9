/*
 * Lists voucher entries, each with up to three images in a nested three-column grid, text and
 * icons from the bean, a fixed five-star rating, and an optional link with a copy button. The list
 * starts empty, and setData swaps it without notifying, so callers refresh the view themselves.
 * onBindViewHolder builds a new GridLayoutManager and TaskItemAdapter on every bind. It catches
 * any exception, which can leave a row only partly filled.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.TaskItemAdapter;
import yifan.xiaohongyi.com.bean.VoucherListBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.CopyUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class LookVoucherAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the list shows zero rows before setData; a null from setData also counts as
     * zero in getItemCount.
     */
    List<VoucherListBean.ListDataBean> data = new ArrayList<>();
    Activity activity;

    public LookVoucherAdapter(Activity activity) {
        this.activity = activity;
    }


    public void setData(List<VoucherListBean.ListDataBean> list) {
        this.data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_lookvoucher, parent, false);
        HolderItem holder = new HolderItem(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof HolderItem) {
                HolderItem itemholder = (HolderItem) holder;
                final VoucherListBean.ListDataBean itemBean = data.get(position);
                List<String> images = itemBean.getTaskImgs();

                // A null image list clears the grid so a recycled holder shows no earlier images.
                if (null != images) {
                    // Keeps the first three images: a list of 5 becomes a new list holding indices
                    // 0 to 2, and the bean's own list is left unchanged.
                    if (images.size() > 3) {
                        images = new ArrayList<>(images.subList(0, 3));
                    }
                    // A span count of 3 matches the three-image cap, so the images fill at most
                    // one grid row.
                    itemholder.itemRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                    TaskItemAdapter imageItemAdapter = new TaskItemAdapter(activity, (ArrayList<String>) images, new TaskItemAdapter.OnClickListener() {
                        @Override
                        public void onClickItem(int position) {

                        }
                    });
                    itemholder.itemRecycler.setAdapter(imageItemAdapter);
                } else {
                    itemholder.itemRecycler.setAdapter(null);
                }


                //判断是否有链接
                itemholder.itemBottomLayout.setVisibility(TextUtils.isEmpty(itemBean.getTaskUrl()) ? View.GONE : View.VISIBLE);
                // The link text is set even when the bar above is hidden because the link is
                // empty.
                itemholder.itemLink.setText(itemBean.getTaskUrl());

                // Appends 粉丝 (fans) to the bean's value, so 120 shows as 120粉丝.
                itemholder.fansNum.setText(itemBean.getFansShow() + "粉丝");
                // Always 5 stars, whatever the bean holds.
                itemholder.itemRatingbar.setRating(5);
                itemholder.userType.setText(itemBean.getMediaType());
                // asBitmap makes Glide decode the image as a single still bitmap before drawing it
                // into the oval view.
                Glide.with(activity).load(itemBean.getUserImage()).asBitmap().into(itemholder.uesrIcon);
                GlideUtils.GlideDefaultSquareImage(activity, itemBean.getMediaIcon(), 5, itemholder.terrace);


                //复制连接
                itemholder.itemCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the link of the entry captured at bind time; rebinding the holder
                        // attaches a new listener for its new entry.
                        CopyUtils.copyTextToClipboard(activity, itemBean.getTaskUrl());
                    }
                });
            }
        } catch (Exception e) {
            // Fields set before the failure keep their new values, and the rest still show the
            // entry the holder had before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.uesrIcon)
        OvalImageView uesrIcon;
        @BindView(R.id.userType)
        TextView userType;
        @BindView(R.id.terrace)
        ImageView terrace;
        @BindView(R.id.fansNum)
        TextView fansNum;
        @BindView(R.id.item_ratingbar)
        RatingBar itemRatingbar;
        @BindView(R.id.item_recycler)
        RecyclerView itemRecycler;
        @BindView(R.id.item_link)
        TextView itemLink;
        @BindView(R.id.item_copy)
        TextView itemCopy;
        @BindView(R.id.item_bottom_layout)
        RelativeLayout itemBottomLayout;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }


}
