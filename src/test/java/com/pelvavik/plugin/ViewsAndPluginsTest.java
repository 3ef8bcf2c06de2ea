/*
 * Robolectric tests that drive the plugin's views and helpers and check the effects they should
 * have: the rounded card's drawing and padding, the landing-page web client, touch interception,
 * deferred ad binding, dialog callbacks, plugin and ad-class registration, and log task states.
 * Callbacks, the static entry method and the Ad constructor all report into the shared static list
 * got. Each test clears got before it reads it, and pluginsAndLog relies on the order of entries,
 * reading the plugin's params at index 0 and the ad's params at index 1. After setContentView and
 * after dialog clicks the main looper is idled, so layout passes and posted work finish before the
 * asserts run.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.webkit.*;
import android.widget.RelativeLayout;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsAndPluginsTest {
    /**
     * Static because entry and Ad are registered only by class and method name, so they have no
     * test instance to report to. Every test that reads got clears it first, because the list
     * outlives each test.
     */
    static List<Object> got = new ArrayList<>();
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * set-up Activity.
     */
    final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void roundCardDrawsAndPads() {
        got.clear();
        RoundCornerLayout card = new RoundCornerLayout(activity);
        // Colour and elevation go through the delegate on the holder before layout, so the later
        // draw must use the colour set here (red).
        card.delegate.setBackgroundColor(card.holder, android.content.res.ColorStateList.valueOf(Color.RED));
        card.delegate.setElevation(card.holder, 3f);
        assertEquals(3f, card.delegate.getElevation(card.holder), 0);
        activity.setContentView(card);
        // Idling runs the layout pass, which gives the card a nonzero width. The test then expects
        // the radius to be 2% of that width: a width of 500 would give a radius of 10.0.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.getWidth() > 0);
        assertEquals(card.getWidth() * 0.02f, card.delegate.getRadius(card.holder), 0.01);
        card.getBackground().setBounds(0, 0, 500, 100);
        // The recording canvas logs the rect width, corner radius and paint colour of every
        // drawRoundRect call. With the bounds set to 500x100, the expected log is exactly one
        // call: "500.0", the width-derived radius, and red.
        card.getBackground().draw(new Canvas() {
            public void drawRoundRect(RectF r, float rx, float ry, Paint p) {
                got.add(r.width() + " " + rx + " " + p.getColor());
            }
        });
        assertEquals(List.of("500.0 " + card.getWidth() * 0.02f + " " + Color.RED), got);
        card.setRadius(10f);
        card.delegate.setShadowSize(card.holder, 4f);
        // Padding stays 0 while compat padding is off, even with a radius of 10 and a shadow size
        // of 4 already set.
        assertEquals(0, card.getPaddingLeft());
        card.setUseCompatPadding(true);
        // With compat padding on, the expected insets are 7 on the left and 9 on the top for
        // radius 10 and shadow 4.
        assertEquals(7, card.getPaddingLeft());
        assertEquals(9, card.getPaddingTop());
        card.setPreventCornerOverlap(false);
        // Without corner overlap prevention, the left padding drops to exactly the shadow size, 4.
        // So the extra 3 seen above depended on the corner setting.
        assertEquals(4, card.getPaddingLeft());
    }

    @Test
    public void landingPageClient() {
        WebView web = new WebView(activity);
        got.clear();
        // The ad's action callback records "action", which lets the test see when a URL load
        // counts as an ad action.
        WebClientHolder holder = new WebClientHolder(web, new NativeAdImpl(() -> got.add("action")));
        WebViewClient client = shadowOf(web).getWebViewClient();
        boolean[] cancelled = {false};
        // The SSL error handler only records whether cancel was called. The test expects the
        // client to cancel rather than proceed, and it passes null for the error itself.
        client.onReceivedSslError(web, new SslErrorHandler() {
            public void cancel() { cancelled[0] = true; }
        }, null);
        assertTrue(cancelled[0]);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "market";
        // Registering a resolver makes the package manager report an app for the market URI.
        // shouldOverrideUrlLoading is then expected to start an ACTION_VIEW activity with that
        // same data.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, info);
        client.shouldOverrideUrlLoading(web, "market://details?id=x");
        assertEquals(view.getData(), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
        // Handing off the market link must not fire the ad action while holder.state is still at
        // its initial value.
        assertTrue(got.isEmpty());
        // Once state is 2, loading an ordinary https URL is expected to fire the action callback
        // exactly once.
        holder.state = 2;
        client.shouldOverrideUrlLoading(web, "https://example.org/");
        assertEquals(List.of("action"), got);
        client.onPageFinished(web, "https://example.org/");
        // Finishing a page is expected to make the client load a javascript: URL back into the
        // same web view.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
    }

    @Test
    public void touchAttachAndDialog() {
        DispatchRelativeLayout layout = new DispatchRelativeLayout(activity);
        View child = new View(activity);
        int[] touches = {0};
        // The listener counts every touch it sees and always consumes it, so the count shows
        // whether the event reached the child.
        child.setOnTouchListener((v, e) -> ++touches[0] > 0);
        layout.addView(child);
        layout.layout(0, 0, 100, 100);
        // Both views are laid out over 0..100, so a down event at (5, 5) falls on the child.
        child.layout(0, 0, 100, 100);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        layout.setDispatchListener((e, v) -> true);
        // A dispatch listener that returns true consumes the event at the layout.
        // dispatchTouchEvent reports true and the child is never touched.
        assertTrue(layout.dispatchTouchEvent(down));
        assertEquals(0, touches[0]);
        layout.setDispatchListener((e, v) -> false);
        // A listener returning false lets the same event through to the child, so the count goes
        // from 0 to 1.
        layout.dispatchTouchEvent(down);
        assertEquals(1, touches[0]);

        RelativeLayout box = new RelativeLayout(activity);
        new AdViewBinder().bindWhenAttached(box, new AdData("title"));
        // The binder waits for the box to be attached, so it has no children yet. Attaching it
        // through setContentView adds exactly one view.
        assertEquals(0, box.getChildCount());
        activity.setContentView(box);
        assertEquals(1, box.getChildCount());
        ((ViewGroup) box.getParent()).removeView(box);
        box.removeAllViews();
        activity.setContentView(box);
        // Detaching, clearing and attaching again adds nothing, so the bind runs only on the first
        // attach.
        assertEquals(0, box.getChildCount());

        got.clear();
        DialogHolder holder = new DialogHolder();
        holder.dismissListener = () -> got.add("dismissed");
        WeakViewCallback callback = new WeakViewCallback(box) {
            public void onViewShown(View v) { got.add(v == box ? "shown" : "?"); }
            public void onViewHidden(View v) { got.add(v == box ? "hidden" : "?"); }
        };
        // Each dialog gets its own adapter over the same holder and callback. The callback checks
        // that it is handed box, and the dismiss listener should fire once per dialog.
        AlertDialog dialog = holder.show(activity, "info", new DialogCallbackAdapter(holder, callback));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        holder.show(activity, "info", new DialogCallbackAdapter(holder, callback)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Across the negative-button dialog and then the positive-button dialog, the callbacks
        // must arrive in exactly this order.
        assertEquals(List.of("shown", "dismissed", "hidden", "dismissed"), got);
    }

    /**
     * The method that PluginInvoker calls once it is registered for the key (7, 1). It records the
     * params map it receives.
     */
    public static void entry(android.content.Context c, int mode, Map<?, ?> params) {
        got.add(params);
    }

    /**
     * The class that ReflectAdFactory builds for the pair (2, 5). Its constructor records the
     * params map it receives.
     */
    public static class Ad {
        public Ad(Map<?, ?> params) {
            got.add(params);
        }
    }

    @Test
    public void pluginsAndLog() throws Exception {
        got.clear();
        // The app id given here must reappear in the plugin params under APP_ID.
        FusionSdk.init(activity, "app1");
        // With nothing registered for (7, 1), invoke returns false and records nothing.
        assertFalse(new PluginInvoker().invoke(7, 1, activity));
        ListenerUtils.registerPlugin(7, 1, new PluginInfo(getClass(), "entry"));
        assertTrue(new PluginInvoker().invoke(7, 1, activity));
        Map<?, ?> params = (Map<?, ?>) got.get(0);
        assertEquals("app1", params.get(ParamKeys.APP_ID));
        assertEquals(294009, params.get(ParamKeys.SDK_VERSION_CODE));
        AdSlot slot = new AdSlot();
        slot.id = "s1";
        // The slot's id "s1" and the trailing 3 must come back in the ad params under SLOT and
        // INDEX.
        Object[] args = {activity, slot, null, null, "x", 3};
        // With no class registered for (2, 5), createAd fails. After registration it succeeds and
        // the params land at got index 1.
        assertFalse(new ReflectAdFactory().createAd(2, 5, args));
        ListenerUtils.registerAdClass(2, 5, new AdClassInfo(Ad.class));
        assertTrue(new ReflectAdFactory().createAd(2, 5, args));
        params = (Map<?, ?>) got.get(1);
        assertEquals("s1", params.get(AdKeys.SLOT));
        assertEquals(3, params.get(AdKeys.INDEX));
        assertEquals("interstitial", params.get(AdKeys.TYPE_NAME));

        TaskHolder.Task task = new TaskHolder.Task("t");
        LogHelper log = new LogHelper(new TaskHolder(task));
        // logInfo is expected to set the held task's state to 2 and store the message.
        log.logInfo("m");
        assertEquals(2, task.state);
        assertEquals("m", task.message);
        // A different id ("u") leaves the task untouched. Only the matching id "t" moves its state
        // to 3.
        log.clearIfMatch("u", 0);
        assertEquals(2, task.state);
        log.clearIfMatch("t", 0);
        assertEquals(3, task.state);
    }
}
