/*
 * A Runnable that reports a failed AdFetchTask to its callback, doing nothing when no callback is
 * set.
 */
package com.pelvavik.plugin;

public final class FetchFailTask implements Runnable {
    public final AdFetchTask task;

    public FetchFailTask(AdFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) task.callback.onFetchFail(task);
    }
}
