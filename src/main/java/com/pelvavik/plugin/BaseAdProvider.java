/*
 * The contract each ad network's provider implements: initialise with a context and an app id and
 * key, pass consent, report its version and a slot's eCPM, and build each ad kind from a context,
 * a slot and a callback. Providers are kept in AdProviderRegistry by integer type.
 */
package com.pelvavik.plugin;

import android.content.Context;

public abstract class BaseAdProvider {
    public abstract void init();
    public abstract void init(int subType, Context context, String appId, String appKey);
    public abstract void setAgreed(boolean agreed);
    public abstract String getVersion();
    /**
     * Returns the eCPM as a double for a slot and an ad object of this network.
     */
    public abstract double getECPM(AdSlot slot, Object ad);
    public abstract FeedAd createFeedAd(Context c, AdSlot s, AdLoadParams p, AdLoadCallback cb);
    public abstract RewardAd createRewardAd(Context c, AdSlot s, RewardAdCallback cb);
    public abstract BannerAd createBannerAd(Context c, AdSlot s, BannerAdCallback cb);
    public abstract SplashAd createSplashAd(Context c, AdSlot s, VideoCompleteListener l);
    public abstract UnusedAd createUnusedAd(Context c, AdSlot s, UnusedAdCallback cb);
    public abstract NativeCustomAd createNativeCustomAd(Context c, AdSlot s, NativeAdLoadCallback cb);
    public abstract CustomAd createCustomAd(Context c, AdSlot s, AdRequestParams p, CustomAdListener l);
    public abstract InterstitialAd createInterstitialAd(Context c, AdSlot s, AdRequestParams p, InterstitialAdListener l);
}
