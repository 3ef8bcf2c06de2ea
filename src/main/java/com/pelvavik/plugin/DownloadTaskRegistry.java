/*
 * Receives DownloadInfo descriptions to start and track.
 */
package com.pelvavik.plugin;

/** Takes downloads to start and keep track of. */
public interface DownloadTaskRegistry {
    void addTask(DownloadInfo info);
}
