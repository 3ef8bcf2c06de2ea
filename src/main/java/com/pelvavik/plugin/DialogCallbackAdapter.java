/*
 * Routes dialog actions to two receivers. Dismissal goes to the DialogHolder's dismissListener.
 * Cancel and confirm go to a WeakViewCallback, together with the View its weak reference still
 * holds. Each handler reads its target when it is called and does nothing if that target is null.
 */
package com.pelvavik.plugin;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Dialog event callback
 */
public class DialogCallbackAdapter implements DialogActionListener {

    public final DialogHolder dialogHolder;

    public final WeakViewCallback dialogListener;

    public DialogCallbackAdapter(DialogHolder dialogHolder, WeakViewCallback dialogListener) {
        this.dialogHolder = dialogHolder;
        this.dialogListener = dialogListener;
    }

    @Override
    public void onDismiss() {
        // This is read from the holder on every call, so a listener set or cleared after this
        // adapter was built is still honored.
        DismissListener dismissListener = dialogHolder.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onCancel() {
        WeakViewCallback dialogCallback = dialogListener;
        if (dialogCallback != null) {
            WeakReference viewRef = dialogCallback.viewRef;
            // The View passed on is null when viewRef is null or its View has been
            // garbage-collected, so the callback must accept null.
            dialogCallback.onViewShown(viewRef != null ? (View) viewRef.get() : null);
        }
    }

    @Override
    public void onConfirm() {
        WeakViewCallback dialogCallback = dialogListener;
        if (dialogCallback != null) {
            WeakReference viewRef = dialogCallback.viewRef;
            dialogCallback.onViewHidden(viewRef != null ? (View) viewRef.get() : null);
        }
    }
}
