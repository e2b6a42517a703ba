/*
 * Declares what the account selection screen exchanges with its view model. User actions arrive as
 * AccountSelectionUiEvent values, and the screen renders one AccountSelectionViewState, which
 * pairs a loading flag with an optional content state and an optional navigation target.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.businesscashflowcoach.business.model.AccountSelectionContent
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/*TAG definition*/
const val TAG_ACCOUNT_SELECTION = "AccountSelectionViewModel"

/**
 * Contract definition for the Account Selection screen.
 */
object AccountSelectionContract {

    interface AccountSelectionUiEvent : BaseUiEvent {
        data object StartConversationClicked : AccountSelectionUiEvent
        /**
         * Carries the account number and its new checked value, so each toggle names both the
         * account and the direction.
         */
        data class AccountCheckChanged(val accountNumber: String, val checked: Boolean) :
            AccountSelectionUiEvent

        data object SelectAccountModalDismissed : AccountSelectionUiEvent
        data object NavigationHandled : AccountSelectionUiEvent
    }

    /**
     * content and navigationState default to null, so a loading-only state needs just isLoading.
     */
    data class AccountSelectionViewState(
        val isLoading: Boolean,
        val content: ContentState? = null,
        val navigationState: NavigationState? = null,
    ) : ViewState

    /**
     * Defines a UI State class for navigating to other screen.
     */
    interface NavigationState {
        data class StartConversation(
            val conversationId: String,
        ) : NavigationState
    }

    /**
     * Defines a UI State class for handling content display.
     */
    interface ContentState {
        /**
         * showSelectAccountModal lives inside the success content, so the modal can only be
         * flagged alongside loaded accounts.
         */
        data class Success(
            val content: AccountSelectionContent,
            val accounts: ImmutableList<Account>,
            val showSelectAccountModal: Boolean,
        ) : ContentState

        data object GenericError : ContentState
    }

}
