/*
 * Hosts five tab screens in main_container. Each tab's fragment is made on its first visit and is
 * then hidden and shown rather than replaced, so it keeps its state while another tab is in front.
 * The current tab survives recreation through reCreatedIndex: onSaveInstanceState writes it under
 * KEY_TAB, and onCreate reads it back before BaseActivity's setup runs initData. initData also
 * starts the chat login and asks MainPresenter for the newest version. The answer arrives in
 * onRequestSucess, which may open the update dialog, and its "update" button leads through
 * download to installing the saved file.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.main.fragment.ShoppingFragment;
import yifan.xiaohongyi.com.activity.main.fragment.MyCenterNewFragment;
import yifan.xiaohongyi.com.activity.presenter.MainPresenter;
import yifan.xiaohongyi.com.bean.ProgressBean;
import yifan.xiaohongyi.com.bean.UpdateBean;
import yifan.xiaohongyi.com.activity.main.fragment.DischangsSchoolFragment;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.AppUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.BaseDialog;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogProgress;
import yifan.xiaohongyi.com.utils.DownloadUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * The main screen: a tab bar (home, member rights, square, school, my) over the tab's fragment.
 * A guest (not logged in) sees the login bar above the tabs. On start it checks for a newer
 * version of the app and offers to download and install it.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements CallBackListener<BaseBean> {

    /**
     * The result SettingActivity gives after the user logs out.
     */
    public static final int RESULT_LOGIN_OUT = 16;
    /**
     * Serves both as the saved-state key of the current tab and as the prefix of the fragment
     * tags, so tab 3's fragment is tagged "main_tab3".
     */
    private static final String KEY_TAB = "main_tab";

    FrameLayout mainContainer;
    LinearLayout tablebarHome;
    LinearLayout tablebarMemberrights;
    LinearLayout tablebarSquare;
    LinearLayout tablebarSchool;
    LinearLayout tablebarMycenter;
    LinearLayout ll_tab;
    LinearLayout ll_home;
    RelativeLayout rl_tourist;
    TextView tv_login;

    private LinearLayout[] tabs;
    /**
     * One slot per tab, at the same index as tabs and createTabFragment. A slot stays null until
     * that tab is first shown or its fragment is found again after recreation.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab has been shown yet, so the first setUIIndex(0) is not dropped by its
     * "already current" check.
     */
    private int currentIndex = -1;
    /**
     * The tab to show again when this screen is made anew.
     */
    private int reCreatedIndex;
    /**
     * The offer of a new version, asked while this screen is in front.
     */
    private BaseDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate because BaseActivity.onCreate runs initData, which shows
        // reCreatedIndex at once. On a fresh start the field stays 0, the home tab.
        if (savedInstanceState != null) {
            reCreatedIndex = savedInstanceState.getInt(KEY_TAB, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initData() {
        // This order must match the indices used by onViewClicked, setUIIndex and
        // createTabFragment.
        tabs = new LinearLayout[]{tablebarHome, tablebarMemberrights, tablebarSquare, tablebarSchool, tablebarMycenter};
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the earlier tab fragments.
        // Taking them back by tag lets setUIIndex show them instead of adding a second copy.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = manager.findFragmentByTag(KEY_TAB + i);
        }
        notShowLoginDialog();
        loginIm();
        // This also sets currentIndex, so a later tap on the same tab is ignored.
        setUIIndex(reCreatedIndex);
        presenter.checkVersion(AppUtils.getAppVersionName(this));
    }

    /**
     * The logged-in user's chat session (JMessage, user name = user id, password = the login's
     * token), which the chat screens and the unread badges read; SettingActivity logs out of it.
     */
    private void loginIm() {
        // Runs only for a logged-in user with a saved id. The callback does nothing, so a failed
        // chat login leaves this screen unchanged.
        String userId = SPUtils.getInstance(this).getString("u_id", "");
        if (!isTourist() && !TextUtils.isEmpty(userId)) {
            JMessageClient.login(userId, SPUtils.getInstance(this).getString("token", ""), new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                }
            });
        }
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // Any other code or other data is ignored, and a failed request ends in the empty onError.
        if (bean != null && bean.getCode() == 200 && bean.getData() instanceof UpdateBean) {
            UpdateBean update = (UpdateBean) bean.getData();
            // Only isUpdate 1 opens the dialog. The dialog receives isGoUp == 1 as a flag, and its
            // left button does nothing here.
            if (update.isUpdate == 1) {
                showUpdate(update);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onOver() {
    }

    /**
     * The update dialog; "update" downloads the new version with a progress dialog, then installs it.
     */
    private void showUpdate(UpdateBean update) {
        updateDialog = DialogInstance.showUpdateTipDialog(this, update.curVersion, update.memo, update.isGoUp == 1,
                new DialogInstance.DialogTwoButtonClick() {
                    @Override
                    public void ClickedLeft() {
                    }

                    @Override
                    public void ClickedRight() {
                        download(update);
                    }

                    @Override
                    public void onShowChange(boolean show) {
                    }
                });
    }

    private void download(UpdateBean update) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used instead. A curVersion of "X" gives the file xiaohongyi_X.apk.
        File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        update.localPath = new File(dir, "xiaohongyi_" + update.curVersion + ".apk").getAbsolutePath();
        // Closing the progress dialog stops the download.
        DialogProgress progressDialog = new DialogProgress(this, closeFlag -> {
            // closeFlag 1 pauses the task only while downOver is still 0, so closing the dialog
            // after completion leaves the finished file alone.
            if (closeFlag == 1 && update.downOver == 0) {
                DownloadUtils.pause_single();
            }
        });
        progressDialog.show();
        // Start time for the speed shown on each progress update.
        long start = System.currentTimeMillis();
        DownloadUtils.startDownload(update.downUrl, update.localPath, new DownloadUtils.DownloaderListener() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onProgress(BaseDownloadTask task, int progress) {
                // The elapsed time is at least 1 ms, so the first update cannot divide by zero.
                // The speed is in bytes per millisecond: 300000 bytes after 600 ms gives 500.
                long millis = Math.max(1, System.currentTimeMillis() - start);
                progressDialog.setData(new ProgressBean.Builder()
                        .setVersionName(update.curVersion)
                        .setProgress(progress)
                        .setProgressMax(100)
                        .setSpeed((int) (task.getSmallFileSoFarBytes() / millis))
                        .setHasDownCount(task.getSmallFileSoFarBytes())
                        .setTotalCount(task.getSmallFileTotalBytes())
                        .build());
            }

            @Override
            public void onCompleted(BaseDownloadTask task) {
                // Marked done before the dialog is dismissed, so a close seen from then on no
                // longer pauses the task.
                update.downOver = 1;
                // Shows the full bar with the final byte counts before the dialog goes away.
                onProgress(task, 100);
                progressDialog.dismiss();
                DownloadUtils.installApk(update.localPath, MainActivity.this);
            }

            @Override
            public void onError(Throwable throwable) {
                progressDialog.dismiss();
                ToastUtil.toastLong("下载失败，请稍后重试");
            }
        });
    }

    /**
     * The fragment of tab index.
     */
    private Fragment createTabFragment(int index) {
        // Called only by setUIIndex, which already keeps index within 0..4.
        switch (index) {
            // 0: home
            case 0:
                return new yifan.xiaohongyi.com.activity.main.fragment.HomeFragment();

            // 1: member rights
            case 1: return ShoppingFragment.newInstance("", "");

            // 2: square
            case 2:
                return new yifan.xiaohongyi.com.activity.main.fragment.SquareFragmentNew();

            // 3: school
            case 3: return new DischangsSchoolFragment();

            // 4: my
            case 4: return new MyCenterNewFragment();

            // Not reached from setUIIndex, whose range check stops any other value.
            default:
                return new Fragment();
        }
    }

    public void onViewClicked(View view) {
        // The tab bar ids map to tab indices 0 to 4. tv_login, on the guest bar, opens
        // LoginActivity with isLogin false and closes this screen, so back does not return to it.
        switch (view.getId()) {
            case R.id.tablebar_home:
                setUIIndex(0);
                break;
            case R.id.tablebar_memberrights:
                setUIIndex(1);
                break;
            case R.id.tablebar_square:
                setUIIndex(2);
                break;
            case R.id.tablebar_school:
                setUIIndex(3);
                break;
            case R.id.tablebar_mycenter:
                setUIIndex(4);
                break;
            case R.id.tv_login:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isLogin", false);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows tab index (0 home, 1 member rights, 2 square, 3 school, 4 my).
     */
    public void setUIIndex(int index) {
        // An index outside 0..4, or equal to the current tab, does nothing, so tapping tab 2 twice
        // commits only one transaction.
        if (index < 0 || index >= fragments.length || index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old tab is hidden rather than removed, so its fragment and views stay in memory.
        if (currentIndex >= 0 && fragments[currentIndex] != null) {
            transaction.hide(fragments[currentIndex]);
        }
        // On a first visit the new fragment is added under the tag main_tab plus index, which is
        // how initData finds it again after recreation.
        if (fragments[index] == null) {
            fragments[index] = createTabFragment(index);
            transaction.add(R.id.main_container, fragments[index], KEY_TAB + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Allows a switch after the state was saved, for example through switchTab, without the
        // exception a plain commit throws. Such a switch may be lost on recreation.
        transaction.commitAllowingStateLoss();
        // Only the chosen tab is marked selected, so only its selected look shows.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentIndex = index;
        // Keeps the tab that will be saved in step with the tab on screen.
        reCreatedIndex = index;
    }

    public void switchTab(int index) {
        setUIIndex(index);
    }

    /**
     * Remembers the tab to come back to if this screen is made anew while another one is open.
     */
    public void onReCreated(String index) {
        // Changes only what onSaveInstanceState stores next, not the shown tab. "3" gives 3, and a
        // null or non-numeric string gives 0, the home tab.
        try {
            reCreatedIndex = Integer.parseInt(index);
        } catch (NumberFormatException e) {
            reCreatedIndex = 0;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The update dialog is dropped when the screen stops. It returns only with the next
        // version check, which runs in initData.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab on screen, or the one set by onReCreated.
        outState.putInt(KEY_TAB, reCreatedIndex);
    }

    /**
     * A guest, browsing without logging in.
     */
    public boolean isTourist() {
        // A missing "user" flag counts as a guest. Logging out in the settings sets the flag to
        // false through onActivityResult.
        return !SPUtils.getInstance(this).getBoolean("user", false);
    }

    /**
     * Shows the login bar instead of a dialog: only to a guest.
     */
    public void notShowLoginDialog() {
        // Called from initData before the first tab is shown.
        rl_tourist.setVisibility(isTourist() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both getters return "" when nothing was saved.
     */
    public String getCity() {
        return SPUtils.getInstance(this).getString("city", "");
    }

    public String getCityCode() {
        return SPUtils.getInstance(this).getString("cityCode", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only the result code is checked. Clearing "user" makes
        // isTourist true, LoginActivity receives need_back false, and this screen finishes.
        if (resultCode == RESULT_LOGIN_OUT) {
            // Logged out in the settings: back to the login screen, with no way back here.
            SPUtils.getInstance(this).saveBoolean("user", false);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("need_back", false);
            startActivity(intent);
            finish();
        }
    }
}
