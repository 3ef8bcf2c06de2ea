/*
 * The result comes back as Object and is thrown exceptions on failure.
 */
package com.pelvavik.plugin;

/** A background fetch; execute() returns its FetchResult. */
public interface FetchTask {
    Object execute() throws Exception;
}
