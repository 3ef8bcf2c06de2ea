// Plain stand-in for the Baidu Mobads SDK.
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public static String appsid;

    public static void init(android.content.Context c, String id) { appsid = id; }
}
