/*
 * Singleton that posts each stage of a request task to the shared main-looper handler, so
 * listeners run on the UI thread in the order the stages were posted.
 */
package com.pelvavik.plugin;

import android.os.Handler;

/** Hands each event of a download task to its listener on the main looper. */
public class RequestContext {
    public static final RequestContext INSTANCE = new RequestContext();
    public final Handler handler = ListenerUtils.getMainHandler();

    public void start(AdRequest task) {
        handler.post(new DownloadStarter(this, task));
    }

    public void started(AdRequest task) {
        handler.post(() -> task.listener.onAdRequested(task));
    }

    public void response(AdRequest task, AdResponse response, ErrorCause cause) {
        // With no cause, AdRunnable handles the response; with one, the listener receives the
        // response together with the cause.
        handler.post(cause == null ? new AdRunnable(this, task, response)
                : () -> task.listener.onAdLoadedWithCause(task, response, cause));
    }

    public void end(AdRequest task, AdError result, Exception error) {
        // Posted before the error notice, and the handler runs its posts in order, so the file
        // path has left the dispatcher's running set by the time ErrorNotifyTask runs.
        handler.post(() -> task.dispatcher.running.remove(task.file.getPath()));
        handler.post(new ErrorNotifyTask(this, task, result, error));
    }
}
