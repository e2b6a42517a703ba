// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): the camera settings applied to the camera
// view; the defaults only (no camera runs here, so applying them changes nothing).
package app.norlaren.entity;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

public final class EntityConfig {
    private EntityConfig() {
    }

    public void apply(RecognizerRunnerView view) {
    }

    public static final class Builder {
        public EntityConfig build() {
            return new EntityConfig();
        }
    }
}
