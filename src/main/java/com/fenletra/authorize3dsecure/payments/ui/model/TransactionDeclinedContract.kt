/*
 * Mirrors the approved contract for declines: sealed states for loading, a Template-backed screen,
 * and a failure object.
 */
package com.fenletra.authorize3dsecure.payments.ui.model

import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class TransactionDeclinedContract {

    sealed interface TransactionDeclinedViewState : ViewState {

        data object Loading : TransactionDeclinedViewState

        data class TransactionDeclinedScreenState(
            val template: Template
        ) : TransactionDeclinedViewState

        data object AEMFailureState : TransactionDeclinedViewState
    }

    /**
     * Empty sealed interface, so this screen has no UI events to send.
     */
    sealed interface TransactionDeclinedUiEvent : BaseUiEvent
}
