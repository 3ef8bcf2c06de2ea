/*
 * Holds an error code, sub-code and message and delivers them to a listener when run; the target
 * may be either of two listener types.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

public final class ErrorCallbackRunnable implements Runnable {
    public final int errorCode;
    public final String errorMessage;
    public final int subErrorCode;
    public final Object target;

    public ErrorCallbackRunnable(Object target, int errorCode, int subErrorCode, String errorMessage) {
        this.target = target;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        // ErrorListener is checked first; a null target or one of neither type is ignored, since
        // instanceof is false for both.
        if (this.target instanceof ErrorListener) {
            ((ErrorListener) this.target).onError(this.errorCode, this.subErrorCode, this.errorMessage);
        } else if (this.target instanceof CommonListener) {
            ((CommonListener) this.target).onError(this.errorCode, this.subErrorCode, this.errorMessage);
        }
    }
}
