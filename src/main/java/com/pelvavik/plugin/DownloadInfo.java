/*
 * Describes one file for a DownloadTaskRegistry. Subclasses supply URL, type, cache file, temp
 * file and name; taskId is a plain mutable field.
 */
package com.pelvavik.plugin;

import java.io.File;

/** A file that the download manager fetches, under the taskId its maker sets. */
public abstract class DownloadInfo {
    public String taskId;

    public abstract String getUrl();

    public abstract int getType();

    public abstract File getCacheFile();

    public abstract File getTempFile();

    public abstract String getFileName();
}
