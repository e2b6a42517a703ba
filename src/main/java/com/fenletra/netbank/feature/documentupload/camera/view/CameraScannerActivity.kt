/*
 * Hosts the document camera. It builds a back-facing CameraSource with a document detector, shows
 * a live preview, and lets the user take a photo, then zoom and confirm it. Once saved, the file
 * is returned to the caller. It acts as the view for CameraScannerPresenter: taps and permission
 * results are forwarded to the presenter, which calls back into the CameraScannerView methods
 * here. The captured bitmap is held in photoBitmap between preview and confirmation, then
 * re-encoded as JPEG in usePhoto. After a successful save, a thumbnail and the file path go into
 * imageList, which is returned under EXTRA_PHOTO_DATA together with the incoming EXTRA_DOCUMENT.
 */
package com.fenletra.netbank.feature.documentupload.camera.view

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityCameraScannerBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.documentupload.camera.presenter.CameraScannerPresenter
import com.fenletra.netbank.feature.documentupload.inject.DaggerDocumentUploadComponent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.documentupload.R as DocumentUploadResources
import com.fenletra.netbank.ui.documentupload.model.CameraImageList
import com.fenletra.netbank.ui.documentupload.model.ImageUtils
import com.fenletra.netbank.vision.CameraSource
import com.fenletra.netbank.vision.detector.Document
import com.fenletra.netbank.vision.detector.DocumentDetector
import com.fenletra.netbank.vision.detector.DocumentProcessor

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.gms.vision.Detector

import java.io.IOException

import kotlin.LazyThreadSafetyMode

