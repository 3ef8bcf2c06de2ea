// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.managers.setting;

import java.util.Map;

/**
 * Setters only store their argument; no behavior in this stub depends on them.
 */
public class GlobalSetting {
    public static Boolean installStatus, deviceId, androidId;
    public static Map<String, String> extraUserData;
    public static Map<String, Boolean> privacyInfo, convOptimizeInfo;

    public static void setEnableCollectAppInstallStatus(boolean b) { installStatus = b; }
    public static void setAgreeReadDeviceId(boolean b) { deviceId = b; }
    public static void setAgreeReadAndroidId(boolean b) { androidId = b; }
    public static void setExtraUserData(Map<String, String> m) { extraUserData = m; }
    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> m) { privacyInfo = m; }
    public static void setConvOptimizeInfo(Map<String, Boolean> m) { convOptimizeInfo = m; }
}
