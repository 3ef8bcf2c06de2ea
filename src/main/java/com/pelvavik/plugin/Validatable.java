/*
 * Single-method interface that reports whether an object is ready.
 */
package com.pelvavik.plugin;

public interface Validatable {
    boolean isReady();
}
