/*
 * Reads Settings.Secure.ANDROID_ID through the context's content resolver. The result is a hex
 * string, and a null Context throws.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.provider.Settings;

/** The device's id. */
public final class DeviceUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
