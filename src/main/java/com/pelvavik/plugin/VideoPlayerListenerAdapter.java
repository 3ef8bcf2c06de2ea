/*
 * Turns player callbacks into updates on one VideoController. It attaches the surface and the
 * prepared player, and when playback is prepared it toggles the progress, control and cover views.
 * On completion it cancels handler work. It also relays pause, resume, start, progress and
 * completion to the VideoEventListener held by the controller holder. That holder is read on each
 * event, so clearController cuts off all later relays while the other updates still happen.
 */
package com.pelvavik.plugin;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class VideoPlayerListenerAdapter implements VideoPlayerListener {

    /**
     * Every callback reads this controller's fields fresh rather than caching them, so changes the
     * controller makes are seen at once.
     */
    public final VideoController videoController;

    @Override
    public void onBufferUpdate(long totalBytes, long currentBytes) {
    }

    @Override
    public void onSurfaceAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Skipped when the controller has no player yet.
        VideoPlayer mediaPlayer = videoController.player;
        if (mediaPlayer != null) {
            mediaPlayer.attachSurface();
        }
    }

    @Override
    public void onPlayerPaused(MediaPlayer mediaPlayer) {
        VideoControllerHolder controllerHolder = videoController.controllerHolder;
        if (controllerHolder != null) {
            VideoEventListener eventListener = controllerHolder.eventListener;
            if (eventListener != null) {
                eventListener.onPaused();
            }
        }
    }

    @Override
    public void onPlayerResumed(MediaPlayer mediaPlayer) {
        VideoControllerHolder controllerHolder = videoController.controllerHolder;
        if (controllerHolder != null) {
            VideoEventListener eventListener = controllerHolder.eventListener;
            if (eventListener != null) {
                eventListener.onResumed();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            // The catch below swallows any exception, so a failure at one step skips the later
            // view updates but leaves the earlier ones in effect.
            videoController.mediaPlayer = mediaPlayer;
            VideoController.attachPlayer(videoController, mediaPlayer);
            ProgressBar progressBar = videoController.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            Handler handler = videoController.handler;
            if (handler != null) {
                // Drops pending messages whose what is 2, so none of them runs after preparation.
                handler.removeMessages(2);
            }
            videoController.refreshState();
            VideoControls controls = videoController.controls;
            if (controls != null) {
                controls.playBar.setVisibility(View.VISIBLE);
                // Only controls itself is null-checked. A null timeText or fullscreenButton throws
                // into the catch, which leaves the fullscreen button and cover image unchanged.
                videoController.controls.timeText.setVisibility(View.VISIBLE);
                videoController.controls.fullscreenButton.setVisibility(View.VISIBLE);
            }
            ImageView coverImage = videoController.coverImage;
            if (coverImage != null) {
                coverImage.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoComplete() {
        Handler handler = videoController.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler before
            // completion is reported.
            handler.removeCallbacksAndMessages(null);
        }
        // Completion is reported in a fixed order: controller state first, then the slot's
        // complete listener from VideoListenerHelper, then the holder's event listener.
        videoController.onCompleted();
        VideoCompleteListener completeListener = VideoListenerHelper.getCompleteListener(videoController.adSlot);
        if (completeListener != null) {
            completeListener.onVideoComplete();
        }
        VideoControllerHolder controllerHolder = videoController.controllerHolder;
        if (controllerHolder != null) {
            VideoEventListener eventListener = controllerHolder.eventListener;
            if (eventListener != null) {
                eventListener.onComplete();
            }
        }
    }

    @Override
    public void onVideoError(int errorType, int errorCode) {
        try {
            // Any exception thrown while reporting is swallowed, so this player callback never
            // throws.
            VideoController.reportError(videoController, errorType, errorCode);
        } catch (Exception e) {
        }
    }

    @Override
    public void onProgressUpdate(long progress, long total) {
        VideoControllerHolder controllerHolder = videoController.controllerHolder;
        // Progress is forwarded only when 0 < progress <= total. For example, (0, 30000), (5000,
        // 0) and (31000, 30000) are dropped, while (5000, 30000) is passed on.
        if (controllerHolder != null && progress > 0 && total > 0 && progress <= total) {
            VideoEventListener eventListener = controllerHolder.eventListener;
            if (eventListener != null) {
                eventListener.onProgress(progress, total);
            }
        }
    }

    @Override
    public void onPlayStarted(MediaPlayer mediaPlayer) {
        VideoControllerHolder controllerHolder = videoController.controllerHolder;
        if (controllerHolder != null) {
            VideoEventListener eventListener = controllerHolder.eventListener;
            if (eventListener != null) {
                eventListener.onStart();
            }
        }
    }

    @Override
    public void clearController() {
        // Called from VideoContainer.release. It stops the pause, resume, start, progress and
        // complete relays, while surface attach, the prepare-time view updates and error reporting
        // still reach the controller.
        videoController.controllerHolder = null;
    }

    public VideoPlayerListenerAdapter(VideoController videoController) {
        this.videoController = videoController;
    }
}
