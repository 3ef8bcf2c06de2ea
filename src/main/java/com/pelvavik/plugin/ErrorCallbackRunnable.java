package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

public final class ErrorCallbackRunnable implements Runnable {
    public final int errorCode;
    public final String errorMessage;
    public final int subErrorCode;
    public final Object target;

    public ErrorCallbackRunnable(Object target2, int errorCode2, int subErrorCode2, String errorMessage2) {
        this.target = target2;
        this.errorCode = errorCode2;
        this.subErrorCode = subErrorCode2;
        this.errorMessage = errorMessage2;
    }

    @Override
    public void run() {
        if (this.target instanceof ErrorListener) {
            ((ErrorListener) this.target).onError(this.errorCode, this.subErrorCode, this.errorMessage);
        } else if (this.target instanceof CommonListener) {
            ((CommonListener) this.target).onError(this.errorCode, this.subErrorCode, this.errorMessage);
        }
    }
}
