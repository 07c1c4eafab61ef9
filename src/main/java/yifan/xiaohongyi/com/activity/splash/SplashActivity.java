/*
 * Splash screen that checks runtime permissions and then routes to login, the main screen or the
 * guide. On the first resume, onResume requests any missing permissions. Once a request has come
 * back with a refusal, later resumes move on only when nothing is still denied.
 * onRequestPermissionsResult moves on when every requested permission is granted. Otherwise it
 * shows a dialog and clears isNeedCheck. nextPage chooses the target from stored boolean flags and
 * finishes this activity. Every resume also overwrites three fixed preference flags.
 */
package yifan.xiaohongyi.com.activity.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.MainActivity;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.framework.BaseActivity2;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;

/**
 * 闪屏页
 */

public class SplashActivity extends BaseActivity2 {

    /**
     * Only results carrying this code are handled in onRequestPermissionsResult.
     */
    private static final int PERMISSON_REQUESTCODE = 100;
    /**
     * Milliseconds to wait before nextPage when the first check finds nothing to request.
     */
    private static final int DELAY_TIME = 1000;
    /**
     * Updated by the dialog's onShowChange callback; showMissingPermissionDialog reshows builder
     * only while this is false.
     */
    boolean isShow;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Passing false gives a transparent status bar with the layout drawn behind it, without
        // the light-status-bar flag.
        initStatusColor(false);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    /**
     * The full set is rechecked on each call; any entry still denied is requested again as a
     * group.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET,
    };

    /**
     * True until a permission request returns with any denial. After that, onResume stops
     * re-requesting and only waits for every permission to be granted, for example after the user
     * returns from the settings page.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        // With isNeedCheck false and something still denied, this resume does nothing, so the
        // splash stays up behind the dialog.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        } else if (findDeniedPermissions(needPermissions).isEmpty()) {
            nextPage();
        }
        // These writes run on every resume, even after nextPage has already started another
        // activity, because startActivity and finish do not end this method.
        SPUtils.getInstance(getApplicationContext()).saveBoolean("hideCloseRelease",false);
        SPUtils.getInstance(getApplicationContext()).saveBoolean("isFirstLogin",true);
        SPUtils.getInstance(getApplicationContext()).saveBoolean("showServiceInfo",true);
    }


    /**
     * When null, showMissingPermissionDialog asks DialogInstance for a new two-button dialog; when
     * set and not showing, it is shown again.
     */
    BaseDialog builder;

    /**
     * Requests only the denied subset. If nothing is denied, nextPage is posted on a Handler for
     * the current (main) looper after DELAY_TIME.
     */
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissionList.toArray(
                            new String[needRequestPermissionList.size()]),
                    PERMISSON_REQUESTCODE
            );


        } else {
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            nextPage();
                        }
                    }, DELAY_TIME);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted, or when the system says a rationale
        // should be shown for it.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Any single non-granted result fails the whole set. An empty array returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] paramArrayOfInt) {
        // When the user refuses, the dialog appears and isNeedCheck is cleared, so the next
        // onResume uses the denied-list check instead of requesting again.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(paramArrayOfInt)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            } else {
                nextPage();
            }
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {

        // The left button proceeds to nextPage without the permissions. The right button opens
        // this app's settings page, and onResume handles the return from it.
        if (builder == null) {
            DialogInstance.showTwoBtnDialog(this, "提示", "为了您安全正常使用小红蚁，需要您授权权限", "取消", "确定",
                    false, new DialogInstance.DialogTwoButtonClick() {
                        @Override
                        public void ClickedLeft() {
                            nextPage();
                        }

                        @Override
                        public void ClickedRight() {
                            startAppSettings();
                        }

                        @Override
                        public void onShowChange(boolean show) {
                            isShow = show;
                        }
                    });

        }
        if(!isShow && builder != null){
            builder.show();
        }
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus this app's package name targets its own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 跳转下个页面
     */
    private void nextPage() {
        // Precedence runs in this order: isLoginOut, then noGuide, then the user flag. For
        // example, with isLoginOut=false, noGuide=true and user=false, the result is
        // LoginActivity. With user=true it is MainActivity, and with noGuide=false it is the
        // guide.
        if (SPUtils.getInstance(mContext).getBoolean("isLoginOut", false)) {
            // Reset before leaving, so a logout sends the user to login on one launch only.
            SPUtils.getInstance(mContext).saveBoolean("isLoginOut", false);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("need_back", false);
            startActivity(intent);
            finish();
            return;
        }
        // noGuide is written as true by the last guide page's button, so the guide is skipped
        // after it has been completed once.
        if (SPUtils.getInstance(this).getBoolean("noGuide", false)) {
            if (!SPUtils.getInstance(this).getBoolean("user", false)) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("need_back", false);
                startActivity(intent);
                finish();
                return;
            }


            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, GuidePageActivity.class));
            finish();
        }
    }

    /**
     * Runs only on API 21 and above. Any exception is printed and swallowed, so the splash still
     * appears with default bars.
     */
    private void initStatusColor(boolean bDarkText) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // LIGHT_STATUS_BAR requests dark status icons, and LAYOUT_FULLSCREEN lets content
                // extend under the status bar.
                if (bDarkText) {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                // DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
