// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the texts of the card (NorlaRen) reticle
// overlay. The SDK's own texts are not here: the defaults are plain placeholders.
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import android.content.Context;

/**
 * createDefault ignores its Context and sets all twelve fields to fixed English literals. The
 * private constructor leaves the fields empty, and the public fields may be overwritten
 * afterwards.
 */
public final class NorlaRenReticleOverlayStrings {
    public String timeoutTitle = "";
    public String timeoutMessage = "";
    public String retryButtonText = "";
    public String frontSideInstructions = "";
    public String flipInstructions = "";
    public String backSideInstructions = "";
    public String errorMoveCloser = "";
    public String errorMoveFarther = "";
    public String errorDocumentTooCloseToEdge = "";
    public String errorDocumentNotFullyVisible = "";
    public String flashlightWarningMessage = "";
    public String manualEntryText = "";

    private NorlaRenReticleOverlayStrings() {
    }

    public static NorlaRenReticleOverlayStrings createDefault(Context context) {
        NorlaRenReticleOverlayStrings strings = new NorlaRenReticleOverlayStrings();
        strings.timeoutTitle = "Scan timed out";
        strings.timeoutMessage = "Please try again.";
        strings.retryButtonText = "Retry";
        strings.frontSideInstructions = "Scan the front side";
        strings.flipInstructions = "Flip the card";
        strings.backSideInstructions = "Scan the back side";
        strings.errorMoveCloser = "Move closer";
        strings.errorMoveFarther = "Move farther";
        strings.errorDocumentTooCloseToEdge = "Move the card from the edge";
        strings.errorDocumentNotFullyVisible = "Keep the card fully visible";
        strings.flashlightWarningMessage = "The flashlight may cause glare";
        strings.manualEntryText = "Enter manually";
        return strings;
    }
}
