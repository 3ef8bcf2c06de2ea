/*
 * A single callback that takes no arguments and returns nothing.
 */
package com.pelvavik.plugin;

/** The ad's action, performed when its landing page navigates. */
public interface ActionHandler {
    void perform();
}
