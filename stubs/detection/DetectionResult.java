// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): one result of the camera's document
// detector. Nothing detects here, so none is made but by hand.
package detection;

import com.microblink.blinkid.view.recognition.DetectionStatus;

public class DetectionResult {
    private final DetectionStatus status;

    public DetectionResult(DetectionStatus status) {
        this.status = status;
    }

    public DetectionStatus getStatus() {
        return status;
    }
}
