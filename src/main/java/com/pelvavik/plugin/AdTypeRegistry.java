/*
 * Maps a type number to its name by array index.
 */
package com.pelvavik.plugin;

/** Names of the ad types by number. */
public class AdTypeRegistry {
    public static final AdTypeRegistry types = new AdTypeRegistry();
    public final String[] names = {"", "banner", "interstitial", "native", "reward", "splash"};

    public String getTypeName(int type) {
        // Negative numbers and numbers from 6 up give the same result as 0; for example, 7 returns
        // what index 0 holds.
        return type >= 0 && type < names.length ? names[type] : "";
    }
}
