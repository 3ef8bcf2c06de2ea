package com.pelvavik.plugin;

import com.qq.e.ads.AbstractAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

/** Bidding and ad facts of a GDT ad. */
public final class GdtBiddingHelper {
    public static void sendWinNotification(AbstractAD ad, int price, int highestLossPrice) {
        if (ad != null) ad.sendWinNotification(Map.of("expectCostPrice", price, "highestLossPrice", highestLossPrice));
    }

    public static void sendLossNotification(AbstractAD ad, int reason, int winPrice) {
        if (ad != null) ad.sendLossNotification(Map.of("lossReason", reason, "winPrice", winPrice));
    }

    /** 1: the ad downloads an app, 0: other. */
    public static int getInteractionType(SplashAD ad) { return ad != null && ad.isAppAd() ? 1 : 0; }
}
