/*
 * Fetches image and video files for URLs, keyed by a hash of the URL, and fans each result out to
 * every callback waiting on that key. loadFile queues the callback and serves a completed file at
 * once if there is one. Otherwise it checks the on-disk cache file, and failing that it starts a
 * download whose CacheTask reports back through a CacheTaskCallback bound to this cache.
 * dispatchResult calls each waiting callback and then forgets the key, and removeCallback lets a
 * caller withdraw before that.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceCache {
    /**
     * Maps a URL hash to the list of callbacks still waiting for that file.
     */
    public Map pendingCallbacks = new ConcurrentHashMap();
    /**
     * Holds, per file type, the list of CachedFile results searched by findCompletedTask.
     */
    public SparseArray completedFiles = new SparseArray();

    public void loadFile(int type, String resUrl, FileCallback cb) {
        String prefix = ListenerUtils.hashUrl(resUrl);

        // A null callback is not queued, but the fetch below still runs, so a file can be cached
        // with no one waiting.
        if (cb != null) {
            List callbacks = new ArrayList();

            // The existing list is reused, so two loads of one URL before completion are both
            // answered by a single dispatch.
            if (pendingCallbacks.containsKey(prefix)) {
                callbacks = (List) pendingCallbacks.get(prefix);
            }
            callbacks.add(cb);
            pendingCallbacks.put(prefix, callbacks);
        }

        CachedFile cachedFile = findCompletedTask(type, prefix);
        if (cachedFile != null) {
            dispatchResult(cachedFile);
        } else {
            CacheTask cacheTask = new CacheTask(type, resUrl, prefix);
            cacheTask.callback = new CacheTaskCallback(this);
            File file = cacheTask.getCacheFile();
            // A file already on disk is delivered without downloading.
            if (file != null && file.exists()) {
                cacheTask.deliver(false, file);
            } else {
                Context app = FusionSdk.appContext;
                String subdir = null;
                // Type 2 is stored under image and type 1 under video; any other type leaves
                // subdir and path null.
                if (cacheTask.type == 2) {
                    subdir = "image";
                } else if (cacheTask.type == 1) {
                    subdir = "video";
                }
                String path = subdir != null ? VideoListenerHelper.getCacheDir(app, "cache", subdir).getPath() + "/" + cacheTask.fileName : null;
                AdRequest task = new AdRequest(cacheTask.url, Uri.fromFile(new File(path)), 0, 4096, 16384, 65536,
                        2000, false, 64, null,
                        null, false, false, null,
                        null, null);
                // A running task is left alone so the same download is not started twice. A
                // completed task is handed straight to complete, and anything else is enqueued
                // with the CacheTask as its listener.
                if (VideoListenerHelper.getStatus(task) != TaskState.RUNNING) {
                    if (VideoListenerHelper.getStatus(task) == TaskState.COMPLETED) {
                        cacheTask.complete(true, task.getCacheFile());
                    } else {
                        task.enqueue(cacheTask);
                    }
                }
            }
        }
    }

    /**
     * Returns the first entry of this type whose key matches and whose file still exists. A
     * matching entry whose file was deleted is skipped, and null is returned when none is left.
     */
    public CachedFile findCompletedTask(int type, String key) {
        List cachedFiles = (List) completedFiles.get(type);
        if (cachedFiles != null && cachedFiles.size() > 0) {
            for (int i = 0; i < cachedFiles.size(); i++) {
                if (TextUtils.equals(((CachedFile) cachedFiles.get(i)).key, key)) {
                    if (((CachedFile) cachedFiles.get(i)).file != null && ((CachedFile) cachedFiles.get(i)).file.exists())
                        return (CachedFile) cachedFiles.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Works like loadFile's lookup but never downloads: it returns a completed or on-disk file, or
     * null.
     */
    public File getCachedFile(int type, String resUrl) {
        String prefix = ListenerUtils.hashUrl(resUrl);

        File file = null;
        CachedFile cachedFile = findCompletedTask(type, prefix);
        if (null != cachedFile) {
            file = cachedFile.file;
        } else {
            CacheTask cacheTask = new CacheTask(type, resUrl, prefix);
            file = cacheTask.getCacheFile();
            if (null == file || !file.exists()) file = null;
        }
        return file;
    }

    public final void dispatchResult(CachedFile cachedFile) {
        // Each waiting callback gets onSuccess only if the file exists at dispatch time, and
        // onFail otherwise. The list is then cleared and the key removed, so later loads of the
        // same URL start a fresh list.
        if (pendingCallbacks.containsKey(cachedFile.key)) {
            List callbacks = (List) pendingCallbacks.get(cachedFile.key);
            for (int i = 0; i < callbacks.size(); i++) {
                FileCallback callback = (FileCallback) callbacks.get(i);
                if (null != cachedFile.file && cachedFile.file.exists()) {
                    callback.onSuccess(cachedFile.file);
                } else {
                    callback.onFail();
                }
            }
            callbacks.clear();
            pendingCallbacks.remove(cachedFile.key);
        }
    }

    public void removeCallback(FileCallback cb) {
        Iterator iterator = pendingCallbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            List callbacks = (List) entry.getValue();
            int size = callbacks.size();
            // Only the first match in each list is removed, and a list left empty is dropped from
            // the map. The loop breaks right after the removal, so it never indexes past the
            // shrunken list.
            for (int i = 0; i < size; i++) {
                if (((FileCallback) callbacks.get(i)).equals(cb)) {
                    callbacks.remove(cb);
                    if (0 == callbacks.size()) {
                        iterator.remove();
                        break;
                    } else {
                        pendingCallbacks.put(entry.getKey(), callbacks);
                    }
                    break;
                }
            }
        }
    }

}
