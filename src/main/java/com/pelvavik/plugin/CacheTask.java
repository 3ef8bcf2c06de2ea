/*
 * Describes one resource download and reports its end to a CacheTaskCallback; when the AdRequest
 * ends, its result decides whether the callback gets the request's file or null.
 */
package com.pelvavik.plugin;

import java.io.File;

/** One resource (1 video, 2 image) of the ResourceCache: its cache file, and the download that fills it. */
public class CacheTask extends AdEventAdapter {
    public final int type;
    public final String url;
    public final String fileName;
    public CacheTaskCallback callback;

    public CacheTask(int type, String url, String key) {
        this.type = type;
        this.url = url;
        fileName = key;
    }

    public File getCacheFile() {
        // Type 2 maps to the image directory and 1 to the video directory; any other type gets no
        // cache file.
        String dir = type == 2 ? "image" : type == 1 ? "video" : null;
        return dir == null ? null : new File(VideoListenerHelper.getCacheDir(FusionSdk.appContext, "cache", dir), fileName);
    }

    public void deliver(boolean failed, File file) {
        callback.onResult(this, failed ? null : file);
    }

    public void complete(boolean success, File file) {
        // Success is inverted into the failed flag that deliver takes.
        deliver(!success, file);
    }

    @Override
    public void onAdFailed(AdRequest request, AdError result, Exception e) {
        complete(result == AdError.COMPLETED, request.getCacheFile());
    }
}
