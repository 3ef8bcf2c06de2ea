/*
 * Outcome of a download; CacheTask counts only COMPLETED as success.
 */
package com.pelvavik.plugin;

/** How a download task ended. */
public enum AdError {
    COMPLETED,
    ERROR,
    CANCELED
}
