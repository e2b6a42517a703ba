/*
 * Drives the document camera screen: it runs the camera permission flow, forwards button taps to
 * the view, shrinks large captures before preview, and encrypts and saves the confirmed image off
 * the main thread. The view calls onViewCreated first, which either starts the camera or asks for
 * permission, and the answer comes back through onPermissionGranted or onPermissionDenied. A
 * capture goes through onPictureTaken to showImageInPreview, and the user confirms with
 * cameraNextButtonClicked. The view then calls saveImage, whose outcome returns to the view as
 * onImageSavedSuccess or onImageSavedFailure. Most steps also report an analytics event.
 */
package com.fenletra.netbank.feature.documentupload.camera.presenter

import io.reactivex.android.schedulers.AndroidSchedulers

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics
import com.fenletra.netbank.feature.documentupload.camera.view.CameraScannerView
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor

import io.reactivex.schedulers.Schedulers

import java.util.UUID

import kotlin.math.sqrt

class CameraScannerPresenter(
    private val documentImageProcessor: DocumentImageProcessor,
    private val analytics: DocumentUploadAnalytics
) : BaseMvpPresenter<CameraScannerView>() {
    /**
     * Set only in onViewCreated when the rationale dialog is shown, so a denial after that dialog
     * closes the screen instead of offering the settings dialog.
     */
    private var permissionRationaleShowed = false

    fun cameraBackClicked() {
        analytics.trackInteractionCameraBack()
        view.backClicked()
    }

    fun cameraButtonClicked() {
        view.takePhoto()
    }

    fun cameraNextButtonClicked() {
        view.usePhoto()
    }

    fun onPermissionDenied() {
        // A denial closes the screen if the system would still show a rationale or one was already
        // shown; otherwise the user is offered the app settings page.
        if (view.shouldShowRequestPermissionRationale() || permissionRationaleShowed) {
            view.close()
        } else {
            view.showGoToSettingsDialog()
            analytics.trackCameraPermissionsRecheckPageLoad()
        }
        analytics.trackInteractionCameraPermissionDenied()
    }

    fun onPermissionGoToSettings() {
        analytics.trackInteractionCameraPermissionGoToSettings()
        view.showSettingsPage()
    }

    fun onPermissionGoToSettingsCancel() {
        analytics.trackInteractionCameraPermissionCancel()
    }

    fun onPermissionGranted() {
        analytics.trackInteractionCameraPermissionOk()
        view.startCamera()
        analytics.trackCameraPageLoad()
    }

    fun onPictureTaken(bytes: ByteArray) {
        analytics.trackInteractionCameraTakePhoto()
        // The comparison is strict, so a capture of exactly 307,200 bytes is previewed unscaled.
        if (bytes.size > MAX_FILE_SIZE) {

            // The byte ratio is square-rooted and multiplied by 1.5. For example, 1,228,800 bytes
            // gives sqrt(0.25) * 1.5 = 0.75, while captures below 691,200 bytes give a factor
            // above 1.
            val calculatedResizeRatio = sqrt(MAX_FILE_SIZE.toDouble() / bytes.size) * IMAGE_RATIO
            view.showImageInPreview(bytes, calculatedResizeRatio)
        } else {
            view.showImageInPreview(bytes)
        }
    }

    fun onViewCreated() {
        view.initialiseCamera()
        if (view.cameraPermissionGranted()) {
            view.startCamera()
            analytics.trackCameraPageLoad()
        } else {
            if (view.shouldShowRequestPermissionRationale()) {
                permissionRationaleShowed = true
                view.showPermissionRationale()
            } else {
                view.requestPermissions()
            }
            analytics.trackCameraPermissionsPageLoad()
        }
    }

    fun saveImage(imageData: ByteArray, path: String) {
        view.showProgressDialog()
        // A random UUID name gives each save its own file, so repeated saves never reuse a name.
        val fileName = UUID.randomUUID().toString()
        // This full file path is also the value handed to onImageSavedSuccess.
        val documentDirectory = "${documentImageProcessor.getImageDirectory(path)}/$fileName.jpg"
        // Encryption and writing run on the computation scheduler and results arrive on the main
        // thread. doFinally hides the progress dialog after both success and error.
        addDisposable(
            documentImageProcessor
                .encryptAndSaveImage(documentDirectory, imageData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideProgressDialog() }
                .subscribe({ view.onImageSavedSuccess(documentDirectory) }
                ) { view.onImageSavedFailure() }
        )
    }

    companion object {
        /**
         * Equals 307,200 bytes, and CameraScannerActivity.usePhoto also uses it to choose the JPEG
         * quality.
         */
        const val MAX_FILE_SIZE = 300 * 1024
        const val IMAGE_RATIO = 1.5
    }
}
