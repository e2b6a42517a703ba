/*
 * Routes each detection result to the owning controller. A FAILED status reports failure through
 * the controller's callback. Any other status first updates the capture action and then forwards
 * the result to that same callback, so the callback field must be set before detections arrive.
 */
package app.sydevio;

import com.microblink.blinkid.fragment.overlay.documentcapture.DocumentCaptureAction;
import com.microblink.blinkid.view.recognition.DetectionStatus;

import detection.DetectionListener;
import detection.DetectionResult;

class DetectionStatusCallback implements DetectionListener {

    final SydeVioControllerImpl mSydeVioControllerImpl;

    DetectionStatusCallback(SydeVioControllerImpl sydeVioControllerImpl) {
        mSydeVioControllerImpl = sydeVioControllerImpl;
    }

    @Override
    public void onDetectionResult(DetectionResult detectionResult) {
        DetectionStatus status = detectionResult.getStatus();

        // FAILED results skip onResult entirely, so one detection produces either onFailed or
        // onResult, never both.
        if (detectionResult.getStatus() == DetectionStatus.FAILED) {
            mSydeVioControllerImpl.callback.onFailed();
        } else {
            // Map the detection status to the action shown to the user
            if(status == DetectionStatus.CAMERA_TOO_FAR)  {
                SydeVioControllerImpl.setAction(mSydeVioControllerImpl, DocumentCaptureAction.MOVE_CLOSER);
            } else if(status == DetectionStatus.SUCCESS) {
                SydeVioControllerImpl.setAction(mSydeVioControllerImpl, DocumentCaptureAction.HOLD_STEADY);
            } else {
                // Any status that is neither FAILED, CAMERA_TOO_FAR nor SUCCESS returns the
                // controller to its idle action before the result is forwarded.
                SydeVioControllerImpl.performIdleAction(mSydeVioControllerImpl);
            }
            mSydeVioControllerImpl.callback.onResult(detectionResult);
        }
    }
}
