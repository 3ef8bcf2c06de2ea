/*
 * Template for a reward video ad: subclasses supply the ad object, the reset logic and the launch
 * of playback, while load, isValid and show fix how those hooks are called.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

/** Base of the SDK's own reward video ad: load, validity and show. */
public abstract class RewardAdBase {
    public final Context context;
    public final AdConfig config;
    /**
     * Stored as Object, so users must cast it back to RewardVideoListener.
     */
    public final Object listener;
    public int state;

    public RewardAdBase(Context context, AdConfig config, RewardVideoListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    public void load() {
        // state is set to 1 before resetState runs, so the subclass sees it and may overwrite it.
        state = 1;
        resetState();
    }

    public boolean isValid() {
        // Valid exactly when the subclass returns a non-null ad object.
        return getAdObject() != null;
    }

    public void show(Activity activity) {
        // Hands the activity straight to launchRewardVideo, with no validity check of its own.
        launchRewardVideo(activity);
    }

    public abstract void resetState();

    public abstract void launchRewardVideo(Activity activity);

    public abstract Object getAdObject();

    public abstract int getInteractionType();

    public abstract int getAdType();

    public abstract void onTouch(double x, double y);

    public abstract void onPlayProgress(int currentDuration, int playState);
}
