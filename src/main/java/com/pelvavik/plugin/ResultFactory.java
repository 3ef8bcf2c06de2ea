/*
 * Builds a failed FetchResult that carries only an error code, with null data.
 */
package com.pelvavik.plugin;

public final class ResultFactory {
    public static FetchResult error(int code) {
        return new FetchResult(code, null);
    }
}
