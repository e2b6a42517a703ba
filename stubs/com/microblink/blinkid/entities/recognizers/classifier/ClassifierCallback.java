// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the callback told whether a
// scanned document is supported. Nothing here scans, so it is never called.
package com.microblink.blinkid.entities.recognizers.classifier;

public interface ClassifierCallback {
    void onDocumentSupportStatus(boolean supported);
}
