/*
 * Plain mutable per-slot ad state with no logic. priority reads -1 until set, trackers starts
 * empty, and errors stays null until assigned.
 */
package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;

public class AdSlotConfig {
    public int adType;
    public String placementId;
    public long expireTime;
    public boolean loaded;
    public long loadStartTime;
    public int priority = -1;
    public final List trackers = new ArrayList();
    public List errors;
    public int retryCount;
}
