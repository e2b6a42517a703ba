/*
 * Declares the states and user events for the daily-limit update screen. The states are loading
 * with a shimmer item, failure, or content that also carries a one-time event. The events either
 * submit a chosen limit or reset the dialog.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.OneTimeEvent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsViewItem

class UpdateDailyLimitsContract {
    sealed interface UiState : ViewState {
        data class Loading(val viewItem: UpdatePaymentDailyLimitsShimmerViewItem) : UiState

        data class Failure(val errorMessage: String?) : UiState

        /**
         * When no oneTimeEvent is given it defaults to OneTimeEvent.Reset. Being a data class
         * field, it also decides equality.
         */
        data class Content(
            val viewItem: UpdatePaymentDailyLimitsViewItem,
            val oneTimeEvent: OneTimeEvent = OneTimeEvent.Reset
        ) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        /**
         * The chosen limit is carried as raw text, not a number.
         */
        data class UpdatePaymentDailyLimits(
            val selectedLimit: String
        ) : UiEvent

        /**
         * As a data object, this is a single instance, so repeated resets compare equal.
         */
        data object ResetDialog : UiEvent
    }
}
