// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the controller of the BlinkID
// scanning overlay, with the members the overlay's help callback uses. Only the type stands here: nothing scans.
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.view.ViewGroup;

public abstract class BlinkIdOverlayController {
    public abstract void pauseScanning();

    public abstract void resumeScanning();

    public abstract ViewGroup getHelpContainer();
}
