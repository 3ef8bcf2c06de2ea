/*
 * A network's template ad reports here one adapter per load, with a raw trackers list. Render
 * success and failure each come in two overloads, one bare and one carrying size or error details.
 * An implementation must handle both forms, since nothing here says which one a network calls.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.util.List;

/** Events of a network's template ad. */
public interface ExpressAdListener {
    /**
     * trackers is a raw List, so its element type is not checked.
     */
    void onAdLoaded(ExpressAdAdapter adapter, List trackers);

    void onLoadFailed(int flag, int errorCode, String errorMessage);

    void onAdShow(ExpressAdHandle ad, View view);

    void onAdClicked(ExpressAdHandle ad);

    void onAdClosed(ExpressAdHandle ad);

    void onRenderSuccess(ExpressAdHandle ad);

    void onRenderSuccess(ExpressAdHandle ad, float width, float height);

    void onRenderFail(ExpressAdHandle ad);

    void onRenderFail(ExpressAdHandle ad, int errorCode, String errorMessage);
}
