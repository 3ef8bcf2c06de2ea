/*
 * Wraps the VideoContainer in a black root FrameLayout and keeps the container sized to the root.
 * The video's natural size is stored here, and each change in the root's size reruns relayout.
 * addControls also records the controls bar in controlsHolder, which VideoController.onCompleted
 * needs to remove it.
 */
package com.pelvavik.plugin;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

/** The screen's root layout: the video container, the controls, and the video's layout at the root's size. */
public class ViewHost {
    public final FrameLayout rootLayout;
    public final VideoContainer container;
    public ControlsHolder controlsHolder;
    public int videoWidth;
    public int videoHeight;

    public ViewHost(VideoContainer container) {
        this.container = container;
        rootLayout = new FrameLayout(container.getContext());
        rootLayout.setBackgroundColor(Color.BLACK);
        rootLayout.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        rootLayout.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only real size changes trigger this, and the relayout is posted so it runs after the
            // current layout pass rather than inside it.
            if (r - l != or - ol || b - t != ob - ot) v.post(() -> relayout(this, r - l, b - t, null));
        });
    }

    public void addControls(ControlsView controls, FrameLayout.LayoutParams params) {
        rootLayout.addView(controls, params);
        controlsHolder = new ControlsHolder(this, controls);
    }

    /** Sizes the video (of target, else the host's container) to width x height, keeping its aspect ratio. */
    public static void relayout(ViewHost host, int width, int height, VideoContainer target) {
        VideoContainer c = target != null ? target : host.container;
        c.videoWidth = width;
        c.videoHeight = height;
        c.adjustSize(host.videoWidth, host.videoHeight);
    }
}
