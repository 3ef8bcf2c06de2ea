/*
 * Loads a plugin for a target and request code, then calls its entry point with three arguments:
 * the Context from data[0], the constant 1, and a map of SDK identity values. Returns false when
 * no plugin is found; otherwise returns the result of ListenerUtils.invokePlugin.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class PluginInvoker implements PluginAction {
    @Override
    public boolean invoke(int target, int requestCode, Object... data) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        final Object[] plugin = ListenerUtils.loadPlugin(target, requestCode);
        if (plugin == null) {
            return false;
        }
        // The result of loadPlugin is read by position: index 0 as a ClassLoader and index 1 as
        // the PluginInfo whose entryName selects the entry point.
        final ClassLoader loader = (ClassLoader) plugin[0];
        final PluginInfo pluginInfo = (PluginInfo) plugin[1];
        // data must have at least one element, and the first must be a Context; otherwise an
        // indexing or cast exception is thrown.
        final Context context = (Context) data[0];
        final Object[] paramList = new Object[3];
        paramList[0] = context;
        paramList[1] = 1;
        HashMap paramMap;
        // If building the base map throws, the plugin receives null as its third argument. The
        // extra keys below are added only to a built map, and a failure partway keeps the keys
        // already put.
        try {
            paramMap = new HashMap();
            paramMap.put(ParamKeys.APP_ID, FusionSdk.getAppId());
            paramMap.put(ParamKeys.CHANNEL, FusionSdk.channel);
            paramMap.put(ParamKeys.SUB_CHANNEL, FusionSdk.subChannel);
            paramMap.put(ParamKeys.USER_ID, FusionSdk.userId);
            paramMap.put(ParamKeys.CUSTOM_DATA, FusionSdk.customData);
        } catch (Exception e) {
            paramMap = null;
        }
        if (paramMap != null) {
            try {
                paramMap.put(ParamKeys.PLUGIN_MODE, 1);
                paramMap.put(ParamKeys.SDK_VERSION_CODE, 294009);
                paramMap.put(ProjectConstants.deviceIdKey, DeviceUtils.getDeviceId(FusionSdk.appContext));
                paramMap.put(ParamKeys.SDK_VERSION_NAME, SdkVersion.getName());
            } catch (Throwable e) {
            }
        }
        paramList[2] = paramMap;
        return ListenerUtils.invokePlugin(target, requestCode, pluginInfo.entryName, paramList);
    }
}
