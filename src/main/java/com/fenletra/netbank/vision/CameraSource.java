package com.fenletra.netbank.vision;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;

import java.io.IOException;
import java.util.List;

/**
 * Runs the device camera for the document scanner: shows its preview on a surface and takes a
 * picture. It is made by its {@link Builder} with the detector the scanner uses, which it releases
 * with the camera. The Vision library's frame type is not available to the app (see the vision
 * stand-in), so preview frames are not handed to the detector.
 */
@SuppressWarnings("deprecation")
public class CameraSource
{
    /**
     * Called at the moment the picture is taken.
     */
    public interface ShutterCallback
    {
        void onShutter();
    }

    /**
     * Called with the JPEG data of the picture taken.
     */
    public interface PictureCallback
    {
        void onPictureTaken(byte[] data);
    }

    private final Object cameraLock = new Object();
    private final Detector<?> detector;
    private final int facing;
    private final int requestedPreviewWidth;
    private final int requestedPreviewHeight;
    private final float requestedFps;
    @Nullable
    private final String focusMode;
    @Nullable
    private String flashMode;

    @Nullable
    private Camera camera;
    @Nullable
    private Size previewSize;

    private CameraSource(Builder builder)
    {
        detector = builder.detector;
        facing = builder.facing;
        requestedPreviewWidth = builder.requestedPreviewWidth;
        requestedPreviewHeight = builder.requestedPreviewHeight;
        requestedFps = builder.requestedFps;
        focusMode = builder.focusMode;
        flashMode = builder.flashMode;
    }

    /**
     * Opens the camera and starts its preview on the given surface; does nothing while it runs.
     *
     * @throws IOException when the camera can't be opened or the surface can't show its preview.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException
    {
        synchronized (cameraLock)
        {
            if (camera != null)
            {
                return this;
            }
            Camera opened;
            try
            {
                opened = Camera.open(findCameraId());
            }
            catch (RuntimeException e)
            {
                throw new IOException("Could not open the camera", e);
            }
            if (opened == null)
            {
                throw new IOException("No camera facing " + facing);
            }
            Camera.Parameters parameters = opened.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null)
            {
                parameters.setPreviewSize(size.width, size.height);
                previewSize = new Size(size.width, size.height);
            }
            int[] fpsRange = chooseFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null)
            {
                parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
            }
            if (focusMode != null && supports(parameters.getSupportedFocusModes(), focusMode))
            {
                parameters.setFocusMode(focusMode);
            }
            if (flashMode != null && supports(parameters.getSupportedFlashModes(), flashMode))
            {
                parameters.setFlashMode(flashMode);
            }
            opened.setParameters(parameters);
            camera = opened;
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            return this;
        }
    }

    /**
     * Stops the preview and closes the camera; it can be started again.
     */
    public void stop()
    {
        synchronized (cameraLock)
        {
            if (camera != null)
            {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            previewSize = null;
        }
    }

    /**
     * Stops the camera and releases the detector.
     */
    public void release()
    {
        synchronized (cameraLock)
        {
            stop();
            detector.release();
        }
    }

    /**
     * The preview size in use, or null while the camera isn't running.
     */
    @Nullable
    public Size getPreviewSize()
    {
        return previewSize;
    }

    /**
     * Takes a picture; does nothing while the camera isn't running.
     */
    public void takePicture(@Nullable ShutterCallback shutter, @Nullable PictureCallback jpeg)
    {
        synchronized (cameraLock)
        {
            if (camera != null)
            {
                camera.takePicture(
                        shutter == null ? null : shutter::onShutter,
                        null,
                        jpeg == null ? null : (data, c) -> jpeg.onPictureTaken(data));
            }
        }
    }

    @Nullable
    public String getFlashMode()
    {
        return flashMode;
    }

    /**
     * Sets the flash mode, at once when the camera runs and supports it.
     */
    public void setFlashMode(@Nullable String mode)
    {
        synchronized (cameraLock)
        {
            flashMode = mode;
            if (camera != null && mode != null)
            {
                Camera.Parameters parameters = camera.getParameters();
                if (supports(parameters.getSupportedFlashModes(), mode))
                {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                }
            }
        }
    }

    private int findCameraId()
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++)
        {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing)
            {
                return id;
            }
        }
        return 0;
    }

    /**
     * The supported size nearest the requested one.
     */
    @Nullable
    private Camera.Size choosePreviewSize(@Nullable List<Camera.Size> sizes)
    {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null)
        {
            for (Camera.Size size : sizes)
            {
                int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
                if (diff < bestDiff)
                {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * The supported frame rate range nearest the requested rate (ranges are in frames per 1000 s).
     */
    @Nullable
    private int[] chooseFpsRange(@Nullable List<int[]> ranges)
    {
        int target = (int) (requestedFps * 1000f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null)
        {
            for (int[] range : ranges)
            {
                int diff = Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff)
                {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private static boolean supports(@Nullable List<String> modes, String mode)
    {
        return modes != null && modes.contains(mode);
    }

    /**
     * Builds a camera source for a detector.
     */
    public static class Builder
    {
        private final Detector<?> detector;
        private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        private int requestedPreviewWidth = 1024;
        private int requestedPreviewHeight = 768;
        private float requestedFps = 30.0f;
        @Nullable
        private String focusMode;
        @Nullable
        private String flashMode;

        public Builder(Context context, Detector<?> detector)
        {
            this.detector = detector;
        }

        public Builder setFacing(int facing)
        {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height)
        {
            requestedPreviewWidth = width;
            requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps)
        {
            requestedFps = fps;
            return this;
        }

        public Builder setFocusMode(String mode)
        {
            focusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode)
        {
            flashMode = mode;
            return this;
        }

        public CameraSource build()
        {
            return new CameraSource(this);
        }
    }
}
