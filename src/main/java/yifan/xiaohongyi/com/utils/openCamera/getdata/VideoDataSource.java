package yifan.xiaohongyi.com.utils.openCamera.getdata;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Loads the device's videos from the media store (newest first) with a CursorLoader on the
 * activity's LoaderManager, under loader id {@link #LOADER_ID}. Each row has the columns
 * VideoListActivity reads (_ID, DATA, SIZE, TITLE, DISPLAY_NAME, MIME_TYPE, DURATION). The
 * cursor is handed to the listener on the main thread; it is null when the media store can't be
 * read.
 */
public class VideoDataSource implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * This id must differ from ImageDataSource.LOADER_ID (0) so the two loaders stay separate on
     * one LoaderManager.
     */
    public static final int LOADER_ID = 1;

    /**
     * Readers should look columns up by name; DATE_ADDED is here as well as in the sort order.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED};

    private final Activity activity;
    private OnImagesLoadedListener listener;

    /** Named as the picture loader's listener: it receives the videos' cursor. */
    public interface OnImagesLoadedListener {
        void onImagesLoaded(Cursor cursor);
    }

    public VideoDataSource(Activity activity) {
        this.activity = activity;
    }

    /** Starts (or reuses) the loader; the listener gets the cursor when it is ready. */
    public void getVideoLoader(OnImagesLoadedListener listener) {
        this.listener = listener;
        // A second call reuses the loader and re-delivers its last cursor to the new listener.
        activity.getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection is given, so videos of every MIME type are returned.
        return new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (listener != null) {
            listener.onImagesLoaded(data);
        }
    }

    /**
     * No cursor is held here, so a reset has nothing to clear.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
