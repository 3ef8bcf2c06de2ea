/*
 * Carries an IOException through code that cannot throw checked exceptions; getIoCause gives it
 * back typed.
 */
package com.pelvavik.plugin;

import java.io.IOException;

public class IoWrapperException extends RuntimeException {
    public IoWrapperException(IOException ioException) {
        super(ioException);
    }

    public IOException getIoCause() {
        return (IOException) super.getCause();
    }
}
