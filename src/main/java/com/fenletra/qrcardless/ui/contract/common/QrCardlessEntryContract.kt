/*
 * Defines the view state and UI events for the QR cardless entry screen. In the state, a null
 * eligibility dialog or navigation target means none is pending.
 */
package com.fenletra.qrcardless.ui.contract.common

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class QrCardlessEntryContract {
    data class QrCardlessEntryViewState(
        val isClosing: Boolean = false,
        val showEligibilityDialog: EligibilityCheckDialogType? = null,
        val pendingNavigateToTransactions: EligibilityCheckType? = null,
        val isQRCardlessLumenUplift: Boolean = false
    ) : ViewState

    /**
     * Of these events, only CheckEligibility carries data: an EligibilityCheckType.
     */
    sealed interface QrCardlessEntryUiEvent : BaseUiEvent {
        data class CheckEligibility(val eligibilityCheckType: EligibilityCheckType) :
            QrCardlessEntryUiEvent

        data object DismissDialog : QrCardlessEntryUiEvent
        data object ResetNavigateToEligibilityCheck : QrCardlessEntryUiEvent
        data object MenuPageView : QrCardlessEntryUiEvent
        data object MenuPageClose : QrCardlessEntryUiEvent
        data object MenuPageGetStarted : QrCardlessEntryUiEvent
    }
}
