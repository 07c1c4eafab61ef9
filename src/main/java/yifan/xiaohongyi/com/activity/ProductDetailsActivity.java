/*
 * A product's detail page opened from the home shop section (extra "id", the goods id). The app shows
 * goods through its web shop page (PublicWebViewActivity, tag 2: the in-house detail page
 * static/h5/detail_spxq.html?goodId=..., with buying and sharing), so this opens that page for the id.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;

import yifan.xiaohongyi.com.activity.web.PublicWebViewActivity;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;

public class ProductDetailsActivity extends PublicWebViewActivity {

    /** Web tag of a goods page. */
    private static final int TAG_GOODS = 2;
    /** Channel "0": goods of the app's own shop. */
    private static final String CHANNEL_OWN = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String goodId = intent.getStringExtra("id");
        // An Intent that already carries a URL is left alone. A missing "id" yields "goodId=null"
        // in the URL. The extras must be in place before super.onCreate reads them.
        if (!intent.hasExtra(INTENT_KEY_URL)) {
            intent.putExtra(INTENT_KEY_URL, RequestUrlMap.BaseUrl + "static/h5/detail_spxq.html?goodId=" + goodId);
            intent.putExtra(INTENT_TAG, TAG_GOODS);
            intent.putExtra(GOOD_ID, goodId);
            intent.putExtra(GOOD_CHANNEL, CHANNEL_OWN);
        }
        super.onCreate(savedInstanceState);
    }
}
