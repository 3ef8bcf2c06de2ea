/*
 * Keeps two weak activity references: one per instance, given at construction, and a shared static
 * top that this class only reads.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity an ad was loaded for; the top is the activity last resumed. */
public class ActivityTracker {
    public static WeakReference<Activity> top;
    public final WeakReference<Activity> ref;

    public ActivityTracker(Activity activity) {
        ref = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return ref.get();
    }

    /**
     * Null when top was never set or its activity has been collected.
     */
    public static Activity getTopActivity() {
        return top != null ? top.get() : null;
    }
}
