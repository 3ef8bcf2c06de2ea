/*
 * Wraps a reward video ad. RewardVideoLoader fetches ad data, and onAdDataLoaded takes the first
 * item, preloads its video into the shared resource cache and notifies the listener.
 * launchRewardVideo stores the listener, data and config in VideoListenerHelper under a trackId
 * and starts the configured video activity with that id, marking the ad played. The ad stays valid
 * only until it is played, and resetState clears that flag and loads again. Touch and progress
 * events go to a VideoReporter built for the current data.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

/**
 * 激励视频，包装类
 */
public class RewardVideoAd extends RewardAdBase implements RewardDataCallback {
    public RewardVideoLoader cacheLoader;

    public RewardVideoAd(Context context, AdConfig config, RewardVideoListener listener) {
        super(context, config, listener);
        // Style 4 is written into the config passed in, so the caller's object changes as well.
        config.adStyle = 4;
        // Current milliseconds followed by two random numbers of 0–99 as text; for example, time
        // 1000 with draws 42 and 7 gives "1000427".
        trackId = System.currentTimeMillis() + generateTrackId();
        synchronized (this) {
            cacheLoader = new RewardVideoLoader(this.context, this.config);
        }
    }

    /**
     * 预先缓存视频文件
     */
    public void preloadVideo(){
        try {
            RewardAdData ad = adData;
            // Loads as type 1 with a null callback, so this only fills the cache, and failures are
            // ignored.
            if (ad != null && ad.video != null && !TextUtils.isEmpty(ad.video.url)) {
                CacheManager.resourceCache.loadFile(1,adData.video.url,null);
            }
        }catch (Exception e){}
    }

    @Override
    public void onAdDataLoaded(List list) {
        // A null or empty list produces no callback at all.
        if (list != null && list.size() > 0) {
            adData = (RewardAdData) list.get(0);

            if (adData != null) {
                reporter = new VideoReporter(adData, new ReportSender());
                if (null != listener) {
                    if (adData.video == null || TextUtils.isEmpty(adData.video.url)) {
                        ((RewardVideoListener) listener).onAdError(
                                1,
                                ErrorCode.REWARD_VIDEO_DATA_ERROR.code,
                                ErrorCode.REWARD_VIDEO_DATA_ERROR.msg
                        );
                    } else {
                        // With state 2 the video is not preloaded, but loaded and cached are still
                        // reported.
                        if(state != 2){
                            preloadVideo();
                        }
                        if(config != null){
                            config.setExtra(adData.extra);
                        }

                        ((RewardVideoListener) listener).onAdLoaded(this);
                        ((RewardVideoListener) listener).onRewardVideoCached();

                    }
                }
            } else {
                if (null != listener) {
                    ((RewardVideoListener) listener).onAdError(1, -1, "ad empty");
                }
            }
        }
    }

    public final String trackId;

    @Override
    public void launchRewardVideo(Activity activity) {
        // trackId, the video url, config and a registered video activity class must all be
        // present. Otherwise onShowError is sent and nothing is launched.
        if (!TextUtils.isEmpty(trackId) && adData != null && adData.video != null && !TextUtils.isEmpty(adData.video.url) && config != null && !TextUtils.isEmpty(VideoListenerHelper.videoActivityClass)) {
            // played is set before launching, so isValid turns false even if starting the activity
            // fails.
            played = true;

            VideoListenerHelper.reset();
            VideoListenerHelper.putListener(trackId, (RewardVideoListener) listener);
            VideoListenerHelper.putAdData(trackId, adData);
            VideoListenerHelper.putConfig(trackId, config);
            Intent intent = new Intent();
            intent.putExtra("intentKey", "rewardVideo");
            intent.setClassName(activity.getPackageName(), VideoListenerHelper.videoActivityClass);
            intent.putExtra(VideoActivity.EXTRA_TRACK_ID, trackId);
            activity.startActivity(intent);
        } else {
            if (null != listener) {
                ((RewardVideoListener) listener).onShowError(1, ErrorCode.REWARD_VIDEO_DATA_ERROR.code, ErrorCode.REWARD_VIDEO_DATA_ERROR.msg);
            }
        }
    }

    @Override
    public int getInteractionType() {
        return null == adData ? 0 : VideoListenerHelper.getInteractionType(adData);
    }

    @Override
    public boolean isValid() {
        return super.isValid() && !played;
    }

    @Override
    public Object getAdObject() {
        return adData;
    }

    public VideoReporter reporter;
    public RewardAdData adData;
    public boolean played = false;

    @Override
    public void show(Activity activity) {
        // A played ad reports the count error and any other invalid ad reports the generic one;
        // only a valid ad reaches the base show.
        if (!isValid()) {
            if (played) {
                if (listener != null) {
                    ((RewardVideoListener) listener).onAdError(
                            config.unionType,
                            ErrorCode.ERROR_AD_VALID_MSG_COUNT.code,
                            ErrorCode.ERROR_AD_VALID_MSG_COUNT.msg
                    );
                }
            } else {
                if (listener != null) {
                    ((RewardVideoListener) listener).onAdError(
                            config.unionType,
                            ErrorCode.ERROR_AD_VALID_MSG.code,
                            ErrorCode.ERROR_AD_VALID_MSG.msg
                    );
                }
            }
            return;
        }
        super.show(activity);
    }

    @Override
    public void resetState() {
        played = false;
        // Clearing played and loading again with this object as the data callback lets fresh data
        // arrive in onAdDataLoaded, so the ad can be shown once more.
        cacheLoader.load(this);
    }

    @Override
    public int getAdType() {
        return 1;
    }

    public final String generateTrackId() {
        // Appends two independent draws of 0–99 as text, giving two to four digits.
        return String.valueOf((int) (Math.random() * 100)) + (int) (Math.random() * 100);
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            ((RewardVideoListener) listener).onAdError(1, code, msg);
        }
    }

    @Override
    public void onTouch(double x, double y) {
        if (null != reporter) {
            // Coordinates are truncated to whole numbers before reporting.
            reporter.reportTouch((long) x, (long) y);
        }
    }

    @Override
    public void onPlayProgress(int currentDuration, int playState) {
        if (null != reporter && null != adData) {
            reporter.reportProgress(currentDuration, adData.duration, playState);
        }
    }
}
