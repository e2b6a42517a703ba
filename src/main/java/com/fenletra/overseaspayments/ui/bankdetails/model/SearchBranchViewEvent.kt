/*
 * Events a branch search screen sends: query text updates, and fetch or refresh requests that both
 * name the country code, bank id, state and city to search.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SearchBranchViewEvent : BaseUiEvent {
    data class SearchBranchInputUpdate(val query: String) : SearchBranchViewEvent
    data class FetchBranches(
        val countryCode: String,
        val bankId: String,
        val state: String,
        val city: String
    ) : SearchBranchViewEvent

    data class Refresh(
        val countryCode: String,
        val bankId: String,
        val state: String,
        val city: String
    ) : SearchBranchViewEvent
}
