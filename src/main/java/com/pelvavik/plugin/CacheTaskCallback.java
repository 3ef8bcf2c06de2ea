package com.pelvavik.plugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Files a CacheTask's result in its ResourceCache and answers the callbacks waiting for it. */
public class CacheTaskCallback {
    public final ResourceCache cache;

    public CacheTaskCallback(ResourceCache cache) {
        this.cache = cache;
    }

    /**
     * Files the result under the task's type only when the file exists on disk, then always
     * dispatches it, with a null file for failures.
     */
    public void onResult(CacheTask task, File file) {
        CachedFile result = new CachedFile(task.fileName, file);
        if (file != null && file.exists()) {
            List list = (List) cache.completedFiles.get(task.type);
            if (list == null) {
                // The list for a type is created on its first success and reused afterwards.
                cache.completedFiles.put(task.type, list = new ArrayList());
            }
            list.add(result);
        }
        cache.dispatchResult(result);
    }
}
