/*
 * Shows a full screen video ad in a given activity and reports its course to one listener: show,
 * click, then completion or skip, then close.
 */
package com.pelvavik.fusionsdk.api;

import android.app.Activity;

/** A full screen video ad as the app sees it. */
public interface FullScreenVideoAd {
    interface AdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void showAd(Activity activity);

    void setAdInteractionListener(AdInteractionListener listener);

    boolean isValid();

    int getInteractionType();

    int getEcpm();

    void destroy();
}
