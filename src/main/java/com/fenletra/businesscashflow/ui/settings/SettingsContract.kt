/*
 * Declares what a settings screen can show: loading, an error, a list of SettingsItem rows or a
 * save result. It also declares the events the screen sends, which toggle one account by its
 * number or ask to save.
 */
package com.fenletra.businesscashflow.ui.settings

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object SettingsContract {

    sealed interface UiState: ViewState {
        object Loading : UiState
        object Error : UiState
        data class ShowSettingsItems(val items: List<SettingsItem>) : UiState
        data class SaveCompleted(
            val isUpdated: Boolean,
            val launchSummaryActivity: Boolean
        ) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        data class OnCheckChanged(val accountNumber: String, val checked: Boolean) : UiEvent
        object OnSaveIfRequired : UiEvent
    }
}
