/*
 * Four singleton phases; SearchResultUiState carries exactly one as its displayState.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel

/**
 * Sealed, so a when over it needs no else branch.
 */
public sealed interface DisplayState {
    public data object LoadingState : DisplayState

    public data object SuggestionsLoadedState : DisplayState

    public data object SearchResultLoadedState : DisplayState

    public data object ErrorState : DisplayState
}
