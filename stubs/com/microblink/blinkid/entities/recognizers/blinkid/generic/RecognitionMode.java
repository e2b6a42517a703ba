// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): which part of a document a recognizer read (the native engine gives its ordinal).
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum RecognitionMode {
    None, MrzId, MrzVisa, MrzPassport, PhotoId, FullRecognition, BarcodeId
}
