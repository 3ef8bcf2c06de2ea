/*
 * Adapts the GDT SplashAD to BaseSplashAd under platform type 2. loadAd initializes the SDK and
 * clamps the fetch delay. It builds the SplashAD with its public constructor or by reflection,
 * depending on the SDK version from ListenerUtils, and then only fetches. showSplash later renders
 * into the base class container, wraps the hosting activity in an ActivityHelper and registers
 * adCallback with LifecycleDispatcher.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * 广点通开屏广告
 */
public class GdtSplashAd extends BaseSplashAd {

    public SplashAD splashAd;

    public List fetchedAds;
    public ActivityHelper adHelper;

    public GdtSplashAd(Context context, AdSlot adSlot, SplashEventListener eventListener, SplashOptions overrideConfig) {
        super(context, adSlot, eventListener, overrideConfig);
    }

    @Override
    public int getPlatformType() {
        return 2;
    }

    /**
     * Tries two hidden constructors that take a View, first with a Context parameter and then with
     * an Activity parameter, each made accessible and given a null view. Exceptions are swallowed,
     * and null is returned when both attempts fail.
     */
    public final SplashAD createSplashAd(Context context, AdSlot adSlot, SplashADListener listener, int minSplash) {
        SplashAD tempSplashAd = null;
        try {
            Constructor<?> constructor = SplashAD.class.getDeclaredConstructor(Context.class, View.class, String.class, SplashADListener.class, int.class);
            constructor.setAccessible(true);
            // This attempt passes the field this.context and the fallback passes the argument;
            // loadAd supplies the same object for both.
            tempSplashAd = (SplashAD) constructor.newInstance(this.context, null, adSlot.posId, listener, minSplash);
            if (tempSplashAd != null) {
                return tempSplashAd;
            }
        } catch (Exception e) {
        }
        try {
            Constructor<?> constructor = SplashAD.class.getDeclaredConstructor(Activity.class, View.class, String.class, SplashADListener.class, int.class);
            constructor.setAccessible(true);
            // If context is not an Activity, newInstance throws here and the method returns null.
            tempSplashAd = (SplashAD) constructor.newInstance(context, null, adSlot.posId, listener, minSplash);
        } catch (Exception e) {
        }
        return tempSplashAd;
    }

    @Override
    public void loadAd() {
        Context context = this.context;

        final AdSlot adSlot = this.adSlot;
        GdtSplashListener listener = new GdtSplashListener(this);
        ListenerUtils.initGdt(context, adSlot.appId, adSlot.appKey);

        // The delay is kept between 0 and 5000, so 8000 becomes 5000, -1 becomes 0 and 3000 stays
        // 3000.
        int minSplash = (int) adSlot.fetchDelay;
        // 限制在 0 到 5000 之间
        if (minSplash > 5000) {
            minSplash = 5000;
        } else if (minSplash < 0) {
            minSplash = 0;
        }
        // Versions of 0 or below and of 1240 or above use the public constructor; versions 1 to
        // 1239 go through reflection.
        int apiLevel = ListenerUtils.getGdtVersion();
        if (apiLevel <= 0) {
            splashAd = new SplashAD(this.context, adSlot.posId, listener, minSplash);
        } else if (apiLevel <= 1140) {
            splashAd = createSplashAd(context, adSlot, listener, minSplash);
        } else if (apiLevel >= 1240) {
            splashAd = new SplashAD(this.context, adSlot.posId, listener, minSplash);
        } else {
            splashAd = createSplashAd(context, adSlot, listener, minSplash);
        }
        // Only the reflective path can give null here; the load then fails with NO_AD and nothing
        // is fetched.
        if (splashAd == null) {
            this.listener.onAdError(ErrorCode.NO_AD.code, ErrorCode.NO_AD.msg);
            return;
        }
        splashAd.fetchAdOnly();
    }

    @Override
    public boolean isValid() {
        // A null splashAd or any Throwable from the SDK falls back to the base class answer.
        try {
            if (splashAd != null) {
                return splashAd.isValid();
            }
        } catch (Throwable e) {
        }
        return super.isValid();
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public void showSplash() {
        // Showing, the activity lookup and the registration share one try, so an exception from
        // showAd skips both the helper and the callback registration.
        try {
            ViewGroup adContainer = getAdContainer();
            if (splashAd != null) {
                splashAd.showAd(adContainer);
            }
            Activity act = findActivity(adContainer);
            if (act != null) {
                adHelper = new ActivityHelper(act);
            }
            LifecycleDispatcher.INSTANCE.register(this.adCallback);
        } catch (Exception e) {
        }
    }

    @Override
    public void sendLossNotification(int reason, int winPrice) {
        GdtBiddingHelper.sendLossNotification(splashAd, reason, winPrice);
    }

    @Override
    public void sendWinNotification(double price, double secondPrice) {
        // Prices are truncated to int, so 12.9 becomes 12.
        GdtBiddingHelper.sendWinNotification(splashAd, (int) price, (int) secondPrice);
    }

    public LifecycleCallback adCallback = new SplashLifecycleCallback(this);

    @Override
    public int getInteractionType() {
        return GdtBiddingHelper.getInteractionType(splashAd);
    }

    @Override
    public String getTag() {
        return GdtSplashAd.class.getSimpleName();
    }
}
