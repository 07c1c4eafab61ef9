/*
 * Robolectric tests drive the publishing screens through AppDriver by tapping and typing as a user
 * would, then read the backend's Store to check what the app sent. Each test logs in on the login
 * screen, or opens a form straight from an Intent, then waits with until() for screens that change
 * after replies arrive on other threads. Views inside dialogs are reached through inDialog(),
 * which searches Robolectric's list of shown dialogs. Pictures reach the forms in one of two ways:
 * chooseInAlbum() taps through the album picker, and pickPicture() posts the picker's EventBus
 * message itself. The assertions rely on seeded accounts, goods and requests: user 10001 logs in
 * with 13800000001, user 10003 with 13800000003, and requests have ids 1 and 2.
 */
package yifan.xiaohongyi.com;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.AccountRoutes;
import backend.Store;
import yifan.xiaohongyi.com.activity.MessageNewActivity;
import yifan.xiaohongyi.com.activity.MyGoodsActivity;
import yifan.xiaohongyi.com.activity.ReleaseUserInfoCommit;
import yifan.xiaohongyi.com.activity.business.fragment.GoodsListFragment;
import yifan.xiaohongyi.com.activity.pay.PayMentOrderActivity;
import yifan.xiaohongyi.com.activity.release.AddGoodGuigeActivity;
import yifan.xiaohongyi.com.activity.release.AddGoodsActivity;
import yifan.xiaohongyi.com.activity.release.AddGoodsNewActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseChoiceActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseDaiHuoTaskActivity;
import yifan.xiaohongyi.com.activity.release.ReleaseTaskActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Publishing: the quick request form with its SMS check, promotion, traffic and
 * goods-selling tasks, the materials and product info sent for a request, adding a good.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver,
     * while the backend is reached statically through AppDriver.backend().
     */
    private final AppDriver app = new AppDriver();

    /**
     * This is the backend's record store, which the assertions query by collection name and field
     * value.
     */
    private Store store() {
        return AppDriver.backend().store();
    }

    /** Logs in on the login screen as a user would and lands on the main screen. */
    private void login(String mobile, String password) {
        // The noGuide flag is saved before launch, because the next steps expect the login fields
        // to be on screen.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("noGuide", true);
        app.launch();
        app.type("login_tel", mobile).type("login_pwd", password).tap("login_btn");
        // The login reply arrives asynchronously, so the method polls until MainActivity is
        // current rather than checking it right away.
        until(MainActivity.class);
    }

    /** Lets the app run (replies arrive on other threads) until the screen is cls, for at most 10 s. */
    private <T extends android.app.Activity> T until(Class<T> cls) {
        // The loop runs at most 50 rounds of 200 ms, which gives the 10 s ceiling. After the loop,
        // current(cls) is called whether or not the screen matched, so a timeout shows up in that
        // call.
        for (int i = 0; i < 50 && !cls.isInstance(app.current()); i++) {
            app.waitFor(200);
        }
        return app.current(cls);
    }

    /** A view in any dialog still showing (a loading dialog shown and closed later hides the driver's view of it). */
    private android.view.View inDialog(String idName) {
        // The id is resolved by name in the app's package. getIdentifier returns 0 for an unknown
        // name.
        int id = app.current().getResources().getIdentifier(idName, "id", "yifan.xiaohongyi.com");
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // The search walks from the newest dialog to the oldest and skips dismissed ones, so when
        // several dialogs hold the id, the most recent showing one wins.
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
        // Extras are read as key/value pairs, and the i + 1 < length check drops an odd trailing
        // key. For example, ("city", "武汉市", "cityCode", "4201") puts two string extras.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.start(intent);
    }

    @Test
    public void quickFormSendsARequestAfterThePhoneCheck() {
        login("13800000001", "xhy12345");
        open(ReleaseChoiceActivity.class, "city", "武汉市", "cityCode", "4201");
        // The first submit comes before any choice is made, to check the first validation toast.
        app.tap("tv_submit");
        assertEquals("请选择合作方式", app.toast());
        // These taps pick the second option of each of the three choice groups. The adMode,
        // showType and mediaChannel values asserted below come from these choices.
        app.tap("rl_fangshi_bg2").tap("rl_xingtai_bg2").tap("rl_pingtai_bg2");
        app.type("edit_details", "新品零食直播带货").tap("tv_submit");
        dialogType("et_name", "王小蚁");
        dialogType("et_phone", "13900000011");
        // tv_code asks the backend to send an SMS code to the phone typed above.
        dialogTap("tv_code");
        assertEquals("验证码发送成功", app.toast());
        // A wrong code is tried first. The commit must keep the dialog open and show error_message
        // instead of sending.
        dialogType("et_code", "000000");
        dialogTap("commit");
        assertEquals(android.view.View.VISIBLE, inDialog("error_message").getVisibility());
        // The code issued for this phone is read from the backend, so the test does not depend on
        // how the code is generated.
        String code = AccountRoutes.smsCode(store(), "13900000011", "5");
        dialogType("et_code", code);
        dialogTap("commit");
        assertEquals("发布成功,客服24小时内会跟您联系", app.toast());
        List<JsonObject> requests = store().findAll("releaseRequests", "linkMobile", "13900000011");
        // Exactly one request for this phone shows that the failed attempt with the wrong code
        // stored nothing.
        assertEquals(1, requests.size());
        JsonObject r = requests.get(0);
        assertEquals("0", Store.str(r, "adMode"));
        assertEquals("2", Store.str(r, "showType"));
        assertEquals("KUAISHOU", Store.str(r, "mediaChannel"));
        assertEquals("武汉市", Store.str(r, "localArea"));
        // a trade message asks for the product info of the goods-selling request
        assertEquals("3", Store.str(store().find("messages", "orderId", Store.str(r, "id")), "urlType"));
        // After a successful send, the form no longer stays on screen.
        assertFalse(app.current() instanceof ReleaseChoiceActivity);
    }

    /**
     * Returns the user's most recently stored task, in Store order, or null when the user has
     * none.
     */
    private JsonObject lastTask(String userId) {
        List<JsonObject> mine = store().findAll("tasks", "userId", userId);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    @Test
    public void promotionTaskIsPricedAndPublished() {
        login("13800000001", "xhy12345");
        // release_type is an int extra, and open() only puts strings, so the Intent is built here.
        app.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseTaskActivity.class).putExtra("release_type", 1));
        app.tap("release_submit_btn");
        assertEquals("请输入任务名称", app.toast());
        // The first media platform in the list is chosen.
        app.item("include_release_recycler_media", 0);
        app.tap("include_release_area").tapText("确定");
        app.type("release_task_name", "火锅店探店推广").type("release_task_tel", "13900000012");
        app.tap("include_release_iv_task_singleno").type("include_release_edit_fans_count", "3");
        // This provides the picture that the album step below selects.
        app.photo("shop");
        android.support.v7.widget.RecyclerView images = (android.support.v7.widget.RecyclerView) app.find("release_recycler_img");
        // Tapping item_img in the first image cell opens the camera/album choice that
        // chooseInAlbum() answers.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_img).performClick();
        chooseInAlbum();
        // 30 a person, +20% for 北京市, on one platform, for 3 people
        assertTrue(app.texts().contains("¥108.00"));
        app.tap("release_submit_btn");
        // the cashier, for the new task's order number
        until(PayMentOrderActivity.class);
        // User 10001 is the account logged in with 13800000001 above.
        JsonObject task = lastTask("10001");
        assertEquals("火锅店探店推广", Store.str(task, "orderName"));
        // The stored amount must equal the price the form showed, ¥108.00.
        assertEquals("108.00", Store.str(task, "amountPay"));
        assertEquals("1", Store.str(task, "transactionStatus"));
        // The uploaded picture URL lies under the releaseOrder path.
        assertTrue(Store.str(task, "taskFileImg").startsWith("https://images.example/releaseOrder/Ceshi_images/"));
        // The cashier screen gets the new task's order number through its Intent extra.
        assertEquals(Store.str(task, "orderNo"), app.current().getIntent().getStringExtra(PayMentOrderActivity.INTENT_KEY_ORDERNO));
    }

    @Test
    public void trafficTaskIsPricedForTheShopArea() {
        login("13800000001", "xhy12345");
        // release_type 2 opens the same form in its traffic mode.
        app.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseTaskActivity.class).putExtra("release_type", 2));
        app.item("include_release_recycler_media", 0);
        app.tap("include_release_iv_task_singleno").type("include_release_edit_fans_count", "3");
        // Picking the shop also fixes the area used for the price, and confirming keeps the
        // default choice.
        app.tap("include_release_shop_hint").tapText("确定");
        // 20 a person, +20% for the shop's 北京市, on one platform, for 3 people
        assertTrue(app.texts().contains("¥72.00"));
        app.back(); // the form stops taking the pictures that later tests pick
    }

    @Test
    public void goodsTaskTakesAGoodChosenFromMyGoods() {
        // This merchant account is user 10003 in the store.
        login("13800000003", "shop12345");
        open(ReleaseDaiHuoTaskActivity.class);
        app.tap("release_submit_btn");
        assertEquals("请选择您要推广的商品", app.toast());
        // The add button opens MyGoodsActivity to choose a good from.
        app.tap("include_release_goods_add");
        until(MyGoodsActivity.class);
        // Confirming with nothing selected only gives a toast and stays on the list.
        app.tap("common_right");
        assertEquals("请选择您要添加的商品！", app.toast());
        // The seeded good at position 1 fails the price rule, so tapping it gives the price toast
        // instead of selecting it.
        app.item("goods_recycler", 1);
        assertEquals("销售价格需大于0且不高于市场价格", app.toast());
        // The good at position 0 is selected and confirmed, which returns to the form with its
        // name shown.
        app.item("goods_recycler", 0).tap("common_right");
        until(ReleaseDaiHuoTaskActivity.class);
        assertTrue(app.texts().contains("小红蚁手工牛轧糖"));
        app.tap("include_release_area").tapText("确定");
        // A count of 20 at 5 each gives the ¥100.00 total checked below.
        app.type("release_goods_count", "20").type("release_goods_price", "5");
        app.tap("release_goods_days");
        // The days dialog is searched among dialogs, and its first option is checked before
        // confirming.
        android.support.v7.widget.RecyclerView days = (android.support.v7.widget.RecyclerView) inDialog("dialog_recycler");
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_check).performClick();
        dialogTap("dialog_btn");
        app.type("release_task_name", "牛轧糖带货").type("release_task_tel", "13800000003");
        assertTrue(app.texts().contains("¥100.00"));
        app.tap("release_submit_btn");
        // the cashier, for the new task's order number
        until(PayMentOrderActivity.class);
        JsonObject task = lastTask("10003");
        assertEquals("0", Store.str(task, "adMode"));
        // goodId 1 is the seeded good chosen at position 0 above.
        assertEquals("1", Store.str(task, "goodId"));
        assertEquals("100.00", Store.str(task, "amountPay"));
    }

    /** Hands pictures on as the album picker does (EventBus what 3), and waits for their upload. */
    private void pickPicture(String name) throws java.io.IOException {
        // UploadPicture's static endpoint is pointed at the test backend so uploads land there.
        // Being static, it keeps this value for later tests.
        yifan.xiaohongyi.com.utils.aliyunUtils.UploadPicture.endpoint = AppDriver.backend().url();
        // A small file is written in the app's cache directory to serve as the picked picture.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean bean = new yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean();
        bean.setPath(file.getPath());
        // The file is queued in PhotoCount.photoPaths, a static list, before the message is
        // posted, so the list is filled when the event is handled.
        yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount.photoPaths.add(bean);
        android.os.Message picked = new android.os.Message();
        picked.what = 3;
        org.greenrobot.eventbus.EventBus.getDefault().post(picked);
        // The loop waits while a dialog shows, for at most 50 × 200 ms = 10 s, then waits 300 ms
        // more so the upload reply is applied.
        for (int i = 0; i < 50 && app.dialog() != null; i++) {
            app.elapse(200);
        }
        app.elapse(300);
    }

    @Test
    public void aMerchantAddsAGoodWithSpecsAndPictures() throws java.io.IOException {
        login("13800000003", "shop12345");
        open(AddGoodsActivity.class);
        // This form hides the goods-link field.
        assertFalse(app.find("include_release_goods_edit_link").isShown());
        app.tap("goods_add_btn");
        assertEquals("请选择商品分类", app.toast());
        app.tap("include_release_goods_type");
        // The category dialog's first entry is checked and confirmed.
        android.support.v7.widget.RecyclerView types = (android.support.v7.widget.RecyclerView) inDialog("dialog_recycler");
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_check).performClick();
        dialogTap("dialog_btn");
        app.type("include_release_goods_edit_name", "桂花酒酿").type("include_release_goods_price", "38")
                .type("include_release_goods_price2", "29.9");
        // The spec screen adds the 500g entry and confirms, which returns to AddGoodsActivity.
        app.tap("include_release_goods_guige");
        until(AddGoodGuigeActivity.class);
        app.type("et_guige", "500g").tap("tv_add").tap("tv_sure");
        until(AddGoodsActivity.class);
        app.type("include_release_goods_count", "100").type("include_release_goods_kuaidi", "包邮")
                .type("include_release_goods_jiyu", "老家的味道").type("include_release_goods_extra", "保质期30天");
        // The first picture fills the main image. Tapping videolabel switches to the detail images
        // before the second picture is picked.
        pickPicture("main.png");
        app.tap("include_release_videolabel");
        pickPicture("detail.png");
        // waitFor gives the add request's reply time to arrive before the toast is read.
        app.tap("goods_add_btn").waitFor(500);
        assertEquals("商品添加成功！", app.toast());
        JsonObject good = store().find("goods", "goodName", "桂花酒酿");
        assertEquals("10003", Store.str(good, "userId"));
        assertEquals("500g", Store.str(good, "goodSpecs"));
        // A newly added good is stored with auditStatus 1.
        assertEquals("1", Store.str(good, "auditStatus"));
        assertEquals("老家的味道", Store.str(good, "goodWord")); // the remark and the parameters, each in its field
        assertEquals("保质期30天", Store.str(good, "goodInfo"));
        assertTrue(Store.str(good, "goodImage").contains("releaseCargo/cargoImages/"));
    }

    /** Picks the device's picture for a slot through the album picker, and waits for its upload. */
    private void pickFromAlbum(String slot) {
        app.tap(slot);
        chooseInAlbum();
    }

    /** In the camera/album choice on screen: the album's first picture, then waits for its upload. */
    private void chooseInAlbum() {
        // The chain picks the album option, selects the first entry of video_list, and confirms
        // through two successive screens that both use common_right.
        app.tapText("从手机相册选择").item("video_list", 0).tap("id_item_select").tap("common_right").tap("common_right");
        // The loop waits for the upload dialog to close, for at most 40 × 250 ms = 10 s.
        for (int i = 0; i < 40 && app.dialog() != null; i++) {
            app.elapse(250);
        }
    }

    @Test
    public void providerInfoAndMaterialsAreSentFromTheTradeMessage() {
        login("13800000001", "xhy12345");
        // This provides the picture that each pickFromAlbum() call below selects.
        app.photo("card");
        app.tap("common_right_iv").tap("rl_jiaoyi").item("recycler", 1); // under the newer order message
        ((RecyclerView) app.find("recycler")).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_view).performClick();
        app.settle();
        app.current(ReleaseUserInfoCommit.class);
        assertTrue(app.texts().contains("对接服务商信息及商品"));
        assertTrue(app.find("ll_card_info").isShown() && app.find("ll_goods_info").isShown()); // type 4: both parts
        // Each of the five image slots gets the album picture in turn, and each pick waits for its
        // upload.
        for (String slot : new String[] {"rl_card_before", "rl_card_end", "iv_card_qiye", "rl_goods1", "rl_task1"}) {
            pickFromAlbum(slot);
        }
        app.type("et_name", "张小蚁").type("et_user_no", "12345").type("et_address", "武汉市洪山区")
                .type("et_goods_link", "https://shop.example/g/1").tap("radio_topic1").type("edit_content", "火锅探店");
        app.tap("btn_submit");
        // The number 12345 fails the form's own format check, so nothing is sent.
        assertEquals("身份证号码格式错误", app.toast());
        // an old 15-digit number passes the form; the stand-in's check refuses it (309)
        app.type("et_user_no", "420101900101123").elapse(1000).tap("btn_submit");
        // The refusal appears as the text 身份信息有误 on screen rather than as a toast.
        assertTrue(app.texts().contains("身份信息有误"));
        // tv_submit closes that message before the valid 18-digit number is entered and submitted.
        app.tap("tv_submit").type("et_user_no", "420101199001011234").elapse(1000).tap("btn_submit");
        assertEquals("提交成功", app.toast());
        until(MessageNewActivity.class);
        // Request 1 is the seeded request behind the trade message tapped above.
        JsonObject request = store().find("releaseRequests", "id", "1");
        assertEquals("张小蚁", Store.str(request, "buttName"));
        assertEquals("420101199001011234", Store.str(request, "buttIdNumber"));
        assertTrue(Store.str(request, "buttPersonA").startsWith("https://images.example/releaseCargo/cargoImages/"));
        assertTrue(Store.str(request, "taskFileImg").startsWith("https://images.example/releaseCargo/cargoImages/"));
        assertEquals("1", Store.str(request, "goodTopic"));
        assertEquals("火锅探店", Store.str(request, "goodTopicContent"));
    }

    @Test
    public void productInfoForAGoodsRequestBecomesTheRequestersGood() {
        login("13800000003", "shop12345");
        app.photo("nougat");
        // The merchant's first trade message opens AddGoodsNewActivity, which is the product-info
        // form for request 2.
        app.tap("common_right_iv").tap("rl_jiaoyi").tap("item_view");
        until(AddGoodsNewActivity.class);
        assertFalse(app.find("include_release_goods_edit_link").isShown());
        app.tap("goods_add_btn");
        assertEquals("请选择商品分类", app.toast());
        app.tap("include_release_goods_type");
        android.support.v7.widget.RecyclerView types = (android.support.v7.widget.RecyclerView) inDialog("dialog_recycler");
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_check).performClick();
        dialogTap("dialog_btn");
        app.type("include_release_goods_edit_name", "牛轧糖礼盒").type("include_release_goods_price", "68")
                .type("include_release_goods_price2", "49.9");
        app.tap("include_release_goods_guige");
        until(AddGoodGuigeActivity.class);
        app.type("et_guige", "500g").tap("tv_add").tap("tv_sure");
        until(AddGoodsNewActivity.class);
        app.type("include_release_goods_count", "50").type("include_release_goods_kuaidi", "包邮")
                .type("include_release_goods_jiyu", "手工现做").type("include_release_goods_extra", "保质期60天");
        // The same album picture fills the main slot and then, after videolabel is tapped, the
        // detail slot.
        pickFromAlbum("include_release_img_add_pic");
        app.tap("include_release_videolabel");
        pickFromAlbum("include_release_img_add_pic");
        app.tap("goods_add_btn");
        until(MessageNewActivity.class);
        // The new good is found through the goodId stored on request 2, which links the request to
        // the good.
        JsonObject good = store().find("goods", "goodId", Store.str(store().find("releaseRequests", "id", "2"), "goodId"));
        assertEquals("牛轧糖礼盒", Store.str(good, "goodName"));
        assertEquals("10003", Store.str(good, "userId"));
        assertEquals("49.9", Store.str(good, "goodPriceSell"));
        // Unlike the request's image fields, this stored path starts with the folder and not with
        // a full URL.
        assertTrue(Store.str(good, "goodImage").startsWith("releaseCargo/cargoImages/"));
        // MyGoodsActivity now lists the good, so it belongs to the requester.
        open(MyGoodsActivity.class);
        assertTrue(app.texts().contains("牛轧糖礼盒"));
    }
}
