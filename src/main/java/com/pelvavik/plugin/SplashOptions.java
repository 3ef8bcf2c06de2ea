/*
 * Splash options; container is the ViewGroup to show in, and stays null until set.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

public class SplashOptions {
    public ViewGroup container;
}
