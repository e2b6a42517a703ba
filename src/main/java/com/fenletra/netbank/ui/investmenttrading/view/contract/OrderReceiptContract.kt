/*
 * Defines the order receipt screen's closed sets of view states, one-off events and user
 * intentions, nested in one class to share a namespace. Intentions carry user actions in, while
 * states and events carry results out. Sealed parents let a when over each set be exhaustive.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.model.orderreceipt.OrderReceiptSuccessStateData

class OrderReceiptContract {

    sealed class OrderReceiptViewState : ViewState {

        object InitialState : OrderReceiptViewState()

        /**
         * Only the success state holds a payload, and as a data class it compares equal to another
         * success state with equal data.
         */
        data class SuccessState(
            val data: OrderReceiptSuccessStateData,
        ) : OrderReceiptViewState()

        object ErrorState : OrderReceiptViewState()
    }

    sealed class OrderReceiptViewEvent : Event {

        object ShowGenericError : OrderReceiptViewEvent()

        /**
         * Both navigation events carry the account number as a plain String, unchecked here for
         * form or emptiness.
         */
        class NavigateToHoldingList(val accountNumber: String) : OrderReceiptViewEvent()

        class NavigateToTransactionList(val accountNumber: String) : OrderReceiptViewEvent()
    }

    sealed class OrderReceiptIntention : Intention {

        object OnOkClickIntention : OrderReceiptIntention()

        object OnOrderHistoryClickIntention : OrderReceiptIntention()

        object OnCloseClickIntention : OrderReceiptIntention()

        object OnBackPressedIntention : OrderReceiptIntention()
    }
}
