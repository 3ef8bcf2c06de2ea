// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static int versionCode = 1340;

    /**
     * Returns the public versionCode field, so a test can set any value. The real GDT SDK reports
     * the code of the SDK build it ships in.
     */
    public static int getSDKVersionCode() { return versionCode; }
}
