// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): the callbacks the camera view tells of what
// it finds in frames (overlay to clear or draw, detection status, first side scanned, debug images). No camera runs
// here, so none is called.
package app.norlaren.metadata;

import app.norlaren.callback.ScanCallback;
import app.norlaren.detection.DetectionStatusInfo;

import com.microblink.blinkid.image.DebugImageListener;

public final class MetadataCallbacks {
    public interface OverlayCallback {
        void onOverlay(Object overlayParams);
    }

    public interface DetectionStatusCallback {
        void onDetectionStatus(DetectionStatusInfo detectionStatusInfo);
    }

    private Runnable clearCallback;
    private OverlayCallback overlayCallback;
    private DetectionStatusCallback detectionStatusCallback;
    private ScanCallback scanCallback;
    private DebugImageListener debugImageListener;

    public void setClearCallback(Runnable clearCallback) {
        this.clearCallback = clearCallback;
    }

    public void setOverlayCallback(OverlayCallback overlayCallback) {
        this.overlayCallback = overlayCallback;
    }

    public void setDetectionStatusCallback(DetectionStatusCallback detectionStatusCallback) {
        this.detectionStatusCallback = detectionStatusCallback;
    }

    public void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public void setDebugImageListener(DebugImageListener debugImageListener) {
        this.debugImageListener = debugImageListener;
    }
}
