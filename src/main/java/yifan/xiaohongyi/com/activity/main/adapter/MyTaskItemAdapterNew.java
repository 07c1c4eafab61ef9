/*
 * Feeds a RecyclerView with task items, one inflated item_my_task_new row per entry.
 * onCreateViewHolder inflates the row and binds its views into a HolderItem. onBindViewHolder then
 * derives what the row shows from two item fields, transaction status and ad mode, and attaches
 * click listeners that call back into the adapter's activity and gotoManager. The activity is
 * shared by inflation, resource lookups, Glide loads and every screen launch, while the
 * constructor's status only decides whether a badge image is set. Titles get a leading type icon
 * through setLeftImage, whose MyImageSpan sizes the line to the icon and centers it.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.OrderDaiHuoIncomeActivity;
import yifan.xiaohongyi.com.bean.MyTaskBean;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.PileLayout;
import yifan.xiaohongyi.com.framework.view.RatingBar;
import yifan.xiaohongyi.com.utils.GlideUtils;

public class MyTaskItemAdapterNew extends RecyclerView.Adapter {

    /**
     * Items in display order; getItemCount treats a null list as empty.
     */
    List<MyTaskBean.ListDataBean> data = new ArrayList<>();
    Activity activity;
    /**
     * When 0, onBindViewHolder sets a badge image on ivStatus per transaction status; any other
     * value leaves the badge untouched.
     */
    int status;

    public MyTaskItemAdapterNew(Activity activity,int status) {
        this.data = data;
        this.activity = activity;
        this.status = status;
    }

    /**
     * Keeps a reference to the given list, not a copy; no notify call is made here.
     */
    public void setData(List<MyTaskBean.ListDataBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without adding it, since RecyclerView adds rows itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_task_new, parent, false);
        HolderItem holderItemt = new HolderItem(view);
        // Fills the holder's @BindView fields, all of which onBindViewHolder relies on.
        ButterKnife.bind(holderItemt, view);
        return holderItemt;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so a row can be left half updated
        // with values from its previous item.
        try {
            if (holder instanceof HolderItem) {
                HolderItem holderItem = (HolderItem) holder;
                final MyTaskBean.ListDataBean itemBean = data.get(position);

                List<String> urls = itemBean.getAcceptHeadImageList();
                if (urls != null && !urls.isEmpty()) {
                    holderItem.medialistLayout.setVisibility(View.VISIBLE);
                    holderItem.itemMedialist.setRightToLeft(true);
                    holderItem.itemMedialist.setUrls(urls);
                } else {
                    holderItem.medialistLayout.setVisibility(View.GONE);
                }

                // Rows are reused, so the action button, count area and state colour are reset to
                // their defaults before the rules below turn them on again.
                holderItem.tvReview.setText("浏览过");
                holderItem.taskCommit.setVisibility(View.GONE);
                holderItem.rl_count_commit.setVisibility(View.GONE);
                holderItem.aduitState.setTextColor(activity.getResources().getColor(R.color.color_9B9B9B));
                // Decides only the badge image and, for statuses 2 and 4 with non-zero ad mode,
                // the button text; the ad mode check below sets visibility and overwrites the text
                // for ad mode 0. Statuses 2, 3 and 5 share one badge, 1, 4, 6 and 7 share another,
                // and 0 has its own.
                switch (itemBean.getTransactionStatus()) {
                    case 0:
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_wait_do);
                        }
                        break;
                    case 1:
                        //任务失败
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;
                    case 2:
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_doging);
                        }
                        if (itemBean.getAdMode() == 0) {
                            //带货不显示

                        } else {
                            holderItem.taskCommit.setText("提交凭证");
                        }
                        break;
                    case 3:
                        //进行中
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_doging);
                        }
                        break;
                    case 4:
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        if (itemBean.getAdMode() != 0) {
                            holderItem.taskCommit.setText("重新提交凭证");
                        }
                        break;
                    case 5:
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_doging);
                        }
                        break;
                    case 6:
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;
                    case 7:
                        if (status == 0) {
                            holderItem.ivStatus.setBackgroundResource(R.mipmap.icon_task_over);
                        }
                        break;
                    default:
                        break;
                }
                // Ad mode 0 shows the order management button only for statuses 3, 5 and 6 and
                // never the count area. Any other mode shows the submit button for statuses 2 and
                // 4, and for status 4 swaps the state text for the count area. Example: mode 1
                // with status 4 shows 重新提交凭证, hides aduitState and shows rl_count_commit.
                if (itemBean.getAdMode() == 0) {
                    //带货
                    holderItem.taskCommit.setText("订单管理");
                    holderItem.aduitState.setVisibility(itemBean.getTransactionStatus() != 0 ? View.VISIBLE : View.VISIBLE);
                    if (itemBean.getTransactionStatus() == 3||itemBean.getTransactionStatus() == 5||itemBean.getTransactionStatus() == 6) {
                        holderItem.taskCommit.setVisibility(View.VISIBLE);
                        holderItem.rl_count_commit.setVisibility(View.GONE);
                    }

                } else {
                    //其他
                    if (itemBean.getTransactionStatus() == 4||itemBean.getTransactionStatus() == 2) {
                        holderItem.taskCommit.setVisibility(View.VISIBLE);
                    }

                    holderItem.aduitState.setVisibility(itemBean.getTransactionStatus() == 4 ? View.GONE : View.VISIBLE);
                    holderItem.rl_count_commit.setVisibility(itemBean.getTransactionStatus() == 4 ? View.VISIBLE : View.GONE);
                }


                // This overrides the earlier avatar check. For statuses 0 and 1 the row stays
                // hidden even when there are URLs; from status 2 it is shown when there are.
                holderItem.medialistLayout.setVisibility(itemBean.getTransactionStatus() >= 2 && urls != null && !urls.isEmpty() ? View.VISIBLE : View.GONE);


                // Only ad mode 0 with status 3 gets a fixed label; every other case shows
                // getTransactionStatusText as is.
                if (itemBean.getAdMode() == 0 && itemBean.getTransactionStatus() == 3) {
                    holderItem.aduitState.setText("进行中");
                } else {
                    holderItem.aduitState.setText(itemBean.getTransactionStatusText());
                }

         // Picks the title icon by ad mode: 0, 1 and any other value each map to their own mipmap.
         SpannableString orderName = setLeftImage(activity, itemBean.getAdMode() == 0 ? R.mipmap.icon_task_type_daihuo :
                        (itemBean.getAdMode() == 1 ? R.mipmap.icon_task_type_tuiguang : R.mipmap.icon_task_type_yinliu),
                            itemBean.getOrderName());
                holderItem.itemGoodname.setText(orderName);
                holderItem.itemPrice.setText(itemBean.getTaskAmount());
                holderItem.priceYuan.setText("¥ ");
                // The reason box is hidden first and made visible here when needed. With ad mode 0
                // it stays hidden for statuses 4 and 7.
                holderItem.rLaduiteCause.setVisibility(View.GONE);
                // Status 1 always shows the box with getMediaRemarkExamine as detail and status 4
                // uses getRemarkExamine; any status other than 1, 4 and 7 keeps the box hidden.
                if (itemBean.getTransactionStatus() == 1) {
                    holderItem.rLaduiteCause.setVisibility(View.VISIBLE);
                    holderItem.tvAduiteCause.setText("任务失败");
                    holderItem.aduiteCause.setText("原因详情：" + itemBean.getMediaRemarkExamine());
                } else if (itemBean.getTransactionStatus() == 4) {
                    if (itemBean.getAdMode() != 0) {
                        holderItem.rLaduiteCause.setVisibility(View.VISIBLE);
                    }
                    holderItem.tvAduiteCause.setText("审核不通过");
                    holderItem.aduiteCause.setText("原因详情：" + itemBean.getRemarkExamine());
                } else if (itemBean.getTransactionStatus() == 7) {
                    if (itemBean.getAdMode() != 0) {
                        holderItem.rLaduiteCause.setVisibility(View.VISIBLE);
                    }
                    // A non-null but empty getRemarkExamine selects 审核不通过 with the media remark; a
                    // null or non-empty one selects 任务失败 with getRemarkExamine.
                    if (itemBean.getRemarkExamine() != null && itemBean.getRemarkExamine().isEmpty()) {
                        holderItem.tvAduiteCause.setText("审核不通过");
                        holderItem.aduiteCause.setText("原因详情：" + itemBean.getMediaRemarkExamine());
                    } else {
                        holderItem.tvAduiteCause.setText("任务失败");
                        holderItem.aduiteCause.setText("原因详情：" + itemBean.getRemarkExamine());
                    }
                }
                Glide.with(activity).load(itemBean.getUserImage()).asBitmap().centerCrop().into(holderItem.itemImg);
                holderItem.itemNickname.setText(itemBean.getUserName());
                holderItem.itemRatingbar.setClickable(false);
                holderItem.itemRatingbar.setStar(itemBean.getUserScore());//评分
                // Only the first image of the list is loaded; a null or empty list loads nothing
                // here.
                if (itemBean.getHeadShowImgList() != null && itemBean.getHeadShowImgList().size() > 0) {
                    GlideUtils.GlideDefaultOblongImage(activity, itemBean.getHeadShowImgList().get(0), 4, holderItem.ivTaskShow);
                }
                if (itemBean.getCommitCount() != null) {
                    holderItem.tv_count2.setText(itemBean.getCommitCount());
                }
                // Fresh listeners on every bind capture this row's item, so a recycled holder
                // never clicks through to its previous item.
                holderItem.taskCommit.setOnClickListener(new MyTaskItemAdapterNew$1(this, itemBean));
                holderItem.iv_count_construct.setOnClickListener(new MyTaskItemAdapterNew$2(this));
                holderItem.itemView.setOnClickListener(new MyTaskItemAdapterNew$3(this, itemBean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Holds one row's views; the fields are package-private so the binding class and
     * onBindViewHolder can reach them, and they stay null until ButterKnife.bind runs.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img)
        OvalImageView itemImg;
        @BindView(R.id.item_nickname)
        TextView itemNickname;
        @BindView(R.id.item_tip_xy)
        TextView itemTipXy;
        @BindView(R.id.iv_task_show)
        ImageView ivTaskShow;
        @BindView(R.id.price_yuan)
        TextView priceYuan;
        @BindView(R.id.item_ratingbar)
        RatingBar itemRatingbar;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.item_goodname)
        TextView itemGoodname;
        @BindView(R.id.tv_aduiteCause)
        TextView tvAduiteCause;
        @BindView(R.id.item_medialist)
        PileLayout itemMedialist;
        @BindView(R.id.include_taskItem)
        LinearLayout includeTaskItem;
        @BindView(R.id.aduitState)
        TextView aduitState;
        @BindView(R.id.taskCommit)
        TextView taskCommit;
        @BindView(R.id.rightLayout)
        LinearLayout rightLayout;
        @BindView(R.id.aduiteCause)
        TextView aduiteCause;
        @BindView(R.id.rl_aduiteCause)
        RelativeLayout rLaduiteCause;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.medialistLayout)
        RelativeLayout medialistLayout;
        @BindView(R.id.tv_review)
        TextView tvReview;
        @BindView(R.id.iv_count_construct)
        ImageView iv_count_construct;
        @BindView(R.id.tv_count2)
        TextView tv_count2;
        @BindView(R.id.rl_count_commit)
        RelativeLayout rl_count_commit;


        public HolderItem(View itemView) {
            super(itemView);
        }
    }

    /**
     * Opens the order income screen with task_type fixed at 1 and the given id as orderno_ad; the
     * row listener passes the item's order ad id. Package-private so that listener class can call
     * it.
     */
    final void gotoManager(String orderId) {
        Intent intent = new Intent(activity, OrderDaiHuoIncomeActivity.class);
        intent.putExtra("task_type", 1);
        intent.putExtra("orderno_ad", orderId);
        activity.startActivity(intent);
    }


    /**
     * Builds the title as two spaces plus the text and puts the icon over the first space only.
     * The span runs from 0 to keyWord.length() - 1 = 1, so the second space stays as a gap between
     * icon and text. Bounds start at 0 with the intrinsic size, which MyImageSpan reads for width
     * and height.
     */
    public SpannableString setLeftImage(Context context, int drawableRes, String context_string) {
        String keyWord = "  ";
        SpannableString ss = new SpannableString(keyWord + context_string);
        Drawable d = context.getResources().getDrawable(drawableRes);//图片资源id
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());        //这里添加一个ImageSpan的引用
        ImageSpan span = new MyImageSpan(d);
        ss.setSpan(span, 0, keyWord.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//这里填充字符串
        return ss;
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */

    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the truncating cast rounds to nearest; e.g. 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Image span that makes the line as tall as its drawable and draws the drawable centered
     * between the line's top and bottom.
     */
    public class MyImageSpan extends ImageSpan {
        //构造器
        public MyImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        public MyImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public MyImageSpan(Drawable d) {
            super(d);
        }

        /**
         * Returns the drawable's right bound as the span width, equal to its width because
         * setLeftImage starts the bounds at 0. With fm given, font top -40, bottom 10 and a 60px
         * drawable: fontHeight 50 gives top = 30 - 12 = 18 and bottom = 30 + 12 = 42. So ascent
         * and top become -42 and bottom and descent 18, a 60px line. Any exception yields a width
         * of 20.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            try {
                Drawable d = getDrawable();
                Rect rect = d.getBounds();
                if (fm != null) {
                    //按图片高度调整行高，使图片与文字垂直居中
                    Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                    int fontHeight = fmPaint.bottom - fmPaint.top;
                    int drHeight = rect.bottom - rect.top;
                    int top = drHeight / 2 - (fontHeight / 4);
                    int bottom = drHeight / 2 + (fontHeight / 4);
                    fm.ascent = -bottom;
                    fm.top = fm.ascent;
                    fm.bottom = top;
                    fm.descent = top;
                }
                return rect.right;
            } catch (Exception e) {
                return 20;
            }

        }

        /**
         * Ignores the text and baseline y; the offset centers the drawable in the line box, e.g.
         * top 0, bottom 60 and a 40px drawable shift down by 10. save and restore keep the
         * translation from affecting later drawing on the canvas.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable b = getDrawable();
                canvas.save();
                //让图片居中显示
                int transY = top + (((bottom - top) - b.getBounds().bottom) / 2);
                canvas.translate(x, transY);
                b.draw(canvas);//居中显示
                canvas.restore();
            } catch (Exception e) {

            }
        }

    }
}
