/*
 * A download task holding its url and a target file taken from the Uri's path; enqueue stores the
 * listener and hands the task to the shared DownloadDispatcher. Static helpers derive the file's
 * name and its temporary sibling.
 */
package com.pelvavik.plugin;

import android.net.Uri;

import java.io.File;
import java.util.Map;

/** A download task: the bytes at url into the file of the Uri, through a temp file beside it. */
public class AdRequest {
    public final String url;
    public final File file;
    public final int bufferSize;
    public final DownloadDispatcher dispatcher = DownloadDispatcher.INSTANCE;
    public AdEventListener listener;

    public AdRequest(String url, Uri uri, int priority, int readBufferSize, int flushBufferSize, int syncBufferSize,
                     int syncIntervalMs, boolean autoCallbackToUiThread, int minCallbackIntervalMs, Map headers,
                     String filename, boolean passIfCompleted, boolean wifiRequired, Boolean filenameFromResponse,
                     Integer connectionCount, Boolean preAllocateLength) {
        this.url = url;
        // Only the Uri's path part is used; a Uri without a path gives null, and the File
        // constructor throws on it.
        file = new File(uri.getPath());
        bufferSize = readBufferSize;
    }

    public String getUrl() {
        return url;
    }

    public File getCacheFile() {
        return file;
    }

    public static String fileNameOf(AdRequest request) {
        return request.file.getName();
    }

    /**
     * Appends .tmp to the full path, so /c/video/a.mp4 gives /c/video/a.mp4.tmp in the same
     * directory as the final file.
     */
    public static File tempFileOf(AdRequest request) {
        return new File(request.file.getPath() + ".tmp");
    }

    public void enqueue(AdEventListener listener) {
        // The listener is stored before the task is queued, so the dispatcher finds it as soon as
        // it takes the task.
        this.listener = listener;
        dispatcher.enqueue(this);
    }
}
