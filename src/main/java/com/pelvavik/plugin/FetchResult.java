/*
 * Pairs a result code with an untyped payload, both fixed at construction.
 */
package com.pelvavik.plugin;

public class FetchResult {
    public final int code;
    public final Object data;

    public FetchResult(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
