// Plain stand-in for the GDT ad SDK.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD extends com.qq.e.ads.AbstractAD {
}
