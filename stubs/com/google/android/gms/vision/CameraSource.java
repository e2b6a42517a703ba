// Stand-in for Google Play services Vision (play-services-vision, which no registry here serves): the camera source
// that feeds a detector. No camera is opened here: start fails with IOException, no frame reaches the detector,
// there is no preview size and no picture is taken.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Detector<?> detector;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        throw new IOException("No camera is available to the vision stand-in");
    }

    public void stop() {
    }

    public void release() {
        stop();
        detector.release();
    }

    /** Null, as no camera has been opened. */
    public Size getPreviewSize() {
        return null;
    }

    /** Does nothing, as no camera has been opened. */
    public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    /** The camera settings are accepted and not used, as no camera is opened. */
    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
