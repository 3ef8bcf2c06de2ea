/*
 * Minimal byte output contract: write a slice of a buffer, flush pending bytes, then close.
 */
package com.pelvavik.plugin;

import java.io.IOException;

public interface ByteSink {
    void close();
    void flush() throws IOException;
    void write(byte[] buffer, int offset, int count) throws IOException;
}
