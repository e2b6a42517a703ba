/*
 * Declares the contract for a country selection screen: the events it can raise, all sealed under
 * one interface so a handler can match them exhaustively, and the single view state the screen is
 * drawn from.
 */
package com.fenletra.customercrs.ui.countryselection.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.customercrs.business.model.CountryListPageContent
import com.fenletra.customercrs.business.model.TaxCountry

interface CountrySelectionContract {
    sealed interface CountrySelectionScreenUiEvent : BaseUiEvent {
        data class SearchCountries(
            val searchQuery: String,
        ) : CountrySelectionScreenUiEvent

        data class OnCountrySelected(
            val country: TaxCountry,
        ) : CountrySelectionScreenUiEvent

        /**
         * Carries Australia's code and name plus a reason code and reason text as plain strings,
         * unlike OnCountrySelected, which takes a whole TaxCountry.
         */
        data class OnAustraliaCountrySelected(
            val countryCode: String,
            val countryName: String,
            val reasonCode: String,
            val reason: String,
        ) : CountrySelectionScreenUiEvent
    }

    /**
     * Every field has a default, so ShowCountryListViewState() is an empty state with null lists
     * and all flags false; content errors and country list errors are kept as separate flags.
     */
    data class ShowCountryListViewState(
        val countryList: List<TaxCountry>? = null,
        val isLoading: Boolean = false,
        val isContentError: Boolean = false,
        val isCountryListError: Boolean = false,
        val countryListAdded: List<String>? = null,
        val isAusOverseas: Boolean = false,
        val pageContent: CountryListPageContent? = null,
    ) : ViewState
}
