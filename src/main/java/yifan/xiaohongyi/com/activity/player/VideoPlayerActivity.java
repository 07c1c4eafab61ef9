/*
 * Full-screen video player for course, school and hot videos (NavigationUtils.navigationToPlayer:
 * extras "player_url", "player_id", "source_type"): a VideoView with play/pause controls, a loading
 * spinner until the video is ready, and a back button. A video that cannot be played shows a toast.
 */
package yifan.xiaohongyi.com.activity.player;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Plays the video at the URL from the intent. initData wires the prepared, completion and error
 * listeners before setVideoURI starts loading; preparation hides the spinner and starts playback.
 * onPause stores the playback position, onResume seeks back to it, and onDestroy stops playback.
 */
public class VideoPlayerActivity extends BaseActivity<BasePresenter> {

    public static final String INTENT_PLAYER_URL = "player_url";
    public static final String INTENT_PLAYER_ID = "player_id";
    public static final String INTENT_SOURCE_TYPE = "source_type";

    private VideoView videoView;
    private ProgressBar progress;
    private String url;
    /** The video's id and where it comes from (0 hot material, 1 course/school); kept for the record. */
    private String videoId;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int sourceType;
    /**
     * Playback offset in milliseconds, saved in onPause; 0 means none saved, so onResume does
     * nothing.
     */
    private int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        url = intent.getStringExtra(INTENT_PLAYER_URL);
        videoId = intent.getStringExtra(INTENT_PLAYER_ID);
        sourceType = intent.getIntExtra(INTENT_SOURCE_TYPE, 0);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        videoView = findViewById(R.id.video_view);
        progress = findViewById(R.id.progress);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // With no URL, no controller or URI is set, so the view never plays and the lifecycle
        // checks below stay inactive.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastShort("视频地址为空");
            progress.setVisibility(View.GONE);
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // The spinner stays until the player is prepared, and playback starts only then.
        videoView.setOnPreparedListener(mp -> {
            progress.setVisibility(View.GONE);
            videoView.start();
        });
        // A timeout of 0 keeps the controls on screen after the end, so the user can replay.
        videoView.setOnCompletionListener(mp -> controller.show(0));
        videoView.setOnErrorListener((mp, what, extra) -> {
            progress.setVisibility(View.GONE);
            ToastUtil.toastShort("视频播放失败");
            // Returning true marks the error as handled, so VideoView neither shows its own dialog
            // nor calls the completion listener.
            return true;
        });
        // Set last, so all listeners are in place before preparation can report back.
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved only while playing, so a video the user paused stays paused on resume.
        if (videoView != null && videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null && position > 0) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // Releases the media player before the activity is torn down.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
