/*
 * Declares the closed set of screen states: loading with a shimmer placeholder item, failure with
 * an optional message, or content holding the limits view item.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsViewItem

class PaymentDailyLimitsContract {
    sealed interface UiState : ViewState {
        data class Loading(val viewItem: PaymentDailyLimitsShimmerViewItem) : UiState

        /**
         * The message is nullable, so rendering must handle a failure with no text.
         */
        data class Failure(val errorMessage: String?) : UiState

        data class Content(
            val viewItem: PaymentDailyLimitsViewItem
        ) : UiState
    }

    sealed interface UiEvent : BaseUiEvent
}
