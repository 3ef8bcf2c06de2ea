/*
 * RelativeLayout that offers each touch event to an optional listener before normal dispatch; when
 * the listener returns true the event counts as consumed and children never see it.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DispatchRelativeLayout extends RelativeLayout {
    public TouchDispatchListener dispatchListener;

    public DispatchRelativeLayout(Context context) {
        super(context);
    }

    public DispatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no listener, or when it returns false, the event takes the standard RelativeLayout
        // path.
        if (this.dispatchListener == null || !this.dispatchListener.onDispatchTouchEvent(event, this)) {
            return super.dispatchTouchEvent(event);
        }
        return true;
    }

    public void setDispatchListener(TouchDispatchListener dispatchListener) {
        this.dispatchListener = dispatchListener;
    }
}
