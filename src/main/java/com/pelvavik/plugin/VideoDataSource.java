package com.pelvavik.plugin;

/** Source of a video node's data. */
public interface VideoDataSource {
}
