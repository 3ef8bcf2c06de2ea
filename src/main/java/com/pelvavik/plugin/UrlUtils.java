/*
 * Builds ACTION_VIEW intents for a URL, optionally limited to one package. isAppUrl asks the
 * package manager whether any activity accepts such an intent. openUrl starts it as a new task, so
 * a non-activity context works; if nothing handles it, startActivity throws
 * ActivityNotFoundException.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens URLs in the apps that handle them. */
public final class UrlUtils {
    public static boolean isAppUrl(Context context, String url) {
        // A null context gives false without a query; the query sets no package, so any app can
        // count.
        return context != null && !context.getPackageManager().queryIntentActivities(viewIntent(null, url), 0).isEmpty();
    }

    public static void openUrl(Context context, String packageName, String url) {
        context.startActivity(viewIntent(packageName, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Intent viewIntent(String packageName, String url) {
        // A null packageName leaves the intent open, so the system picks the handler.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName);
    }
}
