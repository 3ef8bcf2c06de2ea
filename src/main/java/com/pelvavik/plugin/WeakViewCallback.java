/*
 * Base for callbacks told when a view is shown or hidden. The view is held only weakly, so
 * viewRef.get() can return null once the view is collected.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 连接view视图与回调的抽象类
 */
public abstract class WeakViewCallback {
    public final WeakReference viewRef;

    public WeakViewCallback(View view) {
        viewRef = new WeakReference(view);
    }

    public abstract void onViewShown(View view);

    public abstract void onViewHidden(View view);
}
