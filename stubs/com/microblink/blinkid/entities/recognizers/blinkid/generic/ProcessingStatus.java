// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): how a recognizer's last run ended (the native engine gives its ordinal).
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum ProcessingStatus {
    Success, DetectionFailed, ImagePreprocessingFailed, StabilityTestFailed, ScanningWrongSide, FieldIdentificationFailed, MandatoryFieldMissing, InvalidCharactersFound, ImageReturnFailed, BarcodeRecognitionFailed, MrzParsingFailed, ClassFiltered, UnsupportedClass, UnsupportedByLicense
}
