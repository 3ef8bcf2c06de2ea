/*
 * Receives either the raw list of loaded ads or an error code and message.
 */
package com.pelvavik.plugin;

import java.util.List;

/** Answer of a RewardVideoLoader. */
public interface RewardDataCallback {
    void onAdDataLoaded(List list);

    void onError(int code, String msg);
}
