/*
 * Exposes an integer status and a setter for an AdResponse listener.
 */
package com.pelvavik.plugin;

public interface AdStatusProvider {
    int getStatus();

    void setStatusListener(AdResponse listener);
}
