/*
 * Base for player control bars. Subclasses fill the row with their own children and redraw them
 * when update is called.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/** The view type of a player's controls: a row that shows the play position. */
public abstract class ControlsView extends LinearLayout {
    public ControlsView(Context context) {
        super(context);
        // A LinearLayout is horizontal by default, so this centers children of different heights
        // on one line.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public abstract void update(long position, long duration);
}
