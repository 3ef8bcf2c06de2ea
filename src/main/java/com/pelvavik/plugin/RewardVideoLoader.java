/*
 * load builds the ad server URL for the configured slot and runs an AdFetchTask on FetchService's
 * executor; the task answers through onFetchSuccess or onFetchFail, which turn the outcome into a
 * call on the stored RewardDataCallback.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.net.Uri;

/** Fetches a slot's reward video ads from the ad server. */
public class RewardVideoLoader implements AdFetchCallback {
    public final Context context;
    public final AdConfig config;
    public RewardDataCallback callback;

    public RewardVideoLoader(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }

    public void load(RewardDataCallback callback) {
        // Stored before the fetch starts so the result methods can find it; a second load replaces
        // it, also for a fetch still pending.
        this.callback = callback;
        // slotId and appId are URI-encoded and adStyle is appended as is; a slot id "a b" becomes
        // "a%20b".
        String url = FusionSdk.adServerUrl + "?slotId=" + Uri.encode(config.slotId) + "&appId=" + Uri.encode(FusionSdk.getAppId())
                + "&adStyle=" + config.adStyle;
        FetchService.executor.execute(new AdFetchTask(url, this));
    }

    @Override
    public void onFetchSuccess(AdFetchTask task, AdResponseData data) {
        // An empty ad list becomes a NO_AD error, so onAdDataLoaded never receives an empty list.
        if (data.ads.isEmpty()) callback.onError(ErrorCode.NO_AD.code, ErrorCode.NO_AD.msg);
        else callback.onAdDataLoaded(data.ads);
    }

    @Override
    public void onFetchFail(AdFetchTask task) {
        callback.onError(ErrorCode.AD_FETCH_ERROR.code, ErrorCode.AD_FETCH_ERROR.msg);
    }
}
