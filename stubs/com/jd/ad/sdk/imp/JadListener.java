// Plain stand-in for the JD (JADYun) ad SDK.
package com.jd.ad.sdk.imp;

public interface JadListener {
    void onLoadSuccess();
    void onLoadFailure(int code, String msg);
    void onRenderSuccess(android.view.View view);
    void onClick();
    void onExposure();
    void onClose();
}
