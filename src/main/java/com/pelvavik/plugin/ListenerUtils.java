package com.pelvavik.plugin;

import android.os.Handler;
import android.os.Looper;

/** The plug-in's static utilities. Each part keeps its own section. */
public final class ListenerUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }

    // cluster 1: downloads and caches

    // cluster 1 end
    // cluster 4: ad networks

    // cluster 4 end
    // cluster 5: loaders and forwarders

    // cluster 5 end
    // cluster 6: views, dialogs and plug-ins

    // cluster 6 end
}
