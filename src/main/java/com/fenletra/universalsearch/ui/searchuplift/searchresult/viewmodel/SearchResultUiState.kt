/*
 * Holds search bar text, query, result items and display phase; the defaults give an empty,
 * loading start.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.universalsearch.ui.viewitem.SearchResultItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Data class: change it through copy(); equality compares all four fields.
 */
internal data class SearchResultUiState(
    val searchBarText: String = "",
    val query: String = "",
    val resultsItems: ImmutableList<SearchResultItem> = emptyList<SearchResultItem>().toImmutableList(),
    val displayState: DisplayState = DisplayState.LoadingState
) : ViewState
