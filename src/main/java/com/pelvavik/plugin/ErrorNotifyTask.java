/*
 * Holds one failure so it can be delivered later as a Runnable: run hands the stored request,
 * error and exception to the request's listener.
 */
package com.pelvavik.plugin;

public class ErrorNotifyTask implements Runnable {

    public final AdRequest request;

    public final AdError result;

    public final Exception error;

    public ErrorNotifyTask(RequestContext requestContext, AdRequest request, AdError result, Exception error) {
        this.request = request;
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        // Both request and request.listener must be non-null, because neither is checked before
        // the call.
        request.listener.onAdFailed(request, result, error);
    }
}
