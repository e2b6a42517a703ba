// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a layout that tells its listener of every
// touch on it before its children get it.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchInterceptRelativeLayout extends RelativeLayout {
    public interface TouchListener {
        void onTouch();
    }

    private TouchListener touchListener;

    public TouchInterceptRelativeLayout(Context context) {
        super(context);
    }

    public TouchInterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch();
        }
        return false;
    }
}
