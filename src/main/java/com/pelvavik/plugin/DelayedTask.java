/*
 * Adds one getter to FetchTask, so any DelayedTask can still be passed to FetchService.submit.
 */
package com.pelvavik.plugin;

/** A FetchTask that waits getDelay() ms before it runs. */
public interface DelayedTask extends FetchTask {
    long getDelay();
}
