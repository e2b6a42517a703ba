// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): (its capture controller's internals, under
// the package the code names) told of each detection result of a capture and of its failure.
package app.sydevio;

import detection.DetectionResult;

public interface CaptureCallback {
    void onResult(DetectionResult detectionResult);

    void onFailed();
}
