/*
 * Sends touch and progress reports for one reward ad; each is a map led by its type and the ad's
 * slotId, sent through the given ReportSender.
 */
package com.pelvavik.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a reward video ad's touch and play reports. */
public class VideoReporter {
    public final RewardAdData adData;
    public final ReportSender sender;

    public VideoReporter(RewardAdData adData, ReportSender sender) {
        this.adData = adData;
        this.sender = sender;
    }

    public void reportTouch(long x, long y) {
        Map<String, Object> p = params("touch");
        p.put("x", x);
        p.put("y", y);
        sender.send(p);
    }

    public void reportProgress(int current, int duration, int state) {
        Map<String, Object> p = params("progress");
        p.put("current", current);
        p.put("duration", duration);
        p.put("state", state);
        sender.send(p);
    }

    private Map<String, Object> params(String type) {
        // A linked map keeps insertion order, e.g. type, slotId, current, duration, state for a
        // progress report.
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("type", type);
        p.put("slotId", adData.slotId);
        return p;
    }
}
