// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the camera view that runs the recognizers
// on its frames. No camera or engine runs here: it shows nothing and recognises nothing.
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.norlaren.metadata.MetadataCallbacks;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.hardware.orientation.OrientationAllowedListener;
import com.microblink.blinkid.image.highres.HighResImageListener;

public class RecognizerRunnerView extends FrameLayout {
    private RecognizerBundle recognizerBundle;
    private boolean highResFrameCaptureEnabled;
    private MetadataCallbacks metadataCallbacks;
    private OrientationAllowedListener orientationAllowedListener;
    private boolean paused;
    public RecognizerRunnerView(Context context) {
        super(context);
    }

    /** Adds an overlay view over the camera (the SDK's minified name); rotatable says whether it turns with the screen. */
    public void I(View view, boolean rotatable) {
        addView(view);
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    /** Runs a new bundle of recognizers from the next frame (the SDK's minified name). */
    public void y0(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setHighResFrameCaptureEnabled(boolean highResFrameCaptureEnabled) {
        this.highResFrameCaptureEnabled = highResFrameCaptureEnabled;
    }

    /** Captures the next high resolution frame for the listener (the SDK's minified name): no camera, no frame. */
    public void Y(HighResImageListener listener) {
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
        this.metadataCallbacks = metadataCallbacks;
    }

    public void setOrientationAllowedListener(OrientationAllowedListener orientationAllowedListener) {
        this.orientationAllowedListener = orientationAllowedListener;
    }

    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Resets the recognizers' state for the next side (the SDK's minified name): nothing recognised here. */
    public void x0() {
    }

    /** Pauses (true) or resumes (false) the camera preview's scanning (the SDK's minified name). */
    public void B0(boolean paused) {
        this.paused = paused;
    }

    /** Whether scanning is paused (the SDK's minified name). */
    public boolean Z() {
        return paused;
    }
}
