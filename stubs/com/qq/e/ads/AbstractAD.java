// Plain stand-in for the GDT ad SDK.
package com.qq.e.ads;

import java.util.Map;

public abstract class AbstractAD {
    public int ecpm = -1;
    public Map<String, Object> win, loss;

    public int getECPM() { return ecpm; }
    public void sendWinNotification(Map<String, Object> m) { win = m; }
    public void sendLossNotification(Map<String, Object> m) { loss = m; }
}
