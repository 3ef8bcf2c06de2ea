/*
 * Creates an ad through a provider-specific class located at runtime. findAdClass supplies a class
 * loader and class info, or null when nothing matches, and the method then returns false. The
 * positional arguments are repacked into a keyed map, which is passed as the only argument to
 * invokeAdMethod, whose result is returned.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class ReflectAdFactory implements AdFactory {
    @Override
    public boolean createAd(int adProviderType, int interactionType, Object... args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object[] result = ListenerUtils.findAdClass(adProviderType, interactionType);
        if (result == null) {
            return false;
        }
        ClassLoader loader = (ClassLoader) result[0];
        AdClassInfo classInfo = (AdClassInfo) result[1];
        // args needs at least six entries in this fixed order: context, slot, view, parent view,
        // extra, index; a wrong type throws ClassCastException and a null index fails on unboxing.
        Context context = (Context) args[0];
        AdSlot slot = (AdSlot) args[1];
        // The type name always comes from registry entry 2, whatever provider type is passed.
        String name = AdTypeRegistry.types.getTypeName(2);
        View view = (View) args[2];
        View parentView = (View) args[3];
        Object extra = args[4];
        int index = (Integer) args[5];
        HashMap<String, Object> params = new HashMap<>();
        params.put(AdKeys.CONTEXT, context);
        params.put(AdKeys.SLOT, slot.getAdSlotId());
        params.put(AdKeys.EXTRA, extra);
        params.put(AdKeys.PARENT_VIEW, parentView);
        params.put(AdKeys.VIEW, view);
        params.put(AdKeys.EXTRA_INFO, slot.extraInfo);
        params.put(AdKeys.TYPE_NAME, name);
        params.put(AdKeys.INDEX, index);
        return ListenerUtils.invokeAdMethod(adProviderType, interactionType, classInfo.adClass, new Object[]{params});
    }
}
