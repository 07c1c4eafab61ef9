package yifan.xiaohongyi.com.utils.openCamera.getdata;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Loads the device's pictures from the media store (jpeg/png, newest first) with a CursorLoader on
 * the activity's LoaderManager, under loader id {@link #LOADER_ID} (0: PictureListActivity
 * destroys loader 0 when it closes). The cursor is handed to the listener on the main thread;
 * it is null when the media store can't be read.
 */
public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * This id must differ from VideoDataSource.LOADER_ID (1), or both sources on one activity
     * would share one loader.
     */
    public static final int LOADER_ID = 0;

    /** The columns each row carries. */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED};

    private final Activity activity;
    private OnImagesLoadedListener listener;

    public interface OnImagesLoadedListener {
        void onImagesLoaded(Cursor cursor);
    }

    public ImageDataSource(Activity activity) {
        this.activity = activity;
    }

    /** Starts (or reuses) the loader; the listener gets the cursor when it is ready. */
    public void getImageLoader(OnImagesLoadedListener listener) {
        this.listener = listener;
        // With an id already in use, initLoader keeps the existing loader and re-delivers its last
        // cursor. The listener is replaced first so that the new one receives it.
        activity.getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Three alternatives joined with "or", filled in order from mimeTypes.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        // "image/jpg" picks up rows stored under that type as well as the standard "image/jpeg".
        String[] mimeTypes = {"image/jpeg", "image/png", "image/jpg"};
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                selection, mimeTypes, MediaStore.Images.Media.DATE_ADDED + " DESC");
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
