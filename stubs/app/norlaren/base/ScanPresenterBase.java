// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): the base of the scan presenters: it holds the
// host fragment and its camera view once attached, the host told how a scan ends, the torch helper and the feedback,
// and the lifecycle its subclasses fill in. No camera runs here, so pausing and resuming recognition only record it.
package app.norlaren.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.norlaren.host.ScanHost;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import overlay.OverlayHelper;

public abstract class ScanPresenterBase {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final ScanHost scanResultListener;
    protected final ScanFeedback feedback = new ScanFeedback();
    protected RecognizerRunnerFragment hostFragment;
    protected RecognizerRunnerView recognizerView;
    protected OverlayHelper overlayHelper;
    private boolean recognitionPaused;

    protected ScanPresenterBase(ScanHost host) {
        this.scanResultListener = host;
    }

    public void onAttached(RecognizerRunnerFragment fragment) {
        this.hostFragment = fragment;
        this.recognizerView = fragment.getRecognizerRunnerView();
    }

    protected Context getContext() {
        return hostFragment.getContext();
    }

    public void pauseRecognition() {
        recognitionPaused = true;
    }

    public void resumeRecognition() {
        recognitionPaused = false;
    }

    public abstract void onRecognitionResult(RecognitionSuccessType resultState);

    public abstract void onScanningDone(RecognitionSuccessType resultState);

    protected abstract int getFrameCount();

    protected abstract void onCreate(Bundle bundle);

    protected abstract void onResume();

    protected abstract void onPause();

    protected abstract void onStop();

    protected abstract boolean isFirstSide();

    protected abstract int getRetryCount();

    protected abstract void onConfigurationChanged(Configuration configuration);
}
