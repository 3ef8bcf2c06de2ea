/*
 * Returns the version name as a fixed string literal.
 */
package com.pelvavik.plugin;

/** The SDK's version name (its code is 294009). */
public final class SdkVersion {
    public static String getName() {
        return "2.9.4";
    }
}
