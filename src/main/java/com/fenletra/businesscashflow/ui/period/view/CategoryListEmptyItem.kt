package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The view to display an empty category list.
 */
@Composable
internal fun LazyItemScope.CategoryListEmptyItem() {
    // Shares NoTransactionsView with the empty transaction list, so both empty states look the
    // same.
    NoTransactionsView()
}
