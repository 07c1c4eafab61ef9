/*
 * Stand-in for the Douyin open SDK, which no registry serves: hands out an API object that the
 * app only passes around; only the members this app calls.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig config) {
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
        };
    }
}
