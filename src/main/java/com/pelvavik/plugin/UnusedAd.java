/*
 * Empty marker interface with no members.
 */
package com.pelvavik.plugin;

public interface UnusedAd {
}
