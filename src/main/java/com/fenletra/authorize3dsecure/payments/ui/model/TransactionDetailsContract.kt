/*
 * Holds the state and event types for a transaction details screen: a view state that is loading,
 * shows a template, or fails with one of two errors, plus three user events, two of which carry a
 * destination id.
 */
package com.fenletra.authorize3dsecure.payments.ui.model

import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class TransactionDetailsContract {

    sealed interface AuthorizePaymentError {
        data object NoInternet : AuthorizePaymentError

        data object GenericError : AuthorizePaymentError
    }

    sealed interface TransactionDetailsViewState : ViewState {
        data object Loading : TransactionDetailsViewState

        /**
         * Both extra fields have defaults, so a state built from only a template has isApiInvoked
         * false and pendingNavigation null.
         */
        data class TransactionDetailsScreenState(
            val template: Template,
            val isApiInvoked: Boolean = false,
            val pendingNavigation: PendingNavigation? = null
        ) : TransactionDetailsViewState

        data class FailureState(val error: AuthorizePaymentError) : TransactionDetailsViewState
    }

    /**
     * needStepUp is a nullable Boolean defaulting to false, so null, false and true are all
     * possible values.
     */
    data class PendingNavigation(
        val destinationId: String,
        val needStepUp: Boolean? = false,
    )

    sealed interface TransactionDetailsUiEvent : BaseUiEvent {
        data class OnIntentClicked(
            val destinationId: String,
            val analyticsTag: String,
            val pageName: String
        ) : TransactionDetailsUiEvent

        data class ConfirmCall(val destinationId: String) : TransactionDetailsUiEvent

        data object ResetNavigation : TransactionDetailsUiEvent
    }
}
