/*
 * Drives a two-sided card scan on the recognizer runner view: it tracks which side is being
 * scanned, loads the recognizer bundle for that side, and sequences pausing and resuming
 * recognition through delayed posts. onAttached wires the bundle, the metadata callbacks (overlay
 * updates, detection status, scan callback), the layout and the capture timeout. When a side
 * finishes, scanCallback switches to SECOND_SIDE, optionally after a high-res frame;
 * onScanningDone then schedules finishScanSide, which reports the result and returns to
 * FIRST_SIDE. The inherited handler carries the failure dialog and resume posts, while mainHandler
 * carries only the cancel-listener binding, so each can be cleared separately.
 */
package app.norlaren.scan;

import app.norlaren.base.BundleProvider;
import app.norlaren.base.ResultStats;
import app.norlaren.base.ScanPresenterBase;

import app.norlaren.overlay.ScanTimings;

import app.norlaren.projection.Projection;
import app.norlaren.projection.ProjectionFactory;

import app.norlaren.debug.ResultViewAttacher;

import app.norlaren.callback.ScanCallback;

import app.norlaren.metadata.MetadataCallbacks;

import app.norlaren.detection.DetectionStatusInfo;

import app.norlaren.host.ScanHost;

import common.OverlayText;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.HighResImagesBundle;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.DocumentSide;
import com.microblink.blinkid.fragment.overlay.norlaren.reticleui.a_2;
import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.image.highres.HighResImageWrapper;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import java.util.concurrent.TimeUnit;

public class NorlaRenScanPresenter extends ScanPresenterBase {

    /**
     * Gap between pausing and resuming recognition in resumeScan.
     */
    private static final long RESTART_DELAY_MS = ScanTimings.RESUME_DELAY_MS;
    /**
     * 8 seconds, so 8000 ms after attach, resume or a side switch before the cancel listener is
     * bound.
     */
    private static final long CAPTURE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(8);

    protected final ResultStats resultStats;

    private final Projection overlayController;
    private final a_2 reticleUi;
    final ScanScreen view;
    private final ScanConfig config;

    private MetadataCallbacks metadataCallbacks;

    private final HighResImagesBundle highResImages = new HighResImagesBundle();
    private final BundleProvider bundleProvider = new BundleProvider();

    /**
     * Starts at FIRST_SIDE and becomes SECOND_SIDE only in scanCallback; finishScanSide, the error
     * dialog button and onResume all set it back to FIRST_SIDE.
     */
    private DocumentSide documentSide = DocumentSide.FIRST_SIDE;

    /**
     * Only scheduleCaptureTimeout posts here, so removeCallbacksAndMessages(null) on this handler
     * cancels just the pending cancel-listener binding.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Shows the error dialog when the second side is not scanned in time
    private final Runnable failureRunnable = this::onCaptureTimeout;

    public NorlaRenScanPresenter(ScanConfig config, ScanHost host, ScanScreen view) {
        super(host);
        this.view = view;
        this.config = config;
        this.bundleProvider.init(config.getRecognizerBundle(), config.getCurrentImageListener());
        this.overlayController = ProjectionFactory.create(config.getOcrDisplayMode());

        // Without a feedback view reticleUi stays null, and startScanning skips it.
        if (view.getFeedbackView() != null) {
            this.reticleUi = new a_2(this, view.getFeedbackView(), config.getSecondSideTimeout());
        } else {
            this.reticleUi = null;
        }

        this.resultStats = new ResultStats();
    }

    private void clearOverlay() {
        this.overlayController.clear();
    }

    public HighResImagesBundle getHighResImages() {
        return highResImages;
    }

    /**
     * Reports the result, then, unless the activity is finishing, cancels any pending failure
     * dialog, returns to the first side with its bundle and starts scanning again after 100 ms.
     * Recognition is resumed here only when the edit screen is off.
     */
    private void finishScanSide(RecognitionSuccessType resultType) {
        scanResultListener.onScanningDone(resultType);
        if (!config.isEditScreen()) {
            resumeRecognition();
        }
        if (!hostFragment.getActivity().isFinishing()) {
            this.documentSide = DocumentSide.FIRST_SIDE;
            handler.removeCallbacks(failureRunnable);
            this.highResImages.m();
            this.overlayController.clear();
            this.recognizerView.y0(bundleProvider.getBundle(documentSide));
            this.scheduleNextScan(100L);
        }
    }

