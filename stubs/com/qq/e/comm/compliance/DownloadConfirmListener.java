// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
    void onDownloadConfirm(android.app.Activity activity, int scenes, String info, DownloadConfirmCallBack callBack);
}
