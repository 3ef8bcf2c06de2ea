/*
 * Plain record of one reward video ad: its slot, video URL, duration, extra data and interaction
 * type.
 */
package com.pelvavik.plugin;

/** One ad of the SDK's own reward video. */
public class RewardAdData {
    public String slotId;
    public Video video;
    public int duration;
    public String extra;
    public int interactionType;

    public static class Video {
        public String url;
    }
}
