/*
 * Closed set of screen actions for the country selector; only SearchCountries carries data, which
 * is the query text.
 */
package com.fenletra.overseaspayments.ui.countrylist.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CountryListSelectorViewEvent : BaseUiEvent {
    data class SearchCountries(val searchQuery: String) : CountryListSelectorViewEvent
    data object LoadCountries : CountryListSelectorViewEvent
    data object Refresh : CountryListSelectorViewEvent
}
