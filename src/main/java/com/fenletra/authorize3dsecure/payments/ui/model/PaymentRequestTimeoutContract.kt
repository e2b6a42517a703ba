/*
 * Groups one screen's view states and UI events as sealed types, so a `when` over them can be
 * exhaustive: loading, a screen state holding a Template, a failure object, and one click event.
 */
package com.fenletra.authorize3dsecure.payments.ui.model

import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class PaymentRequestTimeoutContract {

    sealed interface PaymentRequestTimeoutViewState : ViewState {

        data object Loading : PaymentRequestTimeoutViewState

        data class PaymentRequestTimeoutScreenState(
            val template: Template
        ) : PaymentRequestTimeoutViewState

        data object AEMFailureState : PaymentRequestTimeoutViewState
    }

    sealed interface PaymentRequestTimeoutUiEvent : BaseUiEvent {

        /**
         * Carries the analytics tag and page name passed in with each intent click.
         */
        data class OnIntentClicked(
            val analyticsTag: String,
            val pageName: String
        ) : PaymentRequestTimeoutUiEvent
    }
}
