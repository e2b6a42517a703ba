// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the callback told when a
// recognizer starts reading a barcode. Nothing here scans, so it is never called. It
// is parcelled with the recognizer that holds it.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

public interface BarcodeScanningStartedCallback extends Parcelable {
    void onBarcodeScanningStarted();
}
