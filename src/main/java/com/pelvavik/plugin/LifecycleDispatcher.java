/*
 * Listens to all activities of the application after FusionSdk.init attaches it. It keeps the
 * resumed activity in ActivityTracker.top and passes each destroy to the registered callbacks.
 * Callbacks may be added or removed at any time, including while a destroy is being delivered.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hears the app's activities: keeps the one last resumed and tells the registered callbacks of their lifecycle. */
public class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();
    /**
     * Copy-on-write: the loop in onActivityDestroyed walks a snapshot, so a callback may
     * unregister itself there without a ConcurrentModificationException.
     */
    public final List<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();
    public Application app;

    /** Hears the activities of the given application, once. */
    public void attach(Application application) {
        // Compares references: the same application is registered only once, and a different one
        // is also registered.
        if (app != application) {
            app = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void register(LifecycleCallback callback) {
        // contains uses equals, so one callback object is added only once.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregister(LifecycleCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleCallback callback : callbacks) {
            callback.onDestroyed(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A weak reference, so a destroyed activity can still be garbage collected while top
        // points at it.
        ActivityTracker.top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
