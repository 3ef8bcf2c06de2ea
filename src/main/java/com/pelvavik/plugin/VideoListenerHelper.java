/*
 * Static state and helpers the plug-in shares: download status and cache folders, per-track-id
 * maps filled before a reward video screen opens and read back by it, privacy switches, and the
 * building and sending of click, show and load reports. The report helpers assemble a map from an
 * AdInfo and the ad's own report info. report() then adds the event code and sends the map through
 * a fresh ReportSender. Clicks and shows go through AdInfo, so repeats can be counted or filtered
 * with isDuplicate and shouldNotifyClick.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The plug-in's static helpers. */
public final class VideoListenerHelper {

    public static TaskState getStatus(AdRequest task) {
        // A path in the dispatcher's running set wins over the file's presence, so a file still
        // being written reads RUNNING, not COMPLETED.
        return task.dispatcher.running.contains(task.file.getPath()) ? TaskState.RUNNING
                : task.file.exists() ? TaskState.COMPLETED : TaskState.IDLE;
    }

    public static File getCacheDir(Context context, String dir, String sub) {
        // The parent of getCacheDir is the app's private data directory, so dir "ads" with sub "v"
        // gives the folder ads/v beside the cache folder.
        File folder = new File(context.getCacheDir().getParentFile(), dir + "/" + sub);
        // The result of mkdirs is ignored; a folder that already exists is fine.
        folder.mkdirs();
        return folder;
    }

    public static void startDownload(Context context, DownloadInfo info, DownloadObserver observer) {
        // Requests info's url into the file uri of its cache file and enqueues the request with
        // the observer.
        new AdRequest(info.getUrl(), Uri.fromFile(info.getCacheFile()), 0, 4096, 16384, 65536, 2000,
                false, 64, null, null, false, false, null, null, null).enqueue(observer);
    }

    public static String videoActivityClass = "com.pelvavik.plugin.VideoActivity";
    /**
     * Keyed by track id; ConcurrentHashMap takes no null keys or values, which is why the getters
     * and putListener check for null.
     */
    static final Map<String, RewardVideoListener> listeners = new ConcurrentHashMap<>();
    static final Map<String, RewardAdData> adDatas = new ConcurrentHashMap<>();
    static final Map<String, AdConfig> configs = new ConcurrentHashMap<>();

    public static AdResponseData parseAdResponse(String url, String body) throws JSONException {
        // Example: {"ads":[{"slotId":"s7","video":{"url":"u","duration":15}}]} gives one ad with
        // slotId s7, url u and duration 15.
        JSONObject o = new JSONObject(body);
        AdResponseData r = new AdResponseData();
        JSONArray ads = o.optJSONArray("ads");
        // A missing ads array leaves the response empty instead of failing.
        for (int i = 0; ads != null && i < ads.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, which fails the
            // whole parse.
            JSONObject a = ads.getJSONObject(i);
            JSONObject v = a.optJSONObject("video");
            RewardAdData d = new RewardAdData();
            d.slotId = a.optString("slotId");
            // extra is null when absent, while slotId and interactionType take the optString and
            // optInt defaults.
            d.extra = a.optString("extra", null);
            d.interactionType = a.optInt("interactionType");
            // Without a video object, d.video stays null and duration keeps its default.
            if (v != null) {
                d.video = new RewardAdData.Video();
                d.video.url = v.optString("url", null);
                d.duration = v.optInt("duration");
            }
            r.ads.add(d);
        }
        return r;
    }

    /**
     * Clears all three per-track maps together, so no stale ad data, config or listener survives.
     */
    public static void reset() {
        listeners.clear();
        adDatas.clear();
        configs.clear();
    }

    public static void putListener(String trackId, RewardVideoListener listener) {
        // A null listener is skipped, leaving any earlier one in place.
        if (listener != null) listeners.put(trackId, listener);
    }

    public static void putAdData(String trackId, RewardAdData data) {
        adDatas.put(trackId, data);
    }

    public static void putConfig(String trackId, AdConfig config) {
        configs.put(trackId, config);
    }

    public static RewardAdData getAdData(String trackId) {
        // A null track id returns null here instead of reaching ConcurrentHashMap.get, which would
        // throw.
        return trackId == null ? null : adDatas.get(trackId);
    }

    public static AdConfig getConfig(String trackId) {
        return trackId == null ? null : configs.get(trackId);
    }

    public static VideoCompleteListener getCompleteListener(String trackId) {
        // The stored RewardVideoListener is returned as its VideoCompleteListener side.
        return trackId == null ? null : listeners.get(trackId);
    }

    public static int getInteractionType(RewardAdData data) {
        return data.interactionType;
    }

