/*
 * The store page ("流量直通车") opened from the video permission dialog: a web page for the extra
 * "URL" under the fixed title "InfoTitle". It is the banner web page (WebDetailActivity) with a fixed
 * title.
 */
package yifan.xiaohongyi.com.activity;

import android.os.Bundle;

import yifan.xiaohongyi.com.activity.web.WebDetailActivity;

public class WebMaterActivity extends WebDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A caller's "link_url" wins over "URL". It must be set before super.onCreate.
        if (!getIntent().hasExtra("link_url")) {
            getIntent().putExtra("link_url", getIntent().getStringExtra("URL"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String fixedTitle() {
        // Null when the Intent has no "InfoTitle".
        return getIntent().getStringExtra("InfoTitle");
    }
}
