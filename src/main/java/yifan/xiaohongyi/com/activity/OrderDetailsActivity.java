/*
 * Shows one order's details and a live countdown until the order closes, and stores the state that
 * decides whether the pay button may proceed. initData reads the order id and order number from
 * the launching intent and attaches PayClickListener to the pay button. Each onResume asks the
 * presenter for the order, and the success callback fills the bound views, records payStatus and
 * starts a per-second countdown from showTime. PayClickListener reads payStatus and showTime at
 * click time to pick between a toast and the payment screen. The static date helpers at the bottom
 * share no state with the rest of the class.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.OrderDetailsPresenter;
import yifan.xiaohongyi.com.bean.OrderDetailsBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements CallBackListener<BaseBean> {
    /**
     * Request failures are ignored, so payStatus keeps its previous value (-1 before any
     * successful load) and the pay button reports that payment info has not been fetched.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onOver() {

    }
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weChat_no)
    TextView tvWeChatNo;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_daren_sex)
    TextView tvDarenSex;
    @BindView(R.id.iv_pingtai_douyin)
    ImageView ivPingtaiDouyin;
    @BindView(R.id.iv_pingtai_kuaishou)
    ImageView ivPingtaiKuaishou;
    @BindView(R.id.iv_pingtai_pengyouquan)
    ImageView ivPingtaiPengyouquan;
    @BindView(R.id.iv_pingtai_weibo)
    ImageView ivPingtaiWeibo;
    @BindView(R.id.tv_handler_xingtai)
    TextView tvHandlerXingtai;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    @BindView(R.id.tv_is_real_camera)
    TextView tvIsRealCamera;
    @BindView(R.id.tv_player_count)
    TextView tvPlayerCount;
    @BindView(R.id.tv_discuss_num)
    TextView tvDiscussNum;
    @BindView(R.id.tv_show_way)
    TextView tvShowWay;
    @BindView(R.id.tv_task_moneny)
    TextView tvTaskMoneny;
    @BindView(R.id.tv_biaode_moneny)
    TextView tvBiaodeMoneny;
    @BindView(R.id.tv_toufang_area)
    TextView tvToufangArea;
    @BindView(R.id.tv_daren_object)
    TextView tvDarenObject;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_address_details)
    TextView tvShopAddressDetails;
    @BindView(R.id.tv_need_go_out)
    TextView tvNeedGoOut;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_fans_sex)
    TextView tvFansSex;
    @BindView(R.id.tv_fans_fun)
    TextView tvFansFun;
    @BindView(R.id.tv_city_level)
    TextView tvCityLevel;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_time_close_order)
    TextView tvTimeCloseOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    /**
     * Taken from the "orderId" intent extra in initData and sent to the presenter on every resume;
     * null if the extra is absent.
     */
    private String orderId;
    /**
     * -1 means no order has been loaded yet; 0 or 1 count as payable (button fully opaque);
     * anything above 1 is treated by PayClickListener as expired or already paid. It is
     * package-private so the listener can read it.
     */
    int payStatus = -1;
    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        // No title is returned here; initData writes the title text into commonTitle directly.
        return null;
    }

    @Override
    protected void initData() {
        commonTitle.setText("订单详情");
        commonBack.setOnClickListener(v ->{
            finishActivity();
        });
        orderId=getIntent().getStringExtra("orderId");
        // orderNo is kept only by the pay listener, which forwards it to the payment screen as
        // "order_no".
        String orderNo=getIntent().getStringExtra("orderNo");

        //去支付
        tvPay.setOnClickListener(new PayClickListener(this, orderNo));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from reposting itself, and nulling
        // mHandler makes a tick that is already running skip its message and repost.
        if (mHandler!=null){
            mHandler.removeCallbacks(mRunnable);
            mHandler=null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the order and restarts the
        // countdown from the server's remaining time.
        presenter.getOrderInfo(orderId);
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        try {
            // The cast assumes the presenter delivered an OrderDetailsBean; a different type
            // throws ClassCastException and lands in the catch below.
            OrderDetailsBean orderDetailsBean= (OrderDetailsBean) bean.getData();
            payStatus=orderDetailsBean.getTransactionStatus();
            // Only statuses 0 and 1 keep the button opaque; e.g. a status of 2, or -1 sent by the
            // server, hides rlTop and dims the button to 0.3.
            if (payStatus<=1&&payStatus!=-1){
                tvPay.setAlpha(1f);
            }else {
                rlTop.setVisibility(View.GONE);
                tvPay.setAlpha(0.3f);
            }
            // The overtime string is read as whole seconds left; text that is not an integer
            // throws NumberFormatException, which skips the countdown and every view update below
            // it.
            showTime=Integer.parseInt(orderDetailsBean.getOrderOvertimeStr());
            countDown2();
            tvName.setText(orderDetailsBean.getLinkName());
            tvNickName.setText(orderDetailsBean.getNickName());
            // 1 shows 男 (male) and 2 shows 女 (female); any other value leaves the layout's text
            // unchanged.
            if (orderDetailsBean.getSex()==1){
                tvSex.setText("男");
            }else if (orderDetailsBean.getSex()==2){
                tvSex.setText("女");
            }
            tvPhone.setText(orderDetailsBean.getLinkMobile());
            tvWeChatNo.setText(orderDetailsBean.getLinkWx());
            if (orderDetailsBean.getIndustryText()!=null){
                tvHangye.setText(orderDetailsBean.getIndustryText());
            }
            tvTaskType.setText(orderDetailsBean.getAdModeText());
            // 0 means several people and shows the count, e.g. "多人/3"; 1 shows single person.
            if (orderDetailsBean.getIsPeople()==0){
                tvServiceType.setText("多人/"+orderDetailsBean.getPeopleCount());
            }else if (orderDetailsBean.getIsPeople()==1){
                tvServiceType.setText("单人");
            }
            // The channel is compared case-insensitively and at most one platform icon is made
            // visible; a null channel throws and ends the fill through the catch.
            if (orderDetailsBean.getMediaChannel().equalsIgnoreCase("DOUYIN")){
                ivPingtaiDouyin.setVisibility(View.VISIBLE);
            }else if (orderDetailsBean.getMediaChannel().equalsIgnoreCase("KUAISHOU")){
                ivPingtaiKuaishou.setVisibility(View.VISIBLE);
            }else if (orderDetailsBean.getMediaChannel().equalsIgnoreCase("WEIBO")){
                ivPingtaiWeibo.setVisibility(View.VISIBLE);
            }else if (orderDetailsBean.getMediaChannel().equalsIgnoreCase("WEIXIN")){
                ivPingtaiPengyouquan.setVisibility(View.VISIBLE);
            }
            // Show types 0–3 map to unlimited, short video, live stream and image-with-text; any
            // other value leaves the text unchanged.
            switch (orderDetailsBean.getShowType()){
                case 0:
                    tvHandlerXingtai.setText("不限");
                    break;
                case 1:
                    tvHandlerXingtai.setText("短视频");
                    break;
                case 2:
                    tvHandlerXingtai.setText("直播");
                    break;
                case 3:
                    tvHandlerXingtai.setText("图文");
                    break;
            }
            tvTimeLong.setText(""+orderDetailsBean.getDisplayDuration());
            // 0 shows 否 (no) and every other value shows 是 (yes); the same rule is used for the
            // visit flag below.
            tvIsRealCamera.setText(orderDetailsBean.getLiveShooting()==0?"否":"是");
            tvPlayerCount.setText(orderDetailsBean.getPlayAmount()+"");
            tvDiscussNum.setText(orderDetailsBean.getCommentAmount()+"");
            tvShowWay.setText(orderDetailsBean.getPushModeText());
            tvFansNum.setText(""+orderDetailsBean.getFansAmount());
            // Gender is null-checked first; only "M" or "F" (any case) change the text.
            if (orderDetailsBean.getMediaGender()!=null){
                if (orderDetailsBean.getMediaGender().equalsIgnoreCase("M")){
                    tvDarenSex.setText("男");
                }else if (orderDetailsBean.getMediaGender().equalsIgnoreCase("F")){
                    tvDarenSex.setText("女");
                }
            }
            // The award amount is shown with a leading yuan sign.
            tvTaskMoneny.setText("￥"+orderDetailsBean.getAwardAmount());
            tvToufangArea.setText(orderDetailsBean.getLocalArea());
            tvDarenObject.setText(orderDetailsBean.getMediaAttributeText());
            tvShopName.setText(orderDetailsBean.getShopName());
            tvShopAddress.setText(orderDetailsBean.getShopLandmark());
            tvShopAddressDetails.setText(orderDetailsBean.getShopLandmarkInfo());
            tvNeedGoOut.setText(orderDetailsBean.getMediaVisit()==0?"否":"是");
            tvPayMoney.setText(orderDetailsBean.getAmountPay());
            // The fan profile string is normalised before splitting: spaces are removed and "|"
            // becomes ",", so "A | B|C" turns into "A,B,C" and splits into three pieces.
            String fanDrawText=orderDetailsBean.getFanDrawText();
            String fanDrawText1=fanDrawText.replace(" ", "");
            String fanDrawText2=fanDrawText1.replace("|",",");
            List<String> arrayList= Arrays.asList(fanDrawText2.split(","));

            // Piece 0 goes to city level, 1 to fan sex and 2 to fan interest; extra pieces are
            // ignored and missing ones leave their views unchanged.
            for (int i = 0; i < arrayList.size(); i++) {
                switch (i){
                    case 0:
                        tvCityLevel.setText(arrayList.get(0));
                        break;
                    case 1:
                        tvFansSex.setText(arrayList.get(1));
                        break;
                    case 2:
                        tvFansFun.setText(arrayList.get(2));
                        break;

                }
            }

        } catch (Exception e) {
            // Any exception here stops filling the remaining views; fields already set keep their
            // new values.
            e.printStackTrace();
        }
    }

    /**
     * onCreate里面加入ButterKnife.bind(this);
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //转换时间
    private String chargeSecondsToNowTime(Long secondTime) {
        //秒转毫秒，再减去8小时时区偏移
        long timestamp = secondTime * 1000 - 28800000;
        // Example: 3600 seconds gives 3,600,000 − 28,800,000 = −25,200,000 ms, which the formatter
        // then renders in the device's default time zone.
        Date date = new Date(timestamp);
        // A new formatter is built on each call; the pattern puts three spaces between date and
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
        return sdf.format(date);
    }



    /**
     * Goes through longToDate, so the result shows only what the format keeps, formatted twice
     * with the same pattern.
     */
    public  static String longToString(long time, String format) throws ParseException {
        Date date = longToDate(time, format);
        return dateToString(date, format);
    }

    public  static String dateToString(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public  static Date stringToDate(String s, String format)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.parse(s);
    }

    /**
     * Formatting and parsing back drops every field the pattern lacks; e.g. with "yyyy-MM-dd" the
     * time of day is cut to midnight in the default time zone.
     */
    public  static Date longToDate(long time, String format)
            throws ParseException {
        Date dt = new Date(time);
        String sDateTime = dateToString(dt, format);
        return stringToDate(sDateTime, format);
    }

    /**
     * A ParseException from stringToDate propagates to the caller; a null date yields 0.
     */
    public  static long stringToLong(String strTime, String formatType) throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date); // date类型转成long类型
        }
    }

    public  static long dateToLong(Date date) {
        return date.getTime();
    }


    /**
     * The current tick is kept in a field so countDown2 and onDestroy can cancel it.
     */
    Runnable mRunnable;
        /**
         * Seconds left before the order closes; set from the server on each load, decremented once
         * per tick and read by PayClickListener to allow payment only while above zero.
         */
        long showTime;
        /**
         * Each load calls this again, so any earlier tick still pending on the handler is removed
         * first and a fresh runnable replaces it.
         */
        private void countDown2() {
            // 取消上一次的倒计时，避免重复计时
            if (mHandler != null && mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
            }
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    // The decrement happens before the check: with showTime = 3 the ticks show 2
                    // and 1 left, and the third tick reaches 0, sends message 5 and does not
                    // repost.
                    showTime--;
                    if (mHandler !=null) {
                        if (showTime<=0){
                            mHandler.sendEmptyMessage(5);
                        }else {
                            mHandler.sendEmptyMessage(4);
                            mHandler.postDelayed(this, 1000);
                        }
                    }
                }
            };
            // Only the first tick runs on this new thread; postDelayed then schedules every later
            // tick on the handler's thread, one second apart.
            Thread t = new Thread(mRunnable);
            t.start();
        }

    /**
     * Created during field initialisation, so the handler is tied to the looper of the thread that
     * constructs the activity. Message 4 renders showTime as hours, minutes and seconds; message 5
     * clears the label once time runs out.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case 4:
                    tvTimeCloseOrder.setText(cal(showTime));
                    break;
                case 5:
                    tvTimeCloseOrder.setText("");
                    break;
            }
            return false;
        }
    });
    /**
     * Example: 3725 gives temp = 125, so 1 hour, 125 / 60 = 2 minutes and 125 % 60 = 5 seconds,
     * returned as "1时2分5秒".
     */
    public static String cal(long timer) {
        long hour1 = 0;
        long minute1 = 0;
        long second1 = 0;
        long temp = timer % 3600;
        if (timer >= 3600) {
            hour1 = timer / 3600;
            if (temp != 0) {
                // 说明还有多余的秒数
                if (temp >= 60) {
                    minute1 = temp / 60;
                    if (temp % 60 != 0) {
                        second1 = temp % 60;
                    }
                } else {
                    second1 = temp;
                }
            }
        } else {
            // Under an hour the hour stays 0, e.g. 59 gives "0时0分59秒".
            minute1 = timer / 60;
            if (timer % 60 != 0) {
                second1 = timer % 60;
            }
        }
        return "" + hour1+"时"+minute1+"分"+second1+"秒";
    }

}
