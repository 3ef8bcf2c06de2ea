package com.pelvavik.plugin;

/** One shown template ad of a network. */
public interface ExpressAdHandle {
}
