/*
 * Builds a GET URL from FusionSdk.reportUrl, adds appId and every params entry as query
 * parameters, and sends it on FetchService's executor without waiting for the result.
 */
package com.pelvavik.plugin;

import android.net.Uri;

import java.util.Map;

/** Sends a report to the report server (FusionSdk.reportUrl) on a background thread. */
public class ReportSender {
    public void send(Map<String, Object> params) {
        // With no report URL set, the report is dropped silently.
        if (FusionSdk.reportUrl == null) return;
        Uri.Builder b = Uri.parse(FusionSdk.reportUrl).buildUpon().appendQueryParameter("appId", FusionSdk.getAppId());
        // String.valueOf turns a null value into "null"; Uri.Builder encodes each key and value.
        for (Map.Entry<String, Object> e : params.entrySet()) b.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        String url = b.build().toString();
        FetchService.executor.execute(() -> {
            try {
                // The connection is closed right after the request, and any error is swallowed.
                HttpUtils.get(url, 0).getConnection().disconnect();
            } catch (Exception e) {
            }
        });
    }
}
