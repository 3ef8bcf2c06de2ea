// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();
    void onCancel();
}
