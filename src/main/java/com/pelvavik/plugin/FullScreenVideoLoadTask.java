/*
 * Builds a load request for the Ks ad SDK from the stored parameters and asks its load manager for
 * a full-screen video, with results sent through a listener wrapper.
 */
package com.pelvavik.plugin;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

/**
 * 快手全屏视频广告加载任务
 */
public class FullScreenVideoLoadTask implements Runnable {
    public final FullScreenVideoParams loadParams;

    public FullScreenVideoLoadTask(FullScreenVideoParams params) {
        this.loadParams = params;
    }

    @Override
    public void run() {
        long posId = 0;
        try {
            // A position id that cannot be parsed leaves posId at 0 instead of failing.
            posId = Long.parseLong(this.loadParams.posId);
        } catch (Exception e) {
        }
        // The ad count is clamped to 1..5, so 0 becomes 1 and 8 becomes 5.
        int adNum = this.loadParams.adCount >= 1 ? this.loadParams.adCount : 1;
        adNum = adNum <= 5 ? adNum : 5;
        KsScene scene = new KsScene.Builder(posId).adNum(adNum).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsFullScreenVideoListener(this.loadParams.listener));
    }
}
