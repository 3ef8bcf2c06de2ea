/*
 * Holds one process-wide switch, which stays false until code sets it.
 */
package com.pelvavik.plugin;

public class ConfigFlags {
    public static boolean enabled;
}
