/*
 * get and decode both return their argument unchanged, so each caller receives exactly the literal
 * it passed.
 */
package com.pelvavik.plugin;

/** Hidden strings: each is given back as it stands (all are empty here). */
public final class StringHelper {
    public static String get(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
