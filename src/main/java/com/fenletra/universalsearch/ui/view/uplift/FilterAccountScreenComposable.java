/*
 * Captures every argument of an account list view call so the call can be replayed through
 * Function2: invoke takes a Composer and an Integer and passes them, after the ten stored values
 * in fixed order, to FilterAccountScreenKt.invokeAccountsListView, returning its result.
 */
package com.fenletra.universalsearch.ui.view.uplift;

import callbacks.Callback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Calls {@link FilterAccountScreenKt#invokeAccountsListView} with the captured arguments.
 */
public final class FilterAccountScreenComposable implements Function2 {
    public final Map filterMap;
    public final List accountList;
    public final boolean isExpanded;
    public final androidx.compose.ui.Modifier modifier;
    public final Callback onConfirm;
    public final Callback onReset;
    public final ValueCallback content;
    public final Callback onDismiss;
    /**
     * changedBits and defaultBits are forwarded exactly as given to the constructor; nothing here
     * reads or alters them.
     */
    public final int changedBits;
    public final int defaultBits;

    public FilterAccountScreenComposable(Map filterMap, List accountList, boolean isExpanded, androidx.compose.ui.Modifier modifier, Callback onConfirm, Callback onReset, ValueCallback content, Callback onDismiss, int changedBits, int defaultBits) {
        this.filterMap = filterMap;
        this.accountList = accountList;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Both arguments are cast first, so the caller must pass a Composer then an Integer; any
        // other type throws ClassCastException.
        return FilterAccountScreenKt.invokeAccountsListView(this.filterMap, this.accountList, this.isExpanded, this.modifier, this.onConfirm, this.onReset, this.content, this.onDismiss, this.changedBits, this.defaultBits, (Composer) composer, (Integer) num);
    }
}
