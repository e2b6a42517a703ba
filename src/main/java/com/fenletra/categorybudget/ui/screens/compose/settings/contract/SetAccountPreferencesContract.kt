/*
 * Defines the events and states for the screen where the user chooses which accounts are tracked.
 * The screen sends UiEvent values for toggles, saving, dialogs and back navigation, and renders
 * exactly one UiState.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData

sealed class SetAccountPreferencesContract {

    /**
     * Pairs an account's tile display data with whether the user currently has it selected.
     */
    data class AccountPreference(
        val accountTileData: AccountTileData,
        val isSelected: Boolean,
    )

    sealed interface UiEvent : BaseUiEvent {
        /**
         * Identifies the toggled account by its account number, along with its new selection flag.
         */
        data class OnPreferenceChanged(val accountNumber: String, val isSelected: Boolean) : UiEvent
        data object OnSaveButtonClick : UiEvent
        data object CloseDialogOnOk : UiEvent
        data object Dismiss : UiEvent
        data object NavigateBack : UiEvent
    }

    sealed interface UiState : ViewState {
        data object InitialState : UiState

        data class ErrorState(
            val showGenericErrorDialog: Boolean = false,
        ) : UiState

        /**
         * Both flags default to false, so a plain success state shows the preference list with no
         * dialog and no navigation.
         */
        data class SuccessState(
            val accountPreferences: Map<String, AccountPreference>,
            val showNoAccountSelectedDialog: Boolean = false,
            val returnToSettings: Boolean = false,
        ) : UiState
    }
}
