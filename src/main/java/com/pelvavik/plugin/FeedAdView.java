/*
 * A frame around a network's rendered view. addView throws if that view already has a parent.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FeedAdView extends FrameLayout {
    public FeedAdView(Context context, View adView) {
        super(context);
        addView(adView);
    }
}
