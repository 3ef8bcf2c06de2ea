/*
 * Binds the ad into the layout through AdViewBinder on each attach to a window. On the first
 * detach it unregisters itself from the layout, so later attaches no longer bind.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 监听视图附加状态
 */
public class AttachStateListener implements View.OnAttachStateChangeListener {
    public RelativeLayout layout;
    public AdData ad;
    public final AdViewBinder owner;

    public AttachStateListener(AdViewBinder binder, RelativeLayout view, AdData adData) {
        owner = binder;
        layout = view;
        ad = adData;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Both fields are public and mutable, and binding is skipped while either is null.
        if (layout != null && ad != null) {
            owner.bind(layout, ad);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (layout != null) {
            layout.removeOnAttachStateChangeListener(this);
        }
    }
}
