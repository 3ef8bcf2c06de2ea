/*
 * IOException subtype carrying only a message, so any IOException handler also catches it.
 */
package com.pelvavik.plugin;

import java.io.IOException;

/** IO 读写失败 */
public class AdIoException extends IOException {
    public AdIoException(String message) {
        super(message);
    }
}
