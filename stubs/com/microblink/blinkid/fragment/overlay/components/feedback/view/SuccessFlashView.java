// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the flash shown over the camera when a
// document is scanned. It draws nothing of its own here: it is shown (b) and hidden (a).
package com.microblink.blinkid.fragment.overlay.components.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SuccessFlashView extends View {
    private int color;

    public SuccessFlashView(Context context) {
        super(context);
    }

    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color) {
        this.color = color;
    }

    /** Stops the flash. */
    public void a() {
        setVisibility(GONE);
    }

    /** Flashes. */
    public void b() {
        setVisibility(VISIBLE);
    }
}
