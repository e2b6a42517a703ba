/*
 * Defines the events the applications screen sends to its view model: ApplicationClicked carries
 * the tapped Application, and the other events carry no data.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.creditcard.myapplications.ui.model.Application

sealed interface ApplicationsUiEvent : BaseUiEvent {
    data object OnResume : ApplicationsUiEvent

    data object OnClose : ApplicationsUiEvent

    data class ApplicationClicked(val application: Application) : ApplicationsUiEvent

    data object GoToNetBank : ApplicationsUiEvent
}
