/*
 * Public FullScreenVideoAd facade over an internal FullScreenAdSource. Calls pass through to the
 * delegate when one is present and return false or 0 when it is null. The interaction listener is
 * stored on the owning FullScreenAdManager instead of the delegate, and destroy does nothing.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.fusionsdk.api.FullScreenVideoAd;

/**
 * 全屏视频广告包装
 */
public class FullScreenAdWrapper implements FullScreenVideoAd {

    public final FullScreenAdManager owner;

    /**
     * The delegate is mutable and may be null, so each method that uses it checks for null first.
     */
    public FullScreenAdSource delegate;

    public FullScreenAdWrapper(FullScreenAdManager bindingManager, FullScreenAdSource targetAd) {
        owner = bindingManager;
        delegate = targetAd;
    }

    @Override
    public void showAd(Activity activity) {
        if (delegate != null) {
            delegate.showAd(activity);
        }
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener interactionListener) {
        owner.interactionListener = interactionListener;
    }

    @Override
    public boolean isValid() {
        if (delegate != null) {
            return delegate.isValid();
        }
        return false;
    }

    @Override
    public int getInteractionType() {
        if (delegate != null) {
            return delegate.getInteractionType();
        }
        return 0;
    }

    @Override
    public int getEcpm() {
        if (delegate != null) {
            return delegate.getEcpm();
        }
        return 0;
    }

    @Override
    public void destroy() {
    }
}
