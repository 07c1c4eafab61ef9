/*
 * Stand-in for the preview library (com.previewlibrary), which no registry serves: a picture to
 * preview, as the app's bean.UserViewInfo gives it; only what the preview needs.
 */
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    String getUrl();
}
