/*
 * Drives the camera scan overlay: it builds the reticle layout, sets up its views and buttons, and
 * turns recognizer callbacks into ReticleUiState changes. Callbacks either go through M, which
 * drops a change until the current state has shown for its minimum duration, or call L directly. L
 * records the new state in j at once and posts applyState to the main thread. There, applyState
 * updates view visibility, the reticle type, the instruction text, the card animation and the
 * success feedback. j(...) has to run before any state change, because it creates every view that
 * applyState touches, and s(...) has to come before j(...) for its mode to affect the
 * instructions.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.AFTER_CARD_FLIP;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.BLUR_DETECTED;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.DOCUMENT_NOT_FULLY_VISIBLE;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.FACE_PHOTO_NOT_FULLY_VISIBLE;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.FLIP_CARD;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.GLARE_DETECTED;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.PROCESSING;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.SCANNING_WRONG_SIDE;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.SUCCESS;
import static com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUiState.SUCCESS_FIRST_SIDE;

import overlay.OverlayHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import app.snackbar.SnackbarController;
import common.OverlayText;
import instructions.InstructionsController;
import onboarding.HelpPresenter2;

import com.microblink.blinkid.fragment.overlay.blinkid.BlinkIdOverlayView;
import com.microblink.blinkid.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Scan overlay that displays a dynamic reticle.
 */
public class t_2 implements BlinkIdOverlayView {

    /**
     * Single-method callback type with no parameters.
     */
    public interface b_2 {
        void a();
    }

    /**
     * Current UI state. L replaces it right away, before the posted applyState runs, so M and the
     * callbacks always compare against the latest requested state.
     */
    protected ReticleUiState j = ReticleUiState.SENSING_START;

    /**
     * Created in j(...) from the activity and themeId. It is read by every init helper and by
     * applyState, so none of them may run before it is set.
     */
    private ReticleOverlayStyle style;
    private final boolean controlsEnabled;
    private final boolean announceFlashlight;
    private final boolean tutorialEnabled;
    private final boolean helpEnabled;
    private final boolean keepFieldsVisibleEnabled;
    private boolean hapticEnabled;
    private final boolean torchButtonEnabled;
    private final boolean backButtonEnabled;
    private ReticleView reticleView;
    private InnerReticleView innerReticleView;
    private InstructionsController instructionsController;
    private SnackbarController snackbarController;
    private SuccessFlashView successFlashView;
    private ProgressView progressView;
    private ImageView cardAnimationView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Overlay strings. They may be null until Q fills in defaults, and Q replaces them whenever a
     * scan mode is set.
     */
    protected ReticleOverlayStrings d;
    /**
     * Wall-clock time of the last call to L, or of a repeated request in M. M compares it with the
     * current state's minDurationMs.
     */
    private long lastStateChangeTime = 0;
    private final int themeId;

    /**
     * Set by v() and cleared by c(). Together with secondSide, it picks the default instruction
     * text in e(...).
     */
    private boolean firstSideScanned = false;
    private boolean secondSide = false;
    /**
     * Starts as NO_OP so the cancel() at the top of the first applyState call has an animator to
     * act on.
     */
    private CardAnimator cardAnimator = CardAnimator.NO_OP;
    /**
     * Message for DOCUMENT_NOT_FULLY_VISIBLE. j(...) seeds it and p(...) rebuilds it. o(...) reads
     * it for a missing mandatory field.
     */
    protected String e;
    private Vibrator vibrator;
    private ViewGroup rootView;
    private ImageView torchButton;
    private ScanRecognitionMode scanMode;
    /**
     * Present only when tutorial or help is enabled; otherwise null. Every use checks for null
     * first.
     */
    private final OnboardingOverlay helpController;

