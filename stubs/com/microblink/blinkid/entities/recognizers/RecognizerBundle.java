// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the recognizers a camera view runs. o()
// gives them (the SDK's minified name).
package com.microblink.blinkid.entities.recognizers;

public final class RecognizerBundle {
    public enum RecognitionDebugMode {
        RECOGNITION, DETECTION, DETECTION_AND_RECOGNITION
    }

    private final Recognizer<Recognizer.Result>[] recognizers;

    @SafeVarargs
    public RecognizerBundle(Recognizer<Recognizer.Result>... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer<Recognizer.Result>[] o() {
        return recognizers;
    }
}
