/*
 * Keeps how a card looks apart from the card view itself: every operation takes a CardViewHolder,
 * so one delegate can serve many cards. initialize applies colour, radius and elevations,
 * initializeStaticState prepares state shared by all cards, and the update methods set the
 * holder's padding.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.res.ColorStateList;

/** The card view's look: round rect background, corner radius, padding and elevation. */
public interface CardDelegate {
    void initialize(CardViewHolder holder, Context context, ColorStateList color, float radius, float elevation, float maxElevation);

    void setRadius(CardViewHolder holder, float radius);

    float getRadius(CardViewHolder holder);

    void setElevation(CardViewHolder holder, float elevation);

    float getElevation(CardViewHolder holder);

    void initializeStaticState();

    void setShadowSize(CardViewHolder holder, float size);

    float getShadowSize(CardViewHolder holder);

    float getMinWidth(CardViewHolder holder);

    float getMinHeight(CardViewHolder holder);

    void updatePadding(CardViewHolder holder);

    void updatePaddingStatic(CardViewHolder holder);

    void setBackgroundColor(CardViewHolder holder, ColorStateList color);

    ColorStateList getBackgroundColor(CardViewHolder holder);
}