    private void bindCancelListener() {
        this.view.setRetryListener(this::onCancelClicked);
    }

    // Offers the cancel action once the capture timeout has passed
    private void scheduleCaptureTimeout() {
        // With timeouts disabled the view stops scanning and no cancel binding is posted.
        if (!config.isTimeoutEnabled()) {
            view.stopScanning();
            return;
        }
        // Clearing first keeps a single pending binding, so each call restarts the full 8000 ms
        // count.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(this::bindCancelListener, CAPTURE_TIMEOUT_MS);
    }

    /**
     * Pauses, shows scanning and resumes recognition after RESTART_DELAY_MS. On the second side it
     * also arms the failure dialog, for example 17000 ms with the builder default; a timeout of 0
     * arms nothing.
     */
    private void resumeScan() {
        pauseRecognition();
        view.startScanning();
        handler.postDelayed(this::resumeRecognition, RESTART_DELAY_MS);
        if (documentSide == DocumentSide.SECOND_SIDE && config.getFirstSideTimeout() != 0) {
            handler.postDelayed(failureRunnable, config.getFirstSideTimeout());
        }
    }

    private MetadataCallbacks buildMetadataCallbacks() {

        MetadataCallbacks callbacks = new MetadataCallbacks();
        callbacks.setClearCallback(this::clearOverlay);
        callbacks.setOverlayCallback((overlayParams) -> overlayController.update(overlayParams));
        callbacks.setDetectionStatusCallback(this::onDetectionStatusChanged);
        callbacks.setScanCallback(this.scanCallback);
        callbacks.setDebugImageListener(config.getDebugImageListener());
        return callbacks;
    }

    /**
     * On the first side the delay l is used for startScanning; on the second side l is ignored and
     * resumeScan is used instead.
     */
    private void scheduleNextScan(long l) {
        if (documentSide == DocumentSide.FIRST_SIDE) {
            handler.postDelayed(this::startScanning, l);
        } else {
            resumeScan();
        }
    }

    /**
     * Records per-recognizer statistics and forwards the NorlaRen status to the view, which may
     * receive null for other recognizers.
     */
    @Override public void onRecognitionResult(RecognitionSuccessType resultState) {
        // One pass per bundle entry: a SuccessFrameGrabberRecognizer entry is replaced by the
        // value of its y() before the type check. Each entry adds its result state to resultStats
        // and sends one status to the view.
        Recognizer<Recognizer.Result>[] result = recognizerView.getRecognizerBundle().o();

        int size = result.length;
        for (int i = 0; i < size; i++) {
            Entity recognizer = result[i];
            if (recognizer instanceof SuccessFrameGrabberRecognizer) {
                recognizer = ((SuccessFrameGrabberRecognizer) recognizer).y();
            }
            // Stays null for anything that is not a BlinkCardRecognizer, and that null still goes
            // to the view below.
            BlinkCardProcessingStatus status = null;
            if (recognizer instanceof BlinkCardRecognizer) {
                BlinkCardRecognizer res = (BlinkCardRecognizer) recognizer;
                status = res.getResult().w();
                resultStats.addProcessingStatus(status.ordinal());
            }
            Recognizer.Result res = (Recognizer.Result) recognizer.getResult();

            resultStats.addResultState(res.n());
            view.onNorlaRenStatus(status);
        }
    }

    /**
     * The only way out of the non-cancelable error dialog; it restarts the scan from the first
     * side with no delay.
     */
    private void onErrorDialogConfirmed(DialogInterface dialogInterface, int i) {
        this.documentSide = DocumentSide.FIRST_SIDE;
        this.highResImages.m();
        this.overlayController.clear();
        this.recognizerView.y0(bundleProvider.getBundle(this.documentSide));
        this.scheduleNextScan(0L);
        resumeRecognition();
    }

    /**
     * Goes straight to scheduleScanDone, so the UNSUCCESSFUL result still reaches finishScanSide
     * even though onScanningDone ignores that type.
     */
    private void onCancelClicked(View view) {
        pauseRecognition();
        scheduleScanDone(RecognitionSuccessType.UNSUCCESSFUL);
    }

