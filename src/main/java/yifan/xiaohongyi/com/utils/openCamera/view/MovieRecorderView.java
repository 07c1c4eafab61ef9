/*
 * Owns a Camera and a MediaRecorder around a SurfaceView preview. The surface callbacks drive the
 * camera: creation opens it and starts the preview, and destruction stops everything. record()
 * needs an open camera and a ready surface. It creates the file, unlocks the camera into the
 * recorder and starts a Timer. Each Timer tick counts a second and hands the progress update to
 * the main thread, which stops the recording when the limit is reached. stopRecord, releaseRecord
 * and freeCameraResource must run in that order.
 */
package yifan.xiaohongyi.com.utils.openCamera.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Short video recorder: a camera preview (SurfaceView) with a progress bar under it. record()
 * starts a MediaRecorder writing an mp4 in the app's movies folder and counts the seconds
 * (getTimeCount()); after {@link #MAX_SECONDS} seconds it stops by itself and calls the listener.
 * stop() ends recording and frees the camera; initCamera() opens it again; switchCamera() swaps
 * the back and front cameras.
 */
@SuppressWarnings("deprecation")
public class MovieRecorderView extends LinearLayout implements SurfaceHolder.Callback, MediaRecorder.OnErrorListener {
    private static final String TAG = "MovieRecorderView";
    /** Longest recording, in seconds. */
    public static final int MAX_SECONDS = 10;
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private ProgressBar mProgressBar;
    private MediaRecorder mMediaRecorder;
    private Camera mCamera;
    private Timer mTimer;
    private OnRecordFinishListener mOnRecordFinishListener;
    /**
     * Which camera initCamera opens; switchCamera flips it and initRecord reads it for the
     * orientation hint.
     */
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Lets initCamera skip the preview until a surface exists; surfaceCreated then opens the
     * camera again.
     */
    private boolean mSurfaceReady;
    /**
     * Set only after MediaRecorder.start succeeds, and cleared by both stopRecord and
     * releaseRecord.
     */
    private boolean mRecording;
    /** Whole seconds recorded so far. */
    private volatile int mTimeCount;
    private File mRecordFile;

    /** Called when a recording reaches its longest length and has been stopped. */
    public interface OnRecordFinishListener {
        void onRecordFinish();
    }

    public MovieRecorderView(Context context) {
        this(context, null);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovieRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mSurfaceView = new SurfaceView(context);
        // Weight 1 with height 0 lets the preview take all height left after the progress bar.
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(MAX_SECONDS);
        mProgressBar.setProgress(0);
        // A 4dp bar: at density 2.0 it is 8px tall.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(4 * getResources().getDisplayMetrics().density)));
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        // Deprecated and ignored on newer platforms, but older ones need it to show a camera
        // preview.
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before initCamera so that call starts the preview.
        mSurfaceReady = true;
        try {
            initCamera();
        } catch (IOException e) {
            Log.e(TAG, "initCamera: " + e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // Losing the surface ends any recording and frees the camera.
        stop();
    }

    /** Opens the current camera and starts its preview on this view (reopening it if open). */
    public void initCamera() throws IOException {
        if (mCamera != null) {
            // Releases the open camera first, since the same camera cannot be opened twice.
            freeCameraResource();
        }
        try {
            mCamera = Camera.open(findCameraId(mCameraFacing));
        } catch (RuntimeException e) {
            mCamera = null;
            // An open failure becomes an IOException and leaves mCamera null.
            throw new IOException("camera not available", e);
        }
        if (mCamera == null) {
            throw new IOException("no camera");
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            List<String> modes = params.getSupportedFocusModes();
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            // A string parameter; if setParameters rejects it, the failure is only logged and the
            // camera keeps its settings.
            params.set("orientation", "portrait");
            mCamera.setParameters(params);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera parameters: " + e);
        }
        // Turns the preview 90 degrees for a portrait screen.
        mCamera.setDisplayOrientation(90);
        if (mSurfaceReady) {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        }
    }

    /** Swaps the back and front cameras (not while recording, nor with a single camera). */
    public void switchCamera() {
        if (mRecording || Camera.getNumberOfCameras() < 2) {
            return;
        }
        mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        try {
            initCamera();
        } catch (IOException e) {
            Log.e(TAG, "switchCamera: " + e);
        }
    }

    /** Starts recording into a new file; the listener is told when the longest length is reached. */
    public void record(final OnRecordFinishListener onRecordFinishListener) {
        // Replaced even when already recording, so the newest listener gets the finish call.
        mOnRecordFinishListener = onRecordFinishListener;
        if (mRecording) {
            return;
        }
        try {
            // The file comes first and the camera is opened if needed, since initRecord needs
            // both. On failure the recorder is released but the camera stays open.
            createRecordFile();
            if (mCamera == null) {
                initCamera();
            }
            initRecord();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "record: " + e);
            releaseRecord();
            return;
        }
        mTimeCount = 0;
        mProgressBar.setProgress(0);
        mTimer = new Timer();
        // First tick after 1000 ms, then one every 1000 ms, on the Timer's own thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The 10th tick, at about 10 s, gives count 10, reaching MAX_SECONDS.
                final int count = ++mTimeCount;
                post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressBar.setProgress(count);
                        // A tick posted before a manual stop() can still run; the mRecording check
                        // keeps it from stopping twice or calling the listener.
                        if (count >= MAX_SECONDS && mRecording) {
                            stop();
                            if (mOnRecordFinishListener != null) {
                                mOnRecordFinishListener.onRecordFinish();
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    private void createRecordFile() throws IOException {
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(getContext().getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Makes a new, uniquely named "recording…mp4" file each time.
        mRecordFile = File.createTempFile("recording", ".mp4", dir);
    }

    private void initRecord() throws IOException {
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.reset();
        if (mCamera != null) {
            // Unlocking hands the camera to MediaRecorder; it must happen before setCamera.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
        }
        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // Without the microphone permission, no audio source or encoder is set and the video is
        // silent.
        boolean audio = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (audio) {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        // MediaRecorder needs this order: sources, then output format, then size, bit rate and
        // encoders, then the output file, then prepare().
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);
        // 1024 * 1024 = 1,048,576 bits per second.
        mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
        // Front cameras get 270 and back cameras 90, so a portrait recording plays upright.
        mMediaRecorder.setOrientationHint(mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audio) {
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
        mMediaRecorder.prepare();
        mMediaRecorder.start();
        mRecording = true;
    }

    /** Ends the recording (if any) and frees the recorder and the camera; safe to call twice. */
    public void stop() {
        // Stopping comes before release, and the recorder is released before the camera it was
        // using.
        stopRecord();
        releaseRecord();
        freeCameraResource();
    }

    private void stopRecord() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMediaRecorder != null && mRecording) {
            mMediaRecorder.setOnErrorListener(null);
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any frame was written: the file holds no video.
                Log.w(TAG, "stop: " + e);
            }
        }
        // Cleared even when stop() threw, so a recording is never reported as still running.
        mRecording = false;
    }

    private void releaseRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder.setOnErrorListener(null);
            try {
                mMediaRecorder.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release: " + e);
            }
            mMediaRecorder = null;
        }
        mRecording = false;
    }

    private void freeCameraResource() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                // lock() takes the camera back from the recorder before release.
                mCamera.lock();
            } catch (RuntimeException e) {
                Log.w(TAG, "camera: " + e);
            }
            // Released even when stopping or locking failed, so the camera is not left held.
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        Log.e(TAG, "MediaRecorder error " + what + "/" + extra);
        try {
            if (mr != null) {
                // Reset drops the recorder's whole setup; it must be configured again before it
                // can record.
                mr.reset();
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "reset: " + e);
        }
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // Falls back to camera 0 when no camera faces the asked way.
        return 0;
    }

    /** Whole seconds of the current (or last) recording. */
    public int getTimeCount() {
        // Volatile because the Timer thread writes it and the main thread reads it.
        return mTimeCount;
    }

    /** The file of the current (or last) recording; null before the first. */
    public File getmRecordFile() {
        return mRecordFile;
    }
}
