package com.fenletra.universalsearch.ui.searchuplift.searchresult.view

import androidx.compose.runtime.Composable
import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.DisplayState
import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.SearchResultUiState
import kotlinx.collections.immutable.toImmutableList

// Search screen content in its loading state, with every callback a no-op
internal val loadingSearchScreenContent: @Composable () -> Unit = {
    val defaultUiState = SearchResultUiState(
        displayState = DisplayState.LoadingState,
        quickActions = emptyList<Nothing>().toImmutableList(),
        searchTerm = "",
    )
    SearchScreenContent(
        defaultUiState,
        {},
        { _ -> },
        { _ -> },
        {},
        {},
        { _, _, _ -> },
        { _, _ -> },
        { _, _ -> },
        { _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _ -> },
        { _, _, _ -> },
        { _ -> },
        { _ -> },
    )
}
