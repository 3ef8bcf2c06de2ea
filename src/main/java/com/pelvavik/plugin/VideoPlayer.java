/*
 * Owns one MediaPlayer for a VideoContainer. play() sets the data source and prepares
 * asynchronously, and onPrepared starts playback when the container allows it. Starts, pauses,
 * completion and errors are passed to the container's VideoPlayerListener. The container must
 * already hold its url, options, listener and texture view when the player is built, because the
 * constructor reads them once. The released flag guards every call after release, so release can
 * safely run twice.
 */
package com.pelvavik.plugin;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

/** A MediaPlayer wrapper that plays its container's video and tells the container's player listener. */
public class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, TextureView.SurfaceTextureListener {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final VideoContainer container;
    public final VideoPlayerListener listener;
    public SurfaceTexture surfaceTexture;
    public boolean started;
    public boolean released;

    public VideoPlayer(VideoContainer container) {
        this.container = container;
        // The listener is copied now; setting a new one on the container later does not reach this
        // player.
        listener = container.mediaPlayerListener;
        // Links back so the container can reach its player.
        container.player = this;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        container.textureView.setSurfaceTextureListener(this);
        if (container.videoOptions != null && container.videoOptions.muted) mediaPlayer.setVolume(0, 0);
    }

    public void play() {
        try {
            mediaPlayer.setDataSource(container.videoUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failing setDataSource or prepareAsync, e.g. on a bad path, reports an IO error
            // instead of throwing to the caller.
            listener.onVideoError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void start() {
        if (released || mediaPlayer.isPlaying()) return;
        mediaPlayer.start();
        // The first start reports onPlayStarted and every later one onPlayerResumed, so a pause
        // followed by start is seen as a resume.
        if (started) {
            listener.onPlayerResumed(mediaPlayer);
        } else {
            started = true;
            listener.onPlayStarted(mediaPlayer);
        }
    }

    public void pause() {
        // Pausing when not playing does nothing and sends no event.
        if (!released && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            listener.onPlayerPaused(mediaPlayer);
        }
    }

    public void attachSurface() {
        // Needs a texture from onSurfaceTextureAvailable; before that, or after the texture is
        // destroyed, nothing happens.
        if (surfaceTexture != null && !released) mediaPlayer.setSurface(new Surface(surfaceTexture));
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        if (!released) {
            released = true;
            mediaPlayer.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        listener.onPrepared(mp);
        // The listener hears prepared first; playback then starts only if VideoContainer.canPlay
        // allows it, otherwise a later start() must begin it.
        if (VideoContainer.canPlay(container)) start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.onVideoComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        listener.onVideoError(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        listener.onSurfaceAvailable(surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = null;
        // Returning true lets the TextureView release the texture; the reference is dropped so
        // attachSurface will not use it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
