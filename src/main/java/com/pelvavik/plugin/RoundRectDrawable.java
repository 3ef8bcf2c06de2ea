/*
 * Fills a rounded rectangle in one colour. rect is rebuilt from the bounds on each bounds change
 * and inset by shadow-based padding when useCompatPadding is set. draw and getOutline both use
 * rect and radius, so the shape and its outline match. Changing the flags, shadowSize or radius
 * does not refresh rect; computePadding or a new bounds change must follow.
 */
package com.pelvavik.plugin;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A round rect in one colour, inset by the card's padding. */
public class RoundRectDrawable extends Drawable {
    /**
     * Anti-aliasing smooths the curved corners; dithering softens colour banding.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF rect = new RectF();
    public ColorStateList color;
    public float radius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;

    public RoundRectDrawable(ColorStateList color, float radius) {
        this.radius = radius;
        setColor(color);
    }

    public void setColor(ColorStateList color) {
        // A null colour becomes a transparent single-colour list, so the paint always has a
        // colour.
        this.color = color == null ? ColorStateList.valueOf(0) : color;
        // Uses the colour for the drawable's current state, or the list's default colour when no
        // state matches.
        paint.setColor(this.color.getColorForState(getState(), this.color.getDefaultColor()));
    }

    public void computePadding(Rect bounds) {
        // A null argument falls back to the current bounds, so this can be called directly after
        // changing a flag.
        Rect b = bounds == null ? getBounds() : bounds;
        rect.set(b.left, b.top, b.right, b.bottom);
        if (useCompatPadding) {
            // Example with shadowSize 4, radius 10 and overlap prevention: horizontal is 4 +
            // 0.293·10 ≈ 6.93 and vertical is 6 + 2.93 ≈ 8.93, and each side of rect shrinks by
            // those amounts.
            rect.inset(RoundRectHelper.calculateHorizontal(shadowSize, radius, preventCornerOverlap),
                    RoundRectHelper.calculateVertical(shadowSize, radius, preventCornerOverlap));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        computePadding(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = new Rect();
        // Rounds rect to whole pixels, because this outline call takes an integer Rect.
        rect.round(bounds);
        outline.setRoundRect(bounds, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners stay transparent even when the colour is opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
