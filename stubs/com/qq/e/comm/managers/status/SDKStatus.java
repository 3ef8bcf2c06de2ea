// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static int getSDKVersionCode() { return 1340; }
}
