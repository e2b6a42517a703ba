/*
 * Holds the content, expanded flag, modifier and handlers of a transaction filter screen so it can
 * be drawn again through Function2: invoke casts its two arguments to Composer and Integer and
 * forwards them, after the ten stored values, to TransactionFilterScreenKt.filterSectionsContent,
 * returning its result.
 */
package com.fenletra.universalsearch.ui.view.uplift;

import callbacks.ActionHandler;
import callbacks.Callback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;

import com.fenletra.universalsearch.ui.model.FilterUiContent;

import kotlin.jvm.functions.Function2;

/**
 * Calls {@link TransactionFilterScreenKt#filterSectionsContent} with the captured arguments.
 */
public final class TransactionFilterScreenComposable implements Function2 {
    public final FilterUiContent filterContent;
    public final boolean isExpanded;
    public final androidx.compose.ui.Modifier modifier;
    public final ValueCallback content;
    public final Callback onConfirm;
    public final Callback onReset;
    /**
     * The only ActionHandler among the stored handlers; it is forwarded unchanged like the rest.
     */
    public final ActionHandler onFilterChange;
    public final Callback onDismiss;
    public final int changedBits;
    public final int defaultBits;

    public TransactionFilterScreenComposable(FilterUiContent filterContent, boolean isExpanded, androidx.compose.ui.Modifier modifier, ValueCallback content, Callback onConfirm, Callback onReset, ActionHandler onFilterChange, Callback onDismiss, int changedBits,
            int defaultBits) {
        this.filterContent = filterContent;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onFilterChange = onFilterChange;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The argument order must match filterSectionsContent's parameters, stored fields first
        // and composer and number last; a wrong runtime type for either argument fails its cast.
        return TransactionFilterScreenKt.filterSectionsContent(this.filterContent, this.isExpanded, this.modifier, this.content, this.onConfirm, this.onReset, this.onFilterChange, this.onDismiss, this.changedBits, this.defaultBits, (Composer) composer, (Integer) num);
    }
}
