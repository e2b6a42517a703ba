/*
 * Drives the scan overlay's reticle, progress view, instructions, card animation and buttons from
 * one NorlaRenReticleUiState. Callers report events such as detection status, processing status,
 * scan start, success and timeout. Each event maps to a state and goes either straight to setState
 * or through setStateIfAllowed, which drops transitions that come too soon or would leave a sticky
 * state. applyStateChange then redraws the views on the main thread. createScanLayout must run
 * before any method that touches views, since it builds the style, views and helpers they use.
 */
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import app.norlaren.scan.ScanScreen;

import overlay.OverlayHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import app.snackbar.SnackbarController;

import com.appdynamics.eumagent.runtime.c;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import instructions.InstructionsController;

import onboarding.HelpPresenter2;

import common.OverlayText;


/**
 * Drives the NorlaRen reticle overlay as a state machine. setState records the new state at once
 * but applies the view changes on the main thread through the handler.
 */
public class NorlaRenReticleOverlayController implements ScanScreen {

    /**
     * Also decides whether torchButton is kept or set to null in setupTorchButton.
     */
    private final boolean showDefaultButtons;
    private final boolean snackbarEnabled;
    private final boolean introductionEnabled;
    private final boolean helpEnabled;
    private final int styleRes;
    /**
     * Created only when introduction or help is enabled and null otherwise, so getFeedbackView may
     * return null.
     */
    private final j_2 helpController;

    /**
     * Main-looper handler: every view update from setState and the delayed flip states run through
     * it, and pauseScanning clears all of its pending work at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private NorlaRenReticleStyle style;
    private Activity activity;
    private ReticleView reticleView;
    private ProgressView progressView;
    private InnerReticleView innerReticleView;
    private ImageView torchButton;
    private ImageView cardAnimationView;
    private InstructionsController instructionsHelper;
    private SnackbarController snackbarHelper;

    /**
     * Updated synchronously by setState, so it can be ahead of what the views show while the
     * matching applyStateChange is still queued.
     */
    protected NorlaRenReticleUiState state = NorlaRenReticleUiState.SENSING;
    /**
     * Starts at 0, so the first minimum-duration check in setStateIfAllowed always passes.
     */
    private long lastStateChangeTime = 0L;

    protected NorlaRenReticleOverlayStrings strings;

    /**
     * Starts as NONE, so the cancel at the top of the first applyStateChange does nothing.
     */
    private CardAnimator cardAnimator = CardAnimator.NONE;

    /**
     * Selects back-side over front-side instructions in showDetectionStatus; set by startScanning
     * and cleared by showScanningState.
     */
    private boolean cardFlipped = false;

    /**
     * Creates a new controller with specified settings.
     *
     * @param showDefaultButtons determines whether the overlay should show default back and
     *                           flashlight buttons or not.
     * @param snackbarEnabled    determines whether Snackbar should be used to notify user of
     *                           certain situations during scanning process.
     * @param introductionEnabled determines whether the introduction is enabled.
     * @param helpEnabled        determines whether help button should be shown or not.
     * @param strings            an instance of {@link NorlaRenReticleOverlayStrings}, containing
     *                           strings for this overlay.
     * @param styleRes           style resource to apply to this controller.
     */
    public NorlaRenReticleOverlayController(boolean showDefaultButtons,
                                             boolean snackbarEnabled,
                                             boolean introductionEnabled,
                                             boolean helpEnabled,
                                             NorlaRenReticleOverlayStrings strings,
                                             int styleRes) {

        this.showDefaultButtons = showDefaultButtons;
        this.snackbarEnabled = snackbarEnabled;
        this.introductionEnabled = introductionEnabled;
        this.helpEnabled = helpEnabled;
        this.strings = strings;
        this.styleRes = styleRes;

        if (introductionEnabled || helpEnabled) {
            helpController = new j_2(introductionEnabled, helpEnabled);
        } else {
            helpController = null;
        }
    }

