/*
 * Describes the property insights results screen as two sealed hierarchies: a UiState that is
 * exactly one of loading, loaded or error, and a UiEvent set of analytics page loads and clicks.
 * Being sealed, both can be matched exhaustively in a when without an else branch.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyResultContent

class HomeBuyingPropertyInsightsResultsView {

    sealed class UiState : ViewState {

        data object Loading : UiState()

        /**
         * Every field is non-null, so Loaded can only be built once both content objects and the
         * address are all available.
         */
        data class Loaded(
            val propertyDataContent: PropertyDataContent,
            val resultInfoContent: PropertyResultContent,
            val address: String,
            val isHomeHubPropertyInsightsV2FlagEnabled: Boolean,
        ) : UiState()

        data object Error : UiState()
    }

    sealed class UiEvent : BaseUiEvent {

        /**
         * The error message and content are nullable, so this event can be raised without them.
         */
        data class PropertyDetailsPageLoaded(
            val analyticsPage: String,
            val errorMessage: String?,
            val propertyDataContent: PropertyDataContent?,
        ) : UiEvent()

        data class BackClicked(
            val interactionKey: String,
        ) : UiEvent()

        data class BookAppointmentClick(
            val interactionKey: String,
        ) : UiEvent()

        data class DisclaimerInfoPageLoaded(
            val analyticsPage: String,
        ) : UiEvent()

        data class DisclaimerInfoClick(
            val interactionKey: String,
            val analyticsPage: String,
        ) : UiEvent()

        data class DisclaimerInfoPageClose(
            val interactionKey: String,
            val analyticsPage: String,
        ) : UiEvent()
    }
}
