/*
 * Puts an ad's title into a layout at once, or defers it through an AttachStateListener that holds
 * this binder, the layout and the ad.
 */
package com.pelvavik.plugin;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** Shows an ad in a layout, at once or when the layout is attached. */
public class AdViewBinder {
    public void bindWhenAttached(RelativeLayout layout, AdData ad) {
        if (layout.isAttachedToWindow()) {
            bind(layout, ad);
        } else {
            layout.addOnAttachStateChangeListener(new AttachStateListener(this, layout, ad));
        }
    }

    public void bind(RelativeLayout layout, AdData ad) {
        // Clearing first makes a second bind replace the earlier title instead of adding another
        // one.
        layout.removeAllViews();
        TextView title = new TextView(layout.getContext());
        title.setText(ad.title);
        layout.addView(title);
    }
}
