// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the scanning overlay's reticle
// view, with the looks the overlay's states give it. It draws nothing of its own here.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ReticleView extends View {
    public enum Type {
        DEFAULT,
        SUCCESS,
        ERROR,
        HIDDEN
    }

    public ReticleView(Context context) {
        super(context);
    }

    public ReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
