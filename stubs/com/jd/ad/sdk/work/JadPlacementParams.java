// Plain stand-in for the JD (JADYun) ad SDK.
package com.jd.ad.sdk.work;

/**
 * The stub loader reads only placementId; the other settings are stored and ignored.
 */
public class JadPlacementParams {
    public String placementId;
    public float tolerateTime, width, height;
    public int skipTime, clickAreaType;

    public static class Builder {
        final JadPlacementParams p = new JadPlacementParams();

        public Builder setPlacementId(String id) { p.placementId = id; return this; }
        public Builder setTolerateTime(float t) { p.tolerateTime = t; return this; }
        public Builder setSkipTime(int t) { p.skipTime = t; return this; }
        public Builder setSplashAdClickAreaType(int t) { p.clickAreaType = t; return this; }
        public Builder setSize(float w, float h) { p.width = w; p.height = h; return this; }
        public JadPlacementParams build() { return p; }
    }
}
