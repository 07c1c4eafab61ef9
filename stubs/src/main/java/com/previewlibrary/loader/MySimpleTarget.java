/*
 * Stand-in for the preview library (com.previewlibrary), which no registry serves: told by the
 * image loader how loading a picture ended; only the members this app calls.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
