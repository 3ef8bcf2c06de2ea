// Plain stand-in for the GDT ad SDK.
package com.qq.e.ads.banner2;

public class UnifiedBannerView extends com.qq.e.ads.AbstractAD {
}
