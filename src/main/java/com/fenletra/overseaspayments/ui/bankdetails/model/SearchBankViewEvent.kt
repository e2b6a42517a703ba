/*
 * Bank search inputs: loading or refreshing banks for a country code, and updating the typed
 * search query.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SearchBankViewEvent : BaseUiEvent {
    data class FetchBanks(val countryCode: String) : SearchBankViewEvent
    data class Refresh(val countryCode: String) : SearchBankViewEvent
    data class SearchBankInputUpdate(val query: String) : SearchBankViewEvent
}
