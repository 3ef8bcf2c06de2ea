/*
 * Holds an activity weakly so the helper does not keep it alive; get returns null once it is
 * collected.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHelper {
    public final WeakReference<Activity> ref;

    public ActivityHelper(Activity activity) {
        ref = new WeakReference<>(activity);
    }

    public Activity get() {
        return ref.get();
    }
}
