/*
 * Immutable load parameters: the placement id, how many ads to ask for, and where results go.
 */
package com.pelvavik.plugin;

public class FullScreenVideoParams {
    public final String posId;
    public final int adCount;
    public final FullScreenEventListener listener;

    public FullScreenVideoParams(String posId, int adCount, FullScreenEventListener listener) {
        this.posId = posId;
        this.adCount = adCount;
        this.listener = listener;
    }
}
