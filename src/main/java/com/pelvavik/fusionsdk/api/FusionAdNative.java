/*
 * Groups the load listeners an app passes for feed, express and full screen video ads; each gets
 * either an error code with a message, or the loaded ads, as lists for feed and express and as a
 * single ad for full screen video.
 */
package com.pelvavik.fusionsdk.api;

import java.util.List;

/** Listeners through which an app gets its ads. */
public interface FusionAdNative {
    interface FeedAdLoadListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<FeedAd> ads);
    }

    interface NativeExpressAdLoadListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<NativeExpressAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);
    }
}
