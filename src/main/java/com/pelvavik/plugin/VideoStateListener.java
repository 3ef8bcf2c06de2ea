package com.pelvavik.plugin;

/** Listener of a VideoContainer's play state. */
public interface VideoStateListener {
}
