/*
 * Holds the immutable settings for the two-sided card scan and is built only through
 * ScanConfigBuilder. The builder starts from defaults, each setter returns the builder for
 * chaining, and build() passes every field to the package-private constructor. When the edit
 * screen or timeouts are enabled, the constructor checks the recognizer bundle and rejects it
 * unless a BlinkCardRecognizer is present. The presenter reads these values to pick the overlay
 * mode, arm timeouts, capture high-res frames and restrict orientation.
 */
package app.norlaren.scan;

import app.norlaren.entity.EntityConfig;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.blinkid.image.CurrentImageListener;
import com.microblink.blinkid.image.DebugImageListener;
import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

import java.util.concurrent.TimeUnit;

public class ScanConfig {

    /**
     * 12 seconds, so 12000 ms; this value reaches the presenter's reticle UI through
     * getSecondSideTimeout.
     */
    public static long DEFAULT_SECOND_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(12);
    /**
     * 17 seconds, so 17000 ms; the presenter uses it as the delay before the failure dialog while
     * the second side is active.
     */
    public static final long DEFAULT_FIRST_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(17);

    private final EntityConfig entityConfig;
    private final RecognizerBundle recognizerBundle;
    private final DebugImageListener debugImageListener;
    private final CurrentImageListener currentImageListener;
    private final boolean highResCapture;
    private final long firstSideTimeout;
    private final long secondSideTimeout;
    private final int retryCount;
    private final OcrResultDisplayMode ocrDisplayMode;
    private final boolean timeoutEnabled;
    private final boolean orientationRestricted;
    private final boolean editScreen;
    private final int frameCount;

    ScanConfig(
            int frameCount,
            EntityConfig entityConfig,
            RecognizerBundle recognizerBundle,
            DebugImageListener debugImageListener,
            CurrentImageListener currentImageListener,
            boolean highResCapture,
            int retryCount,
            OcrResultDisplayMode ocrDisplayMode,
            boolean timeoutEnabled,
            boolean isEditScreen,
            boolean isOrientationRestricted,
            long firstSideTimeout,
            long secondSideTimeout)
    {
        super();
        this.entityConfig = entityConfig;
        this.recognizerBundle = recognizerBundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.highResCapture = highResCapture;
        this.retryCount = retryCount;
        this.frameCount = frameCount;
        this.ocrDisplayMode = ocrDisplayMode;
        this.timeoutEnabled = timeoutEnabled;
        this.orientationRestricted = isOrientationRestricted;
        this.editScreen = isEditScreen;
        this.firstSideTimeout = firstSideTimeout;
        this.secondSideTimeout = secondSideTimeout;
        // Validation runs only when one of these flags is set; otherwise any bundle is accepted.
        if (isEditScreen || timeoutEnabled) {
            Recognizer<Recognizer.Result>[] recognizers = recognizerBundle.o();
            BlinkCardRecognizer cardRecognizer = null;
            // A BlinkCardRecognizer counts whether it sits in the bundle itself or is returned by
            // y() of a SuccessFrameGrabberRecognizer; any match is enough.
            for (Recognizer<Recognizer.Result> recognizer: recognizers) {
                if ((Object) recognizer instanceof BlinkCardRecognizer) {
                    cardRecognizer = (BlinkCardRecognizer) (Object) recognizer;
                }
                if ((Object) recognizer instanceof SuccessFrameGrabberRecognizer) {
                    SuccessFrameGrabberRecognizer grabberRecognizer =
                            (SuccessFrameGrabberRecognizer) (Object) recognizer;
                    Recognizer childRecognizer = grabberRecognizer.y();
                    if (childRecognizer instanceof BlinkCardRecognizer) {
                        cardRecognizer = (BlinkCardRecognizer) childRecognizer;
                    }
                }
            }
            // The same message is used whether the check was triggered by the edit screen or by
            // the timeout flag.
            if (cardRecognizer == null) {
                throw new IllegalArgumentException("Edit screen can only be used with BlinkCardRecognizer");
            }
        }
    }

    final int getFrameCount() {
        return frameCount;
    }

    final int getRetryCount() {
        return retryCount;
    }

    final DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    final EntityConfig getEntityConfig() {
        return entityConfig;
    }

    public long getSecondSideTimeout() {
        return secondSideTimeout;
    }

    public boolean isEditScreen() {
        return editScreen;
    }

