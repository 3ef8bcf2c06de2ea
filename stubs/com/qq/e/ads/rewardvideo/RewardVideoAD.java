// Plain stand-in for the GDT ad SDK.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD extends com.qq.e.ads.AbstractAD {
}
