/*
 * One static ConfigHandle slot shared by all readers, null until something assigns it.
 */
package com.pelvavik.plugin;

public final class GlobalConfig {
    public static ConfigHandle configHandle;
}
