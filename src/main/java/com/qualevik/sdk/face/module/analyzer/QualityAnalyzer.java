/*
 * Scores camera frames or bitmaps for face capture quality by running them through a
 * DaonFaceQuality engine and turning its pass flags and confidences into a Bundle of result keys.
 * EngineInitTask creates the engine lazily on a background executor, copies and loads an XML
 * config from assets, then applies thresholds stored by onConfigurationChanged; onAnalysisStopped
 * closes the engine so the next frame builds a new one. processFrame throttles frames by a minimum
 * interval and holds engineLock while it drives the engine. In tracking mode it smooths scores
 * against lastResult, so a value just under its threshold can keep the last passing one. It then
 * checks whether the face rectangle lies near the frame center and derives combined and best-image
 * scores.
 */
package com.qualevik.sdk.face.module.analyzer;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.qualevik.face.quality.DaonFaceQuality;
import com.qualevik.face.quality.DaonFaceQualityException;
import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.license.License;
import com.qualevik.sdk.face.module.Analyzer;
import com.qualevik.sdk.face.util.BackgroundExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public class QualityAnalyzer extends Analyzer {

    @Override
    public String getName() { return "quality"; }

    @Override
    public void analyze(YUV image, Bundle params, AnalyzerCallback callback) {
        startAnalyzer(image, params, callback);
    }

    /**
     * Wall-clock time of the last processed frame; processFrame compares each frame timestamp
     * against it to throttle.
     */
    private long lastAnalyzeTime = 0;
    /**
     * Minimum gap between processed frames in milliseconds; the default 200 allows about five
     * frames per second, and onConfigurationChanged sets it to 1000 divided by the configured
     * frame rate.
     */
    private int minFrameIntervalMs = 200;
    /**
     * Percentage band used by pickBetterScore to hold a previous passing score; any value above
     * zero also turns on rounding of tracked scores, and zero disables both.
     */
    private float qualityThreshold = 10;
    /**
     * Half-width of the centered zone as a percentage of each frame dimension; only values from 5
     * to 100 are accepted.
     */
    private float centeredThreshold = 10;
    /**
     * Last configuration received, kept so EngineInitTask can apply its thresholds to an engine
     * created after the configuration arrived.
     */
    private Bundle configuration = null;
    private boolean trackingEnabled = true;
    private final Context context;
    /**
     * Previous results merged key by key; tracked scores are compared against it, and it is
     * cleared whenever a new engine is built.
     */
    private final Bundle lastResult = new Bundle();

    private float quantize(float value) {
        // Rounds down to a multiple of 0.05, for example 0.87 becomes about 0.85; the float
        // remainder makes the result approximate.
        return value - (value % 0.05f);
    }

    @Override
    public boolean isSupported(License license) {
        // The class probe below runs only when the feature is licensed.
        if (!license.supportsFeature("quality")) return false;
        // Class loading may read from disk, so disk reads are allowed on this thread for the probe
        // and the old policy is restored in finally.
        StrictMode.ThreadPolicy p = StrictMode.allowThreadDiskReads();
        try {
            if (false) {
                // This branch never runs; it only makes the checked ClassNotFoundException legal
                // to catch below.
                throw (ClassNotFoundException) null;
            }
            // Touching the class checks that the quality library is present
            int v = DaonFaceQuality.presenceCheck;
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // A missing library ends up here, and the analyzer reports itself unsupported.
            Log.e("DAON", "Missing dependency: " + e.getLocalizedMessage());
        } finally {
            StrictMode.setThreadPolicy(p);
        }
        return false;
    }

    private DaonFaceQuality faceQuality;
    private Future initFuture;
    /**
     * Held by processFrame and onAnalysisStopped while they use the engine or initFuture.
     */
    private final Object engineLock = new Object();
    /**
     * Engine rotation mode set in the constructor: 0 for 0 degrees, 2 for 90, 3 for 180 and 1 for
     * 270.
     */
    private int rotationMode = 0;
    /**
     * Sums eyes-found times eyes-open confidence, the global quality score and the integer eye
     * distance, as read back from the result bundle, so tracked and rounded values are used; for
     * example 0.9 * 0.8 + 0.85 + 60 gives 61.57.
     */
    private float combinedScore(Bundle result) {
        return
            result.getFloat("result.face.eyes.found.score") * result.getFloat("result.face.eyes.open.score") +
            result.getFloat("result.global.quality.score") +
            result.getInt("result.face.eyes.distance.score");
    }

    @Override
    public Bundle analyze(YUV image, Bundle configParams) {
        if (image.isEmpty()) return null;

        Bundle result = processFrame(image, trackingEnabled, rotationMode);
        // A skipped or failed frame yields a bundle without this key, which reads as false, so the
        // queue is cleared in those cases as well as when no face is found.
        if (!result.getBoolean("result.face.found")) {
            // Read once into a local so the null check and the clear act on the same reference.
            LinkedBlockingQueue<YUV> queue = this.queue;
            if (queue != null) queue.clear();
        }
        return result;
    }

    @Override
    protected void onAnalysisStopped() {
        super.onAnalysisStopped();

        // Taking the lock waits for any frame inside processFrame to finish before the engine is
        // closed.
        synchronized (engineLock) {
            if (faceQuality != null) {
                faceQuality.close();
            }
            if (initFuture != null) {
                // Cancels an initialization that is still running; true allows its thread to be
                // interrupted.
                initFuture.cancel(true);
            }
            // Clearing the future makes the next frame start a fresh EngineInitTask, which
            // replaces the closed engine.
            initFuture = null;
        }
    }

    /**
     * Builds the engine on the background executor; its result is read through initFuture.get in
     * ensureEngineReady, where an exception thrown here arrives wrapped in ExecutionException.
     */
    private class EngineInitTask implements Callable<Boolean> {

        @Override
        public Boolean call() throws DaonFaceQualityException {
            AssetManager a = context.getAssets();
            // processFrame uses this field only after ensureEngineReady has seen this task
            // complete.
            faceQuality = new DaonFaceQuality(a);
            // Scores from a previous engine must not feed pickBetterScore, so the merged results
            // start empty.
            lastResult.clear();

            // The config is copied out of assets into the app files directory so loadConfigXML can
            // read it by file path.
            final String dataDir = context.getFilesDir().getAbsolutePath() + "/daon";
            final String configFile = dataDir + File.separator + "DaonFaceQualityConfig.xml";

            // A copy failure is ignored; the existence check below decides, so a file left by an
            // earlier copy is still loaded.
            try {
                copyAsset(a, "quality", "DaonFaceQualityConfig.xml", dataDir);
            } catch (IOException e) {
            }
            if ((new File(configFile)).exists()) {
                Log.i("DAON", "Quality: Reading config file: " + configFile);
                faceQuality.loadConfigXML(configFile);
            }

            // Thresholds from a configuration received before the engine existed are applied here,
            // after the XML values are loaded.
            applyThresholds(configuration);

            return true;
        }
    }

    /**
     * Returns true only when the engine is ready for this frame. Without tracking the caller
     * blocks until initialization completes; with tracking the frame is skipped until it has. A
     * failed initialization rethrows as ExecutionException on every call, because the failed
     * future is kept.
     */
    private boolean ensureEngineReady(boolean tracking) throws InterruptedException, ExecutionException {
        if (initFuture == null) {
            initFuture = BackgroundExecutor.submitCallable(new EngineInitTask());
        }
        // Covers the executor returning no future; the frame is then skipped.
        if (initFuture == null) {
            return false;
        }
        // Without tracking, wait for the engine; with tracking, only use it once it is ready
        if (!tracking) {
            return (Boolean) initFuture.get();
        }
        if (initFuture.isDone()) {
            return (Boolean) initFuture.get();
        }
        return false;
    }

    public QualityAnalyzer(Context context, int deviceRotation) {
        this.context = context;
        // Any rotation other than 90, 180 or 270, including 0, leaves mode 0.
        if (deviceRotation == 90) {
            rotationMode = 2;
        } else if (deviceRotation == 180) {
            rotationMode = 3;
        } else if (deviceRotation == 270) {
            rotationMode = 1;
        }
    }

    @Override
    public Bundle analyze(Bitmap bitmap) {
        // This will do a one-time analysis of the image and will not track.
        lastAnalyzeTime = 0;
        // Bitmaps are treated as upright, so mode 0 is used whatever the device rotation; without
        // tracking the call waits for the engine.
        return processFrame(new YUV(bitmap), false, 0);
    }

    @Override
    public Bundle analyze(YUV image) {
        // Resetting the last analysis time makes the interval check measure from zero; unlike the
        // bitmap variant, the device rotation mode is applied.
        lastAnalyzeTime = 0;
        return processFrame(image, false, rotationMode);
    }

    /**
     * Creates the destination directory first and overwrites any file of the same name;
     * try-with-resources closes both streams even on failure.
     */
    private void copyAsset(AssetManager assetManager, String subdir, String filename, String destPath) throws IOException {
        File destDir = new File(destPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        String assetPath = subdir + File.separator + filename;
        String destinationFilePath = destPath + File.separator + filename;

        try (java.io.InputStream in = assetManager.open(assetPath);
             FileOutputStream out = new FileOutputStream(destinationFilePath)) {

            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream; each chunk of up to 1024 bytes is written with its
            // actual length.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        }
    }

    /**
     * Every key is optional: a missing key reads as 0, and only positive values reach the engine,
     * so nothing can be set to zero or below from here. Does nothing before the engine exists or
     * without a configuration.
     */
    private void applyThresholds(Bundle configThresholds) {
        if (faceQuality == null) return;
        if (configThresholds == null) return;

        try {
            float floatValue = configThresholds.getFloat("quality.threshold.face.found");
            if (floatValue > 0) faceQuality.setThresholdFaceConfidence(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.face.one");
            if (floatValue > 0) faceQuality.setThresholdOnlyOneFaceConfidence(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.eyes.found");
            if (floatValue > 0) faceQuality.setThresholdEyesFoundConfidence(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.eyes.open");
            if (floatValue > 0) faceQuality.setThresholdEyesOpenConfidence(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.lighting");
            if (floatValue > 0) faceQuality.setThresholdUniformLightingConfidence(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.face.frontal");
            if (floatValue > 0) faceQuality.setThresholdFrontalPoseConfidence(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.score");          // DaonFaceQuality.setThresholdGlobalFaceQualityScore
            if (floatValue > 0) faceQuality.setThresholdGlobalFaceQualityScore(floatValue);

            floatValue = configThresholds.getFloat("quality.threshold.face.size");      // DaonFaceQuality.setMinFaceDetectionSize
            if (floatValue > 0) faceQuality.setMinFaceDetectionSize(floatValue);

            int intValue = configThresholds.getInt("quality.threshold.eye.distance");
            if (intValue > 0) faceQuality.setThresholdInterEyesDistance(intValue);

            intValue = configThresholds.getInt("quality.threshold.face.angle");
            if (intValue > 0) faceQuality.setThresholdRollAngleInDegrees(intValue);

            intValue = configThresholds.getInt("quality.threshold.sharpness");
            if (intValue > 0) faceQuality.setThresholdSharpness(intValue);

            intValue = configThresholds.getInt("quality.threshold.exposure");
            if (intValue > 0) faceQuality.setThresholdExposure(intValue);

            intValue = configThresholds.getInt("quality.threshold.grayscale.density");
            if (intValue > 0) faceQuality.setThresholdGrayscaleDensity(intValue);

        } catch (Exception e) {
            // An exception from any setter is logged and skips every setter after it.
            Log.d("DAON", "Error setting thresholds: " + e.getLocalizedMessage());
        }

    }

    @Override
    public void onConfigurationChanged(Bundle params) {
        if (params == null) return;

        configuration = params;

        // A missing or zero frame rate keeps the current interval; a positive rate n gives 1000 /
        // n ms with integer division, e.g. 3 gives 333, and a negative rate removes throttling.
        int intValue = configuration.getInt("quality.settings.framerate");
        if (intValue != 0) {
            if (intValue > 0) {
                minFrameIntervalMs = 1000 / intValue;
            } else {
                minFrameIntervalMs = 0;
            }
        }

        trackingEnabled = configuration.getBoolean("quality.settings.tracking", trackingEnabled);

        // A missing key returns the current value; values outside 0 to 100 are ignored.
        float floatValue = configuration.getFloat("quality.settings.threshold", qualityThreshold);
        if (floatValue >= 0 && floatValue <= 100) {
            qualityThreshold = floatValue;
        }

        floatValue = configuration.getFloat("quality.threshold.centered", centeredThreshold);
        if (floatValue >= 5 && floatValue <= 100) {
            centeredThreshold = floatValue;
        }

        // Applies engine thresholds now if the engine exists; otherwise EngineInitTask applies
        // them later.
        applyThresholds(configuration);
    }

    /**
     * Returns an empty bundle when the frame falls within the minimum interval or the engine is
     * not ready; otherwise the bundle holds every result key, or error keys if processing fails.
     */
    private Bundle processFrame(YUV image, boolean track, int rotate) {
        Bundle bundle = new Bundle();

        // With a 200 ms interval, a frame stamped 150 ms after the last analysis is skipped; the
        // time recorded is the current clock, not the frame timestamp.
        if ((image.getTimestamp() - lastAnalyzeTime) >= minFrameIntervalMs) {
            lastAnalyzeTime = System.currentTimeMillis();

            try {
                synchronized (engineLock) {

                    if (!ensureEngineReady(track)) {
                        // Returning here leaves lastResult untouched.
                        return bundle;
                    }

                    if (rotate == 0) {

                        faceQuality.ProcessFrame(image.getData(), image.getWidth(), image.getHeight(), rotate,
                            0, track);

                    } else if (rotate == 3) {
                        // Rotate the frame itself by 180 degrees and process it unrotated
                        YUV flipped = image.rotate180();
                        faceQuality.ProcessFrame(flipped.getData(), flipped.getWidth(), flipped.getHeight(),
                                0, 0, track);

                    } else {

                        // Modes 1 and 2 pass the mode to the engine with the height given before
                        // the width.
                        faceQuality.ProcessFrame(image.getData(), image.getHeight(), image.getWidth(), rotate,
                                0, track);
                    }

                    float faceFoundScore = faceQuality.getFaceFoundConfidence();
                    if (track) {
                        // In tracking mode a face score just under its threshold can be replaced
                        // by the last passing score, then rounded down to a 0.05 step when
                        // qualityThreshold is positive.
                        faceFoundScore = pickBetterScore(faceQuality.getFaceFoundConfidence(), faceQuality.getThresholdFaceConfidence(), lastResult.getFloat("result.face.found.score"));
                        if (qualityThreshold > 0) {
                            faceFoundScore = quantize(faceFoundScore);
                        }
                    }

                    int eyeDistanceScore = faceQuality.getInterEyesDistance();
                    if (track) {
                        // The integer distance goes through the float helper and is rounded back.
                        eyeDistanceScore = Math.round(pickBetterScore(faceQuality.getInterEyesDistance(), faceQuality.getThresholdInterEyesDistance(),
                                lastResult.getInt("result.face.eyes.distance.score")));
                    }

                    // Pass or fail is decided on the smoothed value before rounding, so rounding
                    // cannot flip it; a smoothed 48 against threshold 48 passes although 45 is
                    // reported.
                    boolean isAcceptableEyeDistance = eyeDistanceScore >= faceQuality.getThresholdInterEyesDistance();
                    if (track && qualityThreshold > 0) {
                        eyeDistanceScore = roundDownToFive(eyeDistanceScore);
                    }

                    float globalQualityScore = faceQuality.getGlobalFaceQualityScore();
                    if (track) {
                        globalQualityScore = pickBetterScore(faceQuality.getGlobalFaceQualityScore(),
                                faceQuality.getThresholdGlobalFaceQualityScore(), lastResult.getFloat("result.global.quality.score"));
                    }
                    // As with eye distance, acceptance uses the value before it is quantized.
                    boolean isAcceptableQuality = globalQualityScore >= faceQuality.getThresholdGlobalFaceQualityScore();
                    if (track && qualityThreshold > 0) {
                        globalQualityScore = quantize(globalQualityScore);
                    }

                    // Face acceptance uses the raw engine confidence, not the smoothed
                    // faceFoundScore reported below.
                    boolean isAcceptableFace = faceQuality.getFaceFoundConfidence() >= faceQuality.getThresholdFaceConfidence();

                    bundle.putBoolean("result.face.found", isAcceptableFace);
                    bundle.putBoolean("result.face.found.one", faceQuality.isOnlyOneFacePass());
                    bundle.putBoolean("result.face.continuity", faceQuality.isFaceContinuityPass());
                    bundle.putBoolean("result.face.frontal", faceQuality.isFrontalPosePass());
                    bundle.putBoolean("result.face.eyes.found", faceQuality.isEyesFoundPass());
                    // Eyes count as open only if they were also found.
                    bundle.putBoolean("result.face.eyes.open", faceQuality.isEyesFoundPass() && faceQuality.isEyesOpenPass());
                    bundle.putBoolean("result.face.eyes.distance", isAcceptableEyeDistance);

                    bundle.putBoolean("result.pose.angle", faceQuality.isPoseAngleRollPass());
                    bundle.putBoolean("result.lighting", faceQuality.isUniformLightingPass());
                    bundle.putBoolean("result.sharpness", faceQuality.isSharpnessPass());
                    bundle.putBoolean("result.exposure", faceQuality.isExposurePass());
                    bundle.putBoolean("result.grayscale.density", faceQuality.isGrayscaleDensityPass());

                    bundle.putBoolean("result.global.quality", isAcceptableQuality);

                    bundle.putFloat("result.face.found.score", faceFoundScore);
                    bundle.putFloat("result.face.found.one.score", faceQuality.getOnlyOneFaceConfidence());
                    bundle.putFloat("result.face.continuity.score", faceQuality.getFaceContinuityConfidence());
                    bundle.putFloat("result.face.frontal.score", faceQuality.getFrontalPoseConfidence());
                    bundle.putFloat("result.face.eyes.found.score", faceQuality.getEyesFoundConfidence());
                    bundle.putFloat("result.face.eyes.open.score", faceQuality.getEyesOpenConfidence());
                    bundle.putInt("result.face.eyes.distance.score", eyeDistanceScore);

                    bundle.putInt("result.pose.angle.score", faceQuality.getPoseAngleRoll());
                    bundle.putFloat("result.lighting.score", faceQuality.getUniformLightingConfidence());
                    bundle.putInt("result.sharpness.score", faceQuality.getSharpness());
                    bundle.putInt("result.exposure.score", faceQuality.getExposure());
                    bundle.putInt("result.grayscale.density.score", faceQuality.getGrayscaleDensity());

                    bundle.putFloat("result.global.quality.score", globalQualityScore);

                    if (track) {
                        // 1 when either the continuity check or the face confidence check passes;
                        // the key is only written in tracking mode.
                        bundle.putInt("result.liveness.tracker.quality",
                                (faceQuality.isFaceContinuityPass() || isAcceptableFace) ? 1 : 0);
                    }

                    // Positions stay at (-1, -1) unless an acceptable face with found eyes is
                    // reported.
                    Point leftEyePosition = new Point(-1, -1);
                    Point rightEyePosition = new Point(-1, -1);
                    // An empty rectangle is reported when no acceptable face is found.
                    Rect faceRect = new Rect();

                    if (isAcceptableFace && faceQuality.isEyesFoundPass()) {
                        // Returns the left eye position
                        leftEyePosition = new Point(
                                faceQuality.getLeftEyePositionX(),
                                faceQuality.getLeftEyePositionY());

                        // Returns the right eye position
                        rightEyePosition = new Point(
                                faceQuality.getRightEyePositionX(),
                                faceQuality.getRightEyePositionY());
                    }

                    bundle.putParcelable("result.face.eyes.left.position", leftEyePosition);
                    bundle.putParcelable("result.face.eyes.right.position", rightEyePosition);

                    if (isAcceptableFace) {
                        // Returns the upper left corner position X of the face bounding box
                        int leftUpperCornerX = faceQuality.getFaceBoxUpperLeftCornerX();
                        // Returns the upper left corner position Y of the face bounding box
                        int leftUpperCornerY = faceQuality.getFaceBoxUpperLeftCornerY();
                        // Returns the lower right corner position X of the face bounding box
                        int rightLowerCornerX = faceQuality.getFaceBoxLowerRightCornerX();
                        // Returns the lower right corner position Y of the face bounding box
                        int rightLowerCornerY = faceQuality.getFaceBoxLowerRightCornerY();
                        faceRect = new Rect(leftUpperCornerX, leftUpperCornerY, rightLowerCornerX, rightLowerCornerY);
                    }
                    bundle.putParcelable("result.face.rectangle", faceRect);

                    // An empty rectangle centers at (0, 0), which lies inside the centered band
                    // only when centeredThreshold exceeds 50.
                    int centerX = faceRect.centerX();
                    int centerY = faceRect.centerY();
                    boolean centered = false;

                    int width = image.getWidth();
                    int height = image.getHeight();

                    // For 90 and 270 degrees, the frame's width and height are swapped to match
                    // the upright orientation used for the face rectangle.
                    float widthAdjustment = (rotate == 0 || rotate == 3) ? width : height;
                    float heightAdjustment = (rotate == 0 || rotate == 3) ? height : width;

                    // A 640 by 480 frame in mode 0 with threshold 10 gives margins of 64 and 48
                    // around (320, 240), so the face center must lie strictly between 256 and 384
                    // across and 192 and 288 down; in modes 1 and 2 the frame counts as 480 wide
                    // and 640 tall.
                    float imageCenterMarginWidth = widthAdjustment * centeredThreshold / 100;
                    float imageCenterMarginHeight = heightAdjustment * centeredThreshold / 100;

                    float imageWidthCenter = ((rotate == 0 || rotate == 3) ? width : height) / 2f;
                    float imageHeightCenter = ((rotate == 0 || rotate == 3) ? height : width) / 2f;

                    if ( centerY < (imageHeightCenter + imageCenterMarginHeight) &&
                            centerY > (imageHeightCenter - imageCenterMarginHeight) &&
                            centerX < (imageWidthCenter + imageCenterMarginWidth) &&
                            centerX > (imageWidthCenter - imageCenterMarginWidth) ) {
                        // The face is centered
                        centered = true;
                    }

                    bundle.putBoolean("result.face.centered", centered);

                    // Combined score used to pick the best image
                    float score = combinedScore(bundle);
                    bundle.putFloat("result.image.quality.score", score);

                    // A frame is a best-image candidate only if quality, eye distance, centering
                    // and the engine's eyes-open check all pass.
                    if (isAcceptableQuality && isAcceptableEyeDistance && centered && faceQuality.isEyesOpenPass()) {
                        bundle.putFloat("result.image.best.score", score);
                    } else {
                        // Eliminate the image if it doesn't meet all pass criteria.
                        bundle.putFloat("result.image.best.score", 0);
                    }
                }

            } catch (DaonFaceQualityException e) {
                // Engine errors report their code and message; keys put before the failure stay in
                // the bundle.
                bundle.putInt("result.code", e.getErrorCode());
                bundle.putString("result.message", e.getMessage());
            } catch (Exception | Error e) {
                // Other failures, including ExecutionException from a failed initialization and
                // InterruptedException while waiting for it, report only a message.
                bundle.putString("result.message", e.getMessage());
            }
        }

        // Merges rather than replaces, so keys absent from this frame, such as scores after an
        // error, keep earlier values for the next comparison.
        lastResult.putAll(bundle);
        return bundle;
    }

    private int roundDownToFive(int value) {
        // Rounds toward zero to a multiple of 5: 47 gives 45, and -7 gives -5 because the Java
        // remainder keeps the sign.
        return value - (value % 5);
    }

    /**
     * A value at or above the threshold is returned unchanged. Below it, with qualityThreshold
     * positive, the last value is kept if it passed and the new one is within qualityThreshold
     * percent of the threshold; otherwise the new value is returned.
     */
    private float pickBetterScore(float newValue, float threshold, float lastValue) {
        if (newValue >= threshold) return newValue;

        // below threshold
        if (qualityThreshold <= 0) return newValue;

        if (lastValue >= threshold) {
            // threshold reduced by % range, then check if new value is close enough to it
            float range = qualityThreshold * threshold / 100f;
            if ((range + newValue) >= threshold) {
                return lastValue;	// The new value is close enough, so keep the last value instead
            }
        }
        return newValue;
    }
}
