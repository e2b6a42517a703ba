// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): the screen that hosts a scan and is told how it ended.
package app.norlaren.host;

import com.microblink.blinkid.recognition.RecognitionSuccessType;

public interface ScanHost {
    void onScanningDone(RecognitionSuccessType resultType);
}
