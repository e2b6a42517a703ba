package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The view to display an empty transaction list.
 */
@Composable
internal fun LazyItemScope.TransactionListEmptyItem() {
    // Uses the same NoTransactionsView as the empty category list, so changing that view changes
    // both.
    NoTransactionsView()
}
