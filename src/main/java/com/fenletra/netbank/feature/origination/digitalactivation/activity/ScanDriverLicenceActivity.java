/*
 * Scans a driver licence with the camera and returns the name fields, address, date of birth and a
 * cropped JPEG photo to the caller in mDataIntent. onCreate injects dependencies, then init()
 * attaches the presenter, asks it to start and posts a 30-second no-match check. The view
 * callbacks drive the scan. showScan configures CameraSourceView and forwards each OCR Result to
 * the presenter on the main thread. showScanProgress switches to the in-progress state on the
 * first match and arms a 15-second timeout. onDriverLicenceScanned stores the data, sets RESULT_OK
 * and takes a picture, and the picture callback finishes the activity. Camera permission is
 * checked on every onResume, and denial ends the activity.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.databinding.ActivityScanDriverLicenceBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.extensions.ContextUtil;
import com.fenletra.netbank.feature.origination.digitalactivation.inject.DaggerOriginationComponent;
import com.fenletra.netbank.feature.origination.digitalactivation.inject.OriginationModule;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ScanDriverLicencePresenter;
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.ScanDriverLicenceMvpView;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.smartscan.ocr.Card;
import com.fenletra.smartscan.ocr.OcrConfig;
import com.fenletra.smartscan.ocr.Result;
import com.fenletra.smartscan.ocr.types.NewSouthWhalesDriverLicence;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;
import timber.log.Timber;

@SuppressWarnings("checkstyle:JavadocType")
public class ScanDriverLicenceActivity extends BaseActivity implements ScanDriverLicenceMvpView {

    /**
     * Request code that onRequestPermissionsResult matches on.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 0;

    public static final String TAG = "ScanDriverLicenceActivity";

    /**
     * Keys under which the scanned fields go into mDataIntent; PHOTO holds JPEG bytes.
     */
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String ADDRESS = "address";
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String PHOTO = "photo";

    /**
     * Length passed to ContextUtil.vibrate when a licence is read.
     */
    private static final long VIBRATE_LONG = 200;
    /**
     * Subscription to the camera's OCR results; it is disposed in onDestroy.
     */
    private io.reactivex.disposables.Disposable disposable;
    private ActivityScanDriverLicenceBinding viewBinding;
    @Inject
    ScanDriverLicencePresenter mPresenter;
    @Inject
    Analytics mAnalytics;

    /**
     * Instruction texts currently being cycled: the pre-scan array at first, replaced by the
     * in-progress array on the first match. mCurrentTextIndex always indexes into whichever array
     * is current.
     */
    private CharSequence[] mInstructionTextArray;
    private int mCurrentTextIndex;

    /**
     * Created once on first use and reused, so removeCallbacks with this reference cancels the
     * pending rotation step.
     */
    private Runnable mRotateTextRunnable;
    /**
     * Posted for 30000 ms in init(); it shows the error only if mHasMatch is still false.
     */
    private Runnable mNoMatchRunnable;
    /**
     * Non-null once the first match has switched the screen to the in-progress state, which stops
     * later matches from redoing that switch.
     */
    private Runnable mTimeoutRunnable;
    /**
     * Collects result extras in two steps: the text fields in onDriverLicenceScanned and the photo
     * later in the picture callback. setResult receives this same object before the photo is
     * added.
     */
    private Intent mDataIntent = new Intent();

    /**
     * Passed to OcrConfig as its maximum number of match attempts.
     */
    private static final int MAX_MATCH_ATTEMPTS = 15;
    private boolean mHasMatch;
    /**
     * True from takePicture until its callback runs; onResume finishes the activity if it finds
     * this still set.
     */
    private boolean mIsWaitingForPhoto;
    /**
     * Lets showScan initialise the camera only once. It is reset when initialisation fails, and
     * onResume restarts the camera only while it is true.
     */
    private boolean mIsScanStarted;
    /**
     * Milliseconds after the first match before presenter.onScanTimeout is called.
     */
    private static final long SCAN_TIMEOUT = 15000;

    /**
     * This method and animateScanLineToRight form a ping-pong loop. The scan line moves between 0
     * and the cursor view's width for 1000 ms each way, and each end listener starts the other
     * direction. The loop ends when the line is no longer VISIBLE, because the guard then fails on
     * the next call.
     */
    private void animateScanLineToLeft() {
        if (viewBinding.imageViewScanLine != null && viewBinding.imageViewScanLine.getVisibility() == View.VISIBLE) {
            viewBinding.imageViewScanLine.setTranslationX(viewBinding.scanCursorView.getWidth());
            viewBinding.imageViewScanLine.animate()
                .translationX(0)
                .setDuration(1000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateScanLineToRight();
                    }
                });
        }
    }

    private void animateScanLineToRight() {
        if (viewBinding.imageViewScanLine != null && viewBinding.imageViewScanLine.getVisibility() == View.VISIBLE) {
            viewBinding.imageViewScanLine.setTranslationX(0);
            viewBinding.imageViewScanLine.animate()
                .translationX(viewBinding.scanCursorView.getWidth())
                .setDuration(1000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateScanLineToLeft();
                    }
                });
        }
    }

    private void init() {
        // The presenter is attached before onStartScan so that any view callback it makes has a
        // target.
        mPresenter.attachView(this);
        mPresenter.onStartScan();

        mInstructionTextArray = getResources().
            getTextArray(NetbankResourceIds.array.ocr_pre_scan_instruction_array);

        viewBinding.textViewInstruction.setText(mInstructionTextArray[0]);
        // Announces the first instruction for accessibility, since setting the text alone is not
        // announced. Rotation of these texts is started later from onResume once mIsScanStarted is
        // set.
        AccessibilityUtils.queueEventOnWindowsChanged(this, mInstructionTextArray[0].toString());

        mCurrentTextIndex = 0;

        mNoMatchRunnable = new Runnable() {
            @Override
            public void run() {
                if (!mHasMatch) {
                    if (viewBinding.imageViewScanLine != null) {
                        viewBinding.imageViewScanLine.setVisibility(View.INVISIBLE);
                        showScanError();
                    }
                }
            }
        };
        // 30000 ms after creation, a scan with no match hides the scan line and shows the error
        // dialog.
        viewBinding.imageViewScanLine.postDelayed(mNoMatchRunnable, 30000);
    }

    /**
     * Limits the OCR to the configured match attempts and the single listed card type. Results are
     * processed on the computation scheduler and delivered on the main thread, so presenter calls
     * and view updates run on the UI thread. Any error in the stream shows the scan error dialog.
     */
    private void initialisedCameraSource() {

        OcrConfig ocrConfig = new OcrConfig.Builder()
            .maximumMatchAttempts(MAX_MATCH_ATTEMPTS)
            .supportedCards(Arrays.asList(new Card[] {
                new NewSouthWhalesDriverLicence()
            }))
            .build();

        viewBinding.cameraSourceView.initialise(ocrConfig);

        // Add scan result listener
        disposable = viewBinding.cameraSourceView.observeResults()
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Result>() {
                @Override
                public void accept(Result result) {
                    mPresenter.onScanResult(result); // Handle the returned result
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    showScanError(); // scan error
                }
            });
    }

    /**
     * Posts one 3000 ms step that advances the index with wraparound, so with three texts the
     * index goes 0, 1, 2, 0. Each step sets and announces the new text, then calls rotateText
     * again to post the next step. The loop ends when the callback is removed or the activity is
     * destroyed. Callers remove any pending step first, or two loops would run at once.
     */
    private void rotateText() {
        if (viewBinding.textViewInstruction != null && getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            if (mRotateTextRunnable == null) {
                mRotateTextRunnable = new Runnable() {
                    @Override
                    public void run() {

                        mCurrentTextIndex++;
                        if (mCurrentTextIndex >= mInstructionTextArray.length) {
                            mCurrentTextIndex = 0;
                        }
                        if (viewBinding.textViewInstruction != null
                            && getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            viewBinding.textViewInstruction.setText(mInstructionTextArray[mCurrentTextIndex]);
                            AccessibilityUtils.queueEventOnWindowsChanged(ScanDriverLicenceActivity.this,
                                mInstructionTextArray[mCurrentTextIndex].toString());
                            rotateText();
                        }
                    }
                };
            }
            viewBinding.textViewInstruction.postDelayed(mRotateTextRunnable, 3000);
        }
    }

    private void takePhoto() {
        // Set before takePicture so that an onResume arriving while the picture is pending
        // finishes the activity.
        mIsWaitingForPhoto = true;
        viewBinding.cameraSourceView.takePicture(new com.google.android.gms.vision.CameraSource.ShutterCallback() {
            @Override
            public void onShutter() {
                // No-op
            }
        }, new com.google.android.gms.vision.CameraSource.PictureCallback() {

            // Add picture callback
            @Override
            public void onPictureTaken(byte[] data) {
                try {
                    mIsWaitingForPhoto = false;

                    // Decodes the captured JPEG, halves it in both dimensions and rotates it 90
                    // degrees when it is wider than tall, so the result is portrait.
                    final Bitmap bitmapOriginal = BitmapFactory.decodeByteArray(data, 0, data.length);
                    int width = bitmapOriginal.getWidth();
                    int height = bitmapOriginal.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(.5f, .5f);
                    if (width > height) {
                        matrix.postRotate(90);
                    }
                    Bitmap bitmap = Bitmap.createBitmap(bitmapOriginal, 0, 0, width, height, matrix, false);

                    // Cuts out a centred band 90% of the width with a 3:2 width-to-height ratio.
                    // Example: a 4000x3000 capture becomes 1500x2000 after scaling and rotation.
                    // The crop is then 1350x900, taken at offset x=75, y=550.
                    int croppedWidth = (int) (bitmap.getWidth() * 0.9f);
                    int croppedHeight = (int) (croppedWidth / 1.5f);
                    bitmap = Bitmap.createBitmap(
                        bitmap,
                        (bitmap.getWidth() - croppedWidth) / 2, (bitmap.getHeight() - croppedHeight) / 2,
                        croppedWidth, croppedHeight
                    );
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 50 JPEG; if compression reports failure, no PHOTO extra is added.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)) {
                        byte[] photo = byteArrayOutputStream.toByteArray();
                        mDataIntent.putExtra(ScanDriverLicenceActivity.PHOTO, photo);
                    }
                } catch (Throwable error) {
                    // do nothing; will finish without photo
                }
                // Runs whether or not photo processing succeeded, so the activity always closes
                // once the picture callback fires.
                finish();
            }
        });
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Records the back-button interaction before reporting RESULT_CANCELED, so the caller
        // ignores any partly filled mDataIntent.
        TrackInteractionDto trackInteractionDto = new TrackInteractionDto.Builder()
            .section("origination")
            .pageName("capture-screen")
            .interactionWithoutIntPrefix("back-button")
            .build();
        mAnalytics.trackInteraction(trackInteractionDto);
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and init(), because init() immediately uses
        // mPresenter.
        DaggerOriginationComponent.builder()
            .appComponent(getAppComponent())
            .originationModule(new OriginationModule())
            .build().inject(this);
        super.onCreate(savedInstanceState);
        viewBinding = ActivityScanDriverLicenceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        init();

        if (savedInstanceState == null) { // no page track for state changes
            mAnalytics.trackPage(new TrackPageDto.Builder()
                .pageName("capture-screen")
                .section("origination")
                .build());
        }
    }

    /**
     * Disposes the result subscription, cancels the pending timeout and no-match checks, releases
     * the camera and detaches the presenter. The rotation step is removed in onStop and also stops
     * itself once the activity is DESTROYED.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        viewBinding.textViewInstruction.removeCallbacks(mTimeoutRunnable);
        viewBinding.imageViewScanLine.removeCallbacks(mNoMatchRunnable);
        viewBinding.cameraSourceView.release();
        mPresenter.detachView();
    }

    @Override
    public void onDriverLicenceScanned(String firstName, String middleName, String lastName, String address,
        String dateOfBirth) {

        // Vibration and hiding the scan line signal a successful read; the hidden line also ends
        // the scan-line animation loop.
        ContextUtil.vibrate(this, VIBRATE_LONG);
        viewBinding.imageViewScanLine.setVisibility(View.INVISIBLE);

        mDataIntent.putExtra(FIRST_NAME, firstName);
        mDataIntent.putExtra(LAST_NAME, lastName);
        mDataIntent.putExtra(MIDDLE_NAME, middleName);
        mDataIntent.putExtra(DATE_OF_BIRTH, dateOfBirth);
        String addressString;
        // A null address becomes an empty string and any other address is trimmed, so ADDRESS is
        // never null in the result.
        if (address == null) {
            addressString = "";
        } else {
            addressString = address.trim();
        }
        mDataIntent.putExtra(ADDRESS, addressString);

        // RESULT_OK is set before the photo is taken, so the text fields are reported even if
        // photo processing fails.
        setResult(RESULT_OK, mDataIntent);

        viewBinding.textViewInstruction.removeCallbacks(mRotateTextRunnable);
        // The screen no longer needs to stay on once scanning is over.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AccessibilityUtils.queueEventOnWindowsChanged(this,
            getString(NetbankResourceIds.string.accessibility_ocr_captured));
        // The activity is finished in the picture callback, not here.
        takePhoto();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA: {
                // An empty grantResults array, which occurs when the request is interrupted, is
                // treated like a denial and finishes the activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Camera start failures are only logged; the no-match check can still show
                        // the error later.
                        viewBinding.cameraSourceView.start();
                    } catch (SecurityException se) {
                        Timber.e(se);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                } else {
                    finish();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Checked on every resume. If permission is missing, the request is made and the rest
            // of this method is skipped; starting the camera then falls to
            // onRequestPermissionsResult.
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA },
                    PERMISSIONS_REQUEST_CAMERA);
                return;
            }

            // The camera and rotation are stopped in onStop, so both are restarted here. Any
            // pending rotation step is removed first so that only one loop runs.
            if (mIsScanStarted) {
                viewBinding.cameraSourceView.start();
                viewBinding.textViewInstruction.removeCallbacks(mRotateTextRunnable);
                rotateText();
            }

            // A picture that was pending when the activity left the foreground is abandoned, and
            // the activity closes.
            if (mIsWaitingForPhoto) {
                finish();
            }
        } catch (Exception e) {
            // Any failure while starting the camera is logged and otherwise ignored.
            Timber.tag(TAG).d("Unable to start CameraSourceView!\n");
        }
    }

    @Override
    protected void onStop() {
        // Pauses the camera and instruction rotation while not visible; onResume brings both back
        // if the scan had started.
        super.onStop();
        viewBinding.cameraSourceView.stop();
        viewBinding.textViewInstruction.removeCallbacks(mRotateTextRunnable);
    }

    @Override
    public void showScan() {
        // The flag is set before the work starts and reset on failure, so a later call can retry.
        if (!mIsScanStarted) {
            mIsScanStarted = true;
            try {
                initialisedCameraSource();

                int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                    viewBinding.cameraSourceView.start();
                } else {
                    // Missing permission is turned into an IOException so it takes the same error
                    // path as a failed camera start.
                    throw new IOException("No camera permission");
                }

                // Keep-screen-on is added only after the camera has started.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (IOException e) {
                mIsScanStarted = false;
                showScanError();
            }
        }
    }

    @Override
    public void showScanError() {
        // Skipped after destruction, because the posted no-match runnable or a stream error can
        // arrive late.
        if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            viewBinding.textViewInstruction.removeCallbacks(mRotateTextRunnable);
            viewBinding.textViewInstruction.setText("");

            // No result is set here, so the button only stops the camera and finishes. The caller
            // gets whatever result was set earlier, or the default cancel.
            DialogUtils.showOneButtonDialog(
                this,
                null,
                getString(NetbankResourceIds.string.ocr_no_driver_licence_data), BaseResources.string.btn_okay,
                (dialog, which) -> {
                    viewBinding.cameraSourceView.stop();
                    finish();
                }, "");
        }
    }

    @Override
    public void showScanProgress(int progress, boolean hasMatch) {
        // Any match cancels the 30-second no-match check. The setup below runs only once, on the
        // first match, because mTimeoutRunnable is null only then.
        if (hasMatch) {
            mHasMatch = true;
            viewBinding.imageViewScanLine.removeCallbacks(mNoMatchRunnable);

            if (mTimeoutRunnable == null && viewBinding.textViewInstruction != null) {
                viewBinding.imageViewScanLine.setVisibility(View.VISIBLE);
                animateScanLineToRight();

                // The running rotation step reads mInstructionTextArray when it fires, so it
                // continues with the in-progress texts starting from index 0.
                mInstructionTextArray = getResources().
                    getTextArray(NetbankResourceIds.array.ocr_scan_in_progress_array);
                mCurrentTextIndex = 0;
                viewBinding.textViewInstruction.setText(mInstructionTextArray[mCurrentTextIndex]);
                AccessibilityUtils.queueEventOnWindowsChanged(this, mInstructionTextArray[0].toString());

                mTimeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.onScanTimeout();
                    }
                };

                // Later matches do not re-post this timeout, so the 15 seconds count from the
                // first match.
                viewBinding.textViewInstruction.postDelayed(mTimeoutRunnable, SCAN_TIMEOUT);
            }
        }
        // Reaching 100 cancels the pending timeout so onScanTimeout is not called for a completed
        // scan.
        if (progress == 100) {
            viewBinding.textViewInstruction.removeCallbacks(mTimeoutRunnable);
        }
    }

}
