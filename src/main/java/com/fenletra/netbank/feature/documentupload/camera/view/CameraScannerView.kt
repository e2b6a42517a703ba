/*
 * Sets the calls CameraScannerPresenter makes on its screen: checking camera permission state,
 * showing dialogs and previews, controlling the camera, and reporting save results.
 * CameraScannerActivity implements it.
 */
package com.fenletra.netbank.feature.documentupload.camera.view

import com.fenletra.netbank.base.BaseMvpView

interface CameraScannerView : BaseMvpView {
    fun backClicked()

    fun cameraPermissionGranted(): Boolean

    fun close()

    fun initialiseCamera()

    fun onImageSavedFailure()

    fun onImageSavedSuccess(fullFileName: String)

    fun requestPermissions()

    fun shouldShowRequestPermissionRationale(): Boolean

    fun showGoToSettingsDialog()

    fun showImageInPreview(bytes: ByteArray)

    fun showImageInPreview(bytes: ByteArray, factor: Double)

    fun showPermissionRationale()

    fun showSettingsPage()

    fun startCamera()

    fun takePhoto()

    fun usePhoto()
}
