// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): draws the characters the engine reads over
// the camera, as the display mode asks. No engine runs here: it draws nothing.
package app.norlaren.projection;

import android.view.View;

import app.norlaren.metadata.MetadataCallbacks;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

public class Projection {
    public void clear() {
    }

    public void update(Object overlayParams) {
    }

    /** The view drawn over the camera, or null when there is none (always here). */
    public View createView(RecognizerRunnerView view, MetadataCallbacks callbacks) {
        return null;
    }

    public void onOrientationChanged(int orientation) {
    }
}
