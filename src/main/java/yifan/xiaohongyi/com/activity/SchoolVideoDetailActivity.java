/*
 * The detail of a school (traffic school) video opened from the home school grid (extra "id"). School
 * videos are MCN college items, whose detail screen is DetailActivity (GET mcn/details, with its play
 * button leading to the player); this hands it the id and the school source type (1).
 */
package yifan.xiaohongyi.com.activity;

import android.os.Bundle;

import yifan.xiaohongyi.com.activity.hot.DetailActivity;

public class SchoolVideoDetailActivity extends DetailActivity {

    /** source_type of course and school videos. */
    private static final int SOURCE_SCHOOL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras the caller set are kept. A missing "id" puts a null video id. Both must be set
        // before super.onCreate reads them.
        if (!getIntent().hasExtra(INTENT_VIDEO_ID)) {
            getIntent().putExtra(INTENT_VIDEO_ID, getIntent().getStringExtra("id"));
        }
        if (!getIntent().hasExtra(INTENT_VIDEO_SOURCE_TYPE)) {
            getIntent().putExtra(INTENT_VIDEO_SOURCE_TYPE, SOURCE_SCHOOL);
        }
        super.onCreate(savedInstanceState);
    }
}
