/*
 * Turns screen events into VideoReporter progress reports that carry the last known position in
 * whole seconds and the ad's duration.
 */
package com.pelvavik.plugin;

/** The screen's event listener: reports start 1, quarters 2, pause 3, resume 4, completion 5, close 6, error 7. */
public class VideoEventReporter implements VideoEventListener {
    public final VideoReporter reporter;
    public long position;
    public int quarter;

    public VideoEventReporter(RewardAdData adData) {
        reporter = new VideoReporter(adData, new ReportSender());
    }

    public void report(int state) {
        // The position is kept in milliseconds and divided here, e.g. 3800 gives current 3.
        reporter.reportProgress((int) (position / 1000), reporter.adData.duration, state);
    }

    @Override
    public void onStart() {
        report(1);
    }

    @Override
    public void onProgress(long position, long duration) {
        this.position = position;
        // Quarter index: position 3800 of 15000 gives 15200 / 15000 = 1. Each of quarters 1 to 3
        // is reported once, and a jump past several reports only the highest.
        int q = (int) (4 * position / duration);
        if (q > quarter && q < 4) {
            quarter = q;
            report(2);
        }
    }

    @Override
    public void onPaused() {
        report(3);
    }

    @Override
    public void onResumed() {
        report(4);
    }

    @Override
    public void onComplete() {
        // Scaled by 1000 so that report() divides it back, giving current equal to duration.
        position = reporter.adData.duration * 1000L;
        report(5);
    }

    @Override
    public void onClose() {
        report(6);
    }

    @Override
    public void onError(int type, int code) {
        report(7);
    }
}
