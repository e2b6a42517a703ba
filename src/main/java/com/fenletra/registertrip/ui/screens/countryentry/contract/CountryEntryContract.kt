/*
 * Defines the country entry screen's contract as two sealed hierarchies: the screen states, built
 * on ViewState, and the UI events, built on BaseUiEvent. The states cover an empty screen, chosen
 * countries, an open search dialog and an error. The events cover navigation, dialog actions,
 * searching, and checking or removing countries.
 */
package com.fenletra.registertrip.ui.screens.countryentry.contract

import androidx.compose.runtime.State
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.registertrip.business.model.Country

class CountryEntryContract {
    sealed class CountryEntryScreenState: ViewState {
        object Empty : CountryEntryScreenState()

        /**
         * The list may be null, and whether countries were chosen is carried by a separate flag
         * rather than derived from the list.
         */
        data class FilledCountries(
            val selectedCountries: List<Country>?,
            val countriesHaveBeenSelected: Boolean
        ) : CountryEntryScreenState()

        data class DialogOpen(
            val filteredListMap: State<Map<Char?, List<Country>>>,
            val resultsFound: Boolean,
            val searchQuery: String,
            val countriesLoading: Boolean,
        ) : CountryEntryScreenState()

        object Error : CountryEntryScreenState()
    }

    sealed class CountryEntryScreenUiEvent : BaseUiEvent {
        object NavigateBack : CountryEntryScreenUiEvent()
        object NavigateForwards : CountryEntryScreenUiEvent()
        /**
         * Carries the specific Country to remove, unlike the object events, which need no data.
         */
        data class RemoveCountryRequested(val country: Country) : CountryEntryScreenUiEvent()
        object OpenDialog : CountryEntryScreenUiEvent()
        object DialogLoaded : CountryEntryScreenUiEvent()
        data class SearchContent(val searchFor: String) : CountryEntryScreenUiEvent()
        data class SetCountryChecked(val country: Country) : CountryEntryScreenUiEvent()
        object DialogBackClicked : CountryEntryScreenUiEvent()
        object ClearSearch : CountryEntryScreenUiEvent()
        object DialogSaveClicked: CountryEntryScreenUiEvent()
    }
}
