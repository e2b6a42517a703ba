/*
 * Defines the loading, loaded and error states of a cycle settings screen and the events it
 * accepts; row clicks arrive as SettingsItemClick carrying a CycleSettingsItem.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class CycleSettingsContract {

    sealed interface UiState : ViewState {
        data object Loading : UiState
        /**
         * Holds the reset date twice: raw inside cycleSettings and as ready display text.
         */
        data class Settings(
            val cycleSettings: CycleSettings,
            val trackedAccountsCount: Int,
            val resetDateDisplayText: String,
        ) : UiState
        data object Error : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        data object NavigateBack : UiEvent
        data object ScreenLoad : UiEvent
        data class SettingsItemClick(val settingsItem: CycleSettingsItem) : UiEvent
    }

}
