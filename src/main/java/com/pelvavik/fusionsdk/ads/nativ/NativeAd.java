/*
 * Lets the app follow a native ad through two listeners set on the ad: one for status changes and
 * one for each step of its video playback.
 */
package com.pelvavik.fusionsdk.ads.nativ;

/** A native ad as the app sees it. */
public interface NativeAd {
    interface NativeStatusChangeListener {
        void onAdStatusChanged();
    }

    interface NativeVideoListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoStop();

        void onVideoComplete();

        void onVideoClicked();

        /**
         * A video error carries a code, an extra value and a message.
         */
        void onVideoError(int code, int extra, String msg);
    }

    void setNativeStatusChangeListener(NativeStatusChangeListener listener);

    void setNativeVideoListener(NativeVideoListener listener);
}
