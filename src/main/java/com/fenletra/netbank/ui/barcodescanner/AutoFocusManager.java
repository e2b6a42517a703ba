/*
 * Keeps a Camera refocusing in a loop while its focus mode is auto or macro. The constructor reads
 * the current focus mode and calls start, which issues the first autoFocus. Each completion
 * callback posts doAutoFocus one second later on a Handler, and doAutoFocus calls autoFocus again
 * unless stop has set stopped. stop also cancels any focus in progress. For other focus modes,
 * start and stop never call the camera's focus methods.
 */
package com.fenletra.netbank.ui.barcodescanner;

import android.hardware.Camera;
import android.os.Handler;

import com.fenletra.netbank.utils.LooperProvider;

import java.util.ArrayList;
import java.util.Collection;

import timber.log.Timber;

/**
 * Manages auto focus of the camera.
 */
final class AutoFocusManager {

    private static final String TAG
            = "AutoFocusManager";

    private static final long AUTO_FOCUS_INTERVAL_MS = 1000L;

    private static final Collection<String> FOCUS_MODES_CALLING_AF;

    static {
        FOCUS_MODES_CALLING_AF = new ArrayList<>(2);
        FOCUS_MODES_CALLING_AF.add(Camera.Parameters.FOCUS_MODE_AUTO);
        FOCUS_MODES_CALLING_AF.add(Camera.Parameters.FOCUS_MODE_MACRO);
    }
    private boolean stopped;
    private boolean focusing;
    private final boolean useAutoFocus;

    private final Camera camera;

    private Handler autoFocusHandler;

    private Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (stopped) {
                return;
            }
            camera.autoFocus(autoFocusCB);
        }
    };

    Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            autoFocusHandler.postDelayed(doAutoFocus, AUTO_FOCUS_INTERVAL_MS);
        }
    };

    AutoFocusManager(Camera camera) {
        this.camera = camera;

        String currentFocusMode = camera.getParameters().getFocusMode();
        // Only the auto and macro modes get explicit autoFocus calls; for any other mode every
        // focus call here is skipped.
        useAutoFocus = FOCUS_MODES_CALLING_AF.contains(currentFocusMode);

        autoFocusHandler = new Handler(LooperProvider.getCurrentOrMainLooper());
        start();
    }

    synchronized void start() {
        if (useAutoFocus) {
            // focusing is set only after a successful autoFocus and is never cleared, so start
            // issues at most one call per instance. Later cycles come from the callback loop.
            if (!stopped && !focusing) {
                try {
                    camera.autoFocus(autoFocusCB);
                    focusing = true;
                } catch (RuntimeException re) {
                    // Ignore errors
                    Timber.tag(TAG).w(
                            re, "Unexpected exception while focusing");
                }
            }
        }
    }

    synchronized void stop() {
        // stopped is never reset, so a stopped manager cannot restart. A doAutoFocus already
        // posted returns early instead of refocusing.
        stopped = true;
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException re) {
                // Ignore errors
                Timber.tag(TAG).w(
                        re, "Unexpected exception while cancelling focusing");
            }
        }
    }
}
