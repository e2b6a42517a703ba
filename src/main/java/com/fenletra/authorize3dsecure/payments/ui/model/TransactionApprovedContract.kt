/*
 * Declares the sealed view states for the approved-transaction screen: loading, a screen state
 * wrapping a Template, and a failure object carrying no data.
 */
package com.fenletra.authorize3dsecure.payments.ui.model

import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class TransactionApprovedContract {

    sealed interface TransactionApprovedViewState : ViewState {

        data object Loading : TransactionApprovedViewState

        data class TransactionApprovedScreenState(
            val template: Template
        ) : TransactionApprovedViewState

        data object AEMFailureState : TransactionApprovedViewState
    }

    /**
     * Has no subtypes, so this screen defines no UI events to send.
     */
    sealed interface TransactionApprovedUiEvent : BaseUiEvent
}
