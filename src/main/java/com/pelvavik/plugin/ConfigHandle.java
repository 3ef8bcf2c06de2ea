/*
 * Wraps a ConfigHolder set once in the constructor; the public field and getConfigHolder return
 * the same reference.
 */
package com.pelvavik.plugin;

public class ConfigHandle {
    public final ConfigHolder holder;

    public ConfigHandle(ConfigHolder holder) {
        this.holder = holder;
    }

    public ConfigHolder getConfigHolder() {
        return holder;
    }
}
