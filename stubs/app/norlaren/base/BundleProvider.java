// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): gives the recognizer bundle for each side of
// the card (the same bundle for both here), the success type of a finished scan and the debug mode.
package app.norlaren.base;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.fragment.overlay.DocumentSide;
import com.microblink.blinkid.image.CurrentImageListener;
import com.microblink.blinkid.recognition.RecognitionSuccessType;

public final class BundleProvider {
    private RecognizerBundle bundle;
    private CurrentImageListener currentImageListener;

    public void init(RecognizerBundle bundle, CurrentImageListener currentImageListener) {
        this.bundle = bundle;
        this.currentImageListener = currentImageListener;
    }

    public RecognizerBundle getBundle(DocumentSide side) {
        return bundle;
    }

    /** Restores the bundle's state kept over a restart: nothing is kept here. */
    public void restore() {
    }

    /** Resets the bundle's recognizers: nothing to reset here. */
    public void reset() {
    }

    public RecognitionSuccessType getSuccessType() {
        return RecognitionSuccessType.SUCCESSFUL;
    }

    public RecognizerBundle.RecognitionDebugMode getDebugMode() {
        return RecognizerBundle.RecognitionDebugMode.RECOGNITION;
    }
}
