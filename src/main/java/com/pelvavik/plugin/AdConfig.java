/*
 * Mutable holder for everything one ad request needs, filled field by field; setExtra and
 * getExtraUserData are plain accessors.
 */
package com.pelvavik.plugin;

import java.util.Map;

/** An ad's configuration: slot, app, sizes and options. */
public class AdConfig {
    public String appId;
    public String appKey;
    public String slotId;
    public float adWidth;
    public float adHeight;
    public int imageWidth;
    public int imageHeight;
    public int adStyle;
    public int timeout;
    public int unionType;
    public String splashClickType;
    public String extra;
    /**
     * Null until assigned; getExtraUserData returns it as it is.
     */
    public Map<String, Object> extraUserData;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Map<String, Object> getExtraUserData() {
        return extraUserData;
    }
}
