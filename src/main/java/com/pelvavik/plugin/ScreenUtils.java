/*
 * Current display size in pixels from the context's resources, so the values follow the context's
 * current configuration.
 */
package com.pelvavik.plugin;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context c) {
        return c.getResources().getDisplayMetrics().heightPixels;
    }
}
