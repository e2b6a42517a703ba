// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the camera view that runs the recognizers
// on its frames. No camera or engine runs here: it shows nothing and recognises nothing.
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.widget.FrameLayout;

public class RecognizerRunnerView extends FrameLayout {
    public RecognizerRunnerView(Context context) {
        super(context);
    }
}
