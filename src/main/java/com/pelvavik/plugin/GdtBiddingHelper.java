/*
 * Builds the bid result maps GDT's AbstractAD expects and reads a splash's interaction type. A
 * null ad makes each method do nothing or return 0.
 */
package com.pelvavik.plugin;

import com.qq.e.ads.AbstractAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;
import java.util.Map;

/** Bidding and ad facts of a GDT ad. */
public final class GdtBiddingHelper {
    public static void sendWinNotification(AbstractAD ad, int price, int highestLossPrice) {
        // Example: price 120 and highestLossPrice 90 send {expectCostPrice=120,
        // highestLossPrice=90}.
        if (ad != null) ad.sendWinNotification(prices("expectCostPrice", price, "highestLossPrice", highestLossPrice));
    }

    public static void sendLossNotification(AbstractAD ad, int reason, int winPrice) {
        // Example: reason 1 and winPrice 150 send {lossReason=1, winPrice=150}; the values stay
        // ints boxed as Object.
        if (ad != null) ad.sendLossNotification(prices("lossReason", reason, "winPrice", winPrice));
    }

    /**
     * A new map per call, so nothing is shared between notifications.
     */
    private static Map<String, Object> prices(String key, int value, String otherKey, int otherValue) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        map.put(otherKey, otherValue);
        return map;
    }

    /** 1: the ad downloads an app, 0: other. */
    public static int getInteractionType(SplashAD ad) {
        return ad != null && ad.isAppAd() ? 1 : 0;
    }
}
