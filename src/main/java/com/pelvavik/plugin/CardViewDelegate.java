/*
 * Draws a card on a RoundRectDrawable background stored in the holder. initialize creates that
 * drawable and installs it, and every later getter and setter casts holder.drawable back to that
 * type, so initialize must run first. Shadow size, radius and colour live on the drawable;
 * changing shadow size or radius recomputes the drawable's padding and invalidates it. The view's
 * own padding comes from shadow size and radius only when compat padding is on, and is zero
 * otherwise. Elevation goes to the platform view on Lollipop and later, and reads as 0 before
 * that.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

public class CardViewDelegate implements CardDelegate {
    @Override
    public void setShadowSize(CardViewHolder holder, float size) {
        RoundRectDrawable drawable = (RoundRectDrawable) holder.drawable;
        boolean useCompatPadding = holder.view.getUseCompatPadding();
        boolean preventCornerOverlap = holder.view.getPreventCornerOverlap();
        // Recomputes only when one of the three inputs differs from what the drawable holds, so
        // repeated calls such as updatePadding cause no redundant invalidation.
        if (size != drawable.shadowSize || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.shadowSize = size;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.computePadding(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the content gets no inset for the shadow.
        if (!holder.view.getUseCompatPadding()) {
            holder.setPadding(0, 0, 0, 0);
            return;
        }
        // Reads back from the drawable, which already holds the size just set above.
        float shadowSize = getShadowSize(holder);
        float radius = getRadius(holder);
        // Math.ceil rounds up, so a computed 3.2 becomes padding 4; each amount is applied to both
        // opposite sides.
        int horizontalPadding = (int) Math.ceil(RoundRectHelper.calculateHorizontal(shadowSize, radius, holder.view.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(RoundRectHelper.calculateVertical(shadowSize, radius, holder.view.getPreventCornerOverlap()));
        holder.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void initialize(CardViewHolder holder, Context context, ColorStateList color, float radius, float elevation, float maxElevation) {
        RoundRectDrawable drawable = new RoundRectDrawable(color, radius);
        holder.drawable = drawable;
        // Installed before setShadowSize runs, because the padding step reads this drawable
        // through the holder.
        holder.view.setBackgroundDrawable(drawable);
        View view = holder.view;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Outline clipping and platform elevation exist only from API 21, so older devices
            // skip them.
            view.setClipToOutline(true);
            view.setElevation(elevation);
        }
        // maxElevation, not elevation, becomes the drawable's shadow size and drives the padding.
        setShadowSize(holder, maxElevation);
    }

    @Override
    public float getElevation(CardViewHolder holder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return holder.view.getElevation();
        }
        return 0.0f;
    }

    @Override
    public void setElevation(CardViewHolder holder, float elevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.view.setElevation(elevation);
        }
    }

    @Override
    public float getMinWidth(CardViewHolder holder) {
        // Two radii, so both rounded corners fit; a radius of 8 gives 16.
        return getRadius(holder) * 2.0f;
    }

    @Override
    public void initializeStaticState() {
    }

    @Override
    public void updatePadding(CardViewHolder holder) {
        // Re-applies the current shadow size; the drawable changes only if the compat-padding or
        // overlap flags changed, but the view padding is always re-derived.
        setShadowSize(holder, getShadowSize(holder));
    }

    @Override
    public float getRadius(CardViewHolder holder) {
        return ((RoundRectDrawable) holder.drawable).radius;
    }

    @Override
    public float getShadowSize(CardViewHolder holder) {
        return ((RoundRectDrawable) holder.drawable).shadowSize;
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHolder holder) {
        return ((RoundRectDrawable) holder.drawable).color;
    }

    @Override
    public void setRadius(CardViewHolder holder, float radius) {
        RoundRectDrawable drawable = (RoundRectDrawable) holder.drawable;
        // View padding is not recomputed here; updatePadding re-derives it from the new radius.
        if (radius != drawable.radius) {
            drawable.radius = radius;
            drawable.computePadding(null);
            drawable.invalidateSelf();
        }
    }

    @Override
    public void updatePaddingStatic(CardViewHolder holder) {
        setShadowSize(holder, getShadowSize(holder));
    }

    @Override
    public float getMinHeight(CardViewHolder holder) {
        return getRadius(holder) * 2.0f;
    }

    @Override
    public void setBackgroundColor(CardViewHolder holder, ColorStateList color) {
        RoundRectDrawable drawable = (RoundRectDrawable) holder.drawable;
        // A colour change does not affect padding, so only a redraw is requested.
        drawable.setColor(color);
        drawable.invalidateSelf();
    }
}
