package com.pelvavik.plugin;

/** The plug-in's static helpers. Each part keeps its own section. */
public final class VideoListenerHelper {
    // cluster 1: downloads and caches

    // cluster 1 end
    // cluster 2: ad data and the reward video ad

    // cluster 2 end
    // cluster 4: ad networks

    // cluster 4 end
    // cluster 5: loaders and forwarders

    // cluster 5 end
    // cluster 6: views, dialogs and plug-ins

    // cluster 6 end
}
