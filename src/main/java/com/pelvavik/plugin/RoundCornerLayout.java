/*
 * FrameLayout drawn as a card: the constructor sets up CardViewDelegate through holder with a
 * white colour. Each size change posts a RadiusUpdateTask, and each change to the compat padding
 * or corner overlap flag has the delegate recompute padding.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

/** The card view: a layout on a round rect background whose radius follows its width. */
public class RoundCornerLayout extends FrameLayout {
    public final CardViewDelegate delegate = new CardViewDelegate();
    public final CardViewHolder holder = new CardViewHolder(this);
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;

    public RoundCornerLayout(Context context) {
        super(context);
        delegate.initialize(holder, context, ColorStateList.valueOf(Color.WHITE), 0f, 0f, 0f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted instead of run at once, so the radius update happens after the current layout
        // pass.
        post(new RadiusUpdateTask(this));
    }

    public void setRadius(float radius) {
        delegate.setRadius(holder, radius);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean use) {
        useCompatPadding = use;
        // updatePadding runs after every set, even when the value has not changed.
        delegate.updatePadding(holder);
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean prevent) {
        preventCornerOverlap = prevent;
        // Same order as setUseCompatPadding: the flag is stored first, then padding is recomputed.
        delegate.updatePadding(holder);
    }
}
