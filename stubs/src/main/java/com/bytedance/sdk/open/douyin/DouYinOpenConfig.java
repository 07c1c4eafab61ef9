/*
 * Stand-in for the Douyin open SDK, which no registry serves: only the members this app calls.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {

    public DouYinOpenConfig(String clientKey) {
    }
}
