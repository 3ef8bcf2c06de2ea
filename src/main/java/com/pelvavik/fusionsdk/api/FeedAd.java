/*
 * Lets the app follow clicks and shows of one feed ad through one listener.
 */
package com.pelvavik.fusionsdk.api;

/** A feed ad as the app sees it. */
public interface FeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    void setAdInteractionListener(AdInteractionListener listener);
}
