/*
 * Pairs each ad failure with a fixed number from 40001 to 40005 and a message.
 * KsFullScreenVideoListener reports NO_AD when a load returns no ads.
 */
package com.pelvavik.plugin;

public enum ErrorCode {
    REWARD_VIDEO_DATA_ERROR(40001, "reward video data error"),
    ERROR_AD_VALID_MSG(40002, "ad is not loaded or not valid"),
    ERROR_AD_VALID_MSG_COUNT(40003, "ad has already been shown"),
    AD_FETCH_ERROR(40004, "ad request failed"),
    NO_AD(40005, "no ad");

    public final int code;
    public final String msg;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
