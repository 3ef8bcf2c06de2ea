/*
 * Exactly one of the two methods is meant to answer each loadFile call.
 */
package com.pelvavik.plugin;

import java.io.File;

/** Answer of ResourceCache.loadFile. */
public interface FileCallback {
    void onSuccess(File file);

    void onFail();
}
