/*
 * A creator's page opened from the home tab's creator grids (extra "uid"). It is the same screen as
 * PersonalActivityNew, the creator page the rest of the app opens (extra "userId"), so it only hands
 * the id over under that name.
 */
package yifan.xiaohongyi.com.activity;

import android.os.Bundle;

public class StarDetailActivity extends PersonalActivityNew {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A caller's "userId" wins over "uid". It is set before super.onCreate so the parent reads
        // it.
        if (!getIntent().hasExtra("userId")) {
            getIntent().putExtra("userId", getIntent().getStringExtra("uid"));
        }
        super.onCreate(savedInstanceState);
    }
}
