package com.pelvavik.plugin;

public interface LifecycleCallback {
    void onDestroyed(android.app.Activity activity);
}
