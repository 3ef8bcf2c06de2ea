/*
 * Bridges internal native-ad load events to the public NativeAdListener. Loaded data items are
 * wrapped in VideoAdContext. Click and exposure events map the internal data to its parent
 * NativeAd through a reflective field lookup. Every callback is dropped when no listener is set.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.nativ.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdListenerAdapter implements NativeAdLoadListener {
    public NativeAdListener listener;

    public NativeAdListenerAdapter(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(NativeAdData adData) {
        if (this.listener != null) {
            // castField reads the data's parent field as a NativeAd; the result is not
            // null-checked before being passed on.
            this.listener.onAdClicked((NativeAd) ListenerUtils.castField(adData, "parent", NativeAd.class));
        }
    }

    @Override
    public void onNativeAdLoad(List<NativeAdData> adDataList) {
        // Null or empty input still delivers an empty list, and null entries are skipped, so
        // listeners never get null items.
        ArrayList<NativeAd> infoList = new ArrayList<>();
        if (adDataList != null && adDataList.size() > 0) {
            for (NativeAdData nativeAdData : adDataList) {
                if (nativeAdData != null) {
                    infoList.add(new VideoAdContext(nativeAdData));
                }
            }
        }
        if (this.listener != null) {
            this.listener.onNativeAdLoad(infoList);
        }
    }

    @Override
    public void onAdExposed(NativeAdData adData) {
        if (this.listener != null) {
            // Exposure is reported to the public listener as onAdShow.
            this.listener.onAdShow((NativeAd) ListenerUtils.castField(adData, "parent", NativeAd.class));
        }
    }

    @Override
    public void onError(int type, int code, String msg) {
        if (this.listener != null) {
            this.listener.onError(type, code, msg);
        }
    }
}
