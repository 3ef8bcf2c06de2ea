/*
 * A FrameLayout that hosts video playback views and keeps the state needed to size them and tear
 * them down. That state covers the URLs, the options, the player and its listener, the child views
 * and the status flags. canPlay combines visibility, preparation and player liveness. adjustSize
 * scales the texture and cover views to the video's aspect ratio. release detaches the listener's
 * controller and drops the player, listener and texture view; after that canPlay returns false and
 * adjustSize does nothing.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VideoContainer extends FrameLayout implements VideoHostView {

    public String videoUrl;
    public String coverImageUrl;
    public VideoOptionsHolder videoOptions;
    public VideoPlayer player;
    public VideoPlayerListener mediaPlayerListener;

    public TextureView textureView;
    public ImageView coverView;
    public ImageView thumbnailView;
    public ControlsView controlsView;
    public VideoStateListener stateListener;

    /**
     * Target size in pixels. adjustSize keeps a positive width fixed, otherwise a positive height,
     * and derives the other side from the video.
     */
    public int videoWidth;
    public int videoHeight;
    public long totalFileSize;

    public int aspectRatioWidth = 16;
    public int aspectRatioHeight = 9;
    public int bufferSize = 120;
    public int retryCount = 5;

    public boolean isPrepared = false;
    public boolean isPlaying = false;
    public String pageTag = "";
    /**
     * Set only by release. Once it is true, adjustSize returns at once, which also keeps it from
     * using the nulled textureView.
     */
    public boolean released = false;

    public static final int DEFAULT_STATE = 0;

    public VideoContainer(Context context) {
        this(context, null);
    }

    public VideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void setCoverImage(String url) { this.coverImageUrl = url; }

    public void setVideoOptions(VideoOptionsHolder options) {
        this.videoOptions = options;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setMediaPlayerListener(VideoPlayerListener videoPlayerListener) {
        this.mediaPlayerListener = videoPlayerListener;
    }

    /**
     * Returns true only when the view is shown, isPrepared is set and a player exists that is not
     * released. isShown also requires every ancestor to be visible and the view to be attached.
     */
    public static boolean canPlay(VideoContainer container) {
        if (!container.isShown() || !container.isPrepared) {
            return false;
        }
        VideoPlayer videoPlayer = container.player;
        return videoPlayer != null && !videoPlayer.isReleased();
    }

    public final void adjustSize(int videoWidth, int videoHeight) {
        int newWidth = this.videoWidth;
        int newHeight = this.videoHeight;
        if (released || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // Width wins when both sides are known. With a stored width of 1080, a 1920x1080 video
        // gives a height of 1080*1080/1920 = 607 by integer division.
        if (newWidth > 0) {
            newHeight = (videoHeight * newWidth) / videoWidth;
        } else if (newHeight > 0) {
            newWidth = (videoWidth * newHeight) / videoHeight;
        } else {
            newHeight = 0;
            newWidth = 0;
        }
        // Fall back to the screen width when no target size is known
        if (newWidth == 0 || newHeight == 0) {
            // A 640x360 video on a 1080-pixel-wide screen becomes 1080x607. The same path catches
            // a rounded-down height, as when a stored width of 1 and a 1920x1080 video give a
            // height of 0.
            newWidth = getResources().getDisplayMetrics().widthPixels;
            newHeight = (videoHeight * newWidth) / videoWidth;
        }
        // The texture view's params are changed in place and take effect through the requestLayout
        // call below; the cover view gets setLayoutParams explicitly.
        ViewGroup.LayoutParams textureParams = textureView.getLayoutParams();
        textureParams.width = newWidth;
        textureParams.height = newHeight;
        ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
        coverParams.width = newWidth;
        coverParams.height = newHeight;
        coverView.setLayoutParams(coverParams);
        requestLayout();
    }

    /**
     * clearController is called while the listener is still referenced. Only then are the
     * listener, player and texture view nulled and released set.
     */
    public final void release() {
        VideoPlayerListener videoPlayerListener = mediaPlayerListener;
        if (videoPlayerListener != null) {
            videoPlayerListener.clearController();
        }
        mediaPlayerListener = null;
        player = null;
        released = true;
        textureView = null;
    }
}
