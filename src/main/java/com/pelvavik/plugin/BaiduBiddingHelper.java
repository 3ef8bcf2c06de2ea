/*
 * Passes bidding outcomes to a Baidu full screen video ad and ignores other types and null ads.
 */
package com.pelvavik.plugin;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

/** Bidding results to a Baidu ad of a platform type (8: full screen video). */
public final class BaiduBiddingHelper {
    public static void sendWinNotification(int type, Object ad, double price, double secondPrice) {
        // The price is truncated to an int before it becomes a string, so 12.9 is sent as "12".
        if (type == 8 && ad != null) ((FullScreenVideoAd) ad).biddingSuccess(String.valueOf((int) price));
    }

    public static void sendLossNotification(int type, Object ad, int reason) {
        if (type == 8 && ad != null) ((FullScreenVideoAd) ad).biddingFail(String.valueOf(reason));
    }
}
