package com.pelvavik.plugin;

/** What a landing page's web client reports to: the ad it belongs to. */
public interface WebPageListener {
}
