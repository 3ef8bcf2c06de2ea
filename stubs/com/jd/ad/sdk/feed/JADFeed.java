// Plain stand-in for the JD (JADYun) ad SDK.
package com.jd.ad.sdk.feed;

import com.jd.ad.sdk.dl.model.JADSlot;

public class JADFeed {
    public final JADSlot slot;

    public JADFeed(android.content.Context c, JADSlot slot) { this.slot = slot; }
    public void loadAd(com.jd.ad.sdk.imp.JadListener l) { com.jd.ad.sdk.JadYunSdk.load(slot.slotId, l); }
}
