/*
 * Defines the events a property insights search screen can raise and the state it renders. Most
 * click events carry an interaction key, and the search events carry the typed query. The state
 * holds the matched address content, which may be null, together with a flag for the second
 * version of the feature.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent

class HomeBuyingPropertyInsightsView {
    sealed class UiEvent : BaseUiEvent {

        data class PropertyClicked(val interactionKey: String) : UiEvent()

        data class CloseClicked(val interactionKey: String) : UiEvent()

        data class BackClicked(val interactionKey: String) : UiEvent()

        data class SearchProperty(val query: String) : UiEvent()

        /**
         * Carries no data, so a single shared instance stands for every request.
         */
        data object RecentSearch : UiEvent()

        /**
         * Names the entry to delete by its address id, separately from the interaction key.
         */
        data class DeleteRecentSearchItem(val addressId: String, val interactionKey: String) : UiEvent()

        data class TermsAndConditionClicked(val interactionKey: String) : UiEvent()

        data class QueryProperty(val query: String) : UiEvent()

        /**
         * A null errorMessage means no error is reported with the page load.
         */
        data class PropertyEstimatePageLoaded(val analyticsPage: String, val errorMessage: String?) : UiEvent()
    }

    data class PropertySearchState(
        val matchedAddressesContent: MatchedAddressesContent?,
        val isHomeHubPropertyInsightsV2FlagEnabled: Boolean
    ) : ViewState
}
