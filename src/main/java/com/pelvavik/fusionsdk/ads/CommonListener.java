/*
 * One error callback shared by ad listeners; NativeAdListener inherits it.
 */
package com.pelvavik.fusionsdk.ads;

/** An error: network, code, message. */
public interface CommonListener {
    void onError(int type, int code, String msg);
}
