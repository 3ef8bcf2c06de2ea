/*
 * Callback with no arguments, so the listener must read the new status from the ad itself.
 */
package com.pelvavik.plugin;

/** A native ad's status changed. */
public interface StatusCallback {
    void onStatusChanged();
}
