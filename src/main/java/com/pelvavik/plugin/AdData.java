/*
 * Immutable content of an ad; AdViewBinder shows only the title.
 */
package com.pelvavik.plugin;

/** An ad's content as an AdViewBinder shows it. */
public class AdData {
    public final String title;

    public AdData(String title) {
        this.title = title;
    }
}
