/*
 * Takes the whole list of loaded ads at once. It has only the size-carrying render success and the
 * detailed render failure, with no overloads. Show, click and close name the ExpressAdHandle
 * involved.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.util.List;

/** Listener of a CompositeExpressAd. */
public interface ExpressAdEventListener {
    void onAdLoaded(List<ExpressAdAdapter> ads);

    void onLoadFailed(int flag, int errorCode, String errorMessage);

    void onAdShow(ExpressAdHandle ad, View view);

    void onAdClicked(ExpressAdHandle ad);

    void onAdClosed(ExpressAdHandle ad);

    void onRenderSuccess(ExpressAdHandle ad, float width, float height);

    void onRenderFail(ExpressAdHandle ad, int errorCode, String errorMessage);
}
