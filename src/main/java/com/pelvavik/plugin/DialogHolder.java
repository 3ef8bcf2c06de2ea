/*
 * Builds and shows an AlertDialog and routes its events to a DialogActionListener. The Confirm
 * button calls onConfirm. The Cancel button, back press and touch outside call onCancel. Every
 * close then calls onDismiss.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.app.AlertDialog;

/** A confirm dialog whose buttons and dismissal call a DialogActionListener. */
public class DialogHolder {
    public DismissListener dismissListener;
    /**
     * The dialog from the latest show call; each call replaces it.
     */
    public AlertDialog dialog;

    /**
     * AlertDialog.show must run on the main thread, and the activity must still be alive or the
     * window cannot be added.
     */
    public AlertDialog show(Activity activity, String message, final DialogActionListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Confirm", (d, which) -> listener.onConfirm())
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .setOnDismissListener(d -> listener.onDismiss())
                .show();
        return dialog;
    }
}
