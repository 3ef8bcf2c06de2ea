/*
 * DownloadDispatcher passes this when it sent a Range header but got no 206.
 */
package com.pelvavik.plugin;

/** Why a download restarts from the beginning instead of resuming its temp file. */
public enum ErrorCause {
    RESPONSE_RESET_RANGE_NOT_FROM_0
}
