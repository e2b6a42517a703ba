// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): which recognition modes a recognizer may
// use; all of them by default.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class RecognitionModeFilter {
    public final boolean enableMrzId;
    public final boolean enableMrzVisa;
    public final boolean enableMrzPassport;
    public final boolean enablePhotoId;
    public final boolean enableBarcodeId;
    public final boolean enableFullDocumentRecognition;

    public RecognitionModeFilter() {
        this(true, true, true, true, true, true);
    }

    public RecognitionModeFilter(boolean enableMrzId, boolean enableMrzVisa, boolean enableMrzPassport,
                                 boolean enablePhotoId, boolean enableBarcodeId, boolean enableFullDocumentRecognition) {
        this.enableMrzId = enableMrzId;
        this.enableMrzVisa = enableMrzVisa;
        this.enableMrzPassport = enableMrzPassport;
        this.enablePhotoId = enablePhotoId;
        this.enableBarcodeId = enableBarcodeId;
        this.enableFullDocumentRecognition = enableFullDocumentRecognition;
    }
}
