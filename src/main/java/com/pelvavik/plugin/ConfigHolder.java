/*
 * Carries one AdConfig, fixed by the constructor; the field may hold null if null was passed.
 */
package com.pelvavik.plugin;

public class ConfigHolder {
    public final AdConfig config;

    public ConfigHolder(AdConfig config) {
        this.config = config;
    }
}