    @Override
    public void pauseScanning() {
        reticleView.clearAnimation();
        innerReticleView.setAnimationEnabled(false);
        progressView.setAnimationEnabled(false);

        // Dropping all callbacks also discards queued applyStateChange calls and the delayed
        // AFTER_CARD_FLIP states, so the state field can hold a value whose views were never
        // applied.
        handler.removeCallbacksAndMessages(null);
    }

    private void setupSnackbar(ViewGroup rootLayout) {
        ViewSwitcher snackbarViewSwitcher = rootLayout.findViewById(R.id.snackbarViewSwitcher);

        // Reads both style and strings, so it must run after createScanLayout has set them.
        snackbarHelper = new SnackbarController(snackbarViewSwitcher, strings.flashlightWarningMessage, style.flashlightWarningBackgroundDrawable, this::applyFlashlightWarningTextStyle);
    }

    private void applyFlashlightWarningTextStyle(TextView flashlightWarningTextView) {
        // Adds 4 pixels of extra line spacing and keeps the spacing multiplier at 1.
        flashlightWarningTextView.setLineSpacing(4, 1);
        flashlightWarningTextView.setTextAppearance(flashlightWarningTextView.getContext(), style.flashlightWarningTextAppearance);
    }

    private void setupInstructions(ViewGroup rootLayout) {
        TextSwitcher instructionsView = rootLayout.findViewById(R.id.instructionsView);
        instructionsView.setBackground(style.instructionsBackgroundDrawable);
        instructionsHelper = new InstructionsController(instructionsView, this::applyInstructionsTextStyle);
        instructionsHelper.setVisible(false);
    }

    private void applyInstructionsTextStyle(TextView textView) {
        textView.setLineSpacing(4, 1);
        textView.setTextAppearance(textView.getContext(), style.instructionsTextAppearance);
    }

