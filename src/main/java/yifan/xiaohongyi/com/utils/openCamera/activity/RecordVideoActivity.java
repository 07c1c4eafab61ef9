/*
 * Records a video on a MovieRecorderView while a button is held down, and returns the file's
 * absolute path as the activity result. Touch-down starts recording. Moving the finger up more
 * than 100 pixels arms cancellation. On release, the file is either deleted and the camera
 * reinitialised, or, if the time count is at least 3, message 1 goes to the Handler. Message 1,
 * posted by that release or by the recorder's own finish callback, leads to finishActivity.
 * Message 1000 re-enables the button one second after each release. The isFinish flag decides
 * whether a path result is set before finishing.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.utils.AppUtils;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.openCamera.view.MovieRecorderView;

/**
 * 类说明：视频录制界面的Activity
 */
public class RecordVideoActivity extends BaseVedioActivity{

    /**
     * Vertical threshold in pixels for cancelling. For example, a press at y=500 followed by a
     * move to y=380 gives -120, which is below -100 and arms cancellation.
     */
    private static final int CANCEL_RECORD_OFFSET = -100;
    @BindView(R.id.movieRecorderView)
    MovieRecorderView mRecorderView;
    @BindView(R.id.switch_iv)
    ImageView switch_iv;
    @BindView(R.id.close)
    ImageView close_iv;
    //向上滑动取消录制视频
    @BindView(R.id.tv_move_up_cancel)
    TextView tvMoveUpCancel;
    //松开手指取消录制视频
    @BindView(R.id.tv_let_go_cancel)
    TextView tvLetGoCancel;
    //录制视频按钮
    @BindView(R.id.btn_press_on_record)
    ImageView btnPressOnRecord;
    /**
     * Set on each ACTION_MOVE from the current finger position and read on ACTION_UP to choose
     * between discarding and keeping the recording.
     */
    private boolean isCancelRecord;
    /**
     * Decides whether finishActivity sets the path result. It is false between onSaveInstanceState
     * and the next onResume, so no result is returned in that window.
     */
    private boolean isFinish = true;
    /**
     * Touch position saved at ACTION_DOWN; downY is the base that the upward-swipe cancel
     * threshold is measured from.
     */
    private int downX = 0, downY = 0;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record_video);
        // Binding must run before any use of the annotated fields below; ButterKnife fills them
        // through RecordVideoActivity_ViewBinding.
        ButterKnife.bind(this);
        getTitleBar().setVisibility(View.GONE);

        Log.e("sd卡是否存在：",AppUtils.ExistSDCard()+"");
        Log.e("sd卡剩余空间：",AppUtils.getSDFreeSize()+"");
        Log.e("sd卡总容量：",AppUtils.getSDAllSize()+"");
        // The check runs only when an SD card is present. A free-space value below 10 opens a
        // blocking dialog whose single button closes this screen.
        if (AppUtils.ExistSDCard() && AppUtils.getSDFreeSize() < 10) {
            // 内存不足提示
            showLackFreeSizeDialog();
        }
        //按键点击事件
        switch_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("qqq", "change--");
                mRecorderView.switchCamera();
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //长按开始视屏录制  松开结束视频录制
        btnPressOnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 开始视屏录制
                        mRecorderView.record(new MovieRecorderView.OnRecordFinishListener() {
                            @Override
                            public void onRecordFinish() {
                                handler.sendEmptyMessage(1);
                            }
                        });
                        //记录
                        downX = (int) event.getX();
                        downY = (int) event.getY();

                        // Each press starts in the non-cancel state: the swipe-up hint is shown
                        // and the release-to-cancel hint is hidden.
                        if (tvMoveUpCancel.getVisibility() == View.GONE) {
                            tvMoveUpCancel.setVisibility(View.VISIBLE);
                        }
                        if (tvLetGoCancel.getVisibility() == View.VISIBLE) {
                            tvLetGoCancel.setVisibility(View.GONE);
                        }
                        break;
                    // 结束视频录制
                    case MotionEvent.ACTION_UP:
                        if (tvMoveUpCancel.getVisibility() == View.VISIBLE) {
                            tvMoveUpCancel.setVisibility(View.GONE);
                        }
                        if (tvLetGoCancel.getVisibility() == View.VISIBLE) {
                            tvLetGoCancel.setVisibility(View.GONE);
                        }
                        // Discard path: the partial file is deleted, recording stops and the
                        // camera is reinitialised so the preview is ready for the next press. An
                        // IOException from initCamera is only printed.
                        if (isCancelRecord) {
                            Toast.makeText(RecordVideoActivity.this, "取消", Toast.LENGTH_SHORT).show();
                            // 如果当前状态为删除录制状态,则删除录制的视频
                            if (mRecorderView.getmRecordFile() != null) {
                                mRecorderView.getmRecordFile().delete();
                            }
                            mRecorderView.stop();
                            try {
                                mRecorderView.initCamera();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // 如果当前状态为录制视频,则结束录制
                            LogUtils.e("aaaaa",""+mRecorderView.getTimeCount());
                            // A time count of 3 or more keeps the take, and message 1 leads
                            // finishActivity to stop the recorder and return the path. A shorter
                            // take, such as 2, is deleted like a cancel and a too-short toast is
                            // shown.
                            if (mRecorderView.getTimeCount() >= 3) {
                                handler.sendEmptyMessage(1);
                            } else {
                                if (mRecorderView.getmRecordFile() != null) {
                                    mRecorderView.getmRecordFile().delete();
                                }
                                mRecorderView.stop();
                                try {
                                    mRecorderView.initCamera();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(RecordVideoActivity.this, "视频录制时间太短", Toast.LENGTH_SHORT).show();
                            }
                        }
                        //暂时禁用按钮，一秒后恢复
                        btnPressOnRecord.setEnabled(false);
                        handler.sendEmptyMessageDelayed(1000, 1000);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // event.getY() - downY is negative when the finger moves up. The hints
                        // toggle on every move, so sliding back down past the threshold un-arms
                        // cancellation.
                        if (event.getY() - downY < CANCEL_RECORD_OFFSET) {
                            isCancelRecord = true;
                            tvMoveUpCancel.setVisibility(View.GONE);
                            tvLetGoCancel.setVisibility(View.VISIBLE);
                        } else {
                            isCancelRecord = false;
                            tvMoveUpCancel.setVisibility(View.VISIBLE);
                            tvLetGoCancel.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes each event, so the button keeps receiving MOVE and UP
                // after DOWN.
                return true;
            }
        });
    }

    /**
     * 内存不足对话框提示
     */
    private void showLackFreeSizeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("内存容量不足10M，不能使用此功能！");
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();

            }
        });
        builder.setCancelable(false);
        // Together with setCancelable(false), swallowing the first Back press leaves the button,
        // which finishes the activity, as the way out of the dialog.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        builder.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        isFinish = true;

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // With isFinish cleared here, a finish that arrives after state is saved closes the screen
        // without a path result; onResume sets the flag back to true. The recorder is also stopped
        // at this point.
        isFinish = false;
        mRecorderView.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created as an activity field, so handleMessage runs on the main thread and may touch views.
     * Any message other than 1000, including 1, finishes the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1000) {
                btnPressOnRecord.setEnabled(true);

            } else {
                finishActivity();
            }

        }

    };
    /**
     * Callback contract reporting either a completed shot, with its file path and a seconds value,
     * or a failure.
     */
    public interface OnShootCompletionListener {

        public void OnShootSuccess(String path, int second);
        public void OnShootFailure();

    }

    /**
     * getmRecordFile is dereferenced when isFinish is true, so a record file must exist then.
     * finish() runs in both cases, so the caller gets RESULT_OK with the "path" extra only when
     * isFinish is true.
     */
    private void finishActivity() {
            if (isFinish) {
                mRecorderView.stop();
                // 返回录制文件路径
                Intent intent = new Intent();
                Log.d("TAG",mRecorderView.getmRecordFile().getAbsolutePath());
                intent.putExtra("path", mRecorderView.getmRecordFile().getAbsolutePath());
                this.setResult(RESULT_OK, intent);
            }
        this.finish();
    }
}
