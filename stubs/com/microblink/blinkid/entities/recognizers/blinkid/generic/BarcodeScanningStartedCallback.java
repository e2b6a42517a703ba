// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the callback told when a
// recognizer starts reading a barcode. Nothing here scans, so it is never called.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface BarcodeScanningStartedCallback {
    void onBarcodeScanningStarted();
}
