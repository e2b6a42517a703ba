/*
 * Shows the back camera preview in a child SurfaceView while frames go to a TextRecognizer whose
 * Processor publishes results as an Observable. initialise must run before anything else does
 * work, since the recognizer, processor and camera source are null until then. The camera starts
 * only when a start has been requested and the surface exists. startIfReady is tried from start(),
 * from surface creation and from every layout pass, so whichever comes last starts it. onLayout
 * scales the surface to cover the view at the preview's aspect ratio and centres the overflow.
 */
package com.fenletra.smartscan.widgets;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.text.TextRecognizer;

import io.reactivex.Observable;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.fenletra.smartscan.ocr.OcrConfig;
import com.fenletra.smartscan.ocr.Processor;
import com.fenletra.smartscan.ocr.Result;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

import timber.log.Timber;

public class CameraSourcePreview
        extends ViewGroup {

    private static final String TAG = CameraSourcePreview.class.getSimpleName();

    /**
     * These stay null until initialise; release nulls the camera source and processor again.
     */
    private Processor processor;
    private TextRecognizer textRecognizer;
    private CameraSource cameraSource;
    private SurfaceView surfaceView;

    /**
     * startRequested is cleared once the camera starts, so later layout passes and surface events
     * do not start it a second time.
     */
    private boolean startRequested = false;
    private boolean surfaceAvailable = false;

    public CameraSourcePreview(Context context, AttributeSet attributes) {
        super(context, attributes);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void initialise() {
        initialise(OcrConfig.DEFAULT);
    }

    public void initialise(OcrConfig config) {
        // The processor is attached to the recognizer before the camera source is built on it, so
        // frames flow from camera to recognizer to processor.
        textRecognizer = new TextRecognizer.Builder(getContext()).build();
        processor = new Processor(config);
        textRecognizer.setProcessor(processor);
        // These are requested values; onLayout reads back the preview size the camera source
        // actually reports.
        cameraSource = new CameraSource.Builder(getContext(), textRecognizer)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(3.0f)
                .setAutoFocusEnabled(true)
                .build();
    }

    private class SurfaceCallback
            implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // The flag is set before the attempt so a pending start() can go ahead now. Failures
            // are logged because this callback cannot throw IOException.
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException e) {
                Timber.tag(TAG).e(e, "Do not have permission to start the camera");
            } catch (IOException e) {
                Timber.tag(TAG).e(e, "Could not start camera source.");
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Clearing the flag keeps later layout passes from starting the camera without a
            // surface; the camera itself is not stopped here.
            surfaceAvailable = false;
        }
    }

    public Observable<Result> observeResults() {
        // Requires initialise to have run and release not to have been called, otherwise processor
        // is null.
        return processor.observeResult().toObservable();
    }

    private boolean isPortraitMode() {
        int orientation = getContext().getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void startIfReady()
            throws IOException, SecurityException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Used as the preview size until the camera source reports one.
        int previewWidth = 320;
        int previewHeight = 240;

        if (cameraSource != null) {
            Size previewSize = cameraSource.getPreviewSize();
            if (previewSize != null) {
                previewWidth = previewSize.getWidth();
                previewHeight = previewSize.getHeight();
            }
        }

        // Swap width and height when in portrait mode
        if (isPortraitMode()) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        final int viewWidth = r - l;
        final int viewHeight = b - t;

        int childWidth = viewWidth;
        int childHeight = viewHeight;
        int childXOffset = 0;
        int childYOffset = 0;
        // The larger ratio wins so the surface covers both dimensions. View 1080x1920 with preview
        // 1024x1280 after the swap gives 1.05 and 1.5, so the child is 1536x1920 with an x offset
        // of (1536-1080)/2 = 228.
        float widthRatio = (float) viewWidth / (float) previewWidth;
        float heightRatio = (float) viewHeight / (float) previewHeight;

        if (widthRatio > heightRatio) {
            childWidth = viewWidth;
            childHeight = (int) ((float) previewHeight * widthRatio);
            childYOffset = (childHeight - viewHeight) / 2;
        } else {
            childWidth = (int) ((float) previewWidth * heightRatio);
            childHeight = viewHeight;
            childXOffset = (childWidth - viewWidth) / 2;
        }

        // Each child gets the same rectangle shifted by negative offsets, which crops the overflow
        // equally on both sides.
        for (int indes = 0; indes < getChildCount(); indes += 1) {
            getChildAt(indes).layout(
                    0 - childXOffset,
                    0 - childYOffset,
                    childWidth - childXOffset,
                    childHeight - childYOffset);
        }
        try {
            // Retried after each layout; once the camera has started this does nothing because
            // startRequested is false.
            startIfReady();
        } catch (SecurityException e) {
            Timber.tag(TAG).e(e, "Do not have permission to start the camera");
        } catch (IOException e) {
            Timber.tag(TAG).e(e, "Could not start camera source.");
        }
    }

    public void release() {
        // With cameraSource null afterwards, start, stop and takePicture do nothing until
        // initialise is called again.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
            processor = null;
        }
    }

    public void start()
            throws IOException, SecurityException {
        // Before initialise the request is dropped. Otherwise it is remembered and applied later
        // by surfaceCreated or onLayout if the surface is not ready; exceptions here reach the
        // caller.
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            // Stopping also resets the processor, and since startRequested stays false a new
            // start() call is needed to resume.
            cameraSource.stop();
            processor.reset();
        }
    }

    public void takePicture(CameraSource.ShutterCallback shutter,
            CameraSource.PictureCallback jpeg) {
        if (cameraSource != null) {
            // Does nothing when there is no camera source.
            cameraSource.takePicture(shutter, jpeg);
        }
    }
}
