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
    public Map pendingCallbacks = new ConcurrentHashMap();
    public SparseArray typeCallbacks = new SparseArray();

    public void loadFile(int type, String resUrl, FileCallback cb) {
        String prefix = ListenerUtils.hashUrl(resUrl);

        if (cb != null) {
            List callbacks = new ArrayList();

            if (pendingCallbacks.containsKey(prefix)) {
                callbacks = (List) pendingCallbacks.get(prefix);
            }
            callbacks.add(cb);
            pendingCallbacks.put(prefix, callbacks);
        }

        CachedFile oneInfo = findCompletedTask(type, prefix);
        if (oneInfo != null) {
            dispatchResult(oneInfo);
        } else {
            CacheTask tis = new CacheTask(type, resUrl, prefix);
            tis.callback = new CacheTaskCallback(this);
            File file = tis.getCacheFile();
            if (file != null && file.exists()) {
                tis.deliver(false, file);
            } else {
                Context app = FusionSdk.appContext;
                String subdir = null;
                if (tis.type == 2) {
                    subdir = "image";
                } else if (tis.type == 1) {
                    subdir = "video";
                }
                String path = subdir != null ? VideoListenerHelper.getCacheDir(app, "cache", subdir).getPath() + "/" + tis.fileName : null;
                AdRequest task = new AdRequest(tis.url, Uri.fromFile(new File(path)), 0, 4096, 16384, 65536,
                        2000, false, 64, null,
                        null, false, false, null,
                        null, null);
                if (VideoListenerHelper.getStatus(task) != TaskState.RUNNING) {
                    if (VideoListenerHelper.getStatus(task) == TaskState.COMPLETED) {
                        tis.complete(true, task.getCacheFile());
                    } else {
                        task.enqueue(tis);
                    }
                }
            }
        }
    }

    public CachedFile findCompletedTask(int type, String resUrl) {
        List oneInfos = (List) typeCallbacks.get(type);
        if (oneInfos != null && oneInfos.size() > 0) {
            for (int i = 0; i < oneInfos.size(); i++) {
                if (TextUtils.equals(((CachedFile) oneInfos.get(i)).key, resUrl)) {
                    if (((CachedFile) oneInfos.get(i)).file != null && ((CachedFile) oneInfos.get(i)).file.exists())
                        return (CachedFile) oneInfos.get(i);
                }
            }
        }
        return null;
    }

    public File getCachedFile(int type, String resUrl) {
        String prefix = ListenerUtils.hashUrl(resUrl);

        File file = null;
        CachedFile oneInfo = findCompletedTask(type, prefix);
        if (null != oneInfo) {
            file = oneInfo.file;
        } else {
            CacheTask tis = new CacheTask(type, resUrl, prefix);
            file = tis.getCacheFile();
            if (null == file || !file.exists()) file = null;
        }
        return file;
    }

    public final void dispatchResult(CachedFile oneInfo) {
        if (pendingCallbacks.containsKey(oneInfo.key)) {
            List oneInfos = (List) pendingCallbacks.get(oneInfo.key);
            for (int i = 0; i < oneInfos.size(); i++) {
                FileCallback callback = (FileCallback) oneInfos.get(i);
                if (null != oneInfo.file && oneInfo.file.exists()) {
                    callback.onSuccess(oneInfo.file);
                } else {
                    callback.onFail();
                }
            }
            oneInfos.clear();
            pendingCallbacks.remove(oneInfo.key);
        }
    }

    public void removeCallback(FileCallback cb) {
        Iterator iterator = pendingCallbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            List rss = (List) entry.getValue();
            int size = rss.size();
            for (int i = 0; i < size; i++) {
                if (((FileCallback) rss.get(i)).equals(cb)) {
                    rss.remove(cb);
                    if (0 == rss.size()) {
                        iterator.remove();
                        break;
                    } else {
                        pendingCallbacks.put(entry.getKey(), rss);
                    }
                    break;
                }
            }
        }
    }

}
