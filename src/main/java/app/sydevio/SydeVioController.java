/*
 * Defines the contract of a document capture controller. It is attached to a Context and a
 * RecognizerRunnerView, driven through lifecycle and camera controls, fed detection results, and
 * given a CaptureCallback and a SydeVioObserver to report through.
 */
package app.sydevio;

import android.content.Context;
import android.content.res.Configuration;

import com.microblink.blinkid.fragment.overlay.documentcapture.DocumentCaptureAction;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import detection.DetectionResult;

public interface SydeVioController {

    void attach(Context context, RecognizerRunnerView recognizerRunnerView);

    void start();

    void stop();

    void pause();

    void reset();

    void setFrozen(boolean frozen);

    void setFlashEnabled(boolean value);

    void onDetectionResult(DetectionResult detectionResult);

    void setObserver(SydeVioObserver observer);

    void setCallback(CaptureCallback callback);

    void onConfigurationChanged(RecognizerRunnerView runnerView, Configuration newConfig);

    void performAction(DocumentCaptureAction action);
}
