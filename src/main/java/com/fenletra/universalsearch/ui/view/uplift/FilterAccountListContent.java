/*
 * Packs the inputs for an account list into one ValueCallback: invoke takes a LazyListScope and
 * hands it, with the stored filter map, account list and three callbacks, to
 * FilterAccountScreenKt.populateAccountsListItems, returning that call's result.
 */
package com.fenletra.universalsearch.ui.view.uplift;

import callbacks.Callback;
import callbacks.ValueCallback;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

/**
 * Populates the account list items of the given {@link LazyListScope}.
 */
public final class FilterAccountListContent implements ValueCallback {
    public final Map filterMap;
    public final ValueCallback onAccountSelected;
    public final List accountList;
    public final Callback onSelectAll;
    public final Callback content;

    /**
     * References are stored as given, so later changes to the map or list show up when invoke
     * runs.
     */
    public FilterAccountListContent(Map filterMap, ValueCallback onAccountSelected, List accountList, Callback onSelectAll, Callback content) {
        this.filterMap = filterMap;
        this.onAccountSelected = onAccountSelected;
        this.accountList = accountList;
        this.onSelectAll = onSelectAll;
        this.content = content;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        // An argument that is not a LazyListScope fails this cast with ClassCastException.
        return FilterAccountScreenKt.populateAccountsListItems(this.filterMap, this.onAccountSelected, this.accountList, this.onSelectAll, this.content, (LazyListScope) lazyListScope);
    }
}
