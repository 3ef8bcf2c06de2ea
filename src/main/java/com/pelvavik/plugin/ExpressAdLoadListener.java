/*
 * A template-ad listener keyed by NativeExpressAdData instead of handles. Load failures arrive
 * through the inherited onError(type, code, msg). Clicks also pass the clicked view.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.util.List;

/** Hears a network's template ads and their events. */
public interface ExpressAdLoadListener extends ErrorListener {
    void onNativeExpressAdLoad(List<NativeExpressAdData> ads);

    void onAdShow(NativeExpressAdData data);

    void onAdClose(NativeExpressAdData data);

    void onAdClicked(NativeExpressAdData data, View view);

    void onRenderSuccess(NativeExpressAdData data, float width, float height);

    void onRenderFail(NativeExpressAdData data, int code, String msg);
}
