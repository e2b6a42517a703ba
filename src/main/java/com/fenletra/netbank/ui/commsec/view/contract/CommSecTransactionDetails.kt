/*
 * Defines a transaction-details screen contract as three sealed hierarchies: intents the screen
 * can raise, one-off events, and the view states it renders. Being sealed, each lets a `when`
 * cover every case exhaustively.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem

/**
 * Serves only as a namespace grouping the three hierarchies; it holds no state and has no members
 * of its own.
 */
class CommSecTransactionDetails {
    sealed interface TransactionDetailsEvent : Event {
        /**
         * ShowInfoSheet and ShowInfoSheetContent carry identical fields, so they differ only by
         * type, and handlers must match each one separately.
         */
        data class ShowInfoSheet(
            val title: String,
            val message: String,
        ) : TransactionDetailsEvent

        data class ShowInfoSheetContent(
            val title: String,
            val message: String,
        ) : TransactionDetailsEvent

        data class OpenLink(val link: String) : TransactionDetailsEvent

        data class ShowCancelOrderConfirmationDialog(
            val content: CommSecOrderManagementContent.Content,
        ) : TransactionDetailsEvent

        data class LaunchCancellationFlow(val args: CancelOrderArguments) : TransactionDetailsEvent

        data class ShowWhatHappensOnWeekendsAndHolidaysScreen(
            val content: CommSecOrderManagementContent.Content,
        ) : TransactionDetailsEvent

        /**
         * Singleton objects carry no data; any two references compare equal.
         */
        object NavigateToAmendOrder : TransactionDetailsEvent
    }

    sealed interface TransactionDetailsIntent : Intention {
        data class ShowTransactionStatusInfo(val status: TransactionDetailsViewItem.TransactionStatus) : TransactionDetailsIntent
        data class ShowContractNote(val link: String) : TransactionDetailsIntent
        object CancelOrder : TransactionDetailsIntent
        object CancelOrderConfirmed : TransactionDetailsIntent
        object ShowWhatIsAContractNoteScreen : TransactionDetailsIntent
        object AmendOrderClicked : TransactionDetailsIntent
        object ShowWhatHappensOnWeekendsAndHolidaysScreen : TransactionDetailsIntent
    }

    sealed interface TransactionDetailsViewState : ViewState {
        object Loading : TransactionDetailsViewState
        object Failed : TransactionDetailsViewState

        /**
         * Unlike Loading, this keeps the item list on screen while showProgressDialog overlays a
         * progress indicator.
         */
        data class Success(
            val viewItems: List<TransactionDetailsViewItem>,
            val showProgressDialog: Boolean,
        ) : TransactionDetailsViewState
    }
}
