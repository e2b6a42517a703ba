/*
 * Defines the view side that the presenter drives. It builds the scan layout and callback registry
 * around the recognizer view, and shows scanning, detection and card status feedback. It also
 * supplies the delay before a finished side is reported, the error text for the timeout dialog and
 * the torch display, and it takes the cancel listener that the presenter binds once its capture
 * timeout has passed.
 */
package app.norlaren.scan;

import overlay.OverlayHelper;

import onboarding.HelpPresenter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import common.OverlayText;

public interface ScanScreen {

    HelpPresenter2 getFeedbackView();

    void onOrientationChanged(int orientation);

    long getDelayMs();

    void hideProgress();

    void setTorch(boolean isOn);

    void pauseScanning();

    void showScanningState();

    void startScanning();

    void stopScanning();

    void setRetryListener(View.OnClickListener listener);

    OverlayHelper createCallbackRegistry(RecognizerRunnerView runnerView);

    ViewGroup createScanLayout(Activity activity, RecognizerRunnerView runnerView);

    OverlayText getErrorInfo();

    void showDetectionStatus(DetectionStatus status);

    /**
     * Receives null for recognizers that are not NorlaRen ones.
     */
    void onNorlaRenStatus(BlinkCardProcessingStatus status);
}
