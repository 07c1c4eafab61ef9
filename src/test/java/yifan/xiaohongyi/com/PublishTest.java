package yifan.xiaohongyi.com;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.AccountRoutes;
import backend.Store;
import yifan.xiaohongyi.com.activity.release.ReleaseChoiceActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Publishing (issue 11): the quick request form with its SMS check, promotion, traffic and
 * goods-selling tasks, the materials and product info sent for a request, adding a good.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    private final AppDriver app = new AppDriver();

    private Store store() {
        return AppDriver.backend().store();
    }

    /** Logs in on the login screen as a user would and lands on the main screen. */
    private void login(String mobile, String password) {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("noGuide", true);
        app.launch();
        app.type("login_tel", mobile).type("login_pwd", password).tap("login_btn");
        until(MainActivity.class);
    }

    /** Lets the app run (replies arrive on other threads) until the screen is cls, for at most 10 s. */
    private <T extends android.app.Activity> T until(Class<T> cls) {
        for (int i = 0; i < 50 && !cls.isInstance(app.current()); i++) {
            app.waitFor(200);
        }
        return app.current(cls);
    }

    /** A view in any dialog still showing (a loading dialog shown and closed later hides the driver's view of it). */
    private android.view.View inDialog(String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", "yifan.xiaohongyi.com");
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.view.View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no dialog shows " + idName);
    }

    private void dialogType(String idName, String text) {
        ((android.widget.TextView) inDialog(idName)).setText(text);
        app.settle();
    }

    private void dialogTap(String idName) {
        inDialog(idName).performClick();
        app.settle();
    }

    private void open(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.start(intent);
    }

    @Test
    public void quickFormSendsARequestAfterThePhoneCheck() {
        login("13800000001", "xhy12345");
        open(ReleaseChoiceActivity.class, "city", "武汉市", "cityCode", "4201");
        app.tap("tv_submit");
        assertEquals("请选择合作方式", app.toast());
        app.tap("rl_fangshi_bg2").tap("rl_xingtai_bg2").tap("rl_pingtai_bg2");
        app.type("edit_details", "新品零食直播带货").tap("tv_submit");
        dialogType("et_name", "王小蚁");
        dialogType("et_phone", "13900000011");
        dialogTap("tv_code");
        assertEquals("验证码发送成功", app.toast());
        dialogType("et_code", "000000");
        dialogTap("commit");
        assertEquals(android.view.View.VISIBLE, inDialog("error_message").getVisibility());
        String code = AccountRoutes.smsCode(store(), "13900000011", "5");
        dialogType("et_code", code);
        dialogTap("commit");
        assertEquals("发布成功,客服24小时内会跟您联系", app.toast());
        List<JsonObject> requests = store().findAll("releaseRequests", "linkMobile", "13900000011");
        assertEquals(1, requests.size());
        JsonObject r = requests.get(0);
        assertEquals("0", Store.str(r, "adMode"));
        assertEquals("2", Store.str(r, "showType"));
        assertEquals("KUAISHOU", Store.str(r, "mediaChannel"));
        assertEquals("武汉市", Store.str(r, "localArea"));
        assertFalse(app.current() instanceof ReleaseChoiceActivity);
    }
}
