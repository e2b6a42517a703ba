/*
 * Holds every argument of one call to UniversalSearchResultScreenKt.invokeSearchContentsList so
 * that the call can be replayed later as a Compose lambda taking a Composer and an Integer. The
 * constructor only stores its arguments. invoke forwards them unchanged and in the same order,
 * followed by the Composer and the integer the caller supplies. All fields are final, so each
 * replay uses the state and callbacks captured at construction.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.DisplayState;

import kotlin.jvm.functions.Function2;

public final class SearchResultDisplayContent implements Function2 {

    public final ImmutableList callbacks;

    public final DisplayState displayState;

    public final Function0 onSelect;

    public final kotlin.jvm.functions.Function3 header;

    public final Function2 topBar;

    public final Function2 bottomBar;

    public final Function2 onRetry;

    public final kotlin.jvm.functions.Function3 onItemClick;

    public final kotlin.jvm.functions.Function3 onFilterClick;

    public final Function2 onScroll;

    public final kotlin.jvm.functions.Function3 emptyContent;

    public final Function2 onDismiss;

    public final Function2 onRefresh;

    /**
     * changedFlags and defaultFlags are passed straight through to invokeSearchContentsList; this
     * class never reads or alters them.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public SearchResultDisplayContent(
            ImmutableList callbacks,
            DisplayState displayState,
            Function0 onSelect,
            kotlin.jvm.functions.Function3 header,
            Function2 topBar,
            Function2 bottomBar,
            Function2 onRetry,
            kotlin.jvm.functions.Function3 onItemClick,
            kotlin.jvm.functions.Function3 onFilterClick,
            Function2 onScroll,
            kotlin.jvm.functions.Function3 emptyContent,
            Function2 onDismiss,
            Function2 onRefresh,
            int changedFlags,
            int defaultFlags
    ) {
        this.callbacks = callbacks;
        this.displayState = displayState;
        this.onSelect = onSelect;
        this.header = header;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onFilterClick = onFilterClick;
        this.onScroll = onScroll;
        this.emptyContent = emptyContent;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return UniversalSearchResultScreenKt.invokeSearchContentsList(this.callbacks, this.displayState, this.onSelect, this.header, this.topBar, this.bottomBar, this.onRetry, this.onItemClick, this.onFilterClick, this.onScroll, this.emptyContent, this.onDismiss, this.onRefresh, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
