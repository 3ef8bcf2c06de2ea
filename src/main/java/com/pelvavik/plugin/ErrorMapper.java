/*
 * Turns any network error into one render-failure code and keeps the source details in the message
 * text.
 */
package com.pelvavik.plugin;

import android.util.Pair;

/** Maps a network's render failure to the SDK's. */
public final class ErrorMapper {
    public static final int RENDER_FAIL = -2003001;

    public static Pair<Integer, String> mapError(int adType, int code, String msg) {
        // Example: mapError(3, 500, "timeout") gives (-2003001, "[3:500]timeout"); the input code
        // survives only inside the text.
        return Pair.create(RENDER_FAIL, "[" + adType + ":" + code + "]" + msg);
    }
}