    public t_2(
            @Deprecated boolean controlsEnabled,
            boolean announceFlashlight,
            boolean tutorialEnabled,
            boolean helpEnabled,
            boolean keepFieldsVisibleEnabled,
            boolean hapticEnabled,
            ReticleOverlayStrings strings,
            int styleId,
            boolean torchButtonEnabled,
            boolean backButtonEnabled) {
        this.controlsEnabled = controlsEnabled;
        this.announceFlashlight = announceFlashlight;
        this.tutorialEnabled = tutorialEnabled;
        this.helpEnabled = helpEnabled;
        this.keepFieldsVisibleEnabled = keepFieldsVisibleEnabled;
        this.hapticEnabled = hapticEnabled;
        this.d = strings;
        this.themeId = styleId;
        this.torchButtonEnabled = torchButtonEnabled;
        this.backButtonEnabled = backButtonEnabled;

        // The onboarding controller exists only when at least one of tutorial or help is on. With
        // both off, d() returns null and the help button stays hidden.
        if (tutorialEnabled || helpEnabled) {
            this.helpController = new OnboardingOverlay(tutorialEnabled, helpEnabled);
        } else {
            this.helpController = null;
        }
    }

    /**
     * Short haptic pulse of 100 ms at amplitude 50, out of the 1 to 255 range that VibrationEffect
     * accepts. It does nothing when haptics are off or no vibrator was obtained in j(...).
     */
    private void vibrate() {
        if (hapticEnabled && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, 50));
        }
    }

    /**
     * The badge is made visible unless both RightsManager checks return true. Otherwise it keeps
     * whatever visibility the layout gives it.
     */
    private static void showPoweredByBadge(ViewGroup rootView) {
        final ImageView poweredByMicroblinkView = rootView.findViewById(R.id.poweredByMicroblinkView);

        if (!RightsManager.c() || !RightsManager.d(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            poweredByMicroblinkView.setVisibility(View.VISIBLE);
        }
    }

    private void styleInstructionView(TextView instructionView) {
        instructionView.setLineSpacing(4, 1);
        instructionView.setTextAppearance(
                instructionView.getContext(),
                style.instructionsTextAppearance
        );
    }

    /**
     * Runs on the main thread via L. View visibility, the message mode and the card animator come
     * from j as it is at run time, which is already a later state if L was called again before
     * this ran. The reticle type and the success effects follow newState.
     */
    private void applyState(final ReticleUiState previousState, ReticleUiState newState, String message) {
        // When changing the state, stop any existing animation
        cardAnimator.cancel();

        if (j.shouldShowProgress) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
        if (j.shouldShowInnerReticle) {
            innerReticleView.setVisibility(View.VISIBLE);
        } else {
            innerReticleView.setVisibility(View.GONE);
        }

        // Only the reticle type depends on newState here. Everything else above and below is
        // driven by j.
        reticleView.setType(newState.reticleType);

        // Show the status message in the way the current state's message mode asks for.
        if (previousState.isDetectionError) {
            switch(j.statusMessageMode.afterDetectionError()) {
                case IMMEDIATE: instructionsController.showImmediately(message); break;
                case DELAYED: instructionsController.showDelayed(message); break;
            }
        } else {
            switch (j.statusMessageMode) {
                case IMMEDIATE: instructionsController.showImmediately(message); break;
                case DELAYED: instructionsController.showDelayed(message); break;
            }
        }

        // Keeps the running animator so the next applyState call, or any state change, can cancel
        // it first.
        cardAnimator = j.cardAnimator;
        cardAnimator.animate(cardAnimationView, style);

        innerReticleView.setAnimationEnabled(j.shouldShowInnerReticle);
        progressView.setAnimationEnabled(j.shouldShowProgress);

        // Full success plays a haptic pulse, an accessibility announcement and the success flash.
        // First-side success gets only the pulse and an announcement.
        if (newState == ReticleUiState.SUCCESS) {
            vibrate();

            rootView.announceForAccessibility(rootView.getContext().getString(R.string.mb_success_document_scanned));

            successFlashView.setVisibility(View.VISIBLE);
            successFlashView.b();
        } else if (newState == ReticleUiState.SUCCESS_FIRST_SIDE) {
            vibrate();
            rootView.announceForAccessibility(rootView.getContext().getString(R.string.mb_success_first_side_scanned));
        }
    }

    /**
     * The torch button shows only when both its own flag and controlsEnabled are set. Otherwise
     * the field is nulled, so a(...) and the accessibility pass skip it.
     */
    private void initTorchButton(ViewGroup rootView) {
        torchButton = (ImageView) rootView.findViewById(R.id.defaultTorchButton);

        if (torchButtonEnabled && controlsEnabled) {
            torchButton.setVisibility(View.VISIBLE);
        } else {
            torchButton.setVisibility(View.GONE);
            torchButton = null;
        }
    }


    /**
     * The snackbar holds the flashlight warning. Its text is styled through styleSnackbarView, so
     * style must already exist.
     */
    private void initSnackbar(ViewGroup rootView) {
        ViewSwitcher snackbarViewSwitcher = (ViewSwitcher) rootView.findViewById(R.id.snackbarViewSwitcher);
        snackbarController = new SnackbarController(
                snackbarViewSwitcher,
                d.flashlightWarningMessage,
                style.flashlightWarningBackgroundDrawable,
                this::styleSnackbarView
        );
    }

    private void initInstructions(ViewGroup rootView) {
        final TextSwitcher instructionsView = (TextSwitcher) rootView.findViewById(R.id.instructionsView);

        // SRC_IN tints every opaque pixel of the background with instructionsBackgroundColor while
        // keeping its shape. A null drawable skips the tint and leaves the view with no
        // background.
        final Drawable backgroundDrawable = style.instructionsBackgroundDrawable;
        if (backgroundDrawable != null) {
            backgroundDrawable.setColorFilter(
                    style.instructionsBackgroundColor,
                    PorterDuff.Mode.SRC_IN
            );
        }
        instructionsView.setBackground(backgroundDrawable);
        instructionsController = new InstructionsController(instructionsView, this::styleInstructionView);
        // Instructions start hidden; the first status message from applyState brings them up.
        instructionsController.setVisible(false);
    }


    /**
     * Passed to the onboarding controller as a callback, so the overlay controls become reachable
     * again after onboarding hid them.
     */
    private void restoreAccessibility() {
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    private void setImportantForAccessibility(final int importantForAccessibility) {
        // Before j(...) assigns rootView this does nothing. Views that are disabled or not yet
        // created are null and are skipped.
        if(rootView != null) {
            final View[] views = {
                    rootView.findViewById(R.id.defaultBackButton),
                    torchButton,
                    rootView.findViewById(R.id.blinkidHelpButton),
                    reticleView,
                    torchButton,
                    cardAnimationView,
                    innerReticleView,
                    successFlashView,
                    progressView,
                    ((TextSwitcher) rootView.findViewById(R.id.instructionsView)).getCurrentView()
            };
            for (View view : views) {
                if (view != null) {
                    view.setImportantForAccessibility(importantForAccessibility);
                }
            }
        }
    }

    private static void onBackClicked(Activity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Opening onboarding hides the overlay controls from accessibility services, so focus stays on
     * the onboarding content until restoreAccessibility runs.
     */
    private void onHelpClicked(View view) {
        helpController.showOnboarding();
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * The help button is shown only when help is enabled and the controller exists. Otherwise it
     * keeps the visibility it has in the layout.
     */
    private void initHelpButton(ViewGroup rootView) {
        if (helpEnabled && helpController != null) {
            ImageButton button = rootView.findViewById(R.id.blinkidHelpButton);
            final Drawable buttonDrawable = style.helpButtonDrawable;
            // For a layered drawable, the background and question-mark layers are tinted
            // separately, and each only if the drawable contains that layer id. Any other drawable
            // is used as it is.
            if(buttonDrawable instanceof LayerDrawable) {
                LayerDrawable layers = (LayerDrawable)buttonDrawable;
                if(layers.findDrawableByLayerId(R.id.help_button_background)!=null)
                    layers.findDrawableByLayerId(R.id.help_button_background).setColorFilter(style.helpButtonBackgroundColor, PorterDuff.Mode.SRC_IN);
                if(layers.findDrawableByLayerId(R.id.help_button_questionmark)!=null)
                    layers.findDrawableByLayerId(R.id.help_button_questionmark).setColorFilter(style.helpButtonQuestionmarkColor, PorterDuff.Mode.SRC_IN);
                button.setImageDrawable(layers);
            }else
                button.setImageDrawable(buttonDrawable);
            button.setVisibility(View.VISIBLE);
            final ImageButton finalHelpButton = button;
            com.appdynamics.eumagent.runtime.c.C(finalHelpButton, this::onHelpClicked);
        }
    }

    /**
     * Like the torch button, the back button needs both backButtonEnabled and controlsEnabled. A
     * click forwards to the activity's onBackPressed.
     */
    private void initBackButton(ViewGroup rootView, Activity activity) {
        final ImageView backButton = (ImageView) rootView.findViewById(R.id.defaultBackButton);

        if (backButtonEnabled && controlsEnabled) {
            backButton.setImageDrawable(style.exitScanDrawable);
            backButton.setVisibility(View.VISIBLE);
            com.appdynamics.eumagent.runtime.c.C(backButton, view -> onBackClicked(activity, view));
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    private void styleSnackbarView(TextView snackbarView) {
        snackbarView.setLineSpacing(4, 1);
        snackbarView.setTextAppearance(
                snackbarView.getContext(),
                style.flashlightWarningTextAppearance
        );
    }

    private void applyStateChange (final ReticleUiState previousState, ReticleUiState newState, String message){
        applyState(previousState, newState, message);
    }

    private void refreshState (ReticleUiState state, String message){
        L(state, message);
    }

    /**
     * A delayed state change. After the delay it goes through L, not M, so it skips both the
     * same-state check and the minimum-duration throttle.
     */
    private void scheduleRefresh(final ReticleUiState state, final String message, long delay) {
        mainHandler.postDelayed(()-> refreshState(state, message), delay);
    }

    /**
     * Applies a state without any throttling. The time and j update at once; the views update when
     * the main looper runs the posted applyStateChange.
     */
    public void L(final ReticleUiState newState, final String message) {
        lastStateChangeTime = System.currentTimeMillis();
        final ReticleUiState previousState = this.j;
        this.j = newState;
        mainHandler.post(() -> applyStateChange(previousState, newState, message));
    }

    /**
     * Throttled state change. A repeated state posts nothing and only refreshes the timestamp,
     * except for DOCUMENT_NOT_FULLY_VISIBLE, so a stream of identical statuses keeps restarting
     * the minimum duration.
     */
    public void M(final ReticleUiState newState, final String message) {
        if (j == newState) {
            // Don't reprocess the same state in a row, unless it's "Document not fully visible" -> "Document not fully visible"
            if (j != DOCUMENT_NOT_FULLY_VISIBLE) {
                lastStateChangeTime = System.currentTimeMillis();
            }
            return;
        }

        // The error dialog, success and changing to processing from an error
        // are shown without waiting for the minimum duration.
        if (newState == ReticleUiState.ERROR_DIALOG
                || j == SUCCESS
                || (j.isDetectionError && newState == PROCESSING)
                || (j == PROCESSING && newState.isProcessingError)
                || (System.currentTimeMillis() - lastStateChangeTime >= j.minDurationMs)) {

            // Only changes that pass the checks above vibrate. For example, if j.minDurationMs
            // were 1000 and the last change had been 600 ms ago, a new error would be dropped
            // silently, not queued, and would not vibrate.
            if (newState.isDetectionError || newState.isProcessingError) {
                vibrate();
            }

            L(newState, message);
        }
    }

    /**
     * Fills in default strings when none were given. A known scan mode then replaces d completely
     * with a newly built set whose front-side instructions match that mode.
     */
    protected final void Q(Activity activity) {
        if (d == null) {
            d = ReticleOverlayStrings.createDefault(activity);
        }

        // scanMode comes from s(...), so s(...) must be called before j(...) for its mode to take
        // effect here. An unlisted mode keeps the current strings.
        if(scanMode != null) {
            switch (scanMode) {
                case Barcode:
                    d = new ReticleOverlayStrings.Builder(activity)
                            .setFrontSideInstructions(activity.getString(R.string.mb_blinkid_back_instructions_barcode))
                            .build();
                    break;
                case PhotoId:
                    d = new ReticleOverlayStrings.Builder(activity)
                            .setFrontSideInstructions(activity.getString(R.string.mb_blinkid_instructions_photo))
                            .build();
                    break;
                case Mrz:
                    d = new ReticleOverlayStrings.Builder(activity)
                            .setFrontSideInstructions(activity.getString(R.string.mb_blinkid_instructions_mrz))
                            .build();
                    break;
            }
        }
    }
    @Override
    public void a(boolean isFlashlightOn) {
        // Flashlight feedback happens only when announceFlashlight is set. The torch's spoken
        // state and content description are updated only when the button exists; the snackbar
        // warning is shown or dismissed either way.
        if (announceFlashlight) {
            if (isFlashlightOn) {
                if (torchButton != null) {
                    torchButton.announceForAccessibility(torchButton.getContext().getString(R.string.mb_flashlight_on));
                    torchButton.setContentDescription(torchButton.getContext().getString(R.string.mb_turn_flashlight_off));
                }
                snackbarController.show();
            } else {
                if (torchButton != null) {
                    torchButton.announceForAccessibility(torchButton.getContext().getString(R.string.mb_flashlight_off));
                    torchButton.setContentDescription(torchButton.getContext().getString(R.string.mb_turn_flashlight_on));
                }
                snackbarController.dismiss();
            }
        }
    }

    @Override
    public void i(boolean noPreviewFrameLatency) {
        // not supported
    }

    @Override
    public void b() {
        successFlashView.a();
        reticleView.clearAnimation();
        innerReticleView.setAnimationEnabled(false);
        progressView.setAnimationEnabled(false);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void c() {
        firstSideScanned = false;
        L(ReticleUiState.SENSING_START, d.frontSideInstructions);
        scheduleRefresh(ReticleUiState.SENSING, d.frontSideInstructions, 0);
    }

    @Override
    public HelpPresenter2 d() {
        return helpController;
    }

    @Override
    public void e(DetectionStatus status) {
        // Default message depends on scan progress: d.frontSideInstructions before any side is done, then d.backSideInstructions, or d.secondSideInstructions
        // once secondSide is set. PROCESSING keeps this message, and the error statuses replace
        // it.
        Pair<ReticleUiState, String> state = new Pair<>(ReticleUiState.SENSING,
                firstSideScanned ? (secondSide ? d.secondSideInstructions : d.backSideInstructions) : d.frontSideInstructions);
        // Any status not listed falls through to SENSING with the default side-dependent
        // instructions. With firstSideScanned true and secondSide false, that is
        // backSideInstructions.
        switch (status) {
            case SUCCESS:
            case FALLBACK_SUCCESS:
                state=new Pair<>(ReticleUiState.PROCESSING, state.second);
                break;
            case CAMERA_TOO_FAR:
                state = new Pair<>(ReticleUiState.CAMERA_TOO_HIGH, d.errorMoveCloser);
                break;
            case CAMERA_TOO_CLOSE:
            case DOCUMENT_PARTIALLY_VISIBLE:
                state = new Pair<>(ReticleUiState.CAMERA_TOO_CLOSE, d.errorMoveFarther);
                break;
            case DOCUMENT_TOO_CLOSE_TO_CAMERA_EDGE:
                state = new Pair<>(ReticleUiState.DOCUMENT_TOO_CLOSE_TO_EDGE, d.errorDocumentTooCloseToEdge);
                break;
            default:
                break;
        }
        M(state.first, state.second);
    }

    @Override
    public void f() {
        if (hapticEnabled && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, 100));
        }
        if (this.j != ReticleUiState.ERROR_DIALOG) {
            L(ReticleUiState.ERROR_DIALOG, "");
        }
    }

    @Override
    public long g() {
        if (j == ReticleUiState.SUCCESS) {
            return 0;
        } else {
            L(ReticleUiState.SUCCESS, "");
            return SUCCESS.minDurationMs;
        }
    }

    @Override
    public OverlayText h() {
        return new OverlayText(d.errorDialogTitle, d.errorDialogMessage, d.retryButtonText);
    }

    @Override
    public ViewGroup j(Activity activity, RecognizerRunnerView recognizerRunnerView) {
        Q(activity);
        style = new ReticleOverlayStyle(activity, themeId);
        final ViewGroup rootView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.mb_blinkid_reticle_overlay, recognizerRunnerView, false);


        // Without the VIBRATE permission, vibrator stays null and hapticEnabled is turned off for
        // the rest of this object's life.
        if (activity.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            vibrator = (Vibrator) rootView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        } else {

            hapticEnabled = false;
        }

        // Seeds the not-fully-visible message before any p(...) call, so o(...) has text from the
        // start.
        e = d.errorDocumentNotFullyVisible;

        reticleView = rootView.findViewById(R.id.reticleView);
        reticleView.setDrawables(
                style.defaultReticleDrawable,
                style.successReticleDrawable,
                style.errorReticleDrawable
        );
        reticleView.setColors(style.reticleDefaultColor, style.reticleErrorColor);

        progressView = rootView.findViewById(R.id.progressView);
        progressView.setup(
                style.reticleColor
        );

        cardAnimationView = rootView.findViewById(R.id.cardAnimationView);

        innerReticleView = rootView.findViewById(R.id.innerReticleView);
        innerReticleView.setup(
                style.reticleColor
        );

        successFlashView = rootView.findViewById(R.id.successFlashView);
        successFlashView.setup(
                style.successFlashColor
        );

        showPoweredByBadge(rootView);
        initInstructions(rootView);

        initBackButton(rootView, activity);
        initTorchButton(rootView);
        initHelpButton(rootView);

        initSnackbar(rootView);
        // Onboarding gets the finished root view, the style, the strings, the scan mode and
        // restoreAccessibility. The cast means that, with help or tutorial on, the activity must
        // be an AppCompatActivity.
        if (helpEnabled || tutorialEnabled) {
            if (helpController != null) {
                helpController.initialize(rootView, (AppCompatActivity) activity, style, d, scanMode, this::restoreAccessibility);
            }
        }

        recognizerRunnerView.I(rootView, false);
        // Set last, so setImportantForAccessibility stays a no-op while the views are being built.
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public void k() {
        final String message = secondSide ? d.secondSideInstructions : d.backSideInstructions;
        L(AFTER_CARD_FLIP, "");
        scheduleRefresh(AFTER_CARD_FLIP, message, 350);
    }

    @Override
    public OverlayHelper l(RecognizerRunnerView recognizerRunnerView) {
        OverlayHelper result = new OverlayHelper();
        result.registerTorchButton(torchButton, recognizerRunnerView, style.torchOffDrawable, style.torchOnDrawable);
        return result;
    }

    @Override
    public void m(int orientation) {
        innerReticleView.g();
        progressView.g();

        if (helpController != null) {
            helpController.onConfigurationChanged();
        }
    }

    @Override
    public OverlayText n() {
        return new OverlayText(d.unsupportedDocumentTitle, d.unsupportedDocumentMessage, d.retryButtonText);
    }

    @Override
    public void o(ProcessingError error) {
        final String message;
        switch (error) {
            case FACE_PHOTO_NOT_FULLY_VISIBLE:
                M(FACE_PHOTO_NOT_FULLY_VISIBLE, d.errorFacePhotoNotFullyVisible);
                break;
            case MANDATORY_FIELD_MISSING:
                // For a missing mandatory field, the text comes from e, as last built by p(...).
                message = e;
                M(DOCUMENT_NOT_FULLY_VISIBLE, message);
                break;
            case GLARE_DETECTED:
                M(GLARE_DETECTED, d.errorGlareDetected);
                break;
            case BLUR_DETECTED:
                M(BLUR_DETECTED, d.errorBlurDetected);
                break;
            case SCANNING_WRONG_SIDE:
                M(SCANNING_WRONG_SIDE, d.errorScanningWrongSide);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the text shown for DOCUMENT_NOT_FULLY_VISIBLE. One field id gives the singular string
     * and two give the plural. Zero or more than two ids give an empty string. A missing activity,
     * missing ids or the option being disabled fall back to d.errorDocumentNotFullyVisible.
     */
    @Override
    public void p(int[] mandatoryFieldIds, Activity activity) {
        final String keepFieldsVisibleMessage;
        if (activity != null && mandatoryFieldIds != null && keepFieldsVisibleEnabled) {
            switch (mandatoryFieldIds.length) {
                case 1:
                    //noinspection ConstantConditions
                    keepFieldsVisibleMessage = activity.getString(
                            R.string.mb_blinkid_mf_keep_fields_visible_singular,
                            activity.getString(mandatoryFieldIds[0])
                    );
                    break;

                case 2:
                    //noinspection ConstantConditions
                    keepFieldsVisibleMessage = activity.getString(
                            R.string.mb_blinkid_mf_keep_fields_visible_plural,
                            activity.getString(mandatoryFieldIds[0]),
                            activity.getString(mandatoryFieldIds[1])
                    );
                    break;

                // Three or more field ids give an empty message, so DOCUMENT_NOT_FULLY_VISIBLE
                // then shows no text.
                default:
                    keepFieldsVisibleMessage = "";
            }
        } else {
            keepFieldsVisibleMessage = d.errorDocumentNotFullyVisible;
        }

        // Only stored here; it is shown the next time o(...) receives MANDATORY_FIELD_MISSING.
        this.e = keepFieldsVisibleMessage;
    }

    @Override
    public void q() {
        M(PROCESSING, "");
    }

    @Override
    public OverlayText r() {
        return new OverlayText(d.documentClassFilteredTitle, d.documentClassFilteredMessage, d.retryButtonText);
    }

    @Override
    public void s(ScanRecognitionMode scanRecognitionMode) {
        this.scanMode = scanRecognitionMode;
    }

    @Override
    public OverlayText t() {
        return new OverlayText(d.recognitionTimeoutTitle, d.recognitionTimeoutMessage, d.retryButtonText);
    }

    @Override
    public void u(boolean secondSide) {
        this.secondSide = secondSide;
    }

    @Override
    public void v() {
        firstSideScanned = true;
        if (j != SUCCESS_FIRST_SIDE && j != FLIP_CARD) {
            L(SUCCESS_FIRST_SIDE, "");
            scheduleRefresh(FLIP_CARD, d.flipInstructions, SUCCESS_FIRST_SIDE.minDurationMs);
        }
    }

    @Override
    public void w(boolean rendererVisible) {
        // not supported
    }

    @Override
    public void x() {
        secondSide = true;
        L(ReticleUiState.SENSING, d.secondSideInstructions);
    }
}
