/*
 * Defines the data for a bank messages list screen: an immutable view state, a filter choice, a
 * navigation target and the UI events the screen can send. The view state implements ViewState and
 * the events implement BaseUiEvent, which ties them to the shared core view model types. Every
 * view state field has a default, so an empty constructor gives no list, no loading or error
 * flags, the All filter and the onboarding banner shown.
 */
package com.fenletra.notificationfeed.ui.bankmessages.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate

interface BankMessagesListContract {

    /**
     * The view state holds this as nullable, with null as its default.
     */
    data class BankMessagesState(
        val bankMessagesList: List<BankMessageTemplate>
    )

    // State class that handles the bank messages list state
    data class BankMessagesViewState(
        val screenState: BankMessagesState? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val isError: Boolean = false,
        val isPartialError: Boolean = false,
        val isLoading: Boolean = false,
        val isEmpty: Boolean = false,
        val isUpToDate: Boolean = false,
        val isRefreshingBankMessages: Boolean = false,
        val showMarkAllAsRead: Boolean = false,
        val filter: Filter = Filter.All,
        val showOnboardingBanner: Boolean = true,
        val showAlertDialog: Boolean = false,
        val bankMessageToDelete: String? = null,
        val unreadCount: Int = 0
    ): ViewState

    sealed interface Filter
    {
        data object All : Filter
        data object Unread : Filter
    }

    /**
     * Idle is the view state's default; the details target carries the same id and priority flag
     * as OnBankMessageClicked.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState
        data class NavigateToBankMessageDetails(
            val bankMessageId: String,
            val isHighPriority: Boolean
        ) : NavigationState
    }

    // UI events related to the bank messages list
    sealed interface BankMessagesUiEvent : BaseUiEvent {
        data class OnBankMessageClicked(val bankMessageId: String, val isHighPriority: Boolean) : BankMessagesUiEvent
        data object RefreshBankMessages : BankMessagesUiEvent
        data object MarkAllAsRead : BankMessagesUiEvent
        data object GetUnreadCount : BankMessagesUiEvent
        data class ChangeFilter(val filter: Filter) : BankMessagesUiEvent
        data object ResetToIdle : BankMessagesUiEvent
        data object dismissOnboardingBanner : BankMessagesUiEvent
        data object PullToRefresh : BankMessagesUiEvent
        /**
         * Both this event and DeleteBankMessage carry a message id, matching the view state's
         * showAlertDialog and bankMessageToDelete fields.
         */
        data class ShowAlertDialog(val bankMessageId: String) : BankMessagesUiEvent
        data class DeleteBankMessage(val bankMessageId: String) : BankMessagesUiEvent
        data object DismissAlertDialog : BankMessagesUiEvent
    }
}
