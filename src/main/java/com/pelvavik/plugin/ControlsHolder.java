/*
 * Holds one ControlsView in a final field that callers read directly.
 */
package com.pelvavik.plugin;

public class ControlsHolder {

    public final ControlsView controlsView;

    public ControlsHolder(ViewHost viewHost, ControlsView controlsView) {
        this.controlsView = controlsView;
    }
}
