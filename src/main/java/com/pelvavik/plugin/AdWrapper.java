/*
 * Wraps a SplashAdController for a SplashLoadTask and guards showing, so the request is bound to
 * the container once and the delegate's showAd runs once. The getters return 0 when there is no
 * delegate, and the interaction type and eCPM also fall back to 0 if the delegate throws. destroy
 * releases the delegate and detaches the host's listener.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.ViewGroup;

public class AdWrapper implements AdController {
    public final SplashLoadTask host;
    public boolean fetched;
    public boolean shown;
    public final SplashAdController delegate;
    public boolean adShown = false;

    public AdWrapper(SplashLoadTask host, SplashAdController delegate) {
        this.host = host;
        this.fetched = false;
        this.shown = false;
        this.adShown = false;
        this.delegate = delegate;
    }

    @Override
    public int getUnionType() {
        return null != delegate ? delegate.getUnionType() : 0;
    }

    public void fetchAd() {
        if (!fetched) {
            fetched = true;
        }
    }

    public void fetchAndShowAd(ViewGroup container) {
        fetchAd();
        this.showAd(container);
    }

    public void showAd(ViewGroup container) {
        // Binding happens only once a non-null container and delegate exist, so a call with a null
        // container leaves it to a later call.
        if (!shown && null != container && null != delegate) {
            Context context = container.getContext();
            SplashRequest adTask = this.delegate.getRequest();
            if (adTask != null) {
                ((SplashRequestImpl) adTask).bindContainer(container, null);
                ((SplashRequestImpl) adTask).attach(context);
            }
            this.shown = true;
        }
        // adShown is tracked apart from shown, so the delegate's showAd still runs once even when
        // the container was null, and it then receives that null container.
        if (!adShown && delegate != null) {
            delegate.showAd(container);
            adShown = true;
        }
    }

    @Override
    public void destroy() {
        if (null != delegate) {
            delegate.destroy();
        }

        // The host's listener is cleared even when there is no delegate.
        host.listener = null;
    }

    @Override
    public int getInteractionType() {
        try {
            return null != delegate ? delegate.getInteractionType() : 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int getEcpm() {
        try {
            return null != delegate ? delegate.getEcpm() : 0;
        } catch (Throwable e) {
            return 0;
        }
    }

}
