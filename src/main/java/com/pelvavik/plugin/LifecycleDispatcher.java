package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered callbacks of the app's activities' lifecycle. */
public class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();
    public final List<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();
    public Application app;

    public void register(LifecycleCallback callback) {
        if (app == null) (app = (Application) FusionSdk.appContext.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregister(LifecycleCallback callback) { callbacks.remove(callback); }

    public void onActivityDestroyed(Activity a) { for (LifecycleCallback c : callbacks) c.onDestroyed(a); }
    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
