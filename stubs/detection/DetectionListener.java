// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): told of each result of the camera's
// document detector. Nothing detects here, so it is never called.
package detection;

public interface DetectionListener {
    void onDetectionResult(DetectionResult detectionResult);
}