    private void setupPoweredBy(ViewGroup rootLayout) {
        ImageView poweredByImage = rootLayout.findViewById(R.id.poweredByMicroblinkView);
        // The image is forced visible unless both RightsManager calls return true; otherwise its
        // layout visibility stays as inflated.
        if (!RightsManager.c() || !RightsManager.d(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            poweredByImage.setVisibility(View.VISIBLE);
        }
    }

    private void setupTorchButton(ViewGroup rootLayout) {
        torchButton = rootLayout.findViewById(R.id.defaultTorchButton);
        if (!showDefaultButtons) {
            torchButton.setVisibility(View.GONE);
            // Nulled so createCallbackRegistry receives null rather than the hidden button.
            torchButton = null;
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }
    }

    private static void goBack(Activity activity, View view) {
        //noinspection deprecation
        activity.onBackPressed();
    }

    private void setupBackButton(ViewGroup rootLayout, Activity activity) {
        ImageView exitScanButton = rootLayout.findViewById(R.id.defaultBackButton);
        if (!showDefaultButtons) {
            exitScanButton.setVisibility(View.GONE);
        } else {
            exitScanButton.setImageDrawable(style.exitScanDrawable);
            exitScanButton.setVisibility(View.VISIBLE);

            c.C(exitScanButton, (v) -> goBack(activity, v));
        }
    }

    private void onHelpClick(View view) {
        // Registered only when helpController is non-null, so no null check is needed here.
        helpController.x();
    }

    private void setupHelpButton(ViewGroup rootLayout) {
        if (!helpEnabled) {
            return;
        }
        if (helpController != null) {
            ImageButton helpButton = rootLayout.findViewById(R.id.norlarenHelpButton);
            helpButton.setImageDrawable(style.helpButtonDrawable);
            helpButton.setVisibility(View.VISIBLE);

            c.C(helpButton, this::onHelpClick);
        }
    }

    @Override
    public void startScanning() {
        // Set before the early return, so a repeated call still marks the back side as current.
        cardFlipped = true;
        if (state == NorlaRenReticleUiState.FLIP_CARD) {
            return;
        }
        setState(NorlaRenReticleUiState.FLIP_CARD, strings.flipInstructions);
        // Both delays count from now: with FLIP_CARD.minDurationMs = M, at M the state becomes
        // AFTER_CARD_FLIP with an empty message, and at M + 350 the same state is set again, now
        // with the back-side instructions.
        postStateDelayed(NorlaRenReticleUiState.AFTER_CARD_FLIP, "", NorlaRenReticleUiState.FLIP_CARD.minDurationMs);
        postStateDelayed(NorlaRenReticleUiState.AFTER_CARD_FLIP, strings.backSideInstructions, NorlaRenReticleUiState.FLIP_CARD.minDurationMs + 350L);
    }

    @Override
    public void showScanningState() {
        cardFlipped = false;
        setState(NorlaRenReticleUiState.SENSING, strings.frontSideInstructions);
    }

    @Override
    public void stopScanning() {
        // Also clears the flag that showPendingManualEntry checks, so a rebuilt layout will not
        // bring the button back.
        manualEntryView.setVisibility(View.GONE);
        manualEntryVisible = false;
    }

    @Override
    public HelpPresenter2 getFeedbackView() {
        return helpController;
    }

    /**
     * Bound in createScanLayout; setRetryListener, stopScanning and showManualEntryButton assume
     * it is already set.
     */
    private TextView manualEntryView;

    @Override
    public void setRetryListener(View.OnClickListener onClickListener) {
        // While the button is visible its current listener stays and the new one is ignored.
        if (manualEntryView.getVisibility() == View.VISIBLE) {
            return;
        }
        manualEntryVisible = true;
        showManualEntryButton();

        // The wrapper forwards clicks only while the flashlight snackbar is not shown.
        View.OnClickListener listener = (View v) -> onManualEntryClick(onClickListener, v);
        c.C(manualEntryView, listener);

        // Kept together with manualEntryVisible so showPendingManualEntry can attach the same
        // listener to a newly inflated button.
        manualEntryListener = listener;
    }

    private boolean manualEntryVisible = false;
    private View.OnClickListener manualEntryListener = null;

    private void onManualEntryClick(View.OnClickListener onClickListener, View clickedView) {
        if (!snackbarHelper.isShown()) {
            onClickListener.onClick(clickedView);
        }
    }

    /**
     * Posted after each createScanLayout, it restores a button that setRetryListener requested and
     * stopScanning has not cleared.
     */
    private void showPendingManualEntry() {
        if (manualEntryVisible) {
            c.C(manualEntryView, manualEntryListener);
            showManualEntryButton();
        }
    }

    public void showManualEntryButton() {
        // The button starts shifted down by the bottom-margin dimension and slides up to 0 over
        // 500 ms, overshooting slightly before it settles.
        int fromY = (int) (activity.getResources().getDimension(R.dimen.mb_margin_bottom_manual_entry_btn));
        manualEntryView.setTranslationY(fromY);
        manualEntryView.animate().setInterpolator(new OvershootInterpolator()).translationY(0).setDuration(500);
        manualEntryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTorch(boolean isTorchOn) {
        // With the snackbar disabled, torch changes show nothing.
        if (snackbarEnabled) {
            if (isTorchOn) {
                snackbarHelper.show();
            } else {
                snackbarHelper.dismiss();
            }
        }
    }

    @Override
    public long getDelayMs() {
        // Only the first call outside SUCCESS enters SUCCESS and returns its minimum duration;
        // later calls return 0 and change nothing.
        if (state == NorlaRenReticleUiState.SUCCESS) {
            return 0L;
        }
        setState(NorlaRenReticleUiState.SUCCESS, "");
        return NorlaRenReticleUiState.SUCCESS.minDurationMs;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        innerReticleView.g();
        progressView.g();
        if (helpController != null) {
            helpController.v();
        }
    }

    @Override
    public void showDetectionStatus(DetectionStatus detectionStatus) {
        // Defaults to SENSING with the instructions for the current card side; statuses not listed
        // in the switch keep this default.
        NorlaRenReticleUiState newState = NorlaRenReticleUiState.SENSING;
        String message = cardFlipped ? strings.backSideInstructions : strings.frontSideInstructions;

        switch (detectionStatus) {
            case SUCCESS:
            case FALLBACK_SUCCESS:
                newState = NorlaRenReticleUiState.PROCESSING;
                break;
            case CAMERA_TOO_FAR:
                newState = NorlaRenReticleUiState.CAMERA_TOO_HIGH;
                message = strings.errorMoveCloser;
                break;
            case CAMERA_TOO_CLOSE:
            // A partially visible document gets the same state and message as a camera that is too
            // close.
            case DOCUMENT_PARTIALLY_VISIBLE:
                newState = NorlaRenReticleUiState.CAMERA_TOO_CLOSE;
                message = strings.errorMoveFarther;
                break;
            case DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE:
                newState = NorlaRenReticleUiState.DOCUMENT_TOO_CLOSE_TO_EDGE;
                message = strings.errorDocumentTooCloseToEdge;
                break;
        }

        final Pair<NorlaRenReticleUiState, String> newStateWithMessage = new Pair<>(newState, message);
        // Goes through setStateIfAllowed, so the status is dropped while SUCCESS holds or before
        // the current state has lasted its minimum duration.
        setStateIfAllowed(newStateWithMessage.first, newStateWithMessage.second);
    }

    @Override
    public void hideProgress() {
        // Repeated calls do not re-apply the error state.
        if (state != NorlaRenReticleUiState.ERROR_DIALOG) {
            setState(NorlaRenReticleUiState.ERROR_DIALOG, "");
        }
    }

    @Override
    public OverlayText getErrorInfo() {
        return new OverlayText(strings.timeoutTitle, strings.timeoutMessage, strings.retryButtonText);
    }

    @Override
    public ViewGroup createScanLayout(Activity activity, RecognizerRunnerView parent) {
        this.activity = activity;
        // Strings may be null from the constructor; defaults are built here because they need the
        // activity.
        if (strings == null) {
            strings = NorlaRenReticleOverlayStrings.createDefault(activity);
        }
        // Built before the setup helpers below, all of which read style.
        this.style = new NorlaRenReticleStyle(activity, styleRes);
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") final ViewGroup rootLayout = (ViewGroup) inflater.inflate(R.layout.mb_norlaren_reticle_overlay, parent, false);

        reticleView = rootLayout.findViewById(R.id.reticleView);
        reticleView.setDrawables(style.defaultDrawable, style.successDrawable, style.errorDrawable);

        progressView = rootLayout.findViewById(R.id.progressView);
        progressView.setup(style.reticleColor);

        cardAnimationView = rootLayout.findViewById(R.id.cardAnimationView);

        innerReticleView = rootLayout.findViewById(R.id.innerReticleView);
        innerReticleView.setup(style.reticleColor);

        setupPoweredBy(rootLayout);
        setupInstructions(rootLayout);
        setupBackButton(rootLayout, activity);
        setupTorchButton(rootLayout);
        setupHelpButton(rootLayout);
        setupSnackbar(rootLayout);
        if ((helpEnabled || introductionEnabled) && (helpController != null)) {
            helpController.w(rootLayout, (AppCompatActivity) activity, style, strings);
        }

        manualEntryView = rootLayout.findViewById(R.id.manual_entry);
        manualEntryView.setText(strings.manualEntryText);
        // Posted, so it runs in a later main-thread turn rather than during layout creation.
        handler.post(this::showPendingManualEntry);

        parent.I(rootLayout, false);

        return rootLayout;
    }

    @Override
    public OverlayHelper createCallbackRegistry(RecognizerRunnerView cameraView) {
        final OverlayHelper registry = new OverlayHelper();

        // torchButton is null here when showDefaultButtons is false.
        registry.registerTorchButton(torchButton, cameraView, style.torchOffDrawable, style.torchOnDrawable);

        return registry;
    }

    public void setStateIfAllowed(NorlaRenReticleUiState newState, String message) {
        // A repeated state only refreshes the timestamp, which restarts its minimum duration.
        // Example: a state with minDurationMs M reported at t=0 and again at t=100 blocks a
        // different time-gated state until t=100+M.
        if (state == newState) {
            lastStateChangeTime = System.currentTimeMillis();
            return;
        }

        // Rules are checked in order: ERROR_DIALOG always wins, then SUCCESS blocks every other
        // change, then entering SUCCESS always passes.
        if (newState == NorlaRenReticleUiState.ERROR_DIALOG) {
            setState(newState, message);
            return;
        }

        if (state == NorlaRenReticleUiState.SUCCESS) {
            return;
        }

        if (newState == NorlaRenReticleUiState.SUCCESS) {
            setState(newState, message);
            return;
        }

        // Leaving a detection error for PROCESSING is immediate, except from DOCUMENT_NOT_IN_HAND,
        // which must wait out its minimum duration.
        if (state.isDetectionError && state != NorlaRenReticleUiState.DOCUMENT_NOT_IN_HAND && newState == NorlaRenReticleUiState.PROCESSING) {
            setState(newState, message);
            return;
        }

        // From PROCESSING, both DOCUMENT_NOT_IN_HAND and processing errors also skip the time
        // check.
        if (state == NorlaRenReticleUiState.PROCESSING && newState == NorlaRenReticleUiState.DOCUMENT_NOT_IN_HAND) {
            setState(newState, message);
            return;
        }

        if (state == NorlaRenReticleUiState.PROCESSING && newState.isProcessingError) {
            setState(newState, message);
            return;
        }

        // Any other change waits until the current state has lasted its minDurationMs.
        if (System.currentTimeMillis() - lastStateChangeTime >= state.minDurationMs) {
            setState(newState, message);
        }
    }

    private void setStateDelayedNow(NorlaRenReticleUiState newState, String message) {
        setState(newState, message);
    }

    private void postStateDelayed(final NorlaRenReticleUiState newState, final String message, long delay) {
        // setState posts the view update again, so the views change one handler turn after the
        // delay expires.
        handler.postDelayed(() -> setStateDelayedNow(newState, message), delay);
    }

    public void setState(NorlaRenReticleUiState newState, String message) {
        // No transition rules apply here; callers that need them use setStateIfAllowed.
        lastStateChangeTime = System.currentTimeMillis();
        NorlaRenReticleUiState oldState = state;
        state = newState;
        // oldState and newState are captured now, but applyStateChange also reads the state field
        // when it runs.
        handler.post(() -> applyStateChange(oldState, newState, message));
    }

    private void applyStateChange(NorlaRenReticleUiState oldState, NorlaRenReticleUiState newState, String message) {
        // Stops the previous state's card animation before the new state starts its own.
        cardAnimator.cancel();

        // These flags, the message mode and the card animator come from the state field at run
        // time, while the reticle type comes from newState; they differ only if another setState
        // ran before this post.
        if (state.shouldShowProgress) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }

        if (state.shouldShowInnerReticle) {
            innerReticleView.setVisibility(View.VISIBLE);
        } else {
            innerReticleView.setVisibility(View.GONE);
        }

        reticleView.setType(newState.reticleType);
        // After a detection error the state's afterDetectionError mode replaces its own; a mode
        // that is neither IMMEDIATE nor DELAYED leaves the instructions unchanged.
        if (oldState.isDetectionError) {
            switch (state.statusMessageMode.afterDetectionError()) {
                case IMMEDIATE:
                    instructionsHelper.showImmediately(message);
                    break;
                case DELAYED:
                    instructionsHelper.showDelayed(message);
                    break;
            }
        } else {
            switch (state.statusMessageMode) {
                case IMMEDIATE:
                    instructionsHelper.showImmediately(message);
                    break;
                case DELAYED:
                    instructionsHelper.showDelayed(message);
                    break;
            }
        }

        cardAnimator = state.cardAnimator;
        cardAnimator.startAnimation(cardAnimationView, style);

        // The animation flags follow the same visibility flags, so hidden views do not animate.
        innerReticleView.setAnimationEnabled(state.shouldShowInnerReticle);
        progressView.setAnimationEnabled(state.shouldShowProgress);
    }

    @Override
    public void onNorlaRenStatus(BlinkCardProcessingStatus processingStatus) {
        // Other processing statuses are ignored; this one skips setStateIfAllowed.
        if (processingStatus == BlinkCardProcessingStatus.FieldIdentificationFailed) {
            setState(NorlaRenReticleUiState.DOCUMENT_NOT_FULLY_VISIBLE, strings.errorDocumentNotFullyVisible);
        }
    }
}
