package com.pelvavik.plugin;

import android.content.Context;

public abstract class BaseAdProvider {
    public abstract void init();
    public abstract void init(int subType, Context context, String name, String value);
    public abstract void setValue(boolean agreed);
    public abstract String getVersion();
    public abstract double getECPM(AdSlot slot, Object ad);
    public abstract FeedAd createAd1(Context c, AdSlot s, AdLoadParams p, AdLoadCallback cb);
    public abstract RewardAd createAd1(Context c, AdSlot s, RewardAdCallback cb);
    public abstract BannerAd createAd2(Context c, AdSlot s, BannerAdCallback cb);
    public abstract SplashAd createAd3(Context c, AdSlot s, VideoCompleteListener l);
    public abstract UnusedAd createAd4(Context c, AdSlot s, UnusedAdCallback cb);
    public abstract NativeCustomAd createAd5(Context c, AdSlot s, NativeAdLoadCallback cb);
    public abstract CustomAd createAd5(Context c, AdSlot s, AdRequestParams p, CustomAdListener l);
    public abstract InterstitialAd createAd6(Context c, AdSlot s, AdRequestParams p, InterstitialAdListener l);
}
