/*
 * Lists every city search input; being sealed, a when over these events needs no else branch.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SearchCityViewEvent : BaseUiEvent {
    data class SearchCityInputUpdate(val query: String) : SearchCityViewEvent

    data class FetchCities(
        val countryCode: String,
        val stateCode: String
    ) : SearchCityViewEvent

    /**
     * Has the same fields as FetchCities but stays a separate type, so it can be handled
     * differently.
     */
    data class Refresh(val countryCode: String, val stateCode: String) : SearchCityViewEvent
}
