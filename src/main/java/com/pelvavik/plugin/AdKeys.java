/*
 * Map keys that the code building the parameters and the plug-in ad class must both spell exactly
 * alike.
 */
package com.pelvavik.plugin;

/** Keys of the parameters handed to a plug-in's ad class. */
public interface AdKeys {
    String CONTEXT = "context";
    String SLOT = "slot";
    String EXTRA = "extra";
    String PARENT_VIEW = "parentView";
    String VIEW = "view";
    String EXTRA_INFO = "extraInfo";
    String TYPE_NAME = "typeName";
    String INDEX = "index";
}
