/*
 * Loads a splash ad through JadSplash and shows it through the base class. loadAd prepares the SDK
 * and then takes the tolerate time, click area and size from the config or the container. It then
 * creates the JadSplash with a load listener bound to this object and starts loading. The created
 * JadSplash is what getAdObject returns.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jd.ad.sdk.imp.splash.JadSplash;
import com.jd.ad.sdk.work.JadPlacementParams;

public class JadSplashAd extends SplashAdBase implements SplashAdController {
    public JadSplash splashView;

    public JadSplashAd(Context context, AdConfig adConfig, SplashRequest adRequest, SplashCallback listener) {
        super(context, adConfig, adRequest, listener);
    }

    /**
     * Maps the config's click type to an SDK area code: a missing value or "open" gives 2, "close"
     * gives 3, "openFalse" gives 1, and any other value also gives 2. Failures are swallowed,
     * leaving the builder unchanged.
     */
    public final void applyClickAreaType(JadPlacementParams.Builder builder, AdConfig adConfig) {
        try {
            int clickAreaType = 2;
            String clickType = adConfig.splashClickType;
            if (!TextUtils.isEmpty(clickType) && !clickType.equals("open")) {
                if (clickType.equals("close")) {
                    clickAreaType = 3;
                } else if (clickType.equals("openFalse")) {
                    clickAreaType = 1;
                }
            }
            builder.setSplashAdClickAreaType(clickAreaType);
        } catch (Throwable e) {
        }
    }

    @Override
    public Object getAdObject() {
        return splashView;
    }

    @Override
    public void loadAd() {
        ListenerUtils.prepareSplash(context, config.appId, config.appKey);
        // The timeout is in milliseconds and is converted to seconds. Anything under one second,
        // such as 800 ms giving 0.8, falls back to 3.5 seconds.
        float tolerateTime = config.timeout / 1000f;
        if (tolerateTime < 1) {
            tolerateTime = 3.5F;
        }
        JadPlacementParams.Builder builder = new JadPlacementParams.Builder()
                .setPlacementId(config.slotId)
                .setTolerateTime(tolerateTime)
                .setSkipTime(5);
        applyClickAreaType(builder, config);
        float mAdViewWidth;
        float mAdViewHeight;
        // The size comes from the container in dp when one exists, and otherwise from the
        // configured width and height.
        if (getContainer() != null) {
            mAdViewWidth = ListenerUtils.px2dp(context, getContainer()
                    .getWidth());
            mAdViewHeight = ListenerUtils.px2dp(context, getContainer()
                    .getHeight());
        } else {
            mAdViewWidth = config.adWidth;
            mAdViewHeight = config.adHeight;
        }
        // If either dimension is still not positive, for example a container not yet laid out with
        // width 0, the full screen size in dp is used instead.
        if (mAdViewWidth <= 0 || mAdViewHeight <= 0) {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);
            mAdViewWidth = ListenerUtils.px2dp(context, screenWidth);
            mAdViewHeight = ListenerUtils.px2dp(context, screenHeight);
        }
        builder.setSize(mAdViewWidth, mAdViewHeight);
        JadPlacementParams params = builder.build();
        splashView = new JadSplash(context, params, new JadSplashLoadListener(this));
        splashView.loadAd();
    }

    @Override
    public void showAd(ViewGroup container) {
        showSplash();
    }

    @Override
    public int getAdType() {
        return 14;
    }
}
