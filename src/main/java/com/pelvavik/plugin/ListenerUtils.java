package com.pelvavik.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The plug-in's static utilities. */
public final class ListenerUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }


    public static String hashUrl(String url) {
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new java.math.BigInteger(1, md5));
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }
    public static volatile boolean agreed;
    public static Context gdtAppContext;

    public static void setAgreed(boolean value) { agreed = value; }
    public static void setAppContext(Context context) { gdtAppContext = context; }
    public static int getVersionCode() { return com.qq.e.comm.managers.status.SDKStatus.getSDKVersionCode(); }
    public static int getGdtVersion() { return getVersionCode(); }
    public static void initGdt(Context c, String appId, String appKey) { new GdtAdProvider().init(2, c, appId, appKey); }
    public static void initBaidu(Context c, String appId, String appKey) { com.baidu.mobads.sdk.api.BDAdConfig.init(c, appId); }
    public static void prepareSplash(Context c, String appId, String appKey) { com.jd.ad.sdk.JadYunSdk.init(c, appId); }
    public static void prepareFeed(Context c, String appId, String appKey) { prepareSplash(c, appId, appKey); }
    public static float px2dp(Context c, float px) { return px / c.getResources().getDisplayMetrics().density; }

    /** A field by name, or by class where the name is empty. */
    public static Object castField(Object obj, String name, Class<?> type) {
        for (Class<?> c = obj != null ? obj.getClass() : null; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (name.isEmpty() ? type.isAssignableFrom(f.getType()) : f.getName().equals(name)) {
                    try {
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
    public static void inspect(android.app.Activity activity, AdInfo info, java.util.Map<String, Object> reportInfo, int event) {
        if (reportInfo != null) reportInfo.put("page", activity.getClass().getName());
    }

    public static final java.util.Map<String, Object[]> plugins = new java.util.HashMap<>();
    public static final java.util.Map<String, Object[]> adClasses = new java.util.HashMap<>();

    public static void registerPlugin(int target, int code, PluginInfo info) {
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

    public static boolean invokePlugin(int target, int code, String entryName, Object[] args) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        Class<?> c = ((PluginInfo) loadPlugin(target, code)[1]).pluginClass;
        c.getMethod(entryName, Context.class, int.class, java.util.Map.class).invoke(null, args);
        return true;
    }

    public static boolean invokeAdMethod(int provider, int interaction, Class<?> adClass, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        adClass.getConstructor(java.util.Map.class).newInstance(args);
        return true;
    }
}
