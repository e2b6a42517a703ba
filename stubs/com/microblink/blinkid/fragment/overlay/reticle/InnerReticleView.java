// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the small reticle inside the scanning reticle, pulsing while the overlay senses a document. It draws
// nothing of its own here.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InnerReticleView extends View {
    private int color;
    private boolean animationEnabled;

    public InnerReticleView(Context context) {
        super(context);
    }

    public InnerReticleView(Context context, AttributeSet attrs) {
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
