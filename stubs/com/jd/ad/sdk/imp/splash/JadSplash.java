// Plain stand-in for the JD (JADYun) ad SDK.
package com.jd.ad.sdk.imp.splash;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

public class JadSplash {
    public final JadPlacementParams params;
    final JadListener l;
    public int ecpm, interactionType;

    public JadSplash(android.content.Context c, JadPlacementParams params, JadListener l) { this.params = params; this.l = l; }
    /**
     * eCPM is a settable field, 0 by default, not a server price.
     */
    public int getECPM() { return ecpm; }
    public int getInteractionType() { return interactionType; }
    public void loadAd() { com.jd.ad.sdk.JadYunSdk.load(params.placementId, l); }
}
