package com.pelvavik.plugin;

import com.qq.e.comm.managers.GDTAdSdk;

public class GdtStartListener implements GDTAdSdk.OnStartListener {
    public void onStartSuccess() { SdkState.initialized = true; }
    public void onStartFailed(Exception e) {}
}
