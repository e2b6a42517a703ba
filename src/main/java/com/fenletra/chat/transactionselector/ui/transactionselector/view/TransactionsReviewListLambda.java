/*
 * Stores the list items, two MutableState values, a FocusRequester and two content callbacks. When
 * it is invoked with a LazyListScope, it passes all of them to
 * TransactionsReviewScreenKt.addTransactionItems, which adds rows to that list.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Lazy list content lambda that forwards its captured arguments to the review screen.
public final class TransactionsReviewListLambda implements Function1 {
    public final List items;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final FocusRequester focusRequester;
    public final Function2 itemContent;
    public final Function0 headerContent;

    public TransactionsReviewListLambda(
            List items,
            MutableState selectedState,
            MutableState expandedState,
            FocusRequester focusRequester,
            Function2 itemContent,
            Function0 headerContent) {
        this.items = items;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.focusRequester = focusRequester;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument is cast to LazyListScope, so invoking with any other type throws
        // ClassCastException. The fields are read on every call, so the same captured objects are
        // reused each time the list content runs.
        return TransactionsReviewScreenKt.addTransactionItems(this.items, this.selectedState, this.expandedState, this.focusRequester, this.itemContent, this.headerContent, (LazyListScope) scope);
    }
}
