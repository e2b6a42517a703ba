/*
 * Closed set of actions the QR scanner screen reports: permission results, navigation requests,
 * dialog dismissal, handover screen steps and a scanned QR payload.
 */
package com.fenletra.qrcardless.ui.contract.common

import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ScannerUiEvent : BaseUiEvent {
    data class UpdatePermissionStatus(
        val isGranted: Boolean,
        val shouldShowRationale: Boolean
    ) : ScannerUiEvent()

    data object NavigateBack : ScannerUiEvent()

    data object NavigateToQrScannerHelp : ScannerUiEvent()

    data object DismissDialog : ScannerUiEvent()

    data object OnHandoverScreen : ScannerUiEvent()

    data object OnHandoverScreenBack : ScannerUiEvent()

    data object OnHandoverScreenClose : ScannerUiEvent()

    /**
     * geoLocation is nullable, so a scan can be reported even when no location is known.
     */
    data class QrCodeScanned(
        val qrCodeResult: String,
        val geoLocation: GeoLocation?,
    ) : ScannerUiEvent()
}
