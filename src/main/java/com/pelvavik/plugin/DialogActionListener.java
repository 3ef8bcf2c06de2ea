/*
 * DialogHolder calls these from its dialog's buttons, back press and dismissal.
 */
package com.pelvavik.plugin;

/** What a dialog's buttons and dismissal call. */
public interface DialogActionListener {
    void onDismiss();

    void onCancel();

    void onConfirm();
}
