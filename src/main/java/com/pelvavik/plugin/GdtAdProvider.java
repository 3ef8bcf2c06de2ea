/*
 * Adapts the com.qq.e ad SDK to the plugin's provider interface. The no-argument init registers
 * this instance in the shared provider map. The four-argument init pushes privacy and collection
 * settings to GlobalSetting and starts the SDK, guarded by a shared initialized flag. The factory
 * methods build the matching ad wrappers, and getECPM reads the bid price from the SDK ad object
 * picked by the slot's ad type.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class GdtAdProvider extends BaseAdProvider {
    @Override
    public FeedAd createFeedAd(Context context, AdSlot slot, AdLoadParams params, AdLoadCallback callback) {
        return new FeedAdImpl(context, slot, params, callback);
    }

    @Override
    public double getECPM(AdSlot slot, Object ad) {
        // Type 1 expects a UnifiedBannerView, 2 a UnifiedInterstitialAD, 4 a RewardVideoAD and 5 a
        // SplashAD; any other type, such as 3, reports 0. A mismatched object throws
        // ClassCastException.
        int ecpm = 0;
        switch (slot.adType) {
            case 1:
                ecpm = ((UnifiedBannerView) ad).getECPM();
                break;
            case 2:
                ecpm = ((UnifiedInterstitialAD) ad).getECPM();
                break;
            case 5:
                ecpm = ((SplashAD) ad).getECPM();
                break;
            case 4:
                ecpm = ((RewardVideoAD) ad).getECPM();
                break;
        }
        return ecpm;
    }

    @Override
    public String getVersion() {
        return String.valueOf(ListenerUtils.getVersionCode());
    }

    @Override
    public void init(int subType, final Context context, String appId, String appKey) {
        // On the one-step path the flag is set below; the two-step path does not set it in this
        // method.
        if (!SdkState.initialized) {
            ListenerUtils.setAppContext(FusionSdk.appContext);
            Map<?, ?> extraData = null;
            try {
                // Settings reach GlobalSetting only when collection is allowed; each group has its
                // own try, so a failure skips just that group.
                if (VideoListenerHelper.canCollect()) {
                    GlobalSetting.setEnableCollectAppInstallStatus(VideoListenerHelper.isInstallStatusEnabled());
                    try {
                        GlobalSetting.setAgreeReadDeviceId(VideoListenerHelper.isReadDeviceId());
                        GlobalSetting.setAgreeReadAndroidId(VideoListenerHelper.isReadAndroidId());
                    } catch (Throwable ignored) {
                    }
                    try {
                        ConfigHandle configHandle = GlobalConfig.configHandle;
                        if (null != configHandle) {
                            ConfigHolder holder = configHandle.getConfigHolder();
                            // A null config handle leaves extraData null, and the shakable step
                            // below is then skipped.
                            extraData = holder.config.getExtraUserData();
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        if (extraData != null && extraData.containsKey("shakable")) {
                            // Only the shakable entry is forwarded; the cast expects a String, and
                            // any other type is caught and ignored.
                            String shakable = (String) extraData.get("shakable");
                            HashMap<String, String> userData = new HashMap<>();
                            userData.put("shakable", shakable);
                            GlobalSetting.setExtraUserData(userData);
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        // The three Wi-Fi fields share one flag, and netop is always false.
                        Map<String, Boolean> privacyInfo = new HashMap<>();
                        boolean isWifiAllowed = VideoListenerHelper.isWifiAllowed();
                        privacyInfo.put("mac_address", isWifiAllowed);
                        privacyInfo.put("ssid", isWifiAllowed);
                        privacyInfo.put("bssid", isWifiAllowed);
                        privacyInfo.put("oaid", VideoListenerHelper.getOaid());
                        privacyInfo.put("android_id", VideoListenerHelper.isReadAndroidId());
                        privacyInfo.put("device_id", VideoListenerHelper.isReadDeviceId());
                        privacyInfo.put("netop", false);
                        privacyInfo.put("cell_id", VideoListenerHelper.getCellId());
                        GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo);
                        Map<String, Boolean> convOptimizeInfo = new HashMap<>();
                        convOptimizeInfo.put("hieib", false);
                        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable ignored) {
            }
            // The version is read once; a negative value means it has not been read yet.
            if (SdkState.versionCode < 0) {
                SdkState.versionCode = ListenerUtils.getVersionCode();
            }
            // Use the two-step init when the SDK provides initWithoutStart
            boolean hasInitWithoutStart = false;
            try {
                // getDeclaredMethod throws when the method is absent, which leaves the flag false
                // and selects the one-step init.
                Method initMethod = GDTAdSdk.class.getDeclaredMethod("initWithoutStart", Context.class, String.class);
                hasInitWithoutStart = initMethod != null;
            } catch (Throwable ignored) {
            }
            try {
                if (hasInitWithoutStart) {
                    // Two-step path: register the app id first, then start with a listener.
                    GDTAdSdk.initWithoutStart(context.getApplicationContext(), appId);
                    GDTAdSdk.start(new GdtStartListener());
                } else {
                    // If init throws, the flag stays false, so a later call tries again.
                    GDTAdSdk.init(context.getApplicationContext(), appId);
                    SdkState.initialized = true;
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void setAgreed(boolean agreed) {
        ListenerUtils.setAgreed(agreed);
    }

    @Override
    public void init() {
        // Registers this instance in the shared provider map under key 2.
        AdProviderRegistry.registry.providers.put(2, this);
    }

    @Override
    public UnusedAd createUnusedAd(Context context, AdSlot slot, UnusedAdCallback callback) {
        return null;
    }

    @Override
    public BannerAd createBannerAd(Context context, AdSlot slot, BannerAdCallback callback) {
        // Template type 6 selects BannerAdImpl; every other template uses BannerAdLegacy.
        return slot.templateType == 6 ? new BannerAdImpl(context, slot, callback) : new BannerAdLegacy(context, slot, callback);
    }

    @Override
    public SplashAd createSplashAd(Context context, AdSlot slot, VideoCompleteListener listener) {
        return new SplashAdImpl(context, slot, listener);
    }

    @Override
    public NativeCustomAd createNativeCustomAd(Context context, AdSlot slot, NativeAdLoadCallback callback) {
        return new NativeCustomAdImpl(context, slot, callback);
    }

    @Override
    public RewardAd createRewardAd(Context context, AdSlot slot, RewardAdCallback callback) {
        return new RewardAdImpl(context, slot, callback);
    }

    @Override
    public InterstitialAd createInterstitialAd(Context context, AdSlot slot, AdRequestParams params, InterstitialAdListener listener) {
        return new InterstitialAdImpl(context, slot, params, listener);
    }

    @Override
    public CustomAd createCustomAd(Context context, AdSlot slot, AdRequestParams params, CustomAdListener listener) {
        return new CustomAdImpl(context, slot, params, listener);
    }
}
