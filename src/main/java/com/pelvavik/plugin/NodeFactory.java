/*
 * Returns the AdStatusProvider to use for a given int scene.
 */
package com.pelvavik.plugin;

/** Creates the node of a scene. */
public interface NodeFactory {
    AdStatusProvider create(int scene);
}
