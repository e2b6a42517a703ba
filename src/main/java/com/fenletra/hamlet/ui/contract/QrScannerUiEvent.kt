/*
 * Events the QR scanner screen raises: the camera permission result, a scanned QR token, and the
 * error screen having been shown.
 */
package com.fenletra.hamlet.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class QrScannerUiEvent : BaseUiEvent {
    data class UpdatePermissionStatus(val isGranted: Boolean, val shouldShowRationale: Boolean) : QrScannerUiEvent()
    data class QrCodeScanned(val qrToken: String) : QrScannerUiEvent()
    data object ErrorScreenShown : QrScannerUiEvent()
}
