// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the callback told whether a
// scanned document is supported. Nothing here scans, so it is never called. It
// is parcelled with the recognizer that holds it.
package com.microblink.blinkid.entities.recognizers.classifier;

import android.os.Parcelable;

public interface ClassifierCallback extends Parcelable {
    void onDocumentSupportStatus(boolean supported);
}
