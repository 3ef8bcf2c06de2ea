/*
 * Adapts native-ad events to a FusionAdNative.FeedAdLoadListener. Loaded NativeAdData items are
 * each wrapped as a FeedAdWrapper and delivered together as one list. Errors pass on only the code
 * and message. Click and show events go to an AdInteractionListener that
 * ListenerUtils.findListener looks up for each ad.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FeedAd;
import com.pelvavik.fusionsdk.api.FusionAdNative;

import java.util.ArrayList;
import java.util.List;

public class FeedAdListenerAdapter implements NativeAdLoadListener {

    public FusionAdNative.FeedAdLoadListener listener;

    public FeedAdListenerAdapter(FusionAdNative.FeedAdLoadListener feedAdLoadListener) {
        this.listener = feedAdLoadListener;
    }

    @Override
    public void onNativeAdLoad(List list) {
        // A new list is delivered every time, empty when the input is null or empty, so the load
        // listener never receives null.
        ArrayList arrayList = new ArrayList();
        if (list != null && list.size() > 0) {
            for (NativeAdData nativeAdData : (List<NativeAdData>) list) {
                // Null entries are dropped, so the output can be shorter than the input: three
                // items with one null yield two wrappers.
                if (nativeAdData != null) {
                    arrayList.add(new FeedAdWrapper(nativeAdData, ""));
                }
            }
        }
        // The field is copied into a local once, so the null check and the call use the same
        // reference.
        FusionAdNative.FeedAdLoadListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onFeedAdLoad(arrayList);
        }
    }

    @Override
    public void onAdError(int type, int code, String msg) {
        FusionAdNative.FeedAdLoadListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onError(code, msg);
        }
    }

    @Override
    public void onAdClicked(NativeAdData nativeAdData) {
        // When no interaction listener is found for this ad, the click is ignored; onAdShown
        // follows the same rule.
        FeedAd.AdInteractionListener interactionListener = (FeedAd.AdInteractionListener) ListenerUtils.findListener(nativeAdData, "", FeedAd.AdInteractionListener.class);
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    @Override
    public void onAdShown(NativeAdData nativeAdData) {
        FeedAd.AdInteractionListener interactionListener = (FeedAd.AdInteractionListener) ListenerUtils.findListener(nativeAdData, "", FeedAd.AdInteractionListener.class);
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }
}
