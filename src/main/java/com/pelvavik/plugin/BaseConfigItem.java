/*
 * Reads a config value from the shared soft cache by key and lets the subclass parse it, falling
 * back to a default.
 */
package com.pelvavik.plugin;

import android.content.Context;

/** A config value: the soft cache's entry under getKey() through parseValue, else getDefaultValue(). */
public abstract class BaseConfigItem {
    public final Context context;

    public BaseConfigItem(Context context) {
        this.context = context;
    }

    public abstract String getKey();

    public abstract int getCacheType();

    public abstract int getDataType();

    public abstract Object getDefaultValue();

    public abstract Object parseValue(Object obj);

    public Object getValue() {
        // parseValue also receives null when nothing is cached under the key, so it must accept
        // null; a null result falls back to getDefaultValue.
        Object value = parseValue(CacheManager.softCache.get(getKey()));
        return value != null ? value : getDefaultValue();
    }
}
