/*
 * Immutable pair of a plug-in class and its entry method name; ListenerUtils.registerPlugin reads
 * the class loader from pluginClass, so it must not be null.
 */
package com.pelvavik.plugin;

/** A loaded plug-in: its class and the name of its static entry method. */
public class PluginInfo {
    public final Class<?> pluginClass;
    public final String entryName;

    public PluginInfo(Class<?> pluginClass, String entryName) {
        this.pluginClass = pluginClass;
        this.entryName = entryName;
    }
}