    private void onFrameCaptured(HighResImageWrapper highResImageWrapper) {
        this.highResImages.k(highResImageWrapper);
        scheduleScanDone(bundleProvider.getSuccessType());
    }

    /**
     * Cancelling the failure runnable first keeps the error dialog from appearing during the
     * view's delay before the side is reported.
     */
    private void scheduleScanDone(RecognitionSuccessType resultState) {
        long delay = view.getDelayMs();
        handler.removeCallbacks(failureRunnable);
        handler.postDelayed(() -> this.finishScanSide(resultState), delay);
    }

    /**
     * setCancelable(false) means the positive button is the only way out, so
     * onErrorDialogConfirmed always runs.
     */
    private void showErrorDialog(OverlayText errorInfo) {
        new AlertDialog.Builder(getContext()).setTitle(errorInfo.title)
                .setMessage(errorInfo.message)
                .setPositiveButton(errorInfo.buttonText, this::onErrorDialogConfirmed)
                .setCancelable(false)
                .create()
                .show();
    }

    private void onDetectionStatusChanged(DetectionStatusInfo detectionStatusInfo) {
        resultStats.addDetectionStatus(detectionStatusInfo.getStatus());

        view.showDetectionStatus(detectionStatusInfo.getStatus());
    }

    /**
     * Example: restricted, not multi-window, landscape gives false; portrait or upside-down
     * portrait gives true; multi-window or no restriction always gives true.
     */
    private boolean isOrientationAllowed(boolean isMultiWindow, Orientation orientation) {
        return isMultiWindow || !(config.isOrientationRestricted()) ||
                orientation == Orientation.ORIENTATION_PORTRAIT ||
                orientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE;
    }

    /**
     * Runs from failureRunnable: recognition pauses and the dialog shows the view's error text
     * until it is confirmed.
     */
    private void onCaptureTimeout() {
        pauseRecognition();
        view.hideProgress();
        showErrorDialog(view.getErrorInfo());
    }

    /* ------------------- Lifecycle delegates  ----------------- */

    @Override protected final int getFrameCount() {
        return config.getFrameCount();
    }

    @Override public void onAttached(RecognizerRunnerFragment fragment) {
        super.onAttached(fragment);

        this.recognizerView.setRecognizerBundle(this.bundleProvider.getBundle(documentSide));
        this.recognizerView.setHighResFrameCaptureEnabled(config.isHighResCaptureEnabled());

        config.getEntityConfig().apply(this.recognizerView);

        this.metadataCallbacks = buildMetadataCallbacks();
        this.recognizerView.setMetadataCallbacks(metadataCallbacks);
        View overlay = overlayController.createView(this.recognizerView, metadataCallbacks);
        if (overlay != null) {
            this.recognizerView.I(overlay, false);
        }
        // Read once here, so the orientation listener keeps this value until the next attach.
        boolean allowMultiWindow = fragment.getActivity().isInMultiWindowMode();
        this.recognizerView.setMetadataCallbacks(metadataCallbacks);

        this.recognizerView.setOrientationAllowedListener(
                (r) -> isOrientationAllowed(allowMultiWindow, r)
        );

        ViewGroup overlayView = view.createScanLayout(hostFragment.getActivity(), recognizerView);

        // The debug result view is added for every debug mode except RECOGNITION.
        if (bundleProvider.getDebugMode() != RecognizerBundle.RecognitionDebugMode.RECOGNITION) {
            ResultViewAttacher resultViewAdapter = new ResultViewAttacher();
            resultViewAdapter.attach(hostFragment.getActivity(), overlayView, metadataCallbacks);
        }
        overlayHelper = view.createCallbackRegistry(recognizerView);
        overlayHelper.setListener(new ScanEventForwarder(this));

        // Starts the 8000 ms count before the cancel action becomes available.
        scheduleCaptureTimeout();
    }

    protected final void startScanning() {
        view.showScanningState();
        if (reticleUi != null) {
            reticleUi.c();
        }
    }

    @Override protected final void onCreate(Bundle bundle) {
        this.bundleProvider.restore();
        this.highResImages.h();
    }

