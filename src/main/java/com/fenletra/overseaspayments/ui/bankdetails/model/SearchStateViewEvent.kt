/*
 * Every input a state search can receive, keyed by country code only, while the city events also
 * need a state code.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SearchStateViewEvent : BaseUiEvent {
    data class SearchStateInputUpdate(val query: String) : SearchStateViewEvent

    data class FetchStates(val countryCode: String) : SearchStateViewEvent

    data class Refresh(val countryCode: String) : SearchStateViewEvent
}
