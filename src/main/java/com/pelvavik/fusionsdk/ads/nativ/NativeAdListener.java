/*
 * Receives all ads of one load as a single list, then click and show events per ad; errors arrive
 * through the inherited onError.
 */
package com.pelvavik.fusionsdk.ads.nativ;

import com.pelvavik.fusionsdk.ads.CommonListener;

import java.util.List;

/** The app's listener of native ads. */
public interface NativeAdListener extends CommonListener {
    void onNativeAdLoad(List<NativeAd> ads);

    void onAdClicked(NativeAd ad);

    void onAdShow(NativeAd ad);
}
