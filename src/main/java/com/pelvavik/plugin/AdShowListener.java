/*
 * Show, click and close callbacks; the click passes the view that was tapped.
 */
package com.pelvavik.plugin;

import android.view.View;

/** Events of a shown ad. */
public interface AdShowListener {
    void onAdShow();

    void onAdClick(View v);

    void onAdClose();
}
