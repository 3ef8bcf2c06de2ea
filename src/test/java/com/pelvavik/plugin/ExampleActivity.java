/*
 * Activity that sets up the SDK, points its ad and report URLs at a local AdServer and loads a
 * reward video ad with itself as the listener. Each callback appends a word to heard. The cached
 * callback shows the ad, so loading, caching and showing follow on from onCreate with no further
 * calls.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.os.Bundle;
import com.pelvavik.stubs.AdServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The README example: an app's screen that loads the SDK's reward video ad and shows it once cached. */
public class ExampleActivity extends Activity implements RewardVideoListener {
    /**
     * Must be set before the activity is built, because the server field below reads it when the
     * object is constructed.
     */
    public static File video; // what the stand-in ad server serves
    public final List<String> heard = new ArrayList<>();
    public AdServer server = new AdServer(video);
    public RewardVideoAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FusionSdk.init(this, "example-app");
        try {
            String base = server.start();
            FusionSdk.adServerUrl = base + "/ad";
            FusionSdk.reportUrl = base + "/report";
        } catch (Exception e) {
            // onCreate cannot declare checked exceptions, so a failure to start the server is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
        AdConfig config = new AdConfig();
        config.slotId = "reward-1";
        ad = new RewardVideoAd(this, config, this);
        ad.load();
    }

    public void onAdLoaded(RewardAdBase ad) {
        heard.add("loaded");
    }

    public void onRewardVideoCached() {
        heard.add("cached");
        // Shows the ad only once its video is cached, which starts the video screen from this
        // activity.
        ad.show(this);
    }

    public void onVideoComplete() {
        heard.add("video complete");
    }

    public void onAdClosed() {
        heard.add("closed");
    }

    public void onAdError(int unionType, int code, String msg) {
        heard.add("error " + msg);
    }

    public void onShowError(int unionType, int code, String msg) {
        heard.add("show error " + msg);
    }
}
