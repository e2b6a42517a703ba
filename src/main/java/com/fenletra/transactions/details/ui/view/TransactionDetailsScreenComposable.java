/*
 * Captures every argument of one call to TransactionDetailsScreenKt.ReceiptScreenContentUnit so
 * that the call can be replayed as a two-argument Compose function. The constructor stores the
 * scope, the UI state, eleven callbacks and two ints. invoke adds the Composer and an int it
 * receives, then forwards everything to ReceiptScreenContentUnit in one fixed positional order.
 * Fields never change after construction.
 */
package com.fenletra.transactions.details.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.deck.compose.DeckScope;
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState;

import kotlin.jvm.functions.Function2;

public final class TransactionDetailsScreenComposable implements Function2 {
    public final Function0 $onBackClick;
    public final Function0 $onCategoryClick;
    public final Function0 $onConfirmClick;
    public final Function0 $onDeleteClick;
    public final Function0 $onDismissClick;
    public final Function0 $onEditClick;
    public final Function0 $onSelectItem;
    public final Function0 $onShareClick;
    public final Function1 $onLoadMore;
    public final Function1 $onRetryClick;
    public final Function1 $onToggleFavorite;
    /**
     * Taken at construction and passed back unchanged as the fourteenth and fifteenth arguments;
     * the int given to invoke is a separate value.
     */
    public final int $$changed;
    public final int $$changed1;
    public final DeckScope $deckScope;
    public final TransactionDetailsUiState $uiState;

    /**
     * Parameters follow ReceiptScreenContentUnit's order, not the field order: function02 is
     * share, function1 retry, function08 select-item. Many share a type, so swapping two still
     * compiles and wires the wrong action.
     */
    public TransactionDetailsScreenComposable(DeckScope deckScope, TransactionDetailsUiState transactionDetailsUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function0 function06, Function0 function07, Function1 function12, Function1 function13, Function0 function08, int i, int i2) {
        this.$deckScope = deckScope;
        this.$uiState = transactionDetailsUiState;
        this.$onBackClick = function0;
        this.$onShareClick = function02;
        this.$onEditClick = function03;
        this.$onDeleteClick = function04;
        this.$onCategoryClick = function05;
        this.$onRetryClick = function1;
        this.$onDismissClick = function06;
        this.$onConfirmClick = function07;
        this.$onToggleFavorite = function12;
        this.$onLoadMore = function13;
        this.$onSelectItem = function08;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // A non-Composer first argument throws ClassCastException, and a null second argument
        // throws NullPointerException when unboxed.
        return TransactionDetailsScreenKt.ReceiptScreenContentUnit(this.$deckScope, this.$uiState, this.$onBackClick, this.$onShareClick, this.$onEditClick, this.$onDeleteClick, this.$onCategoryClick, this.$onRetryClick, this.$onDismissClick, this.$onConfirmClick, this.$onToggleFavorite, this.$onLoadMore, this.$onSelectItem, this.$$changed, this.$$changed1, (Composer) composer, ((Integer) changed).intValue());
    }
}
