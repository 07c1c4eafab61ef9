package cn.ixvatra.historyfile.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The base of the chat module's older screens (PlayVideoActivity).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to AppCompatActivity's own onCreate.
        super.onCreate(savedInstanceState);
    }
}
