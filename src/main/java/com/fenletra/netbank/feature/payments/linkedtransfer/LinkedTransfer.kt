/*
 * Declares the event and state types for linked transfers: events carry a validate or process
 * request into the view model, and states carry each request's repository result, a loading phase
 * or an error back to the screen.
 */
package com.fenletra.netbank.feature.payments.linkedtransfer

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferProcessRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateRequest
import com.fenletra.repository.payments.LinkedTransferRepositoryImpl

class LinkedTransfer {

    sealed class LinkedTransferEvent : BaseUiEvent {
        data class ValidatePaymentRequestEvent(val request: LinkedTransferValidateRequest) : LinkedTransferEvent()

        data class ProcessPaymentRequestEvent(val request: LinkedTransferProcessRequest) : LinkedTransferEvent()
    }

    /**
     * LoadingState is the state the view model starts in, and ErrorState carries no detail about
     * the failure.
     */
    sealed class LinkedTransferState : ViewState {
        data class Validation(val result: LinkedTransferRepositoryImpl.LinkedTransferValidation) : LinkedTransferState()

        data class Process(val result: LinkedTransferRepositoryImpl.LinkedTransferSubmission) : LinkedTransferState()

        data object LoadingState : LinkedTransferState()
        data object ErrorState : LinkedTransferState()
    }
}
