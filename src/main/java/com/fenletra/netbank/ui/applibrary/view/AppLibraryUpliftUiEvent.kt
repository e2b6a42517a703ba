/*
 * Defines the closed set of user actions the app library screen sends up as BaseUiEvent; only
 * opening an app and changing tab carry data, an App and a tab index.
 */
package com.fenletra.netbank.ui.applibrary.view

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.applibrary.App

sealed interface AppLibraryUpliftUiEvent : BaseUiEvent {
    data object CloseClick : AppLibraryUpliftUiEvent
    data object ErrorCloseClick : AppLibraryUpliftUiEvent
    data object OkCloseClick : AppLibraryUpliftUiEvent
    data object ViewModeClick : AppLibraryUpliftUiEvent
    data class OpenApp(val app: App) : AppLibraryUpliftUiEvent
    data class SelectedTabChange(val selectedTab: Int) : AppLibraryUpliftUiEvent
}
