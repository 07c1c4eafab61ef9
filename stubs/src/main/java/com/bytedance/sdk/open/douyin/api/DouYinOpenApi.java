/*
 * Stand-in for the Douyin open SDK, which no registry serves: the app calls none of its methods.
 */
package com.bytedance.sdk.open.douyin.api;

public interface DouYinOpenApi {
}
