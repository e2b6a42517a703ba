package com.fenletra.hamlet.ui.contract

import com.fenletra.core.viewmodel.ViewState

/**
 * A null [permissionStatus] means the camera permission has not been asked for yet.
 */
data class QrScannerUiState(
    val permissionStatus: PermissionStatus? = null,
    val isProcessingQr: Boolean = false,
    val feeWaiverEligibility: FeeWaiverEligibility = FeeWaiverEligibility.PENDING,
) : ViewState

data class PermissionStatus(
    val isGranted: Boolean,
    val shouldShowRationale: Boolean,
)

enum class FeeWaiverEligibility {
    PENDING,
    ELIGIBLE,
    ERROR,
}
