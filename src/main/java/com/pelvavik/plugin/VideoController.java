/*
 * Builds the reward video screen in code and drives its playback; build() must run first because
 * play(), refreshState() and the error path all use the views it creates. play() hands the cached
 * file or the url to the container, creates a VideoPlayer and arms a 15 second load timeout on the
 * main-thread handler. The same handler carries a 500 ms refresh loop that passes the position to
 * the controls and to the container's player listener. Errors and the timeout both end in
 * reportError, which releases the player and passes the error to the VideoEventReporter behind
 * controllerHolder.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;

/** Builds the reward video screen in code and plays the ad's video on it. */
public class VideoController {
    public final Activity activity;
    public final String adSlot; // the reward ad's track id
    public final RewardAdData adData;
    public final Handler handler;
    public VideoControllerHolder controllerHolder;
    public ViewHost viewHost;
    public VideoContainer container;
    public ProgressBar progressBar;
    public ImageView coverImage;
    public VideoControls controls;
    public VideoPlayer player;
    public MediaPlayer mediaPlayer;
    public boolean completed;

    public VideoController(Activity activity, String trackId) {
        this.activity = activity;
        adSlot = trackId;
        // Ad data stored earlier under this track id by putAdData; the reporter below shares it.
        adData = VideoListenerHelper.getAdData(trackId);
        controllerHolder = new VideoControllerHolder(new VideoEventReporter(adData));
        // Any message other than 1 is treated as the timeout and tears the player down through
        // reportError.
        handler = new Handler(Looper.getMainLooper(), msg -> { // 1: refresh, 2: load timeout
            if (msg.what == 1) refreshState();
            else reportError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_TIMED_OUT);
            return true;
        });
    }

    public View build() {
        container = new VideoContainer(activity);
        container.textureView = new TextureView(activity);
        container.coverView = coverImage = new ImageView(activity);
        container.addView(container.textureView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        // The cover image is added after the texture view, so it draws on top of the video.
        container.addView(coverImage, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        viewHost = new ViewHost(container);
        progressBar = new ProgressBar(activity);
        viewHost.rootLayout.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        controls = new VideoControls(activity, this);
        viewHost.addControls(controls, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // The close button goes straight into the root, not into the controls bar, so removing the
        // bar in onCompleted keeps it on screen.
        viewHost.rootLayout.addView(controls.closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return viewHost.rootLayout;
    }

    /** Plays the ad's video: the cached file when the cache has it, else the url. */
    public void play() {
        String url = adData.video.url;
        File file = CacheManager.resourceCache.getCachedFile(1, url);
        container.setVideoUrl(file != null ? file.getPath() : url);
        // A file size is known only for a cached copy; a streamed url leaves it unset.
        if (file != null) container.setTotalFileSize(file.length());
        container.setVideoOptions(new VideoOptionsHolder());
        container.setMediaPlayerListener(new VideoPlayerListenerAdapter(this));
        // VideoPlayer's constructor copies the container's listener and applies the muted option,
        // so those setters must come first.
        player = new VideoPlayer(container);
        // The timeout is armed before prepareAsync starts; release() and reportError clear it
        // along with every other message.
        handler.sendEmptyMessageDelayed(2, 15000);
        player.play();
    }

    public void resume() {
        // A completed video is not restarted when the screen comes back.
        if (!completed && VideoContainer.canPlay(container)) player.start();
    }

    public void pause() {
        player.pause();
    }

    public void refreshState() {
        // Drops a pending tick first, so a call from outside the loop never starts a second 500 ms
        // chain.
        handler.removeMessages(1);
        // The loop ends for good once play has completed, no MediaPlayer is attached or the player
        // was released.
        if (completed || mediaPlayer == null || player.isReleased()) return;
        controls.update(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        container.mediaPlayerListener.onProgressUpdate(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        handler.sendEmptyMessageDelayed(1, 500);
    }

    public void onCompleted() {
        completed = true;
        // Removal of the controls bar is posted, so it runs on the main thread after the current
        // callback.
        handler.post(new RemoveViewTask(viewHost, viewHost.controlsHolder.controlsView));
    }

    public void release() {
        // The null token removes both the refresh tick and a pending load timeout before the
        // player is released.
        handler.removeCallbacksAndMessages(null);
        player.release();
        container.release();
    }

    public static void attachPlayer(VideoController controller, MediaPlayer mediaPlayer) {
        ViewHost host = controller.viewHost;
        // Records the natural video size, e.g. 1280x720, then relayouts at the root's current
        // width and height so the container fits that video.
        controller.container.isPrepared = true;
        host.videoWidth = mediaPlayer.getVideoWidth();
        host.videoHeight = mediaPlayer.getVideoHeight();
        ViewHost.relayout(host, host.rootLayout.getWidth(), host.rootLayout.getHeight(), null);
    }

    /** The video can't play: stop loading, release the player and report it; the close button stays. */
    public static void reportError(VideoController controller, int errorType, int errorCode) {
        controller.handler.removeCallbacksAndMessages(null);
        controller.progressBar.setVisibility(View.GONE);
        controller.player.release();
        VideoControllerHolder holder = controller.controllerHolder;
        // With the VideoEventReporter made in the constructor, this sends a progress report with
        // state 7.
        if (holder != null && holder.eventListener != null) holder.eventListener.onError(errorType, errorCode);
    }
}
