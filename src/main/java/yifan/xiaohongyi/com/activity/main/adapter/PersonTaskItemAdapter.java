/*
 * Shows one of two task lists from a MyDetailsBean in a RecyclerView: status 0 takes the
 * browse-task list, and any other status counts the my-order task list. Rows are inflated from
 * item_person_task and bound into a HolderItem through ButterKnife. onBindViewHolder fills the
 * avatar, nickname, rating, first show image, a title led by a type icon from setLeftImage, the
 * price and the accepted-user heads. Taps go to listener objects that keep the row bean.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.framework.view.RatingBar;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class PersonTaskItemAdapter extends RecyclerView.Adapter<PersonTaskItemAdapter.HolderItem> {

    /**
     * The activity inflates rows, loads images and fonts, and is the context for navigation;
     * userId is compared by the listeners with each row's owner.
     */
    Activity activity;
    MyDetailsBean myDetailsBean;
    int status;
    String userId;

    public PersonTaskItemAdapter(Activity activity, MyDetailsBean myDetailsBean, int status, String userId) {
        this.activity = activity;
        this.myDetailsBean = myDetailsBean;
        this.status = status;
        this.userId = userId;
    }

    /**
     * The bean has no setter, so this only shows changes made to the lists of the bean passed to
     * the constructor.
     */
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public HolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_person_task, parent, false);
        HolderItem holderItem = new HolderItem(view);
        // Fills the holder's @BindView fields before any bind uses them; the returned Unbinder is
        // not kept.
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    /**
     * Shared by all rows and overwritten on every bind, to pick the title's icon; a click listener
     * reads its own row's adMode.
     */
    int adMode;

    @Override
    public void onBindViewHolder(HolderItem holder, int position) {
        // Any failure while binding, such as a non-numeric adMode, a null list or a bad
        // index, is printed and swallowed, so the row keeps whatever the recycled holder showed
        // before.
        try {
            // Only position 0 shows the tips view; because each position has its own view type,
            // row 0's holder is not handed to another position.
            if (position == 0) {
                holder.tipsView.setVisibility(View.VISIBLE);
            }
            // Status 0 binds browse rows and 1 binds my-order rows; any other status binds
            // nothing, although getItemCount still counts the my-order list.
            switch (status) {
                case 0://浏览任务
                    final MyDetailsBean.BrowsOrderTaskListBean itemBean = myDetailsBean.getBrowsOrderTaskList().get(position);
                    // A null or empty head list hides the block; otherwise it is shown again,
                    // undoing a hide left by an earlier bind of this holder.
                    if (itemBean.getAcceptHeadImageList() == null || itemBean.getAcceptHeadImageList().isEmpty())
                        holder.medialistLayout.setVisibility(View.GONE);
                    else {
                        holder.medialistLayout.setVisibility(View.VISIBLE);
                        holder.itemMedialist.setRightToLeft(true);
                        holder.itemMedialist.setUrls(itemBean.getAcceptHeadImageList());
                    }
                    holder.itemNickname.setText(itemBean.getNickName());
                    // A readCount of "12" gives "12人浏览过", an empty one gives just "浏览过", and a
                    // null leaves the old text.
                    if (itemBean.getReadCount() != null)
                        holder.tvReview.setText((itemBean.getReadCount().isEmpty() ? "" : itemBean.getReadCount() + "人") + "浏览过");
                    // Only the first show image is loaded; an empty list leaves the image view as
                    // it was.
                    if (itemBean.getHeadShowImgList().size() > 0)
                        GlideUtils.GlideDefaultOblongImage(activity, itemBean.getHeadShowImgList().get(0), 4, holder.ivTaskShow);
                    // The score is read as a decimal; an empty or non-numeric string shows no stars
                    // and the rest of this bind still runs.
                    holder.itemRatingbar.setStar(TextUtils.parseScore(itemBean.getUserScore()));
                    // An empty adMode leaves the title untouched; 0 picks the daihuo icon, 1
                    // tuiguang, and any other number yinliu, with the order name after it.
                    if (!itemBean.getAdMode().isEmpty()) {
                        adMode = Integer.parseInt(itemBean.getAdMode());
                        SpannableString spannableString = setLeftImage(activity, adMode == 0 ? R.mipmap.icon_task_type_daihuo : adMode == 1 ? R.mipmap.icon_task_type_tuiguang : R.mipmap.icon_task_type_yinliu, itemBean.getOrderName());
                        holder.itemGoodname.setText(spannableString);
                    }
                    holder.itemPrice.setText(itemBean.getAmountTask() + "");
                    Typeface fromAsset = Typeface.createFromAsset(activity.getAssets(), "DIN-Medium.otf");//设置字体
                    holder.itemPrice.setTypeface(fromAsset);
                    holder.priceYuan.setText("¥ ");
                    GlideUtils.GlideDefaultOblongImage(activity, itemBean.getUserImage(), 0, holder.itemImg, R.mipmap.image_default_head);

                    // The listener keeps this row's bean and reads its adMode when clicked.
                    holder.itemView.setOnClickListener(new PersonTaskItemAdapter$1(this, itemBean));
                    break;
                case 1:
                    final MyDetailsBean.MyOrderTaskListBean itemBean3 = myDetailsBean.getMyOrderTaskList().get(position);
                    if (itemBean3.getAcceptHeadImageList() == null || itemBean3.getAcceptHeadImageList().isEmpty())
                        holder.medialistLayout.setVisibility(View.GONE);
                    else {
                        holder.medialistLayout.setVisibility(View.VISIBLE);
                        holder.itemMedialist.setRightToLeft(true);
                        holder.itemMedialist.setUrls(itemBean3.getAcceptHeadImageList());
                    }
                    holder.itemNickname.setText(itemBean3.getNickName());
                    holder.tvReview.setText((itemBean3.getReadCount().isEmpty() ? "" : itemBean3.getReadCount() + "人") + "浏览过");
                    if (itemBean3.getHeadShowImgList().size() > 0)
                        GlideUtils.GlideDefaultOblongImage(activity, itemBean3.getHeadShowImgList().get(0), 4, holder.ivTaskShow);

                    holder.itemRatingbar.setStar(TextUtils.parseScore(itemBean3.getUserScore()));
                    if (!itemBean3.getAdMode().isEmpty()) {
                        adMode = Integer.parseInt(itemBean3.getAdMode());
                        SpannableString spannableString = setLeftImage(activity, adMode == 0 ? R.mipmap.icon_task_type_daihuo : adMode == 1 ? R.mipmap.icon_task_type_tuiguang : R.mipmap.icon_task_type_yinliu, itemBean3.getOrderName());
                        holder.itemGoodname.setText(spannableString);
                    }
                    holder.itemPrice.setText(itemBean3.getAmountTask() + "");
                    Typeface fromAsset2 = Typeface.createFromAsset(activity.getAssets(), "DIN-Medium.otf");//设置字体
                    holder.itemPrice.setTypeface(fromAsset2);
                    holder.priceYuan.setText("¥ ");
                    GlideUtils.GlideDefaultOblongImage(activity, itemBean3.getUserImage(), 0, holder.itemImg);

                    // A fresh listener per bind keeps the current bean and replaces the one set by
                    // any earlier bind.
                    holder.itemView.setOnClickListener(new PersonTaskItemAdapter$2(this, itemBean3));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; status 0 counts the browse list and every other value
        // counts the my-order list.
        return status == 0 ? (myDetailsBean.getBrowsOrderTaskList() == null ? 0 : myDetailsBean.getBrowsOrderTaskList().size()) :
                (myDetailsBean.getMyOrderTaskList() == null ? 0 : myDetailsBean.getMyOrderTaskList().size());
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place, not its data.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are only reused at
        // the position that created them.
        return position;
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    class HolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.include_taskItem)
        LinearLayout includeTaskItem;
        @BindView(R.id.item_img)
        OvalImageView itemImg;
        @BindView(R.id.item_nickname)
        TextView itemNickname;
        @BindView(R.id.item_tip_xy)
        TextView itemTipXy;
        @BindView(R.id.item_ratingbar)
        RatingBar itemRatingbar;
        @BindView(R.id.iv_task_show)
        ImageView ivTaskShow;
        @BindView(R.id.item_goodname)
        TextView itemGoodname;
        @BindView(R.id.price_yuan)
        TextView priceYuan;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_medialist)
        PileLayout itemMedialist;
        @BindView(R.id.medialistLayout)
        RelativeLayout medialistLayout;
        @BindView(R.id.tv_review)
        TextView tvReview;
        @BindView(R.id.tipsView)
        View tipsView;

        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    // 在文字前插入图标
    public SpannableString setLeftImage(Context mContext, int resId, String content) {
        // Two leading spaces: the span covers only the first, and the second stays as a gap
        // between icon and name, so "Shoes" becomes "  Shoes" with the icon over index 0.
        SpannableString spannableString = new SpannableString("  " + content);
        Drawable drawable = mContext.getResources().getDrawable(
                resId);
        // Bounds at the intrinsic size start at 0,0, which MyImageSpan relies on when it reads
        // right and bottom as width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        MyImageSpan span = new MyImageSpan(drawable);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * An icon span that reports its own line metrics and draws the drawable centred in the line;
     * setLeftImage uses the Drawable constructor.
     */
    public class MyImageSpan extends ImageSpan {
        public MyImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public MyImageSpan(Drawable b) {
            super(b);
        }

        /**
         * The width is rect.right, which equals the drawable's width because the bounds start at
         * 0. When metrics are requested, the line's ascent and descent span the icon, lifted by a
         * quarter of the font height. With font top -32 and bottom 8 and a 36-pixel icon, centerY
         * is 10 and half is 18, so top becomes -28 and bottom 8. Any error reports a width of 20.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fontMetricsInt != null) {
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;
                    int centerY = fontHeight / 4;
                    int halfDrHeight = drHeight / 2;
                    int top = -(halfDrHeight + centerY);
                    int bottom = halfDrHeight - centerY;

                    fontMetricsInt.ascent = top;
                    fontMetricsInt.top = top;
                    fontMetricsInt.bottom = bottom;
                    fontMetricsInt.descent = bottom;
                }
                return rect.right;
            } catch (Exception e) {
                return 20;
            }

        }

        /**
         * Centres the icon between the line's top and bottom: for top 0, bottom 48 and an icon 36
         * high, transY is 6. The translation sits inside save and restore so later drawing is
         * unaffected; errors are swallowed and the icon is not drawn.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable d = getDrawable();
                canvas.save();
                int transY = 0;
                // 获取行的高度
                int bHeight = bottom - top;
                // 获取图片的高度
                int drawableHeight = d.getBounds().bottom;
                // 图片居中
                transY = (bHeight - drawableHeight) / 2;
                transY = top + transY;
                canvas.translate(x, transY);
                d.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
            }
        }
    }

    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dip2px(Context context, float dpValue) {
        // Example: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, cast to 28; the 0.5 makes the
        // cast round to the nearest pixel for positive values.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