class CameraScannerActivity :
    AppBaseMvpActivity<CameraScannerView, CameraScannerPresenter>(), CameraScannerView {
    private val viewBinding: ActivityCameraScannerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCameraScannerBinding.inflate(layoutInflater)
    }
    /**
     * Null until initialiseCamera runs; onRestart checks it before restarting the preview.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Holds the bitmap currently in preview, replaced on each capture and recycled in onDestroy.
     */
    private var photoBitmap: Bitmap? = null
    private var imageIntent: Intent = Intent()
    /**
     * Every successful save finishes the activity, so the returned list carries the single image
     * saved in this launch.
     */
    private var imageList: CameraImageList = CameraImageList()
    /**
     * Order of the flash button cycle: auto, then off, then on, then back to auto, starting from
     * the auto mode set in initialiseCamera.
     */
    private var flashModes = arrayListOf(
            Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON)

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    /**
     * Back during preview discards the photo and returns to the live camera so the user can retake
     * it; otherwise the screen is left.
     */
    override fun backClicked() {
        if (viewBinding.imagePreview.isVisible) {
            hideImage()
        } else {
            // Calls super because this class overrides onBackPressed to route back to the
            // presenter, and calling its own override would loop.
            super.onBackPressed()
        }
    }

    override fun cameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun close() {
        finish()
    }

    override fun createPresenter(): CameraScannerPresenter {
        return DaggerDocumentUploadComponent.builder()
                .appComponent(appComponent)
                .build()
                .getCameraScannerPresenter()
    }

    /**
     * Only builds the source, asking for the back camera at 1280x1024 and 3 fps; startCamera is
     * what starts it. Focus and flash settings are applied only when the device reports those
     * features.
     */
    override fun initialiseCamera() {
        val textRecognizer: Detector<Document> = DocumentDetector()

        textRecognizer.setProcessor(DocumentProcessor())

        val builder = CameraSource.Builder(this, textRecognizer)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(CAMERA_PREVIEW_X, CAMERA_PREVIEW_Y)
                .setRequestedFps(CAMERA_FPS)

        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
        }

        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            builder.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO)
            // The flash toggle button is shown only on devices with a flash.
            initialiseCameraFlash()
        }

        cameraSource = builder.build()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back and the on-screen back arrow both go through the presenter, which logs
        // analytics before calling backClicked.
        presenter.cameraBackClicked()
    }

    /**
     * The content view and listeners are set before presenter.onViewCreated because that call may
     * start the camera preview straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(viewBinding) {
            cameraBack.setOnClickListener { presenter.cameraBackClicked() }
            cameraTakePicture.setOnClickListener { presenter.cameraButtonClicked() }
            cameraNext.setOnClickListener { presenter.cameraNextButtonClicked() }
            // The confirmed-photo preview can be zoomed between 1x and 5x, with 3x as the middle
            // step.
            imagePreview.maximumScale = MAXIMUM_SCALE
            imagePreview.mediumScale = MEDIUM_SCALE
            imagePreview.minimumScale = MINIMUM_SCALE

            presenter.onViewCreated()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        photoBitmap?.recycle()
        viewBinding.cameraPreview.release()
    }

    /**
     * Stays open after reporting the error, so the user can try to use the photo again.
     */
    override fun onImageSavedFailure() {
        showGenericErrorLegacy()
        setResult(RESULT_CANCELED)
    }

    override fun onImageSavedSuccess(fullFileName: String) {
        // Copied to a local value so the mutable property can be smart-cast after the null check.
        val thumbnailBitmap = photoBitmap

        if (thumbnailBitmap != null) {
            val thumbnailByteArray = ImageUtils.createThumbnailByteArray(thumbnailBitmap)
            imageList.add(thumbnailByteArray, fullFileName)

            with(imageIntent) {
                putExtra(EXTRA_PHOTO_DATA, imageList)
                // Passes back the document from the launching intent unchanged, which tells the
                // caller what the photo belongs to.
                putExtra(EXTRA_DOCUMENT, intent.getSerializableExtra(EXTRA_DOCUMENT))
            }

            setResult(RESULT_OK, imageIntent)
            finish()
        } else {
            showGenericErrorLegacy()
        }
    }

    @Suppress("UNUSED_CHANGED_VALUE", "OverridingDeprecatedMember")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // getOrNull(0) treats an empty result array, such as an interrupted request, as a
            // denial.
            PERMISSIONS_REQUEST_CAMERA ->
                if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                    presenter.onPermissionDenied()
                } else {
                    presenter.onPermissionGranted()
                }
        }
    }

    /**
     * Restarts the preview that onStop stopped, but only after initialiseCamera has built a
     * source.
     */
    override fun onRestart() {
        super.onRestart()
        if (cameraSource != null) {
            startCamera()
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding.cameraPreview.stop()
    }

    override fun requestPermissions() {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA)
    }

    override fun shouldShowRequestPermissionRationale(): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)

    /**
     * The positive button reports the choice and opens app settings; either button then dismisses
     * the dialog and closes the screen.
     */
    override fun showGoToSettingsDialog() {
        DialogUtils.showTwoButtonDialog(
                this,
                getString(NetbankResourceIds.string.document_upload_camera_permissions_title),
                getString(NetbankResourceIds.string.document_upload_camera_permissions),
                BaseResources.string.permissions_request_go_to_settings,
                BaseResources.string.btn_cancel
        ) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.onPermissionGoToSettings()
            } else {
                presenter.onPermissionGoToSettingsCancel()
            }
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Both the button and cancelling the dialog lead to the system permission request.
     */
    override fun showPermissionRationale() {
        DialogUtils.showOneButtonDialog(
                this,
                getString(NetbankResourceIds.string.permissions_request_access_camera_document_upload),
                getString(NetbankResourceIds.string.permissions_request_access_camera_document_upload_content),
                BaseResources.string.next,
                { _, _ -> requestPermissions() },
                ""
        ).setOnCancelListener { requestPermissions() }
    }

    override fun showSettingsPage() {
        uiAppComponent.deviceUtils.launchApplicationDetailsSettings(this)
    }

    /**
     * Keeps the screen on while previewing. A SecurityException or IOException from starting the
     * preview shows an error dialog and closes the screen.
     */
    override fun startCamera() {
        try {
            viewBinding.cameraPreview.start(cameraSource)
            window.addFlags(FLAG_KEEP_SCREEN_ON)
        } catch (_: SecurityException) {
            showErrorDialogAndClose()
        } catch (_: IOException) {
            showErrorDialogAndClose()
        }
    }

    override fun takePhoto() {
        // The first callback is left empty; only the second passes the captured bytes on to the
        // presenter.
        cameraSource?.takePicture({
        }, {
            presenter.onPictureTaken(it)
        })
    }

    override fun usePhoto() {
        val photoBitmap = this.photoBitmap
        if (photoBitmap != null) {
            // Encodes at quality 70 and falls back to quality 50 if the result exceeds 307,200
            // bytes; the fallback is used whatever its size. The file is saved under the cache
            // directory.
            val highQuality = ImageUtils.saveBitmapAsJpegByteArray(photoBitmap, 70)
            val finalImage = if (highQuality.size > CameraScannerPresenter.MAX_FILE_SIZE) {
                ImageUtils.saveBitmapAsJpegByteArray(photoBitmap, 50)
            } else {
                highQuality
            }
            presenter.saveImage(finalImage, cacheDir.absolutePath)
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun showImageInPreview(bytes: ByteArray) {
        val imageBitmap = ImageUtils.createImageBitmap(bytes)
        photoBitmap = imageBitmap
        showImage(imageBitmap)
    }

    override fun showImageInPreview(bytes: ByteArray, factor: Double) {
        // The bitmap is decoded with the presenter's factor, so large captures are previewed and
        // later saved at that reduced scale.
        val mediumBitmap = ImageUtils.createScaledImageBitmap(bytes, factor)
        photoBitmap = mediumBitmap
        showImage(mediumBitmap)
    }

    /**
     * Switches back from the photo preview to the live camera and announces the take-picture
     * prompt for accessibility services.
     */
    private fun hideImage() {
        with(viewBinding) {
            imagePreview.visibility = View.GONE
            cameraNext.visibility = View.GONE
            cameraPreview.visibility = View.VISIBLE
            cameraTakePicture.visibility = View.VISIBLE

            val accessibilityText = getString(NetbankResourceIds.string.document_upload_take_picture)
            AccessibilityUtils.queueEventOnWindowsChanged(this@CameraScannerActivity,
                    accessibilityText)
        }
    }

    private fun initialiseCameraFlash() {
        with(viewBinding) {
            flashModeBtn.visibility = View.VISIBLE

            // Each tap moves to the next flash mode, wrapping from the last back to the first
            flashModeBtn.setOnClickListener { _ ->
                val cameraSource = cameraSource
                // Wrapping happens when the current mode is the last in flashModes. Otherwise the
                // next mode is taken, for example auto at index 0 moves to off at index 1, and the
                // icon is updated to match.
                when {
                    cameraSource?.flashMode == flashModes.last() -> {
                        cameraSource.flashMode = flashModes.first()
                        flashModeBtn.setImageDrawable(AppCompatResources.getDrawable(
                                this@CameraScannerActivity,
                                DocumentUploadResources.drawable.ic_flash_auto))
                    }
                    cameraSource != null -> {
                        val currentElement = flashModes.indexOf(cameraSource.flashMode)
                        val mode = flashModes[currentElement + 1]
                        cameraSource.flashMode = mode
                        if (cameraSource.flashMode == Camera.Parameters.FLASH_MODE_OFF) {
                            flashModeBtn.setImageDrawable(AppCompatResources.getDrawable(
                                    this@CameraScannerActivity,
                                    DocumentUploadResources.drawable.ic_flash_off))
                        } else flashModeBtn.setImageDrawable(AppCompatResources.getDrawable(
                                this@CameraScannerActivity,
                                DocumentUploadResources.drawable.ic_flash_on))
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Closes the screen once the error dialog's callback runs.
     */
    private fun showErrorDialogAndClose() {
        val errorString = getString(BaseResources.string.generic_error_message)
        showErrorDialog(null, errorString) {
            finish()
        }
    }

    /**
     * Hides the live preview views but does not stop the camera. The use-photo prompt is announced
     * for accessibility services.
     */
    private fun showImage(photoBitmap: Bitmap) {
        with(viewBinding) {
            imagePreview.setImageBitmap(photoBitmap)
            imagePreview.visibility = View.VISIBLE
            cameraNext.visibility = View.VISIBLE
            cameraPreview.visibility = View.GONE
            cameraTakePicture.visibility = View.GONE

            val accessibilityText = getString(NetbankResourceIds.string.document_upload_use_photo)
            AccessibilityUtils.queueEventOnWindowsChanged(this@CameraScannerActivity,
                    accessibilityText)
        }
    }

    companion object {
        const val EXTRA_PHOTO_DATA = "photo_data"
        const val EXTRA_DOCUMENT = "document"
        /**
         * Matched in onRequestPermissionsResult to pick out the camera permission answer.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 0
        const val CAMERA_FPS = 3.0f
        const val MEDIUM_SCALE = 3.0f
        const val MAXIMUM_SCALE = 5.0f
        const val MINIMUM_SCALE = 1.0f
        const val CAMERA_PREVIEW_X = 1280
        const val CAMERA_PREVIEW_Y = 1024

        /**
         * The document may be null. It is read back with getSerializableExtra in
         * onImageSavedSuccess and returned in the result intent.
         */
        fun createIntent(
            context: Context,
            document: com.fenletra.netbank.business.documentupload.Document?
        ): Intent {
            return Intent(context, CameraScannerActivity::class.java).apply {
                putExtra(EXTRA_DOCUMENT, document)
            }
        }
    }
}
