/*
 * Lets the app follow an express ad through two listeners: one for rendering, which gives the
 * rendered view and its size or a failure code and message, and one for click, show and close.
 */
package com.pelvavik.fusionsdk.api;

import android.view.View;

/** A template (express) ad as the app sees it. */
public interface NativeExpressAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();
    }

    interface RenderListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, int code, String msg);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void setRenderListener(RenderListener listener);
}
