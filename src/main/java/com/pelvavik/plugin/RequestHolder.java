/*
 * Holds one VideoController reference, set once at construction.
 */
package com.pelvavik.plugin;

public class RequestHolder {
    public final VideoController request;

    public RequestHolder(VideoController request) {
        this.request = request;
    }
}
