// Plain stand-in for the JD (JADYun) ad SDK.
package com.jd.ad.sdk;

import android.content.Context;

import com.jd.ad.sdk.imp.JadListener;

public class JadYunSdk {
    public static Context context;
    public static String appId;

    public static void init(Context c, String id) { context = c; appId = id; }

    public static void load(String id, JadListener l) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (id == null || id.isEmpty() || context == null) l.onLoadFailure(10001, "no id or init");
            else {
                l.onLoadSuccess();
                // Renders a blank View, not a fetched ad.
                l.onRenderSuccess(new android.view.View(context));
            }
        });
    }
}
