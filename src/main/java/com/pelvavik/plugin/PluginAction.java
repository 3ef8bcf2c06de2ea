/*
 * Single-method contract: it runs a loaded plug-in's entry for a target and request code, returns
 * whether it ran, and passes on the reflection exceptions.
 */
package com.pelvavik.plugin;

import java.lang.reflect.InvocationTargetException;

/** Runs a loaded plug-in's entry for a target and request code. */
public interface PluginAction {
    boolean invoke(int target, int requestCode, Object... data) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
