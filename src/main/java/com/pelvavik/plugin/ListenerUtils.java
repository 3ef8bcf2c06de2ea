/*
 * Static helpers shared across the plug-in: a main-looper handler, a URL hash, consent and context
 * flags, one-call initialisation of each network SDK, reflective field lookup, and two registries
 * keyed by "a:b" strings. registerPlugin and registerAdClass fill the maps, and loadPlugin,
 * findAdClass and invokePlugin only read them. A lookup for a key never registered returns null,
 * and invokePlugin then throws NullPointerException. The maps are plain HashMaps with no locking.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.jd.ad.sdk.JadYunSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/** The plug-in's static utilities. */
public final class ListenerUtils {
    /**
     * Built once on the main looper, so every runnable posted to it runs on the UI thread;
     * RequestContext posts all of its stages here.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String hashUrl(String url) {
        try {
            // BigInteger with signum 1 reads the digest as non-negative, and %032x pads with
            // leading zeros, so the result is always 32 hex characters; a digest starting with
            // byte 0x0a gives "0a…", not "a…".
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            // If hashing fails, this falls back to the hex of String.hashCode, which has at most 8
            // characters, so callers can't rely on a fixed length.
            return Integer.toHexString(url.hashCode());
        }
    }

    /**
     * Volatile, so a value set on one thread is seen by readers on any other.
     */
    public static volatile boolean agreed;
    public static Context gdtAppContext;

    public static void setAgreed(boolean value) {
        agreed = value;
    }

    public static void setAppContext(Context context) {
        gdtAppContext = context;
    }

    public static int getVersionCode() {
        return SDKStatus.getSDKVersionCode();
    }

    public static int getGdtVersion() {
        return getVersionCode();
    }

    public static void initGdt(Context c, String appId, String appKey) {
        // Of the three init helpers, only this one passes appKey on; initBaidu and prepareSplash
        // use only the context and appId.
        new GdtAdProvider().init(2, c, appId, appKey);
    }

    public static void initBaidu(Context c, String appId, String appKey) {
        BDAdConfig.init(c, appId);
    }

    public static void prepareSplash(Context c, String appId, String appKey) {
        JadYunSdk.init(c, appId);
    }

    public static void prepareFeed(Context c, String appId, String appKey) {
        // Does exactly what prepareSplash does, so both feed and splash use the same network
        // initialisation.
        prepareSplash(c, appId, appKey);
    }

    public static float px2dp(Context c, float px) {
        // Divides by the display density; for example, 300 px at density 2.0 gives 150 dp.
        return px / c.getResources().getDisplayMetrics().density;
    }

    /** A field by name, or by class where the name is empty. */
    public static Object castField(Object obj, String name, Class<?> type) {
        // Walks from the runtime class up through every superclass, so inherited private fields
        // are found too, and subclass fields are checked first; a null obj skips the loop and
        // returns null.
        for (Class<?> c = obj != null ? obj.getClass() : null; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // With an empty name, any field whose declared type is assignable to type matches;
                // otherwise only an exact name matches. The first matching field whose current
                // value is an instance of type wins, so null values fail isInstance and the search
                // goes on.
                if (name.isEmpty() ? type.isAssignableFrom(f.getType()) : f.getName().equals(name)) {
                    try {
                        // setAccessible opens private fields; any failure is swallowed and that
                        // field is simply skipped.
                        f.setAccessible(true);
                        Object v = f.get(obj);
                        if (type.isInstance(v)) return v;
                    } catch (Exception e) {
                    }
                }
            }
        }
        return null;
    }

    public static Object findListener(Object obj, String name, Class<?> type) {
        return castField(obj, name, type);
    }

    /** Notes in an ad's report data the page (activity) it was shown on. */
    public static void inspect(Activity activity, AdInfo info, Map<String, Object> reportInfo, int event) {
        // Writes only when reportInfo exists, and replaces any earlier "page" value with the
        // activity's class name.
        if (reportInfo != null) reportInfo.put("page", activity.getClass().getName());
    }

    /**
     * Each value is {class loader, info}, and invokePlugin casts index 1 back to PluginInfo.
     */
    public static final Map<String, Object[]> plugins = new HashMap<>();
    public static final Map<String, Object[]> adClasses = new HashMap<>();

    public static void registerPlugin(int target, int code, PluginInfo info) {
        // The key joins the two ints with a colon; target 3 and code 7 give "3:7". Registering the
        // same pair again replaces the entry.
        plugins.put(target + ":" + code, new Object[]{info.pluginClass.getClassLoader(), info});
    }

    public static void registerAdClass(int provider, int interaction, AdClassInfo info) {
        adClasses.put(provider + ":" + interaction, new Object[]{info.adClass.getClassLoader(), info});
    }

    public static Object[] loadPlugin(int target, int code) {
        return plugins.get(target + ":" + code);
    }

    public static Object[] findAdClass(int provider, int interaction) {
        return adClasses.get(provider + ":" + interaction);
    }

    public static boolean invokePlugin(int target, int code, String entryName, Object[] args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looks up a public method named by entryName (not info.entryName) with parameters
        // (Context, int, Map) and invokes it with a null receiver, so it must be static, and args
        // must hold those three values in that order.
        Class<?> c = ((PluginInfo) loadPlugin(target, code)[1]).pluginClass;
        c.getMethod(entryName, Context.class, int.class, Map.class).invoke(null, args);
        return true;
    }

    public static boolean invokeAdMethod(int provider, int interaction, Class<?> adClass, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // args becomes the varargs array of a constructor that takes one Map, so it must hold
        // exactly one element; the new instance is not kept, and the method returns true unless
        // reflection throws.
        adClass.getConstructor(Map.class).newInstance(args);
        return true;
    }
}
