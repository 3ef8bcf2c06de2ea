/*
 * Pairs a RoundCornerLayout with its current background drawable; setPadding goes straight to the
 * view, so a delegate can change padding through the holder alone.
 */
package com.pelvavik.plugin;

import android.graphics.drawable.Drawable;

/** The card view and its background, as CardDelegate works on them. */
public class CardViewHolder {
    public final RoundCornerLayout view;
    public Drawable drawable;

    public CardViewHolder(RoundCornerLayout view) {
        this.view = view;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
