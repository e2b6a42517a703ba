// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the texts of the reticle overlay
// (instructions, error messages, dialogs, onboarding buttons). The SDK's own texts are not here: the defaults are
// plain placeholders; the builder sets the instruction shown while sensing and leaves the others empty.
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.content.Context;

/**
 * Keeps the overlay's texts in public mutable fields, which callers may overwrite after creation.
 * createDefault and the Builder both ignore the Context they take, so the texts are fixed English
 * literals and do not follow the app's resources or the device language.
 */
public final class ReticleOverlayStrings {
    public String recognitionTimeoutTitle = "";
    public String recognitionTimeoutMessage = "";
    public String unsupportedDocumentTitle = "";
    public String unsupportedDocumentMessage = "";
    public String documentClassFilteredTitle = "";
    public String documentClassFilteredMessage = "";
    public String errorDialogTitle = "";
    public String errorDialogMessage = "";
    public String retryButtonText = "";
    public String frontSideInstructions = "";
    public String flipInstructions = "";
    public String backSideInstructions = "";
    public String secondSideInstructions = "";
    public String errorMoveCloser = "";
    public String errorMoveFarther = "";
    public String errorDocumentTooCloseToEdge = "";
    public String errorDocumentNotFullyVisible = "";
    public String errorBlurDetected = "";
    public String errorGlareDetected = "";
    public String errorScanningWrongSide = "";
    public String errorFacePhotoNotFullyVisible = "";
    public String flashlightWarningMessage = "";
    public String helpTooltipText = "";
    public String skipButtonText = "";
    public String backButtonText = "";
    public String nextButtonText = "";
    public String doneButtonText = "";

    private ReticleOverlayStrings() {
    }

    public static ReticleOverlayStrings createDefault(Context context) {
        ReticleOverlayStrings strings = new ReticleOverlayStrings();
        strings.recognitionTimeoutTitle = "Scan timed out";
        strings.recognitionTimeoutMessage = "Please try again.";
        strings.unsupportedDocumentTitle = "Document not supported";
        strings.unsupportedDocumentMessage = "Please try another document.";
        strings.documentClassFilteredTitle = "Document not accepted";
        strings.documentClassFilteredMessage = "Please try another document.";
        strings.errorDialogTitle = "Something went wrong";
        strings.errorDialogMessage = "Please try again.";
        strings.retryButtonText = "Retry";
        strings.frontSideInstructions = "Scan the front side";
        strings.flipInstructions = "Flip the document";
        strings.backSideInstructions = "Scan the back side";
        strings.secondSideInstructions = "Scan the back side";
        strings.errorMoveCloser = "Move closer";
        strings.errorMoveFarther = "Move farther";
        strings.errorDocumentTooCloseToEdge = "Move the document from the edge";
        strings.errorDocumentNotFullyVisible = "Keep the document fully visible";
        strings.errorBlurDetected = "Keep the document still";
        strings.errorGlareDetected = "Tilt the document to avoid glare";
        strings.errorScanningWrongSide = "Flip the document";
        strings.errorFacePhotoNotFullyVisible = "Keep the face photo fully visible";
        strings.flashlightWarningMessage = "The flashlight may cause glare";
        strings.helpTooltipText = "Need help?";
        strings.skipButtonText = "Skip";
        strings.backButtonText = "Back";
        strings.nextButtonText = "Next";
        strings.doneButtonText = "Done";
        return strings;
    }

    public static final class Builder {
        private final ReticleOverlayStrings strings = new ReticleOverlayStrings();

        public Builder(Context context) {
        }

        public Builder setFrontSideInstructions(String frontSideInstructions) {
            strings.frontSideInstructions = frontSideInstructions;
            return this;
        }

        /**
         * build() returns the same instance each time, so a setter called after build() also
         * changes every object already returned.
         */
        public ReticleOverlayStrings build() {
            return strings;
        }
    }
}
