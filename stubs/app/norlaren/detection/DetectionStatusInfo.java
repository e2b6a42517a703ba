// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): what the document detector saw in a frame.
package app.norlaren.detection;

import com.microblink.blinkid.view.recognition.DetectionStatus;

public final class DetectionStatusInfo {
    private final DetectionStatus status;

    public DetectionStatusInfo(DetectionStatus status) {
        this.status = status;
    }

    public DetectionStatus getStatus() {
        return status;
    }
}
