package com.pelvavik.plugin;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Marks the GDT SDK as started once its start succeeds; a failure leaves SdkState.initialized as
 * it was.
 */
public class GdtStartListener implements GDTAdSdk.OnStartListener {
    @Override
    public void onStartSuccess() {
        SdkState.initialized = true;
    }

    @Override
    public void onStartFailed(Exception e) {
    }
}
