package com.pelvavik.plugin;

/** One loaded video ad of a network. */
public interface VideoAdHandle extends ReportableAd {
}
