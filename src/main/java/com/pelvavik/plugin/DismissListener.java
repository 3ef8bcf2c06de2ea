/*
 * A one-method callback; DialogHolder keeps a field of this type.
 */
package com.pelvavik.plugin;

/** Hears a dialog go away. */
public interface DismissListener {
    void onDismiss();
}
