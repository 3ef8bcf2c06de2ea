/*
 * Creates an ad for a network and interaction type from variable arguments and returns whether it
 * did; reflection failures pass to the caller as checked exceptions.
 */
package com.pelvavik.plugin;

import java.lang.reflect.InvocationTargetException;

/** Creates an ad of a loaded plug-in's ad class. */
public interface AdFactory {
    boolean createAd(int adProviderType, int interactionType, Object... args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
