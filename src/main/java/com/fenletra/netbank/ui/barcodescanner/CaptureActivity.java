package com.fenletra.netbank.ui.barcodescanner;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import java.io.IOException;

import timber.log.Timber;

/**
 * Base of the screens that scan a barcode with the camera. It shows the camera preview on the
 * subclass's surface, decodes preview frames one at a time off the main thread, and hands the first
 * barcode found to {@link #handleDecode}. The camera runs only while the screen is resumed and the
 * camera permission is granted.
 */
public abstract class CaptureActivity extends BaseMvpActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>
        implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final MultiFormatReader reader = new MultiFormatReader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Camera camera;

    private AutoFocusManager autoFocusManager;

    private HandlerThread decodeThread;

    private Handler decodeHandler;

    private boolean hasSurface;

    /**
     * The surface the camera preview is drawn on.
     */
    public abstract SurfaceView getSurfaceView();

    /**
     * Called on the main thread with the first barcode decoded from the preview.
     */
    public abstract void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    /**
     * Called when the camera cannot be opened or started.
     */
    public abstract void onFrameworkError();

    /**
     * Called each time the camera preview starts.
     */
    public abstract void onRestartPreview();

    @Override
    public BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<BaseMvpView>() {
        };
    }

    protected boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Listens for the preview surface, so the camera can start as soon as it exists.
     */
    protected void initialise() {
        getSurfaceView().getHolder().addCallback(this);
        if (decodeThread == null) {
            decodeThread = new HandlerThread("barcode-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
    }

    /**
     * Opens the camera and starts the preview once the surface exists; until then the surface
     * callback starts it.
     */
    protected void startCameraPreview() {
        if (camera != null || !hasSurface) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(getSurfaceView().getHolder());
            camera.startPreview();
            autoFocusManager = new AutoFocusManager(camera);
            onRestartPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            Timber.w(e);
            closeCamera();
            onFrameworkError();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCameraPermissionGranted()) {
            initialise();
            startCameraPreview();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
        if (!hasSurface) {
            getSurfaceView().getHolder().removeCallback(this);
        }
        super.onPause();
    }

    private void closeCamera() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera previewCamera) {
        final Handler handler = decodeHandler;
        if (handler == null || data == null) {
            return;
        }
        final Camera.Size size = previewCamera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        handler.post(() -> {
            final Result result = decode(data, width, height);
            mainHandler.post(() -> {
                if (camera == null) {
                    return;
                }
                if (result != null) {
                    handleDecode(result, null, 1f);
                } else {
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    private Result decode(byte[] data, int width, int height) {
        try {
            final PlanarYUVLuminanceSource source =
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (isCameraPermissionGranted()) {
                startCameraPreview();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview keeps the size the camera chose.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
