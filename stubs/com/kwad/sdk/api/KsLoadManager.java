// Plain stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (scene.posId <= 0) {
                l.onError(40003, "invalid posId");
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            // Returns adNum blank ads for any positive posId without a network request.
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsFullScreenVideoAd(scene));
            l.onFullScreenVideoResult(ads);
        });
    }
}
