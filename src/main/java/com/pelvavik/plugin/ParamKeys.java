/*
 * String keys of the parameter map handed to a plug-in; whoever fills the map and whoever reads it
 * must use these exact literals, or the entry is simply missing.
 */
package com.pelvavik.plugin;

/** Keys of the parameters handed to a plug-in. */
public interface ParamKeys {
    String APP_ID = "appId";
    String CHANNEL = "channel";
    String SUB_CHANNEL = "subChannel";
    String USER_ID = "userId";
    String CUSTOM_DATA = "customData";
    String PLUGIN_MODE = "pluginMode";
    String SDK_VERSION_CODE = "sdkVersionCode";
    String SDK_VERSION_NAME = "sdkVersionName";
}
