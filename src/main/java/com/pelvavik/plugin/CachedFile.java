/*
 * Immutable pair passed to the cache's dispatch; a null file tells the waiting callbacks that the
 * resource failed.
 */
package com.pelvavik.plugin;

import java.io.File;

/** A resource's cache key and its file (null when it failed). */
public class CachedFile {
    public final String key;
    public final File file;

    public CachedFile(String key, File file) {
        this.key = key;
        this.file = file;
    }
}
