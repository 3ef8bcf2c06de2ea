/*
 * Sets state on the target held by a TaskHolder. logInfo sets state 2 with the message, and
 * clearIfMatch sets state 3 with no message only when the target's tag equals the given tag.
 */
package com.pelvavik.plugin;

import android.text.TextUtils;

public class LogHelper {
    public final TaskHolder params;

    public LogHelper(TaskHolder params) {
        this.params = params;
    }

    public void logInfo(String message) {
        params.target.setState(2, message);
    }

    public void clearIfMatch(String tag, int flag) {
        String currentTag = params.target.tag;
        // A null current tag never matches, even when the given tag is also null.
        if (currentTag != null && TextUtils.equals(currentTag, tag)) {
            params.target.setState(3, null);
        }
    }
}
