/*
 * Runs a wrapped Runnable, doing nothing when it is null and swallowing anything it throws so the
 * calling thread carries on.
 */
package com.pelvavik.plugin;

public final class SafeRunnable implements Runnable {
    public final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            if (null != this.runnable) {
                this.runnable.run();
            }
        } catch (Throwable e) {
        }
    }
}
