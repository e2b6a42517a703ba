package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

import Cd.a_2;
import Cd.l_2;

import Re.c_2;

import androidx.compose.runtime.Composer;

import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.DisplayState;

import kotlin.jvm.functions.Function2;

/**
 * Holds all arguments of one content-list composable call so Compose can replay it with the same
 * inputs.
 */
public final class SearchResultDisplayContent implements Function2 {

    public final c_2 callbacks;

    public final DisplayState displayState;

    public final a_2 onSelect;

    public final Cd.p_2 header;

    public final Function2 topBar;

    public final Function2 bottomBar;

    public final l_2 onRetry;

    public final Cd.p_2 onItemClick;

    public final Cd.p_2 onFilterClick;

    public final l_2 onScroll;

    public final Cd.p_2 emptyContent;

    public final l_2 onDismiss;

    public final l_2 onRefresh;

    /**
     * Change bitmask from the original call, returned unchanged so recomposition skipping stays
     * consistent.
     */
    public final int changedFlags;

    /**
     * Default-parameter bitmask; dropping it would make defaulted arguments look explicitly
     * passed.
     */
    public final int defaultFlags;

    public SearchResultDisplayContent(
            c_2 callbacks,
            DisplayState displayState,
            a_2 onSelect,
            Cd.p_2 header,
            Function2 topBar,
            Function2 bottomBar,
            l_2 onRetry,
            Cd.p_2 onItemClick,
            Cd.p_2 onFilterClick,
            l_2 onScroll,
            Cd.p_2 emptyContent,
            l_2 onDismiss,
            l_2 onRefresh,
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

    /**
     * The first argument is the Composer and the second the changed-flags integer; the casts rely
     * on that order.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Keep this argument order in step with the fields and the target function's signature.
        return UniversalSearchResultScreenKt.invokeSearchContentsList(this.callbacks, this.displayState, this.onSelect, this.header, this.topBar, this.bottomBar, this.onRetry, this.onItemClick, this.onFilterClick, this.onScroll, this.emptyContent, this.onDismiss, this.onRefresh, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
