/*
 * Receives VideoPlayer's lifecycle callbacks. onPlayStarted comes once, at the first start, and
 * later starts arrive as onPlayerResumed. VideoController.refreshState calls onProgressUpdate
 * every 500 ms while the video plays.
 */
package com.pelvavik.plugin;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

/** What a VideoPlayer tells. */
public interface VideoPlayerListener {
    void onBufferUpdate(long totalBytes, long currentBytes);

    void onSurfaceAvailable(SurfaceTexture surfaceTexture, int width, int height);

    void onPlayerPaused(MediaPlayer mediaPlayer);

    void onPlayerResumed(MediaPlayer mediaPlayer);

    void onPrepared(MediaPlayer mediaPlayer);

    void onVideoComplete();

    void onVideoError(int errorType, int errorCode);

    void onProgressUpdate(long progress, long total);

    void onPlayStarted(MediaPlayer mediaPlayer);

    void clearController();
}
