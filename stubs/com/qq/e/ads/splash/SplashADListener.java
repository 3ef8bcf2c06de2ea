// Plain stand-in for the GDT ad SDK.
package com.qq.e.ads.splash;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);
    void onNoAD(com.qq.e.comm.util.AdError error);
    void onADPresent();
    void onADExposure();
    void onADClicked();
    void onADDismissed();
}
