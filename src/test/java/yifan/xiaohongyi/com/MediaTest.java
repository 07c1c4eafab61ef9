/*
 * Robolectric tests of the picture and video screens. Each is started with an explicit Intent,
 * after AppDriver has added fixture photos or videos. Results are read from the activity's result
 * code and Intent, from the static PhotoCount.photoPaths, from EventBus messages and from the
 * backend's log and stored files. A test that registers this instance on the default EventBus
 * collects the what of every posted Message in events; unregister runs after each test, so a
 * registration never carries into the next test.
 */
package yifan.xiaohongyi.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yifan.xiaohongyi.com.activity.MediumApproveActivity;
import yifan.xiaohongyi.com.activity.MyMediumActivity;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.openCamera.activity.PictureListActivity;
import yifan.xiaohongyi.com.utils.openCamera.activity.PicturePreviewActivity;
import yifan.xiaohongyi.com.utils.openCamera.activity.RecordVideoActivity;
import yifan.xiaohongyi.com.utils.openCamera.activity.VideoListActivity;
import yifan.xiaohongyi.com.utils.openCamera.activity.WatchImageActivity;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures, camera and video: the album picker and its preview, a photo from the
 * camera uploaded to the object store, the full-screen viewer, recording and picking a video.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    private final AppDriver app = new AppDriver();
    /**
     * It holds Message.what values in the order received; it is filled only while the instance is
     * registered.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Message message) {
        events.add(message.what);
    }

    @After
    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private Intent open(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void picturesPickedInTheAlbumReachTheScreenWaitingForThem() {
        EventBus.getDefault().register(this);
        app.photo("cat").photo("dog");
        // count 1 caps the selection at one picture, which the toast after the second pick checks.
        app.start(open(PictureListActivity.class).putExtra("count", 1).putExtra("type", 1));
        // With two fixture photos, an album entry ends with a count of (2); the message lists
        // every text if none does.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("(2)")));
        app.tap("common_right");
        assertEquals("请选择一张图片", app.toast());

        app.item("video_list", 0);
        RecyclerView grid = (RecyclerView) app.find("picture_list");
        grid.getChildAt(0).findViewById(R.id.id_item_select).performClick();
        // The second tick exceeds the cap of 1, so it is refused and the counter stays at one of
        // one.
        grid.getChildAt(1).findViewById(R.id.id_item_select).performClick();
        assertEquals("最多只能选择1张图片", app.toast());
        assertTrue(app.texts().contains("(1/1)完成"));

        app.tap("common_right").current(PicturePreviewActivity.class);
        assertTrue(app.texts().contains("预览(1/1)"));
        app.tap("common_right");
        // Finishing the preview posts SELECT_PIC_COMPLETE and leaves the single choice as a real
        // file in the static path list.
        assertTrue(events.contains(EventBusConstant.SELECT_PIC_COMPLETE));
        assertEquals(1, PhotoCount.photoPaths.size());
        assertTrue(new File(PhotoCount.photoPaths.get(0).getPath()).isFile());
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedToTheObjectStore() throws Exception {
        // These preferences log in user 10002 without going through the login screen.
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.saveBoolean("noGuide", true);
        sp.saveBoolean("user", true);
        sp.saveString("u_id", "10002");
        app.launch().start(open(MyMediumActivity.class));
        certify("快手");
        app.current(MediumApproveActivity.class);
        // camera() stands for the camera app returning a picture; the upload then runs off the
        // main thread.
        app.tap("addLayout").tapText("拍照").camera();
        String put = awaitLog("OSS put releaseCargo/cargoImages/");
        // The object key runs from "releaseCargo/" up to " (". For example, "OSS put
        // releaseCargo/cargoImages/a.jpg (12 KB)" gives "releaseCargo/cargoImages/a.jpg".
        String key = put.substring(put.indexOf("releaseCargo/"), put.indexOf(" ("));
        // The object is read back through the backend's URL to prove the bytes, not just the log
        // line, arrived.
        try (InputStream in = new URL(AppDriver.backend().url() + key).openStream()) {
            byte[] head = new byte[2];
            assertEquals(2, in.read(head));
            assertEquals((byte) 0xFF, head[0]); // a JPEG
            assertEquals((byte) 0xD8, head[1]);
        }
    }

    @Test
    public void thePictureViewerPagesThroughTheUrlsItIsGiven() {
        String url = AppDriver.backend().url() + "files/avatar.png";
        // Passing the same URL twice gives two pages, which is enough to test the counter and
        // paging.
        app.start(open(WatchImageActivity.class)
                .putStringArrayListExtra(WatchImageActivity.INTENT_KEY_LIST, new ArrayList<>(Arrays.asList(url, url)))
                .putExtra(WatchImageActivity.INTENT_KEY_POSITION, 0));
        TextView counter = (TextView) app.find("tv_number_image");
        assertEquals("1/2", counter.getText().toString());
        // One swipe on the pager moves from the first page to the second, and the counter follows
        // from 1/2 to 2/2.
        app.swipe("pvp_ablum");
        assertEquals("2/2", counter.getText().toString());
        Activity viewer = app.current();
        app.tap("iv_back");
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aRecordingOfThreeSecondsOrMoreIsReturned() {
        Activity recorder = app.start(open(RecordVideoActivity.class)).current(RecordVideoActivity.class);
        // A 1000 ms hold is under the minimum, so no result is set and the recorder stays open.
        app.hold("btn_press_on_record", 1000);
        assertEquals("视频录制时间太短", app.toast());
        // The clock is moved on by 1100 ms before the second hold; a 3300 ms hold then passes the
        // minimum, and the screen finishes with RESULT_OK and an .mp4 path.
        app.elapse(1100).hold("btn_press_on_record", 3300);
        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        assertTrue(new File(shadowOf(recorder).getResultIntent().getStringExtra("path")).getName().endsWith(".mp4"));
    }

    @Test
    public void aVideoPickedFromTheDeviceIsReturnedWithResultCode2() {
        app.video("holiday");
        Activity list = app.start(open(VideoListActivity.class)).current(VideoListActivity.class);
        // The fixture video's duration is listed as 00:15.
        assertTrue(app.texts().contains("00:15"));
        app.tap("video_finish");
        assertEquals("请选择一个视频", app.toast());
        app.tap("video_cb").tap("video_finish");
        // The picker answers with result code 2, not RESULT_OK (-1), and the path of the chosen
        // file.
        assertEquals(2, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getStringExtra("path").endsWith("holiday.mp4"));
    }

    /** Taps "认证" on the platform's row of the list (it holds every platform of the tab). */
    private void certify(String platform) {
        // Only the rows the RecyclerView has laid out are searched, so the wanted platform's row
        // must be on screen.
        RecyclerView list = (RecyclerView) app.find("recyclerBottom");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (platform.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                row.findViewById(R.id.approveStatus).performClick();
                // The tap's follow-up work is run before returning, so the caller can check the
                // next screen at once.
                app.settle();
                return;
            }
        }
        throw new AssertionError("no row " + platform + " in " + app.texts());
    }

    /** Waits (in real time: the upload runs on the SDK's threads) for a backend log line. */
    private String awaitLog(String prefix) throws InterruptedException {
        // Forty rounds of 250 ms give the upload about 10 s. The whole log is searched again each
        // round, because the line can arrive at any position.
        for (int i = 0; i < 40; i++) {
            for (String line : AppDriver.backend().log()) {
                if (line.contains(prefix)) {
                    return line;
                }
            }
            app.elapse(250);
        }
        throw new AssertionError("no \"" + prefix + "\" in " + AppDriver.backend().log());
    }
}
