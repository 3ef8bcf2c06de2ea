/*
 * Fetches an ad response over HTTP on whichever thread runs it, parses it, and posts the outcome
 * to the main handler: FetchSuccessTask when parsing yields data, otherwise FetchFailTask, each
 * wrapped in SafeRunnable.
 */
package com.pelvavik.plugin;

/** 广告纯拉取任务 */
public final class AdFetchTask implements Runnable {
    public final String url;
    public final AdFetchCallback callback;

    public AdFetchTask(String urlString, AdFetchCallback callback) {
        this.url = urlString;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpResponse response = null;
        try {
            // The suffix starts with "&", so url must already carry a query part.
            response = HttpUtils.get(url + "&resType=api", 0);
            String body = response.readBody();
            AdResponseData adData = VideoListenerHelper.parseAdResponse(url, body);
            if (adData != null) {
                // 通过 Handler 回调结果
                ListenerUtils.getMainHandler().post(new SafeRunnable(new FetchSuccessTask(this, adData)));
                // Returning here skips the failure post below, while finally still disconnects.
                return;
            }
        } catch (Exception e) {
        } finally {
            if (response != null) {
                try {
                    response.getConnection().disconnect();
                } catch (Exception e) {
                }
            }
        }
        // Reached on a null parse result or on any exception from get, readBody or parsing.
        ListenerUtils.getMainHandler().post(new SafeRunnable(new FetchFailTask(this)));
    }
}
