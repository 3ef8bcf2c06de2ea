/*
 * Runs after layout, because a width of 0 gives a radius of 0. For example, a width of 500 pixels
 * gives a radius of 10.
 */
package com.pelvavik.plugin;

/**
 * 将圆角半径设为视图宽度的 2%
 */
public class RadiusUpdateTask implements Runnable {

    public final RoundCornerLayout target;

    public RadiusUpdateTask(RoundCornerLayout target) {
        this.target = target;
    }

    @Override
    public void run() {
        float width = target.getWidth();
        float newRadius = 0.02f * width;
        target.setRadius(newRadius);
    }
}
