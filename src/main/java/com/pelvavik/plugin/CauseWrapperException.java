/*
 * Wraps an ErrorCause in an IOException whose message carries the cause's string form.
 */
package com.pelvavik.plugin;

import java.io.IOException;

public class CauseWrapperException extends IOException {

    public CauseWrapperException(ErrorCause errorCause) {
        super("Error:cause-->" + errorCause);
    }
}
