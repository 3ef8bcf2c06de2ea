/*
 * Common handle on a loaded ad: its network type, interaction type and eCPM, and its release.
 */
package com.pelvavik.plugin;

public interface AdController {
    int getUnionType();
    void destroy();
    int getInteractionType();
    int getEcpm();
}
