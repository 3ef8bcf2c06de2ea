// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    public static String appId;

    public static void init(Context c, String id) { appId = id; }
    public static void initWithoutStart(Context c, String id) { appId = id; }

    /**
     * Only checks appId and answers at once; no setup runs.
     */
    public static void start(OnStartListener l) {
        if (appId == null || appId.isEmpty()) l.onStartFailed(new IllegalStateException("no appId"));
        else l.onStartSuccess();
    }
}
