/*
 * Empty parameter type taken by BaseAdProvider's custom and interstitial ad factories.
 */
package com.pelvavik.plugin;

public class AdRequestParams {
}
