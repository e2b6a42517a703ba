// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the progress ring shown while the overlay processes a frame. It draws
// nothing of its own here.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private int color;
    private boolean animationEnabled;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color) {
        this.color = color;
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    /** Lays the view out again after the screen turns. */
    public void g() {
        requestLayout();
    }
}
