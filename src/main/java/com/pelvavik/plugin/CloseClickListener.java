/*
 * Handles the close button of video controls. When a request is attached, it notifies the slot's
 * completion listener and then the controller's event listener, and finally finishes the hosting
 * activity. Without a request holder the click does nothing.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final VideoControls owner;

    public CloseClickListener(VideoControls owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        RequestHolder requestHolder = this.owner.requestHolder;
        if (requestHolder != null) {
            VideoController request = requestHolder.request;
            // request is used without a null check, so requestHolder.request must be set whenever
            // requestHolder is.
            VideoCompleteListener completeListener = VideoListenerHelper.getCompleteListener(request.adSlot);
            if (completeListener != null) {
                completeListener.onAdClosed();
            }
            VideoControllerHolder videoControllerHolder = request.controllerHolder;
            if (null != videoControllerHolder) {
                VideoEventListener videoEventListener = videoControllerHolder.eventListener;
                if (videoEventListener != null) {
                    videoEventListener.onClose();
                }
            }
            // Both listeners are notified before finish() is called on the activity.
            Activity activity = requestHolder.request.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
