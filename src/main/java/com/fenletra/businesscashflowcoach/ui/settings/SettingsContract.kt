/*
 * Defines the contract types for the settings screen. The screen sends SettingsUiEvent values.
 * SettingsViewState carries what to render: a loading flag, optional content that is either loaded
 * data or a generic error, and an optional pending navigation target.
 */
package com.fenletra.businesscashflowcoach.ui.settings

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.businesscashflowcoach.business.model.SettingsContent
import com.fenletra.businesscashflowcoach.ui.accountselection.view.model.Account
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

const val TAG_SETTINGS = "SettingsViewModel"

object SettingsContract {

    /**
     * Content and navigationState default to null, so a loading state can be built as
     * SettingsViewState(isLoading = true).
     */
    data class SettingsViewState(
        val isLoading: Boolean,
        val content: ContentState? = null,
        val navigationState: NavigationState? = null
    ) : ViewState

    sealed interface SettingsUiEvent : BaseUiEvent {

        data object SaveClicked : SettingsUiEvent

        /**
         * Carries the new checked value rather than a toggle, so the same event applied twice
         * gives the same result.
         */
        data class AccountCheckChanged(
            val accountNumber: String,
            val checked: Boolean
        ) : SettingsUiEvent

        data object OnConfirmChangesDismissed : SettingsUiEvent

        data object OnConfirmChangesApplied : SettingsUiEvent

        data object OnSaveChangesDismissed : SettingsUiEvent

        data class OnSpeakToHuman(val url: String) : SettingsUiEvent

        data object NavigationHandled : SettingsUiEvent
    }

    sealed interface ContentState {
        /**
         * Both modal flags sit beside the loaded data, so showing or hiding a modal keeps the
         * content and account list.
         */
        data class Success(
            val content: SettingsContent,
            val accounts: ImmutableList<Account>,
            val showSelectAccountModal: Boolean,
            val showConfirmChangesModal: Boolean
        ) : ContentState

        data object GenericError : ContentState
    }

    /**
     * Held in its own nullable field, so a navigation request can be set and cleared without
     * changing the loaded content.
     */
    sealed interface NavigationState {
        data class StartConversation(val conversationId: String) : NavigationState
        data class SpeakToHuman(val url: String) : NavigationState
    }
}
