/*
 * Shows download progress for a new version: onCreate inflates the layout, binds the five views
 * with ButterKnife and wires the button, and setData copies a ProgressBean into those views.
 * dismiss reports to an optional callback how the dialog was closed through mCloseFlag, which the
 * button sets to 1 and dismiss resets to 0 after reporting.
 */
package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.ProgressBean;
import yifan.xiaohongyi.com.framework.utils.TextUtils;

public class DialogProgress extends Dialog {

    Context mContext;
    @BindView(R.id.dialog_version)
    TextView dialogVersion;
    @BindView(R.id.dialog_progress)
    ProgressBar dialogProgress;
    @BindView(R.id.dialog_progress_left)
    TextView dialogProgressLeft;
    @BindView(R.id.dialog_progress_right)
    TextView dialogProgressRight;
    @BindView(R.id.dialog_btn)
    TextView dialogBtn;

    OnDismissCallbackListener mDismissListener;
    /**
     * 1 only between a button tap and the dismiss it triggers; any other dismiss reports 0.
     */
    int mCloseFlag = 0;


    public DialogProgress(@NonNull Context context) {
        super(context, R.style.DialogTransP);
        mContext = context;
    }

    /**
     * Only this constructor stores a dismiss callback.
     */
    public DialogProgress(@NonNull Context context, @Nullable OnDismissCallbackListener dismissListener) {
        super(context, R.style.DialogTransP);
        setCancelable(false);
        mContext = context;
        mDismissListener = dismissListener;
    }

    public DialogProgress(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.DialogTransP);
        setCancelable(false);
        setOnCancelListener(cancelListener);
        mContext = context;
    }

    /**
     * The views are null until onCreate binds them on first show, so a non-null bean must not be
     * passed before that.
     */
    public void setData(ProgressBean data) {
        updateView(data);
    }

    private void initView() {
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCloseFlag = 1;
                dismiss();
            }
        });
    }


    private void updateView(ProgressBean progressBean) {
        // A null bean leaves the views unchanged.
        if (progressBean != null) {
            dialogVersion.setText("新版本 " + progressBean.getVersionName());
            dialogProgress.setMax(progressBean.getProgressMax());
            dialogProgress.setProgress(progressBean.getProgress());

            // Bytes to megabytes by dividing by 1024 twice: 5242880 gives 5.0, whose string form
            // goes through TextUtils.buQ.
            double downCountMB = progressBean.getHasDownCount() / 1024.0 / 1024.0;
            double totalCountMB = progressBean.getTotalCount() / 1024.0 / 1024.0;

            dialogProgressLeft.setText(TextUtils.buQ("" + downCountMB) + "MB/" + TextUtils
                    .buQ("" + totalCountMB) + "MB");
            dialogProgressRight.setText(progressBean.getSpeed() + "KB/S");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView and precede initView, which needs dialogBtn.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_progress, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }


    @Override
    public void dismiss() {
        // The callback runs after the window closes and gets this dismissal's flag; e.g. a tap
        // sets 1, the callback receives 1, then the flag returns to 0.
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss(mCloseFlag);
        }
        mCloseFlag = 0;
    }

    public interface OnDismissCallbackListener {
        void onDismiss(int closeFlag);
    }
}
