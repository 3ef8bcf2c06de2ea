// Plain stand-in for the GDT ad SDK.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD extends com.qq.e.ads.AbstractAD {
    final Handler h = new Handler(Looper.getMainLooper());
    final Context c;
    final String posId;
    final SplashADListener l;
    public final int fetchDelay;
    boolean loaded;

    public SplashAD(Context c, String posId, SplashADListener l, int fetchDelay) {
        this.c = c; this.posId = posId; this.l = l; this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        h.post(() -> {
            if (posId == null || posId.isEmpty()) l.onNoAD(new com.qq.e.comm.util.AdError(4001, "no posId"));
            else {
                loaded = true;
                // Expiry is a fixed 30 minutes ahead here (1,800,000 ms), not a value from the
                // server.
                l.onADLoaded(System.currentTimeMillis() + 1800000);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        container.addView(new View(c));
        h.post(() -> { l.onADPresent(); l.onADExposure(); });
    }

    public boolean isValid() { return loaded; }
    public boolean isAppAd() { return false; }
}
