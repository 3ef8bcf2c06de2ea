/*
 * The methods a manager needs from any network's loaded full screen ad: show it, check it is still
 * usable, and read its interaction type and eCPM.
 */
package com.pelvavik.plugin;

import android.app.Activity;

/** A loaded full screen video ad of some network. */
public interface FullScreenAdSource {
    void showAd(Activity activity);

    boolean isValid();

    int getInteractionType();

    int getEcpm();
}
