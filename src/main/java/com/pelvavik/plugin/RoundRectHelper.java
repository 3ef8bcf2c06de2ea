/*
 * Padding for a card: vertical uses 1.5 times the shadow and horizontal 1 times. With overlap
 * prevention, each adds (1 − cos 45°)·radius, about 0.293·radius, the gap between a rounded corner
 * and a square one.
 */
package com.pelvavik.plugin;

/** Padding that a card's shadow and corners need. */
public final class RoundRectHelper {
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float calculateVertical(float shadowSize, float radius, boolean preventCornerOverlap) {
        // Example with shadowSize 2 and radius 20: 3 + 5.86 = 8.86 with prevention, and 3 without.
        return preventCornerOverlap ? (float) (shadowSize * 1.5f + (1 - COS_45) * radius) : shadowSize * 1.5f;
    }

    public static float calculateHorizontal(float shadowSize, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (shadowSize + (1 - COS_45) * radius) : shadowSize;
    }
}
