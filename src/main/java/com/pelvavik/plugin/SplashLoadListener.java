/*
 * SplashCallback under the name a SplashLoadTask holds; it adds no methods.
 */
package com.pelvavik.plugin;

public interface SplashLoadListener extends SplashCallback {
}
