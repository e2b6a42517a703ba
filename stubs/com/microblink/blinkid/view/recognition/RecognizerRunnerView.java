// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the camera view that runs the recognizers
// on its frames. No camera or engine runs here: it shows nothing and recognises nothing.
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RecognizerRunnerView extends FrameLayout {
    public RecognizerRunnerView(Context context) {
        super(context);
    }

    /** Adds an overlay view over the camera (the SDK's minified name); rotatable says whether it turns with the screen. */
    public void I(View view, boolean rotatable) {
        addView(view);
    }
}
