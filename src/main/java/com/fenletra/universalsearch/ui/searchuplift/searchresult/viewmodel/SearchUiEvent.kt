/*
 * Declares the closed set of search-screen actions; the view model's exhaustive when maps each one
 * to a search, an analytics event, an edit of the recent list or an education dismissal.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SearchUiEvent : BaseUiEvent {

    data class SearchText(val searchQuery: String) : SearchUiEvent

    /**
     * Only updates the bar text and the debounced flow, whereas SearchText searches at once and
     * records a recent.
     */
    data class SearchTextChange(val searchQuery: String) : SearchUiEvent

    data class ShowMoreTemplate(val title: String) : SearchUiEvent

    data class ShowLessTemplate(val title: String) : SearchUiEvent

    data class ShowSupportAction(val deeplink: String, val description: String) : SearchUiEvent

    data class ShowAppAction(val tileTitle: String, val actionTitle: String) : SearchUiEvent

    /**
     * If allowDeeplinkNavigation is false, the description is also searched as a query.
     */
    data class ShowSuggestionAction(val description: String, val allowDeeplinkNavigation: Boolean) : SearchUiEvent

    data object ReturnFromResult : SearchUiEvent

    data object CancelAction : SearchUiEvent

    data object CancelSearch : SearchUiEvent

    data class ViewAllTransactions(val searchQuery: String) : SearchUiEvent

    /**
     * Zero-based index into the stored recents; analytics receives index plus one.
     */
    data class RemoveRecentAction(val index: Int) : SearchUiEvent

    data object DismissEducationTile : SearchUiEvent

    data class ShowTemplateAction(val tileTitle: String, val actionTitle: String) : SearchUiEvent

    data class ClickRecentAction(val description: String, val index: Int) : SearchUiEvent

    data class ShowTransactionReceipt(val accountIdentifier: String?, val transactionId: String) : SearchUiEvent
}
