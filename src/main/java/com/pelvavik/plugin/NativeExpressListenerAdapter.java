/*
 * Bridges internal express-ad events to the public load listener and to per-ad listeners. Loaded
 * data is wrapped in FeedAdWrapper. Show, close, click and render events go to listeners pulled
 * from the ad data by ListenerUtils.castField. The load listener receives only load results and
 * errors; each other callback is skipped when no matching listener is found.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.api.NativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressListenerAdapter implements ExpressAdLoadListener {
    public FusionAdNative.NativeExpressAdLoadListener listener;

    public NativeExpressListenerAdapter(FusionAdNative.NativeExpressAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow(NativeExpressAdData adData) {
        NativeExpressAd.AdInteractionListener interactionListener = getInteractionListener(adData);
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    @Override
    public void onAdClose(NativeExpressAdData adData) {
        NativeExpressAd.AdInteractionListener interactionListener = getInteractionListener(adData);
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<NativeExpressAdData> adDataList) {
        // Null input yields an empty list, and null entries are dropped before wrapping.
        ArrayList<NativeExpressAd> infoList = new ArrayList<>();
        if (adDataList != null && adDataList.size() > 0) {
            for (NativeExpressAdData nativeExpressAdData : adDataList) {
                if (nativeExpressAdData != null) {
                    infoList.add(new FeedAdWrapper(nativeExpressAdData));
                }
            }
        }
        if (this.listener != null) {
            this.listener.onNativeExpressAdLoad(infoList);
        }
    }

    @Override
    public void onAdClicked(NativeExpressAdData adData, View view) {
        NativeExpressAd.AdInteractionListener interactionListener = getInteractionListener(adData);
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    @Override
    public void onError(int type, int code, String msg) {
        if (this.listener != null) {
            // The type argument is dropped, because the public listener takes only code and
            // message.
            this.listener.onError(code, msg);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressAdData adData, float width, float height) {
        // Found from the ad data the same way as the interaction listener; if adData is null the
        // listener still runs with a null view.
        NativeExpressAd.RenderListener renderListener = (NativeExpressAd.RenderListener) ListenerUtils.castField(adData, "", NativeExpressAd.RenderListener.class);
        if (renderListener != null) {
            renderListener.onRenderSuccess(adData != null ? adData.getNativeExpressView() : null, width, height);
        }
    }

    @Override
    public void onRenderFail(NativeExpressAdData adData, int errorCode, String errorMsg) {
        NativeExpressAd.RenderListener renderListener = (NativeExpressAd.RenderListener) ListenerUtils.castField(adData, "", NativeExpressAd.RenderListener.class);
        if (renderListener != null) {
            renderListener.onRenderFail(adData != null ? adData.getNativeExpressView() : null, errorCode, errorMsg);
        }
    }

    /**
     * Shared lookup for show, close and click; it returns whatever castField finds, and each
     * caller null-checks the result.
     */
    public final NativeExpressAd.AdInteractionListener getInteractionListener(NativeExpressAdData adData) {
        return (NativeExpressAd.AdInteractionListener) ListenerUtils.castField(adData, "", NativeExpressAd.AdInteractionListener.class);
    }
}
