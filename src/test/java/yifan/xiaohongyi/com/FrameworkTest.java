/*
 * Robolectric tests of helpers that need no screen: TextUtils' format checks, SPUtils storing and
 * reading beans, and XClickUtil's per-view click throttle. The throttle test moves the emulated
 * clock with the main looper's idleFor instead of sleeping.
 */
package yifan.xiaohongyi.com;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.utils.TextUtils;
import yifan.xiaohongyi.com.utils.aop.XClickUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules every screen rests on: the phone, ID and WeChat checks, the saved beans, and the
 * dropped double click.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void textChecks() {
        assertTrue(TextUtils.isMobileNum("13800000001"));
        // The first number is rejected on its second digit and the next one on its length of 10
        // digits.
        assertFalse(TextUtils.isMobileNum("12800000001"));
        assertFalse(TextUtils.isMobileNum("1380000000"));
        assertTrue(TextUtils.personIdValidation("11010519491231002X"));
        // The same first 17 characters with a different final check character fail, so the last
        // character is validated against the rest.
        assertFalse(TextUtils.personIdValidation("110105194912310021"));
        assertTrue(TextUtils.isQQOrWX("xhy_2020"));
        assertFalse(TextUtils.isQQOrWX("1abc"));
        // The literal text "null" is treated as no value and replaced by the default.
        assertEquals("0.0", TextUtils.nullParser("null", "0.0"));
    }

    @Test
    public void savedBeansComeBackAndOthersAreNull() {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        UserInfoBean user = new UserInfoBean();
        user.setUserId("10001");
        sp.put("user_10001", user);
        assertEquals("10001", sp.getUserInfo("user_10001", UserInfoBean.class).getUserId());
        sp.saveString("broken", "{not json");
        // A stored string that can't be read as the bean and a key never stored both come back as
        // null rather than throwing.
        assertNull(sp.getBean("broken", UserInfoBean.class));
        assertNull(sp.getBean("missing", UserInfoBean.class));
    }

    @Test
    public void aSecondClickOnTheSameViewWithinTheIntervalIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());
        assertFalse(XClickUtil.isFastDoubleClick(view, 1000));
        assertTrue(XClickUtil.isFastDoubleClick(view, 1000));
        // The interval is kept per view: a first click on another view passes even inside the
        // first view's 1000 ms.
        assertFalse(XClickUtil.isFastDoubleClick(other, 1000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1001, TimeUnit.MILLISECONDS);
        // This guards the next step: it would prove nothing if the clock had not moved past the
        // interval.
        assertTrue(SystemClock.elapsedRealtime() > 1000);
        assertFalse(XClickUtil.isFastDoubleClick(other, 1000));
    }
}
