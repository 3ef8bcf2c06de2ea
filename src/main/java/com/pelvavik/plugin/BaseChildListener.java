/*
 * Holds a child's ad type, fixed at construction, its index, which the parent assigns, and the
 * ExpressAdAdapter given to attach.
 */
package com.pelvavik.plugin;

/** A child of a composite ad. */
public abstract class BaseChildListener {
    public final int adType;
    public int index;
    public ExpressAdAdapter adapter;

    public BaseChildListener(int adType) {
        this.adType = adType;
    }

    public void attach(ExpressAdAdapter adapter) {
        this.adapter = adapter;
    }
}
