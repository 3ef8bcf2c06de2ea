package com.pelvavik.plugin;

/** A network's loaded template ad. */
public interface ExpressAdAdapter {
}
