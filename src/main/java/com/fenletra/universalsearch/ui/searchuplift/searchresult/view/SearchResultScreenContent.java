/*
 * Captures a SearchResultUiState, the screen's callback and content lambdas and two int flag
 * words, then replays them as a single call to
 * UniversalSearchResultScreenKt.invokeSearchScreenContent when Compose invokes it with a Composer
 * and an Integer. Nothing is computed here: the constructor stores the arguments and invoke
 * forwards them in declaration order. Adding or reordering a parameter of
 * invokeSearchScreenContent therefore needs matching changes to the fields, the constructor and
 * invoke. The captured values never change, so repeated invocations render from the same uiState.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.SearchResultUiState;

import kotlin.jvm.functions.Function2;

public final class SearchResultScreenContent implements Function2 {

    /**
     * This is the only state snapshot the content draws from. Showing a different state needs a
     * new instance.
     */
    public final SearchResultUiState uiState;

    public final Function0 onFilterClick;

    public final Function2 onItemClick;

    public final Function2 onLoadMore;

    public final Function0 onRetry;

    public final Function0 onDismiss;

    public final kotlin.jvm.functions.Function3 headerContent;

    public final Function2 topBarContent;

    public final Function2 bottomBarContent;

    public final Function2 onQueryChange;

    public final kotlin.jvm.functions.Function3 emptyStateContent;

    public final kotlin.jvm.functions.Function3 loadingContent;

    public final Function2 onSortChange;

    public final kotlin.jvm.functions.Function3 errorContent;

    public final Function2 onSearchSubmit;

    public final Function2 onCloseSearch;

    /**
     * Forwarded unchanged as the last two int arguments. Their meaning is decided by
     * invokeSearchScreenContent.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public SearchResultScreenContent(
            SearchResultUiState uiState,
            Function0 onFilterClick,
            Function2 onItemClick,
            Function2 onLoadMore,
            Function0 onRetry,
            Function0 onDismiss,
            kotlin.jvm.functions.Function3 headerContent,
            Function2 topBarContent,
            Function2 bottomBarContent,
            Function2 onQueryChange,
            kotlin.jvm.functions.Function3 emptyStateContent,
            kotlin.jvm.functions.Function3 loadingContent,
            Function2 onSortChange,
            kotlin.jvm.functions.Function3 errorContent,
            Function2 onSearchSubmit,
            Function2 onCloseSearch,
            int changedFlags,
            int defaultFlags
    ) {
        this.uiState = uiState;
        this.onFilterClick = onFilterClick;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.headerContent = headerContent;
        this.topBarContent = topBarContent;
        this.bottomBarContent = bottomBarContent;
        this.onQueryChange = onQueryChange;
        this.emptyStateContent = emptyStateContent;
        this.loadingContent = loadingContent;
        this.onSortChange = onSortChange;
        this.errorContent = errorContent;
        this.onSearchSubmit = onSearchSubmit;
        this.onCloseSearch = onCloseSearch;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return UniversalSearchResultScreenKt.invokeSearchScreenContent(this.uiState, this.onFilterClick, this.onItemClick, this.onLoadMore, this.onRetry, this.onDismiss, this.headerContent, this.topBarContent, this.bottomBarContent, this.onQueryChange, this.emptyStateContent, this.loadingContent, this.onSortChange, this.errorContent, this.onSearchSubmit, this.onCloseSearch, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
