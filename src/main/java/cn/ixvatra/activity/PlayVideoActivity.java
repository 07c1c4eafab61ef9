/*
 * Activity extending BaseActivity whose onCreate only passes the saved state to the superclass, so
 * any setup comes from BaseActivity.
 */
package cn.ixvatra.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.ixvatra.historyfile.activity.BaseActivity;

import java.util.ArrayList;

public class PlayVideoActivity extends BaseActivity {

    private VideoView mPlayVideoVV;
    private MediaController mController;
    private ArrayList<String> mPathList;
    private int mCurrentPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in onCreate; leaving it out throws when the activity is
        // created.
        super.onCreate(savedInstanceState);
    }
}
