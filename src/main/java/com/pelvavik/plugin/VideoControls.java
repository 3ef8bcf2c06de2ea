/*
 * A horizontal bar of play progress, seconds left and an orientation toggle, plus a close button
 * that VideoController places in the root instead of in this bar. update() is called from the
 * controller's refresh loop with the MediaPlayer's position and duration in milliseconds.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The play bar, time left and fullscreen button at the screen's foot, and the close button. */
public class VideoControls extends ControlsView {
    public final RequestHolder requestHolder;
    public final ProgressBar playBar;
    public final TextView timeText;
    public final Button fullscreenButton;
    public final Button closeButton;

    public VideoControls(Activity activity, VideoController controller) {
        super(activity);
        requestHolder = new RequestHolder(controller);
        playBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        timeText = new TextView(activity);
        timeText.setTextColor(Color.WHITE);
        fullscreenButton = new Button(activity);
        fullscreenButton.setText("Fullscreen");
        // Toggles the requested orientation: landscape goes to portrait, and anything else,
        // unspecified included, goes to landscape.
        fullscreenButton.setOnClickListener(v -> activity.setRequestedOrientation(
                activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        closeButton = new Button(activity);
        closeButton.setText("Close");
        closeButton.setOnClickListener(new CloseClickListener(this));
        addView(playBar, new LayoutParams(0, -2, 1));
        addView(timeText);
        addView(fullscreenButton);
        // The three bar views start invisible, which keeps their layout space.
        for (View v : new View[]{playBar, timeText, fullscreenButton}) v.setVisibility(INVISIBLE);
    }

    @Override
    public void update(long position, long duration) {
        playBar.setMax((int) duration);
        playBar.setProgress((int) position);
        // Seconds left, rounded up: duration 15000 and position 13999 give (1001 + 999) / 1000 =
        // 2, while position 14001 gives 1.
        timeText.setText((duration - position + 999) / 1000 + "s");
    }
}
