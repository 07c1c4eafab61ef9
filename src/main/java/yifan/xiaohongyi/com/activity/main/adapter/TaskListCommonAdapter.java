/*
 * Shows task entries in a RecyclerView, one inflated row per entry. onCreateViewHolder inflates
 * the row and lets ButterKnife fill the holder's fields. onBindViewHolder fills the image, a type
 * badge chosen by ad mode, the title and the amount, and sets a click handler. On click, tourist
 * users get a login prompt and others open the task detail web page. Both constructors cast the
 * activity to MainActivity, so the adapter works only inside that activity, and the list is kept
 * by reference, so changes the caller makes to it show up here.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.SquareNewBean;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 类功能：通用的任务列表
 */
public class TaskListCommonAdapter extends RecyclerView.Adapter {

    Activity mActivity;
    //数据源
    List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> data = new ArrayList<>();

    /**
     * The same object as mActivity, kept as MainActivity so the click handler can call isTourist.
     */
    MainActivity mainActivity;

    OnClickListener listener;

    /**
     * Set only by the four-argument constructor; when true, every bound row makes its hot badge
     * visible.
     */
    boolean showHot = false;


    /**
     * 监听接口
     */
    public interface OnClickListener {
        void onClickItem(int position);
    }

    /**
     * showHot stays false here, so rows never show the hot badge; the cast on the last line throws
     * ClassCastException when activity is not a MainActivity.
     */
    public TaskListCommonAdapter(Activity activity, List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> mData, OnClickListener listener) {
        this.mActivity = activity;
        this.data = mData;
        this.listener = listener;
        this.mainActivity = (MainActivity) activity;
    }

    public TaskListCommonAdapter(Activity activity, List<SquareNewBean.MapListTaskBean.GCNEWTASKBean> mData, OnClickListener listener,boolean showHot) {
        this.mActivity = activity;
        this.data = mData;
        this.listener = listener;
        this.showHot = showHot;
        this.mainActivity = (MainActivity) activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_task_common_item, parent, false);
        HolderItem holderItem = new HolderItem(itemView);
        // Fills the @BindView fields of HolderItem through the generated binding class.
        ButterKnife.bind(holderItem, itemView);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as a bad position or a null view, is printed and
        // leaves the row only partly filled.
        try {
            if (data != null) {
                HolderItem holderItem = (HolderItem) holder;
                //图片
                GlideUtils.GlideDefaultOblongImage(mActivity, data.get(position).getHeadShowImg(), 4, holderItem.iv_goods);

                // Mode 0, 1 and 2 each get their own badge and text; any other value leaves the
                // badge as the recycled holder last had it.
                switch (data.get(position).getAdMode()) {
                    case 0:
                        holderItem.icon_task_type.setBackgroundResource(R.drawable.icon_daihuo);
                        holderItem.icon_task_type.setText("带货");
                        break;
                    case 1:
                        holderItem.icon_task_type.setBackgroundResource(R.drawable.icon_tuiguang);
                        holderItem.icon_task_type.setText("推广");
                        break;
                    case 2:
                        holderItem.icon_task_type.setBackgroundResource(R.drawable.icon_yinliu);
                        holderItem.icon_task_type.setText("引流");
                        break;
                    default:
                        break;
                }

                //显示火爆标签
                if (showHot){
                    // Visibility is only ever set to VISIBLE here, so with showHot false the badge
                    // keeps whatever visibility the layout gives it.
                    holderItem.iv_goods_hot.setVisibility(View.VISIBLE);
                }
                //任务标题
                holderItem.icon_task_title.setText(data.get(position).getOrderName());
                //赏金
                holderItem.tv_task_moneny.setText(data.get(position).getAmountTask());
                // The font is loaded from the app's assets again on every bind.
                Typeface type = Typeface.createFromAsset(mActivity.getAssets(), "DIN-Medium.otf");
                holderItem.tv_task_moneny.setTypeface(type);
                holderItem.tvMoney.setText("¥");

                // The click handler reads data at the position captured when this row was bound.
                holderItem.itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // A tourist sees a two-button login prompt instead of the detail page; the
                        // left button and the show-change callback do nothing.
                        if (mainActivity.isTourist()){
                            DialogInstance.showCommonTwoBtnCustomDialog(mActivity, "登录提示", "您是否登录「小红蚁APP」？", "取消", "确定", true,
                                    new DialogInstance.DialogTwoButtonClick() {
                                        @Override
                                        public void onShowChange(boolean isShow) {
                                        }

                                        @Override
                                        public void ClickedRight() {
                                            // The right button opens LoginActivity with isLogin
                                            // set to false and finishes the current activity, so
                                            // going back does not return here.
                                            Intent intent = new Intent(mActivity, LoginActivity.class);
                                            intent.putExtra("isLogin",false);
                                            mActivity.startActivity(intent);
                                            mActivity.finish();

                                        }

                                        @Override
                                        public void ClickedLeft() {
                                        }
                                    }
                            );
                        } else {
                            //任务详情-带货
                            if (data.get(position).getAdMode() == 0){
                                // Both branches build the same URL; for example, id 57 gives
                                // OrderDetailsURL2 + "?orderTaskId=57&share=0". Only the last
                                // argument differs: mode 0 passes 1, and every other mode passes
                                // 4.
                                NavigationUtils.navigationToWebTask(mActivity, RequestUrlMap.OrderDetailsURL2 +
                                        "?orderTaskId=" + data.get(position).getId() + "&share=" + 0,1);
                            }else {
                                //任务详情-推广 或 引流
                                NavigationUtils.navigationToWebTask(mActivity, RequestUrlMap.OrderDetailsURL2 +
                                        "?orderTaskId=" + data.get(position).getId() + "&share=" + 0,4);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return data == null ? 0 : data.size();
    }


    /**
     * The fields are package-visible so the generated binding class can assign them from the ids
     * in item_square_task_common_item.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.include_taskItem)
        LinearLayout taskItem;
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.icon_task_type)
        TextView icon_task_type;
        @BindView(R.id.iv_goods_hot)
        ImageView iv_goods_hot;
        @BindView(R.id.icon_task_title)
        TextView icon_task_title;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_task_moneny)
        TextView tv_task_moneny;

        public HolderItem(View view) {
            super(view);
        }
    }
}
