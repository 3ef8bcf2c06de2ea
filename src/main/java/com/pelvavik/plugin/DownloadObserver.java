/*
 * Ends one DownloadRecord. When its download finishes, the record is removed from
 * DownloadRecord.active and stamped with a DownloadManager status and an end time. COMPLETED maps
 * to STATUS_SUCCESSFUL and any other result to STATUS_FAILED.
 */
package com.pelvavik.plugin;

import android.app.DownloadManager;
import android.content.Context;

/** Follows one download of the download manager and writes its end into its DownloadRecord. */
public class DownloadObserver extends AdEventAdapter {
    public final Context context;
    public final String url;
    public final long downloadId;

    public DownloadObserver(Context context, String url, long downloadId) {
        this.context = context;
        this.url = url;
        this.downloadId = downloadId;
    }

    @Override
    public void onAdFailed(AdRequest request, AdError result, Exception e) {
        // downloadId autoboxes to Long, matching the key DownloadRecord used in put. Removing
        // first means a second call finds null and changes nothing.
        DownloadRecord record = (DownloadRecord) DownloadRecord.active.remove(downloadId);
        if (record != null) {
            record.status = result == AdError.COMPLETED ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED;
            record.endTime = System.currentTimeMillis();
        }
    }
}
