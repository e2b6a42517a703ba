/*
 * Defines the state and events of the bank message details screen. The view state carries the
 * loaded details, navigation target, dialog visibility and priority flag. Events request deletion,
 * showing or dismissing the alert dialog, and a reset of navigation to Idle.
 */
package com.fenletra.notificationfeed.ui.bankmessages.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.mynotifications.model.BankMessageDetails

interface BankMessagesDetailsContract {

    /**
     * The defaults describe the screen before anything arrives: no details, Idle navigation, no
     * dialog and not high priority.
     */
    data class BankMessagesViewState(
        val screenState: BankMessageDetails? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val showAlertDialog: Boolean = false,
        val isHighPriority: Boolean = false
    ) : ViewState

    interface BankMessagesUiEvent : BaseUiEvent {

        data class DeleteBankMessage(val bankMessageId: String) : BankMessagesUiEvent

        data object DismissAlertDialog : BankMessagesUiEvent

        data object ResetToIdle : BankMessagesUiEvent

        data object ShowAlertDialog : BankMessagesUiEvent
    }

    /**
     * Sealed, so a when over navigation states can be exhaustive with just Idle and NavigateBack.
     */
    sealed interface NavigationState {

        data object Idle : NavigationState

        data object NavigateBack : NavigationState
    }
}
