/*
 * Drives the QR scanner screen's state. Permission results are copied into the view state, and a
 * scanned token starts a fee waiver request through HamletModel. The result sets
 * feeWaiverEligibility to ELIGIBLE or ERROR. isProcessingQr gates scanning: it is set before the
 * request and cleared only by ErrorScreenShown, which also resets eligibility to PENDING.
 */
package com.fenletra.hamlet.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.hamlet.business.HamletModel
import com.fenletra.hamlet.business.model.HamletResult
import com.fenletra.hamlet.ui.contract.FeeWaiverEligibility
import com.fenletra.hamlet.ui.contract.PermissionStatus
import com.fenletra.hamlet.ui.contract.QrScannerUiEvent
import com.fenletra.hamlet.ui.contract.QrScannerUiState
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class QrScannerViewModel @Inject constructor(
    private val hamletModel: HamletModel
) : BaseStateViewModel<QrScannerUiState, BaseUiEvent>(initialState = QrScannerUiState()) {

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The cast is unchecked, so any BaseUiEvent that is not a QrScannerUiEvent throws
        // ClassCastException.
        onUiEvent(uiEvent as QrScannerUiEvent)
    }

    // Case: QR Scanner events
    fun onUiEvent(uiEvent: QrScannerUiEvent) {
        when (uiEvent) {
            is QrScannerUiEvent.UpdatePermissionStatus -> {
                updateViewState { viewState ->
                    viewState.copy(
                        permissionStatus = PermissionStatus(
                            isGranted = uiEvent.isGranted,
                            shouldShowRationale = uiEvent.shouldShowRationale
                        )
                    )
                }
            }
            is QrScannerUiEvent.QrCodeScanned -> {
                // Ignore further scans while a token is being processed
                if (!viewState.value.isProcessingQr) {
                    processQrToken(uiEvent.qrToken)
                }
            }
            is QrScannerUiEvent.ErrorScreenShown -> {
                updateViewState { viewState ->
                    viewState.copy(
                        isProcessingQr = false,
                        feeWaiverEligibility = FeeWaiverEligibility.PENDING
                    )
                }
            }
        }
    }

    // Case: Process QR token
    private fun processQrToken(qrToken: String) {
        // This is set synchronously, before the coroutine launches, so a second QrCodeScanned that
        // arrives while the request runs is dropped by the check in onUiEvent.
        updateViewState { it.copy(isProcessingQr = true) }

        viewModelScope.launch {
            val result = hamletModel.requestFeeWaiverForCustomer(qrToken, "+61400000000")
            // Neither branch clears isProcessingQr. After Success, scanning stays blocked. After
            // Failure, it stays set until the screen sends ErrorScreenShown.
            when (result) {
                is HamletResult.Success -> {
                    updateViewState { viewState ->
                        viewState.copy(
                            feeWaiverEligibility = FeeWaiverEligibility.ELIGIBLE
                        )
                    }
                }
                is HamletResult.Failure -> {
                    updateViewState { viewState ->
                        viewState.copy(
                            feeWaiverEligibility = FeeWaiverEligibility.ERROR
                        )
                    }
                }
            }
        }
    }
}