    final boolean isHighResCaptureEnabled() {
        return highResCapture;
    }

    final OcrResultDisplayMode getOcrDisplayMode() {
        return ocrDisplayMode;
    }

    final CurrentImageListener getCurrentImageListener() {
        return currentImageListener;
    }

    final RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    /**
     * A value of 0 keeps the presenter from ever arming the failure dialog.
     */
    final long getFirstSideTimeout() {
        return firstSideTimeout;
    }

    final boolean isOrientationRestricted() {
        return orientationRestricted;
    }

    /**
     * When false, the presenter stops scanning on the view instead of posting the cancel binding.
     */
    public boolean isTimeoutEnabled() {
        return timeoutEnabled;
    }

    /**
     * Fields not set in the constructor keep Java defaults: retryCount and frameCount are 0, the
     * listeners are null, and orientationRestricted is false.
     */
    public static class ScanConfigBuilder {
        private final RecognizerBundle recognizerBundle;
        EntityConfig entityConfig;
        DebugImageListener debugImageListener;
        CurrentImageListener currentImageListener;
        boolean highResCapture;
        int retryCount;
        int frameCount;
        OcrResultDisplayMode ocrDisplayMode;
        boolean orientationRestricted;
        long firstSideTimeout;
        long secondSideTimeout;
        private boolean timeoutEnabled;
        private boolean editScreen;

        /**
         * Starts with high-res capture, edit screen and timeouts off, ANIMATED_DOTS overlay, a
         * default EntityConfig, and 17000 ms and 12000 ms timeouts.
         */
        public ScanConfigBuilder(RecognizerBundle recognizerBundle) {
            this.recognizerBundle = recognizerBundle;
            this.entityConfig = new EntityConfig.Builder().build();
            this.highResCapture = false;
            this.ocrDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
            this.editScreen = false;
            this.timeoutEnabled = false;
            this.firstSideTimeout = DEFAULT_FIRST_TIMEOUT_MS;
            this.secondSideTimeout = DEFAULT_SECOND_TIMEOUT_MS;
        }

        /**
         * May throw IllegalArgumentException from the constructor if the edit screen or timeouts
         * are on without a BlinkCardRecognizer in the bundle.
         */
        public ScanConfig build() {
            return new ScanConfig(
                    frameCount,
                    entityConfig,
                    recognizerBundle,
                    debugImageListener,
                    currentImageListener,
                    highResCapture,
                    retryCount,
                    ocrDisplayMode,
                    timeoutEnabled,
                    editScreen,
                    orientationRestricted,
                    firstSideTimeout,
                    secondSideTimeout);
        }

        public ScanConfigBuilder setHighResCapture(boolean highResCapture) {
            this.highResCapture = highResCapture;
            return this;
        }

        /**
         * Milliseconds; 0 turns off the failure dialog in the presenter.
         */
        public ScanConfigBuilder setFirstSideTimeout(long firstSideTimeout) {
            this.firstSideTimeout = firstSideTimeout;
            return this;
        }

        public ScanConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ScanConfigBuilder setEntityConfig(EntityConfig entityConfig) {
            this.entityConfig = entityConfig;
            return this;
        }

        public ScanConfigBuilder setCurrentImageListener(CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return this;
        }

        public ScanConfigBuilder setDebugImageListener(DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        public ScanConfigBuilder setTimeoutEnabled(boolean timeoutEnabled) {
            this.timeoutEnabled = timeoutEnabled;
            return this;
        }

        public ScanConfigBuilder setOrientationRestricted(boolean orientationRestricted) {
            this.orientationRestricted = orientationRestricted;
            return this;
        }

        public ScanConfigBuilder setOcrDisplayMode(OcrResultDisplayMode ocrDisplayMode) {
            this.ocrDisplayMode = ocrDisplayMode;
            return this;
        }

        public ScanConfigBuilder setEditScreen(boolean editScreen) {
            this.editScreen = editScreen;
            return this;
        }

        /**
         * Milliseconds, passed on to the presenter's reticle UI.
         */
        public ScanConfigBuilder setSecondSideTimeout(long secondSideTimeout) {
            this.secondSideTimeout = secondSideTimeout;
            return this;
        }

        public ScanConfigBuilder setFrameCount(int frameCount) {
            this.frameCount = frameCount;
            return this;
        }
    }
}
