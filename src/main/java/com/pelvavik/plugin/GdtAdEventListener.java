/*
 * A marker interface with no methods; ConfirmCallbackWrapper keeps one.
 */
package com.pelvavik.plugin;

public interface GdtAdEventListener {
}
