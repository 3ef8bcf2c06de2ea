/*
 * Holds the SDK's app-wide values in static fields. init must run first: it stores the application
 * context and the app id and starts lifecycle tracking. The other identity and server fields are
 * plain statics, null until something assigns them.
 */
package com.pelvavik.plugin;

import android.app.Application;
import android.content.Context;

/** The SDK's global state: the application context and the app's identity. */
public final class FusionSdk {
    /**
     * Read and written with no locking.
     */
    public static Context appContext;
    public static String appId;
    public static String channel;
    public static String subChannel;
    public static String userId;
    public static String customData;
    /** Settings: where the ad server and the report server are. */
    public static String adServerUrl;
    public static String reportUrl;

    /**
     * Must run before anything reads appContext or appId. The application context is kept instead
     * of the given one, so an Activity passed in is not held.
     */
    public static void init(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
        // The cast needs getApplicationContext() to return the Application. attach ignores a
        // second call with the same one.
        LifecycleDispatcher.INSTANCE.attach((Application) appContext);
    }

    public static String getAppId() {
        return appId;
    }
}
