// Plain stand-in for the CSJ (Pangle) ad SDK.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    AdInteractionListener l;
    final Runnable over = () -> l.onAdTimeOver();
    final android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
    final FrameLayout v;
    public final View skip;

    public TTSplashAd(android.content.Context c) {
        v = new FrameLayout(c);
        v.addView(skip = new View(c));
        v.setOnClickListener(x -> l.onAdClicked(v, 2));
        skip.setOnClickListener(x -> {
            h.removeCallbacks(over);
            l.onAdSkip();
        });
    }

    public void setSplashInteractionListener(AdInteractionListener l) { this.l = l; }

    public View getSplashView() {
        h.post(() -> l.onAdShow(v, 2));
        // Here a fixed 5000 ms timer ends a blank view, where the real SDK shows a downloaded
        // creative.
        h.postDelayed(over, 5000);
        return v;
    }
}
