package com.fenletra.qrcardless.ui.contract.common

import com.fenletra.core.viewmodel.ViewState

/**
 * UI state for the QR scanner screen.
 *
 * @property permissionStatus Current permission status, if known.
 * @property isQrScannerScreenHelp Flag to indicate if the QR scanner help page is being viewed.
 * @property handOverPage Flag to indicate if the handover page should be viewed.
 * @property isWithdrawal Current operation mode - true for withdrawal, false for deposit.
 * @property handoverInfo Optional handover information.
 */
data class ScannerUiState(
    val permissionStatus: PermissionStatus? = null,
    val isQrScannerScreenHelp: Boolean = false,
    val handOverPage: Boolean = false,
    val handOverPageClose: Boolean = false,
    val isWithdrawal: Boolean = false,
    val handoverInfo: HandoverInfo? = null,
    val pendingNavigateToLocationSecurity: Boolean = false,
    val showLocationDialog: LocationErrorDialogType? = null,
    val qrCodeScanDialogType: QrCodeScanDialogType? = null,
) : ViewState