    /**
     * Any second-side progress is dropped on resume, and scanning restarts from the first side
     * with no delay; both branches end in scheduleNextScan(0L).
     */
    @Override protected final void onResume() {
        this.bundleProvider.reset();
        this.highResImages.b();
        this.overlayController.clear();

        if (this.documentSide == DocumentSide.SECOND_SIDE) {
            this.documentSide = DocumentSide.FIRST_SIDE;
            this.highResImages.m();
            this.overlayController.clear();
            this.recognizerView.y0(bundleProvider.getBundle(documentSide));
            scheduleNextScan(0L);
        } else {
            scheduleNextScan(0L);
        }
        scheduleCaptureTimeout();
    }

    /**
     * Only the cancel binding is cancelled here; the failure runnable is cleared in onStop and
     * pauseRecognition.
     */
    @Override protected final void onPause() {
        mainHandler.removeCallbacksAndMessages(null);
        view.pauseScanning();
    }

    @Override protected final void onStop() {
        view.stopScanning();
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(failureRunnable);
    }

    @Override protected final boolean isFirstSide() {
        return documentSide == DocumentSide.FIRST_SIDE;
    }

    @Override protected final int getRetryCount() {
        return config.getRetryCount();
    }

    @Override protected final void onConfigurationChanged(Configuration configuration) {
        int orientation = this.recognizerView.getHostScreenOrientation();
        overlayController.onOrientationChanged(orientation);
        view.onOrientationChanged(orientation);
        this.overlayHelper.refresh(false);
    }

    /**
     * Time spent paused never counts toward the failure dialog, because every pause cancels it.
     */
    @Override public void pauseRecognition() {
        super.pauseRecognition();
        handler.removeCallbacks(failureRunnable);
    }

    @Override public void resumeRecognition() {
        super.resumeRecognition();
        RecognizerRunnerView recognizerView = this.recognizerView;
        // The failure dialog is armed only when the view exists, its Z() is false, the second side
        // is active and the timeout is non-zero.
        if (recognizerView != null && !recognizerView.Z() && documentSide == DocumentSide.SECOND_SIDE &&
                config.getFirstSideTimeout() != 0) {
            handler.postDelayed(failureRunnable, config.getFirstSideTimeout());
        }
    }

    @Override public void onScanningDone(RecognitionSuccessType resultState) {
        // Unsuccessful results are ignored here; the scan keeps running.
        if (resultState == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }
        pauseRecognition();
        feedback.reset();

        // With high-res capture the frame is requested first, and onFrameCaptured stores it before
        // scheduling the report.
        if (config.isHighResCaptureEnabled()) {
            this.recognizerView.Y(
                    this::onFrameCaptured);
            return;
        }
        scheduleScanDone(bundleProvider.getSuccessType());
    }

    /**
     * Runs when a side finishes. Without high-res capture it moves to the second side at once;
     * with it, the same steps run in onHighResImageReady once the frame arrives.
     */
    private final ScanCallback scanCallback = new ScanCallback() {

        @Override public void onScanFinished() {
            recognizerView.x0();
            if (config.isHighResCaptureEnabled()) {
                recognizerView.Y(this::onHighResImageReady);
            } else {
                feedback.reset();
                // The side must change before its bundle is fetched, so that the second-side
                // bundle is loaded.
                documentSide = DocumentSide.SECOND_SIDE;
                recognizerView.y0(bundleProvider.getBundle(documentSide));
                clearOverlayFor(NorlaRenScanPresenter.this);
                scheduleNextScan(0L);
                recognizerView.B0(false);
                scheduleCaptureTimeout();
            }
        }

        // Stores the frame, then repeats the side switch done in onScanFinished: second-side
        // bundle, cleared overlay, resumed scan and a fresh capture timeout.
        private void onHighResImageReady(HighResImageWrapper highResImageWrapper) {
            highResImages.k(highResImageWrapper);
            feedback.reset();
            documentSide = DocumentSide.SECOND_SIDE;
            recognizerView.y0(bundleProvider.getBundle(documentSide));
            clearOverlayFor(NorlaRenScanPresenter.this);
            scheduleNextScan(0L);
            recognizerView.B0(false);
            scheduleCaptureTimeout();
        }
    };

    /**
     * Static helper so the anonymous callback can reach the presenter's overlay through
     * NorlaRenScanPresenter.this.
     */
    private static void clearOverlayFor(NorlaRenScanPresenter presenter) {
        presenter.overlayController.clear();
    }
}
