/*
 * Hosts one SurfaceView and runs a CameraSource preview on it, sized to fill this view while
 * keeping the preview's aspect ratio. The camera starts only when two things are both true: a
 * source was passed to start(), and the surface callback has reported a live surface.
 * startIfReady() checks both and is called from start(), surfaceCreated() and onLayout(), so
 * whichever happens last does the real start. After a start, requestLayout() makes onLayout() size
 * the child to the reported preview size. stop() and release() pass through to the current source,
 * and release() also drops the reference.
 */
package com.fenletra.netbank.vision;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

import timber.log.Timber;

public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = "CameraSourcePreview";
    private Context mContext;
    private SurfaceView mSurfaceView;
    /**
     * Set by start() with a non-null source and cleared once the camera has started, so later
     * surface or layout events do not start it again.
     */
    private boolean mStartRequested;
    /**
     * True only between surfaceCreated and surfaceDestroyed; startIfReady() refuses to start
     * without it.
     */
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                // Surface callbacks cannot throw checked exceptions, so start failures are logged
                // here instead of propagating.
                startIfReady();
            } catch (SecurityException se) {
                Timber.tag("CameraSourcePreview").e(
                        se, "Do not have permission to start the camera");
            } catch (IOException e) {
                Timber.tag("CameraSourcePreview").e(e, "Could not start camera source.");
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only clears the flag; the camera source is not stopped here.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mStartRequested = false;
        mSurfaceAvailable = false;

        // This surface is the only child added, so the layout loop in onLayout() positions it.
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        // A null source stops the current one, and then the field is overwritten with null, so the
        // old source is not released and startIfReady() is not reached.
        if (cameraSource == null) {
            stop();
        }

        mCameraSource = cameraSource;

        if (mCameraSource != null) {
            // Records the request so that, if the surface is not ready yet, surfaceCreated() or
            // onLayout() starts the camera later; exceptions from this call reach the caller.
            mStartRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            // With the reference gone, stop(), takePicture() and startIfReady() become no-ops and
            // onLayout() falls back to its default size.
            mCameraSource = null;
        }
    }

    public void takePicture(CameraSource.ShutterCallback shutterCallback,
                            CameraSource.PictureCallback jpegCallback) {
        if (mCameraSource != null) {
            mCameraSource.takePicture(shutterCallback, jpegCallback);
        }
    }

    /**
     * Any orientation other than portrait, including an undefined one, counts as landscape.
     */
    private boolean isPortraitMode() {
        final int orientation = mContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        Timber.tag("CameraSourcePreview")
                .d("isPortraitMode returning false by default");
        return false;
    }

    private void startIfReady() throws IOException, SecurityException {
        if (mStartRequested && mSurfaceAvailable && mCameraSource != null) {
            mCameraSource.start(mSurfaceView.getHolder());
            // Cleared only after start() returns, so if it throws, the request stays pending and a
            // later surface or layout event retries it.
            mStartRequested = false;
            // Lays out again now that the source can report its real preview size.
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Default used when there is no source or it reports no preview size yet.
        int previewWidth = 320;
        int previewHeight = 240;
        if (mCameraSource != null) {
            Size size = mCameraSource.getPreviewSize();
            if (size != null) {
                previewWidth = size.getWidth();
                previewHeight = size.getHeight();
            }
        }

        // Swap width and height sizes when in portrait
        if (isPortraitMode()) {
            // Example: a 640x480 preview becomes 480x640 in portrait, so it is matched against a
            // tall view.
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        int childWidth = viewWidth;
        int childHeight = viewHeight;
        int childXOffset = 0;
        int childYOffset = 0;
        // Example: a 1080x1920 view with a swapped 480x640 preview gives widthRatio 2.25 and
        // heightRatio 3.0. The else branch scales the width to 480*3=1440 and sets
        // childXOffset=(1440-1080)/2=180, so the child spans -180..1260 by 0..1920 and 180px is
        // cropped from each side.
        float widthRatio = (float) viewWidth / (float) previewWidth;
        float heightRatio = (float) viewHeight / (float) previewHeight;

        // To fill the view with the camera preview, while also preserving the correct aspect ratio,
        // it is usually necessary to slightly oversize the child and to crop off portions along one
        // of the dimensions.  We scale up based on the dimension requiring the most correction, and
        // compute a crop offset for the other dimension.
        if (widthRatio > heightRatio) {
            childHeight = (int) ((float) previewHeight * widthRatio);
            childYOffset = (childHeight - viewHeight) / 2;
        } else {
            childWidth = (int) ((float) previewWidth * heightRatio);
            childXOffset = (childWidth - viewWidth) / 2;
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // One dimension will be cropped.  We shift child over or up by this offset and adjust
            // the size to maintain the proper aspect ratio.
            getChildAt(i).layout(
                    -1 * childXOffset, -1 * childYOffset,
                    childWidth - childXOffset, childHeight - childYOffset);
        }

        try {
            // Gives a pending start another chance once the layout has run; errors are logged
            // because onLayout cannot throw checked exceptions.
            startIfReady();
        } catch (SecurityException se) {
            Timber.tag("CameraSourcePreview").e(
                    se, "Do not have permission to start the camera");
        } catch (IOException e) {
            Timber.tag("CameraSourcePreview").e(e, "Could not start camera source.");
        }
    }
}
