/*
 * Config item stored under KeyConstants.KEY_R, with cache type 1, data type 1 and no default.
 * parseValue unwraps a CacheEntry into its String value and maps a null entry, a null value or an
 * empty string to null. Callers therefore see either a non-empty string or null.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

public class StringConfigItem extends BaseConfigItem {
    public StringConfigItem(Context context) {
        super(context);
    }


    @Override
    public String getKey() {
        return KeyConstants.KEY_R;
    }

    @Override
    public int getCacheType() {
        return 1;
    }

    @Override
    public int getDataType() {
        return 1;
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    @Override
    public Object parseValue(Object obj) {
        CacheEntry cacheData = (CacheEntry) obj;
        if (cacheData == null || cacheData.getValue() == null) {
            return null;
        }
        // A stored value that is not a String makes this cast throw ClassCastException.
        String value = (String) cacheData.getValue();
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            return value;
        }
    }
}
