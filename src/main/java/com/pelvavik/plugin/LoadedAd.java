/*
 * Base of a network's loaded ad: a subclass implements loadAd, and the reportInfo map, created
 * once per ad, is what getReportInfo hands to reporting code.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Map;

/** A network's ad; reports its events to its listener. */
public abstract class LoadedAd implements ReportableAd {
    public AdSlot adSlot;
    public AdInfo adInfo;
    public AdEventForwarder listener;
    public boolean loaded;
    public final Map<String, Object> reportInfo = new HashMap<>();

    public abstract void loadAd();

    @Override
    public Map<String, Object> getReportInfo() {
        return reportInfo;
    }
}
