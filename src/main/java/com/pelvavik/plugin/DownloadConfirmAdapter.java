/*
 * Adapts the SDK's download-confirm hook so each request is shown through VideoListenerHelper,
 * with the SDK callback and the ad listener wrapped together in a ConfirmCallbackWrapper.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public final class DownloadConfirmAdapter implements DownloadConfirmListener {

    public final GdtAdEventListener adListener;

    public DownloadConfirmAdapter(GdtAdEventListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onDownloadConfirm(Activity activity, int scenes, String confirmInfo, DownloadConfirmCallBack callBack) {
        VideoListenerHelper.showDownloadConfirm(activity, confirmInfo, new ConfirmCallbackWrapper(callBack, adListener));
    }
}
