/*
 * LifecycleDispatcher calls this for every destroyed activity of the app.
 */
package com.pelvavik.plugin;

import android.app.Activity;

public interface LifecycleCallback {
    void onDestroyed(Activity activity);
}
