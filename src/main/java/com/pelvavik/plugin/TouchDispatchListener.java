/*
 * Consulted before a view handles a touch; returning true consumes the event, which arrives with
 * the view it came from.
 */
package com.pelvavik.plugin;

import android.view.MotionEvent;
import android.view.View;

/** Sees each touch first; true consumes it. */
public interface TouchDispatchListener {
    boolean onDispatchTouchEvent(MotionEvent event, View view);
}
