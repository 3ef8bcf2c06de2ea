/*
 * A Runnable that hands a fetched response to the task's callback, or does nothing when the
 * callback is null. Being a Runnable, it can be given to any executor or handler.
 */
package com.pelvavik.plugin;

public final class FetchSuccessTask implements Runnable {
    public final AdFetchTask task;
    public final AdResponseData data;

    public FetchSuccessTask(AdFetchTask task, AdResponseData data) {
        this.task = task;
        this.data = data;
    }

    @Override
    public void run() {
        if (task.callback != null) task.callback.onFetchSuccess(task, data);
    }
}
