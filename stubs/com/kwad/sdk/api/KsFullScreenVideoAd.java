// Plain stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public final KsScene scene;
    boolean enable = true;

    KsFullScreenVideoAd(KsScene scene) { this.scene = scene; }

    public void showFullScreenVideoAd(android.app.Activity a, Object config) { enable = false; }
    public boolean isAdEnable() { return enable; }
    public int getInteractionType() { return 2; }
    public int getECPM() { return 0; }
}
