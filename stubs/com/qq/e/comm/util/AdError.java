// Plain stand-in for the GDT ad SDK.
package com.qq.e.comm.util;

public class AdError {
    int code;
    String msg;

    public AdError(int code, String msg) { this.code = code; this.msg = msg; }
    public int getErrorCode() { return code; }
    public String getErrorMsg() { return msg; }
}