    /** GDT's privacy switches, once agreed. */
    public static boolean installStatus = true;
    /**
     * All six switches default to true, and the getters below simply return them.
     */
    public static boolean readDeviceId = true;
    public static boolean readAndroidId = true;
    public static boolean wifiAllowed = true;
    public static boolean readOaid = true;
    public static boolean readCellId = true;

    public static boolean canCollect() {
        // Collection depends on ListenerUtils.agreed, not on the switches above.
        return ListenerUtils.agreed;
    }

    public static boolean isInstallStatusEnabled() {
        return installStatus;
    }

    public static boolean isReadDeviceId() {
        return readDeviceId;
    }

    public static boolean isReadAndroidId() {
        return readAndroidId;
    }

    public static boolean isWifiAllowed() {
        return wifiAllowed;
    }

    public static boolean getOaid() {
        return readOaid;
    }

    public static boolean getCellId() {
        return readCellId;
    }

    public static boolean isDuplicate(AdInfo info, Object ad, int event) {
        // The key is the event plus the ad's identity hash, e.g. 2@12345. An add that returns
        // false marks a repeat, and a null info never counts as a duplicate.
        return info != null && !info.events.add(event + "@" + System.identityHashCode(ad));
    }

    public static boolean shouldNotifyClick(AdInfo info) {
        // True when there is no info or no click has been counted yet, so the app hears only the
        // first click while every click is still reported.
        return info == null || info.clicks == 0;
    }

    public static void reportClick(Context c, AdInfo info, ActivityTracker holder, LoadedAd ad) {
        // The click is counted before reporting, so shouldNotifyClick is false from the first
        // reportClick on.
        if (info != null) info.clicks++;
        report(c, 1, reportData(info, ad != null ? ad.getReportInfo() : null));
    }

    public static void reportClick(Context c, AdSlot slot, Map<String, Object> data, AdInfo info, VideoAdHandle ad) {
        if (info != null) info.clicks++;
        // Without an AdInfo, one is built from the slot only to fill the report fields; it is not
        // stored here.
        report(c, 1, reportData(info == null && slot != null ? new AdInfo(slot) : info, data));
    }

    public static void reportShow(Context c, AdInfo info, ActivityTracker holder, LoadedAd ad) {
        report(c, 2, reportData(info, ad != null ? ad.getReportInfo() : null));
    }

    public static void reportShow(Context c, AdSlot slot, Map<String, Object> data, AdInfo info, VideoAdHandle ad) {
        report(c, 2, reportData(info == null && slot != null ? new AdInfo(slot) : info, data));
    }

    public static Map<String, Object> getReportData(VideoAdHandle ad) {
        return ad != null ? ad.getReportInfo() : null;
    }

    /** Notes how many ads a load gave and, when tracked (loadStart > 0), how long it took. */
    public static void prepareAds(VideoAdAdapter adapter, List ads, long loadStart) {
        AdInfo info = adapter != null ? adapter.adInfo : null;
        if (info == null) return;
        // A null list records a count of zero.
        info.adCount = ads != null ? ads.size() : 0;
        if (loadStart > 0) info.loadTime = SystemClock.elapsedRealtime() - loadStart;
    }

    /** Sends an event (1 click, 2 show, 1001 no adapter, 1006 native ads loaded) to the report server. */
    public static void report(Context c, int event, Map<String, Object> data) {
        // Copies data so that adding event leaves the caller's map unchanged.
        Map<String, Object> m = new HashMap<>(data);
        m.put("event", event);
        new ReportSender().send(m);
    }

    public static Map<String, Object> toReportData(NativeAdSource ad) {
        // Only the slot fields are filled; there is no extra report info for a NativeAdSource.
        return reportData(ad != null && ad.getAdSlot() != null ? new AdInfo(ad.getAdSlot()) : null, null);
    }

    public static Map<String, Object> reportData(AdInfo info, Map<String, Object> extra) {
        // Info fields are put after the copy, so they override same-named keys in extra; e.g.
        // extra {page} with slotId s1 gives page, slotId, posId and unionType.
        Map<String, Object> m = extra != null ? new HashMap<>(extra) : new HashMap<>();
        if (info != null) {
            m.put("slotId", info.slotId);
            m.put("posId", info.posId);
            m.put("unionType", info.unionType);
            // adCount and loadTime appear only once prepareAds has set them; the tests assert
            // their absence otherwise.
            if (info.adCount != null) m.put("adCount", info.adCount);
            if (info.loadTime != null) m.put("loadTime", info.loadTime);
        }
        return m;
    }

    public static void showDownloadConfirm(Activity activity, String info, DialogActionListener listener) {
        new DialogHolder().show(activity, info, listener);
    }
}
