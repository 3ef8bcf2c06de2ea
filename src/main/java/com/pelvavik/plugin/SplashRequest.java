/*
 * Supplies the ViewGroup a splash ad attaches to; SplashAdBase reads it when showing.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

public interface SplashRequest {
    ViewGroup getContainer();
}
