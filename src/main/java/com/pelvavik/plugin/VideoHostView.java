package com.pelvavik.plugin;

/** A view that hosts a video. */
public interface VideoHostView {
}
