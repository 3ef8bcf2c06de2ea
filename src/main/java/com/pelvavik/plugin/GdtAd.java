/*
 * Keeps the shared constructor inputs of GDT ad types. Extra arguments go into args in order, so
 * CustomAdImpl stores [params, listener].
 */
package com.pelvavik.plugin;

import android.content.Context;

public class GdtAd {
    public final Context context;
    public final AdSlot slot;
    public final Object[] args;

    public GdtAd(Context context, AdSlot slot, Object... args) {
        this.context = context;
        this.slot = slot;
        this.args = args;
    }
}
