/*
 * Defines the types that the delete-token screen and its ViewModel exchange. The UI sends UiEvent
 * values. The ViewModel publishes UiState, which carries the title, list items, an error item and
 * exactly one DialogEvent. DialogEvent.Reset is the default dialog value, and the ResetDialogEvent
 * event exists to request it.
 */
package com.fenletra.paymentcredentialmanagement.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenSearchErrorViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DialogViewItem

/**
 * Contract between UI layer and ViewModel layer communication
 */
class DeleteTokenContract {

    /**
     * uiItems has no default, so every state must supply a list, which may be empty.
     */
    data class UiState(
        val errorUiItem: DeleteTokenSearchErrorViewItem = DeleteTokenSearchErrorViewItem.None,
        val title: String = "",
        val uiItems: List<DeleteTokenViewItem>,
        val dialogEvent: DialogEvent = DialogEvent.Reset
    ) : ViewState

    /**
     * UiState holds only one dialog value, so setting a new one replaces whichever dialog was
     * there before.
     */
    sealed interface DialogEvent {
        data class ShowDeleteConfirmation(
            val deleteConfirmationViewItem: DialogViewItem.DeleteConfirmationViewItem
        ) : DialogEvent

        data class ShowDeleteProgress(
            val deleteProgressViewItem: DialogViewItem.DeleteProgressViewItem
        ) : DialogEvent

        /**
         * Unlike the other dialogs, this one carries a plain wallet name rather than a view item.
         */
        data class ShowDeleteSuccess(
            val walletName: String
        ) : DialogEvent

        data class ShowTokenDeleteError(
            val deleteTokenErrorViewItem: DialogViewItem.DeleteTokenErrorViewItem
        ) : DialogEvent

        data object Reset : DialogEvent
    }

    /**
     * DeleteConfirmation and DeleteToken both carry the Token, so each step of the delete flow
     * names the token it acts on.
     */
    sealed interface UiEvent : BaseUiEvent {
        data object GoBack : UiEvent
        data object DismissError : UiEvent
        data class DeleteToken(val token: Token) : UiEvent

        data class DeleteConfirmation(val token: Token) : UiEvent

        data object CancelDelete : UiEvent

        data object ResetDialogEvent : UiEvent
    }
}
