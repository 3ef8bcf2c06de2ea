/*
 * Forwards the dialog's confirm and cancel presses to GDT's DownloadConfirmCallBack, so a
 * DialogHolder dialog can answer GDT's download prompt. Dismissal is ignored, and adListener is
 * only held.
 */
package com.pelvavik.plugin;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/** The download dialog's buttons, handed to GDT's callback. */
public class ConfirmCallbackWrapper implements DialogActionListener {
    public final DownloadConfirmCallBack callBack;
    public final GdtAdEventListener adListener;

    public ConfirmCallbackWrapper(DownloadConfirmCallBack callBack, GdtAdEventListener adListener) {
        this.callBack = callBack;
        this.adListener = adListener;
    }

    @Override
    public void onConfirm() {
        callBack.onConfirm();
    }

    @Override
    public void onCancel() {
        callBack.onCancel();
    }

    /**
     * DialogHolder calls this after every close, including after Confirm or Cancel. Leaving it
     * empty means GDT hears exactly one answer per dialog: onConfirm or onCancel.
     */
    @Override
    public void onDismiss() {
    }
}
