/*
 * Runs a countdown in one of two modes, set by the constructor used. With a TextView it shows the
 * seconds left and keeps the view unclickable until the end. With a listener it forwards each tick
 * and the finish to that listener.
 */
package yifan.xiaohongyi.com.framework.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *
 * 获取验证码倒数
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mbutton;

    CallBackListener listener ;
    public interface  CallBackListener {
         void onFinish();
         void onTick(long millisUntilFinished);
    }


    public CountDownTimerUtils( CallBackListener listener , long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    this.listener = listener;
    }

    public CountDownTimerUtils(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mbutton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mbutton != null) {
            mbutton.setClickable(false); //设置不可点击
            // Integer division truncates, so 59999 ms left shows as "  59s  ".
            mbutton.setText("  " + millisUntilFinished / 1000 + "s  "); //设置倒计时时间
        }

        if (listener!=null)
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        cancel();
        // Once time runs out, makes the view clickable again and restores its label.
        if (mbutton != null) {
            mbutton.setClickable(true);
            mbutton.setText("获取验证码");
        }
        if (listener!=null)
        listener.onFinish();
    }

}
