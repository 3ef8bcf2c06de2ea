/*
 * Immutable pair of the server's response code and the content's total length, passed to
 * onAdLoaded callbacks.
 */
package com.pelvavik.plugin;

/** What is known of a download once the server answered: its response code and total length. */
public class AdResponse {
    public final int responseCode;
    public final long totalLength;

    public AdResponse(int responseCode, long totalLength) {
        this.responseCode = responseCode;
        this.totalLength = totalLength;
    }
}
