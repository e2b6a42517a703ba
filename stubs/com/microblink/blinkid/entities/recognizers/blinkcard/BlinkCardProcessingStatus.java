// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how the payment card recognizer's last
// run ended.
package com.microblink.blinkid.entities.recognizers.blinkcard;

public enum BlinkCardProcessingStatus {
    Success, DetectionFailed, ImagePreprocessingFailed, StabilityTestFailed, ScanningWrongSide, FieldIdentificationFailed,
    ImageReturnFailed, UnsupportedCard
}
