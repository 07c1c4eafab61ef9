/*
 * Drives the real-name verification and media-account screens under Robolectric through one
 * AppDriver, then checks both what the screens show and what the backend store holds afterwards.
 * Each test logs a user in through open(), which writes the login flags and user id into SPUtils
 * before launching the app and starting the screen. The static APIService.faceMatch decides the
 * face comparison's result and is reset after every test. certify() finds a platform's row in the
 * account list by its name and clicks that row's status view.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Store;
import yifan.xiaohongyi.com.activity.MediumApproveActivity;
import yifan.xiaohongyi.com.activity.MyMediumActivity;
import yifan.xiaohongyi.com.activity.realNameAuth.APIService;
import yifan.xiaohongyi.com.activity.realNameAuth.AuthSuccessActivity;
import yifan.xiaohongyi.com.activity.realNameAuth.OfflineFaceLivenessActivity;
import yifan.xiaohongyi.com.activity.realNameAuth.RealNameAuthActivity;
import yifan.xiaohongyi.com.bean.PersonalInfoBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Real-name verification and media accounts: the verification by ID number and face,
 * its checks, my media accounts and certifying one.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class RealNameTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a driver of its own.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void noSetting() {
        // faceMatch is static, so without this reset one test's face result would carry into the
        // next test run in the same JVM.
        APIService.faceMatch = null;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Logs the user in (as the login screen leaves it) and opens the screen. */
    private void open(String userId, Class<?> screen) {
        // Written before launch() so the app finds a logged-in user on start and does not show the
        // guide.
        sp().saveBoolean("noGuide", true);
        sp().saveBoolean("user", true);
        sp().saveString("u_id", userId);
        app.launch().start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private void enter(String name, String idNumber) {
        // Filling both fields before next lets the input checks pass and move on to the face step;
        // the checks test feeds them partial input instead.
        app.type("username_et", name).type("idnumber_et", idNumber).tap("next_btn");
    }

    @Test
    public void aMatchingFaceVerifiesTheUser() {
        // Set before the screen opens so the comparison after the capture reports a match.
        APIService.faceMatch = true;
        open("10002", RealNameAuthActivity.class);
        enter("王小二", "11010519491231002X");
        app.current(OfflineFaceLivenessActivity.class);
        app.camera().current(AuthSuccessActivity.class);
        // The backend user record and the personal bean cached under personal_10002 must both hold
        // isReal 2; the default 0 makes a missing field fail the check.
        assertEquals(2, Store.integer(AppDriver.backend().store().user("10002"), "isReal", 0));
        assertEquals(2, sp().getBean("personal_10002", PersonalInfoBean.class).getIsReal());
        app.tap("auth_btn");
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void theVerificationChecksItsInputAndAFaceThatDoesNotMatch() {
        open("10003", RealNameAuthActivity.class);
        // The checks run in order: empty name, then empty ID number, then a malformed number, so
        // each step supplies just enough input to reach the next.
        app.tap("next_btn");
        assertEquals("用户名不能为空", app.toast());
        app.type("username_et", "李四").tap("next_btn");
        assertEquals("身份证不能为空", app.toast());
        enter("李四", "12345");
        assertEquals("身份证号码格式错误", app.toast());

        // The scan path ends in a recognition-unavailable message that asks for manual input, and
        // the user stays on this screen.
        app.tap("scan_input_btn").camera();
        assertEquals("识别结果识别服务不可用，请手动输入姓名和身份证号", app.toast());

        enter("李四", "11010519491231002X");
        // faceMatch is left null here, and the flow returns to the input screen with the low-match
        // failure message.
        app.camera().current(RealNameAuthActivity.class);
        assertEquals("认证失败:用户信息匹配度较低", app.toast());
    }

    @Test
    public void myMediaAccountsListThePlatformsOfEachKindWithTheirState() {
        open("10001", MyMediumActivity.class);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("我的媒体", "5.2万", "快手", "待认证", "抖音", "审核通过")));
        // liveLayout and picLayout switch the list to other kinds of platform, each with its own
        // platforms and states.
        app.tap("liveLayout");
        assertTrue(app.texts().contains("淘宝直播"));
        app.tap("picLayout");
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("小红书", "审核通过")));
    }

    @Test
    public void aMediaAccountIsSentForCertificationWithAPictureFromTheAlbum() {
        // Prepared before open() so the album the picker reads later holds one picture.
        app.photo("homepage");
        open("10002", MyMediumActivity.class);
        certify("快手");
        app.current(MediumApproveActivity.class);
        // Submitting with empty fields reports the missing nickname first; once the fields are
        // filled, the missing picture is the next check.
        app.tap("tv_approve");
        assertEquals("请输入账户昵称", app.toast());
        app.type("edtName", "二号快手").type("edtFans", "https://v.kuaishou.example/u/2")
                .type("startInput", "100").type("endInput", "300").tap("tv_approve");
        assertEquals("请上传新的图片", app.toast());

        app.tap("addLayout").tapText("从手机相册选择");
        // Selects the first album picture, then confirms with common_right on two successive
        // screens.
        app.item("video_list", 0).tap("id_item_select").tap("common_right").tap("common_right");
        // The upload runs asynchronously, so this polls up to 40 times at 250 ms (10 s of app
        // time) until the backend log shows a put; submitting before that would send no picture.
        for (int i = 0; i < 40 && AppDriver.backend().log().stream().noneMatch(l -> l.startsWith("OSS put")); i++) {
            app.elapse(250);
        }
        // The extra 500 ms lets the upload's result reach the form before submit.
        app.elapse(500).tap("tv_approve");
        app.current(MyMediumActivity.class);
        assertTrue(app.texts().contains("审核中"));
        // Picks, among all of user 10002's accounts, the one of the platform certified above;
        // get() fails the test if none was stored.
        JsonObject account = AppDriver.backend().store().findAll("mediaAccounts", "userId", "10002").stream()
                .filter(a -> "快手".equals(Store.str(a, "platform"))).findFirst().get();
        assertEquals("二号快手", Store.str(account, "mediaNick"));
        // A fresh submission is stored with isReal "0" and the uploaded picture's path, matching
        // the 审核中 state the list shows.
        assertEquals("0", Store.str(account, "isReal"));
        assertTrue(Store.str(account, "centerImg").contains("releaseCargo/cargoImages/"));
    }

    /** Taps "认证" on the platform's row of the list (it holds every platform of the tab). */
    private void certify(String platform) {
        // Only rows that exist as children of the list are searched, so a platform scrolled out of
        // view ends in the AssertionError with the texts on screen.
        RecyclerView list = (RecyclerView) app.find("recyclerBottom");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (platform.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                row.findViewById(R.id.approveStatus).performClick();
                // Lets the click open the certification screen before the caller checks for it.
                app.settle();
                return;
            }
        }
        throw new AssertionError("no row " + platform + " in " + app.texts());
    }
}
