// Plain stand-in for the JD (JADYun) ad SDK.
package com.jd.ad.sdk.dl.model;

public class JADSlot {
    public String slotId;
    public float width, height;
    public boolean closeHidden;

    public static class Builder {
        final JADSlot s = new JADSlot();

        public Builder setSlotID(String id) { s.slotId = id; return this; }
        public Builder setSize(float w, float h) { s.width = w; s.height = h; return this; }
        public Builder setCloseButtonHidden(boolean b) { s.closeHidden = b; return this; }
        public JADSlot build() { return s; }
    }
}
