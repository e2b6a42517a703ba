/*
 * Holds the screen state for a successful payment submission, a PaymentSubmissionViewState
 * starting with both fields null. The view sends events that either store the submission data, or
 * clear the payments model's cache and raise navigateNext, which a later ClearNavigation event
 * resets.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionUiEvent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentSubmissionSuccessViewModel @Inject constructor(
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<PaymentSubmissionViewState, BaseUiEvent>(PaymentSubmissionViewState(null, null)) {

    override fun onUiEvent(event: BaseUiEvent) {
        // Any event that is not a PaymentSubmissionUiEvent fails this cast with a
        // ClassCastException.
        onUiEvent(event as PaymentSubmissionUiEvent)
    }

    fun onUiEvent(uiEvent: PaymentSubmissionUiEvent) {
        when (uiEvent) {
            is PaymentSubmissionUiEvent.LoadUiData -> {
                loadUiData(uiEvent.paymentSubmissionData)
            }

            is PaymentSubmissionUiEvent.OnDoneClicked -> {
                onDone()
            }
            is PaymentSubmissionUiEvent.ClearNavigation -> {
                // Sets navigateNext back to null, the same value as in the initial state.
                updateViewState { it.copy(navigateNext = null) }
            }
        }
    }

    private fun loadUiData(paymentSubmissionData: PaymentSubmissionData?) {
        // A null argument is stored as given, so the data field stays null.
        viewModelScope.launch {
            updateViewState {
                it.copy(paymentSubmissionData = paymentSubmissionData)
            }
        }
    }

    private fun onDone() {
        // The cache is cleared before navigateNext becomes true, so it is already empty when the
        // view sees the flag.
        overseasPaymentsModel.clearAllCache()
        updateViewState {
            it.copy(
                navigateNext = true
            )
        }
    }
}
