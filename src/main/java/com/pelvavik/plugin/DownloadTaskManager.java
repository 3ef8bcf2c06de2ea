/*
 * Tracks download records in a concurrent map keyed by task id. addTask replaces any record with
 * the same id, starts the download with an observer, and then stores the new record. removeTask
 * reports whether the id was present.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTaskManager implements DownloadTaskRegistry {
    public final Map tasks = new ConcurrentHashMap();

    public boolean removeTask(String taskId) {
        boolean result = false;
        if (!TextUtils.isEmpty(taskId) && tasks.containsKey(taskId)) {
            tasks.remove(taskId);
            result = true;
        }
        return result;
    }

    @Override
    public synchronized void addTask(DownloadInfo newTask) {
        synchronized (this) {
            if (newTask != null && !TextUtils.isEmpty(newTask.taskId)) {
                String taskId = newTask.taskId;
                // Removing first means a repeated id gets a fresh record. The record is stored
                // only after startDownload returns, so a start that throws leaves no entry.
                removeTask(taskId);
                DownloadRecord task = new DownloadRecord(taskId);
                task.status = 1;
                task.startTime = System.currentTimeMillis();
                Context context = FusionSdk.appContext;
                VideoListenerHelper.startDownload(context, newTask, new DownloadObserver(context, newTask.getUrl(), task.downloadId));
                tasks.put(taskId, task);
            }
        }
    }

}
