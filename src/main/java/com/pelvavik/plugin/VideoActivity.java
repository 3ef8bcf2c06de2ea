/*
 * The activity's lifecycle drives a VideoController: onCreate builds it from the intent's track
 * id, shows its view and starts playback. onResume and onPause pass on to it, and release runs
 * before super.onDestroy.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.os.Bundle;

/** The reward video screen: plays the ad that EXTRA_TRACK_ID names. */
public class VideoActivity extends Activity {
    public static final String EXTRA_TRACK_ID = "trackId";
    public VideoController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is missing, and that null goes to the
        // controller as is.
        controller = new VideoController(this, getIntent().getStringExtra(EXTRA_TRACK_ID));
        setContentView(controller.build());
        controller.play();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.pause();
    }

    @Override
    protected void onDestroy() {
        controller.release();
        super.onDestroy();
    }
}
